/*
 * Receives the end time picked in the picker and runs an EndCarCastRunnable with it through the
 * activity's progress helper, tied to the mLlPay view.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

/**
 * 结束计费 时间选择事件
 */
class EndTimeSetListener implements OnDateSetListener {

    final EndTimeDialogListener outer;

    EndTimeSetListener(EndTimeDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long time) {
        outer.outer.activity.showProgressDismiss(outer.outer.activity.mLlPay,new EndCarCastRunnable(this,time));
    }
}
