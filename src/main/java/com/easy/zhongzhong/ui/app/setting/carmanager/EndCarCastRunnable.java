/*
 * Deferred task that sends the picked end-of-billing time, in milliseconds, for the current bike
 * to the car info helper, reached through a three-level outer chain.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

/**
 * 结束计费 任务包
 */
class EndCarCastRunnable implements Runnable{

    final EndTimeSetListener outer;

    final long time;

    EndCarCastRunnable(EndTimeSetListener outer, long time) {
        this.outer = outer;
        this.time = time;
    }

    @Override
    public void run() {
        outer.outer.outer.activity.mCarInfoImpl.endCarCast(outer.outer.outer.activity.bikeBean.getBikeId(),time);
    }
}
