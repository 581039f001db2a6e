/*
 * Handles the negative button of the first-request dialog shown by
 * SplashPermissionCallback.onFailed. It reaches the splash activity through the callback's
 * activity field and passes it to AppKiller.kill.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.AppKiller;

class PermissionExitListener implements MaterialDialog.SingleButtonCallback {

    final SplashPermissionCallback permissionCallback;

    PermissionExitListener(SplashPermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        AppKiller.kill(permissionCallback.activity.getActivity());
    }
}
