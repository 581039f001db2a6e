/*
 * Calls restart on the scanning activity once its scan-error dialog is dismissed, the only exit
 * from that non-cancelable dialog.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.content.DialogInterface;

/**
 * dialog消失监听
 */

class QrDismissListener implements DialogInterface.OnDismissListener {
    final RepairQRActivity activity;

    QrDismissListener(final RepairQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.restart();
    }
}
