/*
 * Handles the negative button of the retry dialog that SplashPermissionListener.onFailed shows
 * after an ordinary denial. It reaches the splash activity through that listener and hands it to
 * AppKiller.kill.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.AppKiller;

class DeniedExitListener implements MaterialDialog.SingleButtonCallback {

    final SplashPermissionListener permissionListener;

    DeniedExitListener(SplashPermissionListener permissionListener) {
        this.permissionListener = permissionListener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        AppKiller.kill(permissionListener.activity.getActivity());
    }
}
