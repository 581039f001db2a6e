/*
 * Defines the main screen's view, presenter and model contracts. Each presenter method takes plain
 * arguments. The matching model method takes the same arguments plus a Callback typed to the
 * response bean. The view receives the unwrapped data through its matching methods.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.easy.zhongzhong.bean.MainMsgNumBean;
import com.easy.zhongzhong.bean.UserBikeBean;

public interface MainContract {

    /**
     * The view has no failure method for message count, map points or ride cost; only the
     * end-billing and end-use flows can report a failure to it.
     */
    interface MainView extends BaseView{
        void getMsgNumSuccessed(MainMsgNumBean msgNum);

        void getMapPointsSuccessed(MainMapPointsBean mainMapPointsBean);
        void getRideCostSuccessed(UserBikeBean rideCost);
        void endCostSuccessed();
        void endCostFailed(String msg);

        /**
         * This is the only start notification in the view; MainPresenterImpl calls it before the
         * end-use request is sent.
         */
        void endUseBikeStart();
        /**
         * cost carries the Double data of a successful end-use response.
         */
        void endUseBikeSuccessed(double cost);
        /**
         * errorCode is the server status when the server rejects the request, or 0 when the
         * request itself failed.
         */
        void endUseBikeFailed(int errorCode,String msg);
    }

    /**
     * Bound to MainView and MainModel through BasePresenter's type parameters.
     */
    abstract class MainPresenter extends BasePresenter<MainView ,MainModel>{
        /**
         * 获取消息数量
         * @param appUserId
         */
        public abstract void getMsgNum(String appUserId);
        /**
         * 获取某个景区范围内的地图标记点
         * @param appUserId
         * @param scenicAreaId
         * @param longitude
         * @param latitude
         */
        public abstract void getMapPoints(String appUserId, String scenicAreaId, String longitude, String latitude);
        /**
         * 获取骑行费用
         */
        public abstract void getRideCost(String appUserId,String bikeId);

        /**
         * 结束计费
         */
        public abstract void endCost(String bikeId);

        /**
         * 结束用车
         */
        public abstract void endUseBike(String bikeId, String appUserId);
    }

    abstract class MainModel extends BaseModel{
        /**
         * 获取消息数量
         * @param appUserId
         */
        public abstract void getMsgNum(String appUserId, Callback<BaseObjectBean<MainMsgNumBean>> callback);
        /**
         * 获取某个景区范围内的地图标记点
         * @param appUserId
         * @param scenicAreaId
         * @param longitude
         * @param latitude
         */
        public abstract void getMapPoints(String appUserId, String scenicAreaId, String longitude, String latitude,Callback<BaseObjectBean<MainMapPointsBean>> callback);

        /**
         * 获取骑行费用
         */
        public abstract void getRideCost(String appUserId,String bikeId,Callback<BaseObjectBean<UserBikeBean>> callback);

        /**
         * 结束计费
         */
        public abstract void endCost(String bikeId, Callback<BaseObjectBean<String>> callback);
        /**
         * 请求结束用车
         */
        public abstract void endUseBike(String bikeId, String appUserId, Callback<BaseObjectBean<Double>> callback);
    }
}
