/*
 * Handles a user-info login response from LoginModelImpl. On status 10001 the user info is flagged
 * as logged in, stored through GlobalVar.upgradeUserInfo and reported as success. Other statuses
 * report the server's status and message, and request failures report code 0.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.lzy.okgo.model.Response;

class UserInfoLoginCallback extends JsonCallback<BaseObjectBean<UserInfoBean>>{

    final LoginModelImpl model;
    final Callback callback;

    UserInfoLoginCallback(LoginModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<UserInfoBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001){
            UserInfoBean userInfo = response.body().getData();
            // The flag is set before upgradeUserInfo, so the object passed to GlobalVar already
            // has loginStatus "1".
            userInfo.setLoginStatus("1");

            GlobalVar.upgradeUserInfo(userInfo);
            callback.onSuccessed(response.body());
        }else {
            callback.onError(status,response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<UserInfoBean>> response) {
        super.onError(response);
        callback.onError(0, "网络请求失败");
    }
}
