/*
 * Handles the positive button of SplashPermissionCallback's first dialog. It requests location and
 * storage again with REQUEST_CODE_PERMISSION. The result goes to the activity's
 * permissionListener, not back to SplashPermissionCallback, so a second refusal gets
 * SplashPermissionListener's retry or settings dialogs.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

class PermissionRequestListener implements MaterialDialog.SingleButtonCallback {

    final SplashPermissionCallback permissionCallback;

    PermissionRequestListener(SplashPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        AndPermission.with(permissionCallback.activity)
                .requestCode(SplashActivity.REQUEST_CODE_PERMISSION)
                .permission(Permission.LOCATION, Permission.STORAGE)
                .callback(permissionCallback.activity.permissionListener)
                .start();
    }
}
