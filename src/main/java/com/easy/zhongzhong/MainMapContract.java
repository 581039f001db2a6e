/*
 * Declares the map screen's roles. The presenter asks for map points by user, area and
 * coordinates, the model performs the request with a callback, and the view is told only of
 * success.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;

public interface MainMapContract {
    interface MainMapView extends BaseView{
        void getMapPointsSuccessed(MainMapPointsBean mapPointsBean);
    }

    abstract class MainMapModel extends BaseModel{
        /**
         * Coordinates arrive as strings and are sent as given, so formatting them is the caller's
         * job.
         */
        public abstract void getMapPoints(String userId,String areaId,String longitude,String latitude,Callback<BaseObjectBean<MainMapPointsBean>> callback);
    }

    abstract class MainMapPresenter extends BasePresenter<MainMapView,MainMapModel>{
        public abstract void getMapPoints(String userId,String areaId,String longitude,String latitude);
    }
}
