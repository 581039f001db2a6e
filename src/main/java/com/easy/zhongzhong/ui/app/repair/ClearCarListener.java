/*
 * Resets the plate choice: empties both the typed and the confirmed plate text, brings the input
 * section back in place of the confirmed one, and hides the admin phone row that
 * AdminMobileCallback showed.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

class ClearCarListener implements View.OnClickListener {

    final RepairActivity activity;

    ClearCarListener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //清除车牌输入框
        activity.mEtCarNun.setText("");
        //清除车牌选择
        activity.mTvCarNum.setText("");
        activity.mLlSelectCar.setVisibility(View.VISIBLE);
        activity.mLlChoosedCar.setVisibility(View.GONE);
        //Admin面板不可见
        activity.mLlAdminMobile.setVisibility(View.GONE);
    }
}
