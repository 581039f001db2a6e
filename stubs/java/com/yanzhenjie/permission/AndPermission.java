// Stand-in for AndPermission 1.x (com.yanzhenjie.permission): asks Android for runtime permissions.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.List;

public final class AndPermission {
    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** True when every permission of the list is granted. */
    public static boolean hasPermission(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }

    /** True when one of the permissions is denied and Android will no longer show its request dialog. */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> deniedPermissions) {
        for (String permission : deniedPermissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) return true;
        }
        return false;
    }
}
