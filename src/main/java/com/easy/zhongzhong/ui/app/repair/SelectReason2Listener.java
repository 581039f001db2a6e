/*
 * Forwards a click on fault option 2 to judgeSelectReason with index 2 and its matching text view
 * mTvReason2.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

class SelectReason2Listener implements View.OnClickListener {

    final RepairActivity activity;

    SelectReason2Listener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //判断用户点击选项
        activity.judgeSelectReason(2, activity.mTvReason2);
    }
}
