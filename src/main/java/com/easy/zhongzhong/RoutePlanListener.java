/*
 * Callback that receives a start and an end LatLng for route planning.
 */
package com.easy.zhongzhong;

import com.baidu.mapapi.model.LatLng;

public interface RoutePlanListener{
    void onStartPlan(LatLng start,LatLng end);
}
