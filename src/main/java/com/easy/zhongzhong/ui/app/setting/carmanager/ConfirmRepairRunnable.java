/*
 * Deferred task that asks the car info helper to confirm the repair of the current bike, reaching
 * the activity through the dialog listener's outer chain.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

/**
 * 确认报修 runnable 任务包
 */
class ConfirmRepairRunnable implements Runnable {
    final ConfirmRepairDialogListener outer;

    ConfirmRepairRunnable(ConfirmRepairDialogListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.outer.activity.mCarInfoImpl.confirmCarRepair(outer.outer.activity.bikeBean.getBikeId());
    }
}
