/*
 * Opens CarLocationActivity on the bike held by CarInfoActivity, passing its raw latitude and
 * longitude, which CarLocationActivity then converts from GPS coordinates.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

class CarLocationClickListener implements View.OnClickListener {
    final CarInfoActivity activity;

    CarLocationClickListener(CarInfoActivity _activity) {
        activity = _activity;
    }

    @Override
    public void onClick(View view) {
        //进入车辆位置
        activity.startActivity(CarLocationActivity.getLocationIntent(activity.getActivity(), new LatLng(activity.bikeBean.getLatitude(), activity.bikeBean.getLongitude())));
    }
}
