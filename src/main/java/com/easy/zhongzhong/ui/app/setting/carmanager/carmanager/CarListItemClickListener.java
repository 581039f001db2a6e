/*
 * Opens the detail screen for the bike tapped in the fragment's list, looking the bike up in the
 * fragment's adapter by position and passing its bike number.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;

class CarListItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    final RepairListFragment fragment;

    CarListItemClickListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
        BikeBean bean = fragment.mAdapter.getItem(i);
        // The screen is started through the host activity, so its result reaches the activity's
        // onActivityResult under the fragment's request code, not the fragment's. A null item only
        // shows a toast.
        if (bean != null) {
            fragment.getActivity().startActivityForResult(CarInfoActivity.getInstance(
                    fragment.getActivity(), bean.getBikeNumber()),
                    RepairListFragment.ACTIVITY_REQUEST_CODE);
        } else {
            ToastUtils.makeText("车辆信息有误，请稍后再试");
        }
    }
}
