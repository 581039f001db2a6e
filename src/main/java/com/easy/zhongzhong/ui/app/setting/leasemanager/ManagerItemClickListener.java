/*
 * Opens the lease-info screen in manager mode for the tapped lease record.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.adapter.GuideBean;

class ManagerItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final LeaseManagerActivity activity;

    ManagerItemClickListener(LeaseManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the activity's adapter data, and the record id of that GuideBean
        // identifies the lease to show.
        GuideBean bean = activity.mAdapter.getData().get(position);
        activity.startActivity(LeaseInfoActivity.getIntentByManager(activity.getActivity(), bean.getRecordId()));
    }
}
