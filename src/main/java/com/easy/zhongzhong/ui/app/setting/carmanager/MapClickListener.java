/*
 * Map tap handler for the car location screen. A tap on the map while a route is shown clears the
 * route flag and redraws the points.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

/**
 * 地图点击事件
 */
class MapClickListener implements BaiduMap.OnMapClickListener {

    final CarLocationActivity activity;

    MapClickListener(CarLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // 路线规划时，地图空白区域onClick时，关闭路线
        if (activity.isRoutePlan) {
            activity.isRoutePlan = false;
            activity.drawPoint();
        }
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        // POI taps do nothing here.
        return false;
    }
}
