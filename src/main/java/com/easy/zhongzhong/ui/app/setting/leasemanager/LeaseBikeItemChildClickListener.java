/*
 * Opens the car-info screen for the bike whose child view was tapped in the lease-info bike list,
 * passing that bike's number.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;

class LeaseBikeItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final LeaseInfoActivity activity;

    LeaseBikeItemChildClickListener(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the activity's leaseBikeAdapter rather than the adapter argument, and
        // position indexes that adapter's current data list.
        BikeBean bean = activity.leaseBikeAdapter.getData().get(position);
        activity.startActivity(CarInfoActivity.getInstance(activity.getActivity(), bean.getBikeNumber()));
    }
}
