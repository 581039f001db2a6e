/*
 * Runs the delayed first load: it turns the swipe spinner on, then calls onRefresh, since setting
 * the spinner alone starts no load.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

class ManagerInitialRefreshRunnable implements Runnable {
    final LeaseManagerActivity activity;

    ManagerInitialRefreshRunnable(LeaseManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.mSwipeLayout.setRefreshing(true);
        activity.onRefresh();
    }
}
