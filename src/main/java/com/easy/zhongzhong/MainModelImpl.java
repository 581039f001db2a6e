/*
 * Issues the main screen's HTTP GET requests through OkGo, one method per call. Each method
 * cancels any request still tagged with its URL, tags the new request with that same URL and
 * executes it. A request callback then checks the response, or passes it on, before calling the
 * presenter's Callback. A repeated call therefore cancels an unfinished earlier request of the
 * same kind rather than running beside it.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls.BikeApi;
import com.easy.appcontroller.global.ApiUrls.MapApi;
import com.easy.appcontroller.global.ApiUrls.UserApi;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.easy.zhongzhong.bean.MainMsgNumBean;
import com.easy.zhongzhong.bean.UserBikeBean;
import com.lzy.okgo.OkGo;

public class MainModelImpl extends MainContract.MainModel {

    /**
     * 获取消息数量
     *
     * @param appUserId
     */
    @Override
    public void getMsgNum(final String appUserId, Callback<BaseObjectBean<MainMsgNumBean>> callback) {
        // The pending request is cancelled even when StringUtils.isEmpty(appUserId) is true; in
        // that case no new request is sent and the callback is never called.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), UserApi.personalCenterUrl);
        if (!StringUtils.isEmpty(appUserId)){
            addTag(UserApi.personalCenterUrl);
            OkGo.<BaseObjectBean<MainMsgNumBean>>get(UserApi.personalCenterUrl)
                    .params("appUserId",appUserId)
                    .tag(UserApi.personalCenterUrl)
                    .execute(new MsgNumRequestCallback(this,callback));
        }
    }

    /**
     * 获取某个景区范围内的地图标记点
     *
     * @param longitude
     * @param latitude
     */
    @Override
    public void getMapPoints(String appUserId, String scenicAreaId,String longitude, String latitude, Callback<BaseObjectBean<MainMapPointsBean>> callback) {
        // No argument is checked here; all four values go straight into the query parameters.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), MapApi.mapInfoUrl);
        addTag(MapApi.mapInfoUrl);
        OkGo.<BaseObjectBean<MainMapPointsBean>>get(MapApi.mapInfoUrl)
                .params("appUserId",appUserId)
                .params("scenicAreaId",scenicAreaId)
                .params("longitude",longitude)
                .params("latidude",latitude)
                .tag(MapApi.mapInfoUrl)
                .execute(new MapPointsRequestCallback(this,callback));
    }

    /**
     * 获取骑行费用
     */
    @Override
    public void getRideCost(String appUserId,String bikeId, Callback<BaseObjectBean<UserBikeBean>> callback) {
        // Ride-cost results go through RideCostRequestCallback, which passes the body on without
        // checking its status.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), MapApi.rideCostUrl);
        addTag(MapApi.rideCostUrl);
        OkGo.<BaseObjectBean<UserBikeBean>>get(MapApi.rideCostUrl)
                .params("appUserId",appUserId)
                .params("bikeId",bikeId)
                .tag(MapApi.rideCostUrl)
                .execute(new RideCostRequestCallback(this,callback));
    }

    /**
     * 结束计费
     */
    @Override
    public void endCost(String bikeId, Callback<BaseObjectBean<String>> callback) {
        // Ending billing sends a GET to the close-lock URL with only the bike id, and
        // EndCostRequestCallback also skips the status check.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), BikeApi.closeLockForEndCostUrl);
        addTag(BikeApi.closeLockForEndCostUrl);
        OkGo.<BaseObjectBean<String>>get(BikeApi.closeLockForEndCostUrl)
                .params("bikeId",bikeId)
                .tag(BikeApi.closeLockForEndCostUrl)
                .execute(new EndCostRequestCallback(this,callback));
    }

    /**
     * 请求结束用车
     *
     * @param bikeId
     * @param appUserId
     */
    @Override
    public void endUseBike(String bikeId, String appUserId, Callback<BaseObjectBean<Double>> callback) {
        // EndUseBikeRequestCallback checks the status, so a rejected end-use request reaches the
        // presenter as an error carrying the server's status code.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), BikeApi.endUseUrl);
        addTag(BikeApi.endUseUrl);
        OkGo.<BaseObjectBean<Double>>get(BikeApi.endUseUrl)
                .params("bikeId",bikeId)
                .params("appUserId",appUserId)
                .tag(BikeApi.endUseUrl)
                .execute(new EndUseBikeRequestCallback(this,callback));
    }
}
