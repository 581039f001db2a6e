/*
 * Handles the positive button of SplashPermissionListener's retry dialog. It requests location and
 * storage again under REQUEST_CODE_PERMISSION. The callback is the activity's permissionListener
 * field, so a further refusal lands in SplashPermissionListener.onFailed again, and this dialog or
 * the settings one can appear again.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;

class DeniedRetryListener implements MaterialDialog.SingleButtonCallback {

    final SplashPermissionListener permissionListener;

    DeniedRetryListener(SplashPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        AndPermission.with(permissionListener.activity)
                .requestCode(SplashActivity.REQUEST_CODE_PERMISSION)
                .permission(Permission.LOCATION, Permission.STORAGE)
                .callback(permissionListener.activity.permissionListener)
                .start();
    }
}
