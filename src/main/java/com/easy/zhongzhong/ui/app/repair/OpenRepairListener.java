/*
 * Starts the repair screen with the intent RepairActivity.getInstance builds from the dialog's
 * mBikeNumber, then dismisses the dialog after the start call.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

/**
 * 打开报修页面并关闭弹框的点击事件
 */
class OpenRepairListener implements View.OnClickListener {

    final RepairDialog dialog;

    OpenRepairListener(final RepairDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.startActivity(RepairActivity.getInstance(dialog.getActivity(), dialog.mBikeNumber));
        dialog.dismiss();
    }
}
