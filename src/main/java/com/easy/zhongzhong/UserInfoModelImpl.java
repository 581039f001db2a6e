/*
 * Sends the profile requests as OkGo GETs, both keyed by appUserId. Each records its endpoint
 * through setUrl and tags the request with the same URL. The read goes through UserInfoCallback
 * and the update through StringResultCallback, each wrapping the caller's Callback.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.ApiUrls;
import com.lzy.okgo.OkGo;

public class UserInfoModelImpl extends UserInfoContract.UserInfoModel {
    @Override
    public void getUserInfo(String appUserId, Callback<BaseObjectBean<UserInfoBean>> callback) {
        setUrl(ApiUrls.UserApi.userInfoUrl);
        OkGo.<BaseObjectBean<UserInfoBean>>get(ApiUrls.UserApi.userInfoUrl)
                .params("appUserId", appUserId)
                .tag(ApiUrls.UserApi.userInfoUrl)
                .execute(new UserInfoCallback(this, callback));
    }

    @Override
    public void updateUserInfo(String appUserId, String mobile, String headImage, String nickName, String sex, Callback<BaseObjectBean<String>> callback) {
        setUrl(ApiUrls.UserApi.setUserInfoUrl);
        // All five profile fields are sent as query parameters of this GET.
        OkGo.<BaseObjectBean<String>>get(ApiUrls.UserApi.setUserInfoUrl)
                .params("appUserId", appUserId)
                .params("mobile", mobile)
                .params("headImage", headImage)
                .params("nickName", nickName)
                .params("sex", sex)
                .tag(ApiUrls.UserApi.setUserInfoUrl)
                .execute(new StringResultCallback(this, callback));
    }
}
