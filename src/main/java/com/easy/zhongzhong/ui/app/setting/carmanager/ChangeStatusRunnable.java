/*
 * Deferred task that sends the chosen status code for the current bike to the activity's car info
 * helper when the progress helper runs it.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

/**
 * 改变车辆状态
 */
class ChangeStatusRunnable implements Runnable{

    final ChangeStatusDialogListener outer;

    final int status;

    ChangeStatusRunnable(ChangeStatusDialogListener outer, int status) {
        this.outer = outer;
        this.status = status;
    }

    @Override
    public void run() {
        outer.activity.mCarInfoImpl.changeCarStatu(outer.activity.bikeBean.getBikeId(),status);
    }
}
