/*
 * Click handler that starts ending a ride's billing. It refuses when the bike is locked; otherwise
 * it shows a non-cancelable warning whose negative button opens the end-time picker.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.utils.ToastUtils;

/**
 * 结束计费 点击事件 及确认窗口
 */
class EndRideClickListener implements View.OnClickListener {

    final CarInfoActivity activity;

    EndRideClickListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A locked value of 1 means no ride is running, so there is no billing to end.
        if (activity.bikeBean.getIsLocked() == 1) {
            ToastUtils.makeText("当前车辆未在骑行中");
            return;
        }
        new MaterialDialog.Builder(activity.getActivity())
                .title("警告")
                .content("即将结束该单车计费，操作后不可恢复，要继续吗？")
                .cancelable(false)
                .negativeText("结束计费")
                .onNegative(new EndTimeDialogListener(this))
                .positiveText("取消")
                .show();

    }
}
