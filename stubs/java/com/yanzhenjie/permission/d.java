// Stand-in for AndPermission 1.x (com.yanzhenjie.permission): the permission groups the app names through class d.
package com.yanzhenjie.permission;

import android.Manifest;

public final class d {
    /** Location. */
    public static final String[] 吼啊 = Permission.吼啊;
    /** Storage. */
    public static final String[] tooSimple = Permission.tooSimple;
    /** Camera, for the QR scan. */
    public static final String[] 记者 = {Manifest.permission.CAMERA};

    private d() {
    }
}
