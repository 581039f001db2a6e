/*
 * Adapts Baidu's route-plan listener so that subclasses handle only walking results. A null
 * walking result, any error code, or a result with no route lines shows a failure toast. Only a
 * NO_ERROR result with at least one route line reaches onWalkingRouteFound. Results for every
 * other travel mode are received and ignored.
 */
package com.easy.zhongzhong;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.easy.appcontroller.utils.ToastUtils;

public abstract class RoutePlanResultHandler implements OnGetRoutePlanResultListener {
    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        // A null result or any error code ends here after the toast.
        if(walkingRouteResult==null || walkingRouteResult.error != SearchResult.ERRORNO.NO_ERROR){
            ToastUtils.makeText("路径规划失败");
            return;
        }
        if(walkingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR){
            ToastUtils.makeText("路径规划失败");
        }else{
            if(walkingRouteResult.error == SearchResult.ERRORNO.NO_ERROR){
                // 只有成功且至少有一条路线时才回调
                if(walkingRouteResult.getRouteLines().size()>0){
                    onWalkingRouteFound(walkingRouteResult);

                }else{
                    ToastUtils.makeText("路径规划失败");
                }
            }
        }
    }
    /**
     * Subclass hook; its argument always has NO_ERROR and a non-empty getRouteLines list.
     */
    protected abstract void onWalkingRouteFound(WalkingRouteResult walkingRouteResult);

    /**
     * Transit, mass-transit, driving, indoor and biking results are received but not acted on.
     */
    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {

    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }
}
