/*
 * Runnable that turns on the swipe spinner and starts a page-1 reload of the check list, used for
 * the delayed first load.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

class AutoRefreshTask implements Runnable {
    final CheckListActivity activity;

    AutoRefreshTask(CheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mSwipeLayout.setRefreshing(true);
        this.activity.onRefresh();
    }
}
