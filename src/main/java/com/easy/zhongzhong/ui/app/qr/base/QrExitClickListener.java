/*
 * Negative button of the bad-QR dialog. It reaches the activity through the QrAnalyzeCallback that
 * created it and finishes it, so choosing exit closes the scan screen.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class QrExitClickListener implements MaterialDialog.SingleButtonCallback {
    final QrAnalyzeCallback parent;

    QrExitClickListener(QrAnalyzeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        parent.activity.finish();
    }
}
