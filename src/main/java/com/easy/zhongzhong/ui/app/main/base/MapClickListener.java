/*
 * Routes every plain map tap to hideMapViewBySingleClick and returns false for point-of-interest
 * taps, so they are not marked as handled.
 */
package com.easy.zhongzhong.ui.app.main.base;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;

class MapClickListener implements BaiduMap.OnMapClickListener {
    final BaseMapControllerActivity activity;

    MapClickListener(BaseMapControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        activity.hideMapViewBySingleClick();
    }

    @Override
    public boolean onMapPoiClick(MapPoi mapPoi) {
        return false;
    }
}
