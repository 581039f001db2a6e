/*
 * Positive button of the bad-QR dialog. It reaches the activity through the owning
 * QrAnalyzeCallback and calls restart, telling the capture fragment to resume the preview.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class QrRescanClickListener implements MaterialDialog.SingleButtonCallback {
    final QrAnalyzeCallback parent;

    QrRescanClickListener(QrAnalyzeCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(@NonNull MaterialDialog materialDialog, @NonNull DialogAction dialogAction) {
        parent.activity.restart();
    }
}
