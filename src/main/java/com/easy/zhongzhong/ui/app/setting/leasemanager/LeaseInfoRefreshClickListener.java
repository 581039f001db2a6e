/*
 * Retries loading on the lease-info screen: a click schedules a LeaseInfoRefreshRunnable on the
 * refresh layout 500 ms later instead of loading at once.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

class LeaseInfoRefreshClickListener implements View.OnClickListener {
    final LeaseInfoActivity activity;

    LeaseInfoRefreshClickListener(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.refreshLayout.postDelayed(new LeaseInfoRefreshRunnable(this), 500);
    }
}
