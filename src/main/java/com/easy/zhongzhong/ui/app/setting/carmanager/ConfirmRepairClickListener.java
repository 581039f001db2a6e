/*
 * Click handler for confirming a repair report. It rejects a bike with no repair content or with a
 * repair already confirmed; otherwise it asks for confirmation in a non-cancelable dialog whose
 * negative button starts ConfirmRepairDialogListener.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;

/**
 * 确认报修 点击事件 及确认窗口
 */
class ConfirmRepairClickListener implements View.OnClickListener {

    final CarInfoActivity activity;

    ConfirmRepairClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.bikeBean.getRepairContent())) {
            ToastUtils.makeText("当前车辆未收到报修");
        }
        //判断是否已经确认报修，已确认重复点击提醒用户
        else if (activity.bikeBean.getIsConfirm() == 1) {
            ToastUtils.makeText("当前车辆已被确认报修，无需再次确认");
        } else {
            // The confirm action sits on the negative button and cancel on the positive one, so
            // only the negative callback triggers the request.
            new MaterialDialog.Builder(activity.getActivity())
                    .title("警告")
                    .content("即将确认报修，要继续吗？")
                    .cancelable(false)
                    .negativeText("确认报修")
                    .onNegative(new ConfirmRepairDialogListener(this))
                    .positiveText("取消")
                    .show();
        }
    }
}
