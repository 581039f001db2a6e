/*
 * Runs the delayed retry: it shows the refresh spinner, then reloads whichever level of data is
 * missing.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

class LeaseInfoRefreshRunnable implements Runnable {

    final LeaseInfoRefreshClickListener listener;

    LeaseInfoRefreshRunnable(LeaseInfoRefreshClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.refreshLayout.setRefreshing(true);
        // With no lease info yet, the whole record is fetched again by request tag and manager
        // flag; otherwise only its bike list is refreshed by record id.
        if (listener.activity.infoBean == null) {
            listener.activity.presenter.getLeaseInfo(listener.activity.requestTag, listener.activity.isManager);
        } else {
            listener.activity.presenter.refreshLeaseBikeList(listener.activity.infoBean.getRecordId());
        }
    }
}
