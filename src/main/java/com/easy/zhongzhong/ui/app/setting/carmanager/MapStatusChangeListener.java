/*
 * Tracks map moves on the car location screen. It keeps the map centre from the start of a move;
 * when the move ends at a different centre, it stores the new centre, animates the pin and
 * notifies the activity.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;

/**
 * 地图变换状态监听
 */
class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {

    final CarLocationActivity activity;

    MapStatusChangeListener(CarLocationActivity activity) {
        this.activity = activity;
    }

    LatLng startTarget, currentTarget;
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        startTarget=mapStatus.target;
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        try {
            currentTarget = mapStatus.target;
            // The comparison is exact, so a move that ends exactly where it started returns early
            // without notifying.
            if (startTarget.latitude == currentTarget.latitude && startTarget.longitude == currentTarget.longitude)
                return;
            activity.CuurnetLL = mapStatus.target;
            MapViewUtils.animationNeedle(activity.mIvCurrentLocation);
            activity.locationNotifitied(activity.CuurnetLL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
