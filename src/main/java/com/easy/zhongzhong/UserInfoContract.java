/*
 * Declares the view, model and presenter for reading a user's profile and for updating its mobile,
 * head image, nickname and sex. Model callbacks get the BaseObjectBean wrapper. The view receives
 * the unwrapped UserInfoBean, a bare success signal for updates, or a failure message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;

public interface UserInfoContract {

    interface UserInfoView extends BaseView {
        void getUserInfoSuccessed(UserInfoBean bean);

        void getUserInfoFailed(String msg);

        void updateUserInfoSuccessed();

        void updateUserInfoFailed(String msg);

    }


    abstract class UserInfoModel extends BaseModel {

        public abstract void getUserInfo(String appUserId, Callback<BaseObjectBean<UserInfoBean>> callback);

        public abstract void updateUserInfo(String appUserId, String mobile, String headImage, String nickName, String sex, Callback<BaseObjectBean<String>> callback);
    }

    /**
     * 持有view
     */
    abstract class UserInfoPresenter extends BasePresenter<UserInfoView, UserInfoModel> {

        public abstract void getUserInfo(String appUserId);

        public abstract void updateUserInfo(String appUserId, String mobile, String headImage, String nickName, String sex);
    }

}
