/*
 * Route callback for the spot card: it calls drawPoint, starts a walking search between the two
 * given points, then hides the navigation and car panels.
 */
package com.easy.zhongzhong.ui.app.main;

import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.RoutePlanListener;

class SpotRoutePlanClickListener implements RoutePlanListener {

    final MainActivity activity;

    SpotRoutePlanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStartPlan(LatLng startLatlng, LatLng endLatlng) {
        activity.drawPoint();
        activity.planRouter(startLatlng, endLatlng);
        activity.hideMapViewByNevAndCar();
    }
}
