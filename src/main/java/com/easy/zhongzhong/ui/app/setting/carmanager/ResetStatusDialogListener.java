/*
 * Dialog button callback that puts the status list selection back on the bike's current status,
 * with status 1 at row 0 and status 4 at row 3.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 重置车辆状态事件 点击
 */
class ResetStatusDialogListener implements  MaterialDialog.SingleButtonCallback{

    final CarInfoActivity activity;

    ResetStatusDialogListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        dialog.setSelectedIndex(activity.bikeBean.getStatus()-1);
    }
}
