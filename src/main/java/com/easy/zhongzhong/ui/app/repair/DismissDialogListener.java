/*
 * Closes the RepairDialog it was built with, without calling the dialog's click listener as
 * ConfirmDialogListener does.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

/**
 * 关闭弹框的点击事件
 */
class DismissDialogListener implements View.OnClickListener {

    final RepairDialog dialog;

    DismissDialogListener(final RepairDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
