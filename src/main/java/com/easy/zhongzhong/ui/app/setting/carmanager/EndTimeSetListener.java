package com.easy.zhongzhong.ui.app.setting.carmanager;

import com.easy.zhongzhong.DateSetListener;
import com.jzxiang.pickerview.TimePickerDialog;

/**
 * 结束计费 时间选择事件
 */
class EndTimeSetListener implements DateSetListener {

    final EndTimeDialogListener outer;

    EndTimeSetListener(EndTimeDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long time) {
        // The picked time in milliseconds is stored in the runnable, which is handed to
        // showProgressDismiss with the pay row view.
        outer.outer.activity.showProgressDismiss(outer.outer.activity.mLlPay,new EndCarCastRunnable(this,time));
    }
}
