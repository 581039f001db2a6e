package com.easy.zhongzhong.ui.app.main;

import com.easy.zhongzhong.PeriodicTimer;

//行车计时
class CarUseTimeCallback implements PeriodicTimer.TickCallback {

    final MainActivity activity;

    CarUseTimeCallback(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public void callBack(long count) {
        if (activity.mMncvCarUse != null) {
            // Ticks with a count of zero or less are skipped, so the ride time only advances on
            // positive counts.
            if (count <= 0)
                return;
            activity.mMncvCarUse.setCarUseTime((activity.mMncvCarUse.getRideTime() + 1) + "");
            // Rounded to cents and shown as the server's amount is, e.g. 11 minutes at 0.35 show 3.85.
            activity.mMncvCarUse.setCarUseMoney(String.valueOf(Math.round(activity.mMncvCarUse.getRideTime() * activity.mMncvCarUse.getUnitPrice() * 100) / 100.0));
        }
    }
}
