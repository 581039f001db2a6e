/*
 * Route-plan listener that marks the points on the main screen, plans the route between start and
 * end, then hides the navigation and car panels.
 */
package com.easy.zhongzhong.ui.app.main;

import com.baidu.mapapi.model.LatLng;
import com.easy.zhongzhong.RoutePlanListener;

class StartPlanCallback implements RoutePlanListener {
    final MainActivity activity;
    StartPlanCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onStartPlan(LatLng start, LatLng end) {
        // The points are drawn before the route is requested, and the panels are hidden last.
        activity.drawPoint();
        activity.planRouter(start,end);
        activity.hideMapViewByNevAndCar();
    }
}
