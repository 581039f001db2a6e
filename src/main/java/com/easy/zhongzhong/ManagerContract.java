/*
 * Declares the view, model and presenter for listing, adding and removing the managers of an area.
 * The presenter calls the model and passes it a Callback. The model's request result then ends up
 * in the success or failed method of the view for that operation.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.bean.UserInfoBean;

import java.util.List;

public interface ManagerContract {

    interface ManagerView extends BaseView {
        void getManagersScuccessed(List<UserInfoBean> list);

        void getManagersFailed(String msg);

        void addManagerScuccessed();

        void addManagerFailed(String msg);

        void deleteManagerScuccessed();

        void deleteManagerFailed(String msg);

    }


    /**
     * The methods return void, so each result comes back through the callback passed in.
     */
    abstract class ManagerModel extends BaseModel {

        public abstract void getManagers(String appUserId, String scenicAreaId, Callback<List<UserInfoBean>> callback);

        public abstract void addManager(String mobile, String scenicAreaId, Callback<String> callback);

        public abstract void deleteManager(String appUserId, String scenicAreaId, Callback<String> callback);

    }

    /**
     * 持有view
     */
    abstract class ManagerPresenter extends BasePresenter<ManagerView, ManagerModel> {

        public abstract void getManagers(String appUserId, String scenicAreaId);

        public abstract void addManager(String mobile, String scenicAreaId);

        public abstract void deleteManager(String appUserId, String scenicAreaId);

    }

}
