/*
 * Confirms the typed plate: copies it into the confirmed-plate view, shows the confirmed section
 * instead of the input, and starts the bike-info lookup handled by BikeInfoCallback.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

class ConfirmCarListener implements View.OnClickListener {

    final RepairActivity activity;

    ConfirmCarListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //设置车牌号
        activity.mTvCarNum.setText(activity.mEtCarNun.getText().toString());
        //隐藏输入部分显示确认车牌号码
        activity.mLlSelectCar.setVisibility(View.GONE);
        activity.mLlChoosedCar.setVisibility(View.VISIBLE);
        //获取车辆信息
        activity.getBikeInfo(activity.mTvCarNum.getText().toString());
    }
}
