/*
 * Declares the view, model and presenter for loading the areas tied to a user id. The model's
 * callback receives the BaseObjectBean wrapper, while the view gets the unwrapped AreaBean list.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.List;

public interface SpotContract {

    interface SpotView extends BaseView {
        void getSpotSuccessed(List<AreaBean> bean);

        void getSpotFailed(String msg);

    }


    abstract class SpotModel extends BaseModel {

        public abstract void getSpot(String appUserId, Callback<BaseObjectBean<List<AreaBean>>> callback);

    }

    /**
     * 持有view
     */
    abstract class SpotPresenter extends BasePresenter<SpotView, SpotModel> {

        public abstract void getSpot(String appUserId);
    }

}
