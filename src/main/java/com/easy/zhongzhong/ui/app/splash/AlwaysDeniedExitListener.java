/*
 * Handles the negative button of the "go to settings" dialog that
 * SplashPermissionListener.onFailed shows after a permanent denial. It reaches the splash activity
 * through the listener's activity field and passes it to AppKiller.kill.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.AppKiller;

class AlwaysDeniedExitListener implements MaterialDialog.SingleButtonCallback {
    final SplashPermissionListener permissionListener;

    AlwaysDeniedExitListener(SplashPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        AppKiller.kill(permissionListener.activity.getActivity());
    }
}
