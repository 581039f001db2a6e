/*
 * Main-screen presenter: each method forwards its arguments to the model together with a new view
 * callback bound to this presenter. That callback later hands the result to the view if one is
 * still attached. Only endUseBike notifies the view before the request starts.
 */
package com.easy.zhongzhong;

public class MainPresenterImpl extends MainContract.MainPresenter {
    @Override
    protected BaseModel createModel() {
        return createModelImpl();
    }

    /**
     * createModel returns this, so overriding it gives the presenter a different MainModel.
     */
    protected MainContract.MainModel createModelImpl() {
        return new MainModelImpl();
    }

    @Override
    public void getMsgNum(String appUserId) {
        getModel().getMsgNum(appUserId,new MsgNumViewCallback(this));
    }

    /**
     * 获取某个景区范围内的地图标记点
     *
     * @param longitude
     * @param latitude
     */
    @Override
    public void getMapPoints(String appUserId, String scenicAreaId,String longitude, String latitude) {
        getModel().getMapPoints(appUserId,scenicAreaId,longitude,latitude,new MapPointsViewCallback(this));
    }

    /**
     * 获取骑行费用
     */
    @Override
    public void getRideCost(String appUserId,String bikeId) {
        getModel().getRideCost(appUserId,bikeId,new RideCostViewCallback(this));
    }

    /**
     * 结束计费
     */
    @Override
    public void endCost(String bikeId) {
        getModel().endCost(bikeId,new EndCostViewCallback(this));
    }

    /**
     * 请求结束用车
     *
     * @param bikeId
     * @param appUserId
     */
    @Override
    public void endUseBike(String bikeId, String appUserId) {
        // The request is still sent when no view is attached; EndUseBikeViewCallback then drops
        // its result.
        if (getView()!=null){
            getView().endUseBikeStart();
        }
        getModel().endUseBike(bikeId,appUserId,new EndUseBikeViewCallback(this));
    }
}
