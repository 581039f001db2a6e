/*
 * Opens a map screen centred on the bike whose row had a child view clicked, building a LatLng
 * from that bike's latitude and longitude.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.carmanager;

import android.view.View;

import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.zhongzhong.bean.BikeBean;
import com.easy.zhongzhong.ui.app.setting.carmanager.CarLocationActivity;

import java.util.List;

class CarLocationClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    final RepairListFragment fragment;

    CarLocationClickListener(RepairListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int i) {
        List<BikeBean> beanList = fragment.mAdapter.getData();
        // This is the same test as i < size: with three bikes, position 2 opens and position 3 is
        // ignored, and an empty list opens nothing.
        if (i <= beanList.size() - 1) {
            BikeBean bean = beanList.get(i);
            fragment.startActivity(CarLocationActivity
                    .getLocationIntent(fragment.getActivity(),
                            new LatLng(bean.getLatitude(), bean.getLongitude()))
            );
        }
    }
}
