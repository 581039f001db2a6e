/*
 * Handles the confirm button of the car status dialog. It maps the selected row to a status code,
 * and if that code differs from the bike's current status, it runs a ChangeStatusRunnable through
 * the activity's progress helper on mLlStatus.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.utils.ToastUtils;

/**
 * 改变车辆状态事件点击
 */
class ChangeStatusDialogListener implements MaterialDialog.SingleButtonCallback {

    final CarInfoActivity activity;

    ChangeStatusDialogListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        int type = -1;
        // Rows 0 to 3 map to statuses 1 to 4, so status is row plus one; any other index leaves
        // type at -1.
        switch (dialog.getSelectedIndex()) {
            case 0:
                type = 1;
                break;
            case 1:
                type = 2;
                break;
            case 2:
                type = 3;
                break;
            case 3:
                type = 4;
                break;
        }
        if (type == -1) {
            ToastUtils.makeText("状态类型有误");
            // Puts the selection back on the bike's current status, using the same
            // status-minus-one row mapping.
            dialog.setSelectedIndex(activity.bikeBean.getStatus() - 1);
        } else if (type != activity.bikeBean.getStatus()) {
            activity.showProgressDismiss(activity.mLlStatus, new ChangeStatusRunnable(this,type));
        }
    }
}
