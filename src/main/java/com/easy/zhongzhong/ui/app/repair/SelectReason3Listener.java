/*
 * Forwards a click on fault option 3 to judgeSelectReason with index 3 and its matching text view
 * mTvReason3.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

class SelectReason3Listener implements View.OnClickListener {

    final RepairActivity activity;

    SelectReason3Listener(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //判断用户点击选项
        activity.judgeSelectReason(3, activity.mTvReason3);
    }
}
