/*
 * Watches map moves. When a move starts while an info view is open, it redraws the points and
 * hides the views. When a move ends at a new centre, it stores that centre, animates the location
 * needle and reports the point through locationNotifitied.
 */
package com.easy.zhongzhong.ui.app.main.base;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.ui.app.main.MapViewUtils;

class MapStatusChangeListener implements BaiduMap.OnMapStatusChangeListener {


    final BaseMapControllerActivity activity;

    LatLng finishTarget;

    LatLng startTarget;

    MapStatusChangeListener(BaseMapControllerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus status) {
        startTarget = status.target;
        if (activity.isMarketClick) {
            activity.drawPoint();
            activity.hideMapViewByStatusChange();
        }
    }

    @Override
    public void onMapStatusChange(MapStatus status) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus status) {
        finishTarget = status.target;
        // Coordinates are compared exactly, so any shift is reported. A change whose centre stays
        // at, say, (30.0, 120.0) from start to finish reports nothing, and a null target skips the
        // report.
        if (finishTarget != null && startTarget != null
                && (startTarget.latitude != finishTarget.latitude
                || startTarget.longitude != finishTarget.longitude)) {
            activity.CuurnetLL = status.target;
            MapViewUtils.animationNeedle(activity.mIvCurrenLocation);
            activity.locationNotifitied(activity.CuurnetLL);
        }
    }
}
