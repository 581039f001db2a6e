/*
 * Passes the click to the dialog's optional listener with the underlying Dialog, then dismisses
 * the dialog whether or not a listener was set.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

/**
 * 弹框确认点击事件，回调后关闭弹框
 */
class ConfirmDialogListener implements View.OnClickListener {

    final RepairDialog dialog;

    ConfirmDialogListener(final RepairDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.mClickListener != null) {
            dialog.mClickListener.onClick(dialog.getDialog());
        }
        dialog.dismiss();

    }
}
