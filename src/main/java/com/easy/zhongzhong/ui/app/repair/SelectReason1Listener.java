/*
 * Forwards a click on fault option 1 to judgeSelectReason with index 1 and its matching text view
 * mTvReason1.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

class SelectReason1Listener implements View.OnClickListener {

    final RepairActivity activity;

    SelectReason1Listener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //判断用户点击选项
        activity.judgeSelectReason(1, activity.mTvReason1);
    }
}
