/*
 * Deferred first load for a BikeListFragment: it shows the refresh spinner, then asks the
 * fragment's presenter to refresh the current user's bikes for the list's status.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import com.easy.appcontroller.global.GlobalVar;

class BikeListDelayedRefresh implements Runnable {
    private final BikeListFragment fragment;

    BikeListDelayedRefresh(BikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.swipeRefreshLayout.setRefreshing(true);
        fragment.impl.refreshList(GlobalVar.getUserInfo().getAppUserId(), fragment.bikeStatus);
    }
}
