/*
 * Adapts the permission library's callbacks to PermissionCallback. It decides granted or denied by
 * rechecking the real permission state rather than by which callback fired.
 */
package com.easy.zhongzhong.ui.app.main;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.easy.zhongzhong.PermissionCallback;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

final class PermissionResultAdapter implements PermissionListener {
    final Activity activity;
    final PermissionCallback callback;

    PermissionResultAdapter(Activity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        // Even on the succeed path the permissions are checked again. Only if all of them are
        // actually held does onGranted fire, and otherwise onDenied. A null callback is ignored.
        if (!AndPermission.hasPermission(activity, grantPermissions)) {
            if (callback != null)
                callback.onDenied();
        } else {
            if (callback != null)
                callback.onGranted();
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // The reverse holds here: a failed request whose permissions turn out to be held still
        // counts as granted.
        if (AndPermission.hasPermission(activity, deniedPermissions)) {
            if (callback != null)
                callback.onGranted();
        } else {
            if (callback != null)
                callback.onDenied();
        }
    }
}
