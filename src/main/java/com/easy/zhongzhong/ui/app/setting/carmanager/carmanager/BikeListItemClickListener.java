/*
 * Opens the detail screen for a tapped bike, passing its bike number, and requests a result with
 * BikeListFragment.ACTIVITY_REQUEST_CODE through the host activity rather than the fragment.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarInfoActivity;

class BikeListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    private final BikeListFragment fragment;

    BikeListItemClickListener(BikeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BikeBean bean = fragment.mAdapter.getItem(position);

        // A null item for the tapped position shows an error toast instead of opening the screen.
        if (bean != null) {
            //打开车辆详情
            fragment.getActivity().startActivityForResult(CarInfoActivity.getInstance(fragment.getActivity(), bean.getBikeNumber()), BikeListFragment.ACTIVITY_REQUEST_CODE);
        } else {
            ToastUtils.makeText("车辆信息有误，请稍后再试");
        }
    }
}
