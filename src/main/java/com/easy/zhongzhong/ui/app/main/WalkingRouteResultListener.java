/*
 * Draws the first walking route of a search result on the Baidu map, from the current location
 * data to mRouterTargetLL, which planRouter set before searching. Setting isRoutePlan afterwards
 * stops MainActivity.locationNotifitied from requesting new map points while the route is shown.
 */
package com.easy.zhongzhong.ui.app.main;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.easy.zhongzhong.RoutePlanResultHandler;
import com.easy.zhongzhong.WalkingRouteOverlay;

class WalkingRouteResultListener extends RoutePlanResultHandler {

    final MainActivity activity;

    WalkingRouteResultListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onWalkingRouteFound(WalkingRouteResult result) {
        activity.walkingRouteLine = result.getRouteLines().get(0);
        activity.overlay = new WalkingRouteOverlay(activity.mBaiduMap);
        activity.overlay.setStartData(new LatLng(activity.locData.latitude, activity.locData.longitude));
        activity.overlay.setEndData(activity.mRouterTargetLL);
        activity.overlay.setData(activity.walkingRouteLine);
        activity.overlay.addToMap();
        activity.overlay.zoomToSpan();
        activity.isRoutePlan = true;
    }
}
