/*
 * Route search callback that draws the first walking route found, from the activity's last
 * location data to the chosen target on the map. It also marks the activity as showing a route.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.easy.zhongzhong.RoutePlanResultHandler;
import com.easy.zhongzhong.WalkingRouteOverlay;

/**
 * 绘制步行路线事件
 */
class DrawWalkingRouteCallback extends RoutePlanResultHandler {

    final CarLocationActivity activity;

    DrawWalkingRouteCallback(CarLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onWalkingRouteFound(WalkingRouteResult walkingRouteResult) {
        // Setting this flag lets a later tap on empty map clear the route through
        // MapClickListener.
        activity.isRoutePlan = true;
        //创建WalkingRouteOverlay实例
        WalkingRouteLine route = walkingRouteResult.getRouteLines().get(0);
        WalkingRouteOverlay overlay = new WalkingRouteOverlay(activity.mBaiduMap);
        overlay.setStartData(new LatLng(activity.locData.latitude,activity.locData.longitude));
        overlay.setEndData(activity.mRouterTargetLL);
        overlay.setData(route);
        overlay.addToMap();
        // Zooms the map so the whole route fits on screen.
        overlay.zoomToSpan();
    }
}
