/*
 * Restarts scanning in CarManagerQRActivity when its bad-code dialog is dismissed, so the user can
 * try again.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.qr;

import android.content.DialogInterface;

class CarManagerQrDismissListener implements DialogInterface.OnDismissListener {

    final CarManagerQRActivity activity;

    CarManagerQrDismissListener(CarManagerQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.restart();
    }
}
