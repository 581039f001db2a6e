/*
 * Forwards a click on fault option 5 to judgeSelectReason with index 5 and its matching text view
 * mTvReason5.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

class SelectReason5Listener implements View.OnClickListener {

    final RepairActivity activity;

    SelectReason5Listener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //判断用户点击选项
        activity.judgeSelectReason(5, activity.mTvReason5);
    }
}
