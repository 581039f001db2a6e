/*
 * Shows the swipe refresh spinner, reloads the first record page, and requests the three income
 * totals for the current user and the activity's area.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import com.easy.appcontroller.global.GlobalVar;

class RefreshRunnable implements Runnable {
    final StatisticsActivity activity;

    RefreshRunnable(StatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        activity.mSwipeLayout.setRefreshing(true);
        activity.onRefresh();
        activity.mStaticImpl.getThreeInCome(GlobalVar.getUserInfo().getAppUserId(), activity.mAreaId);
    }
}
