/*
 * Restarts scanning in JustOpenQrActivity when its bad-code dialog is dismissed, so another code
 * can be read.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.qr;

import android.content.DialogInterface;

class JustOpenQrDismissListener implements DialogInterface.OnDismissListener {

    final JustOpenQrActivity activity;

    JustOpenQrDismissListener(JustOpenQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.restart();
    }
}
