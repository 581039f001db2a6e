package com.easy.zhongzhong.ui.app.main;

import com.easy.zhongzhong.PeriodicTimer;

import java.util.Locale;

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
            // Rounded to no decimals in the default locale, e.g. a product of 4.5 shows as 5.
            activity.mMncvCarUse.setCarUseMoney(String.format(Locale.getDefault(), "%.0f", activity.mMncvCarUse.getRideTime() * activity.mMncvCarUse.getUnitPrice()));
        }
    }
}
