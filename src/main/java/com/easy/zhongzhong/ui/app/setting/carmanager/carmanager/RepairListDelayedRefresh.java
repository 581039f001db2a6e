/*
 * Deferred first load for a RepairListFragment: shows the refresh spinner, then refreshes the
 * current user's list through the presenter, with no status filter.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import com.easy.appcontroller.global.GlobalVar;

class RepairListDelayedRefresh implements Runnable {
    private final RepairListFragment fragment;

    RepairListDelayedRefresh(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.impl.refreshList(GlobalVar.getUserInfo().getAppUserId());
    }
}
