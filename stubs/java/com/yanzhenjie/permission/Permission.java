// Stand-in for AndPermission 1.x (com.yanzhenjie.permission): permission groups under the names the app uses.
package com.yanzhenjie.permission;

import android.Manifest;

public final class Permission {
    /** Location. */
    public static final String[] 吼啊 = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    /** Storage. */
    public static final String[] tooSimple = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private Permission() {
    }
}
