/*
 * Handles a login response from LoginModelImpl. On status 10001 it marks the user info as logged
 * in, passes it to GlobalVar.upgradeUserInfo and reports success. Other statuses report the
 * server's status and message, and request failures report code 0.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.lzy.okgo.model.Response;

class LoginStatusCallback extends JsonCallback<BaseObjectBean<UserInfoBean>>{

    final LoginModelImpl model;
    final Callback callback;

    LoginStatusCallback(LoginModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<UserInfoBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001){
            // The flag is set before GlobalVar.upgradeUserInfo is called, so the object handed
            // over already carries loginStatus "1".
            response.body().getData().setLoginStatus("1");

            GlobalVar.upgradeUserInfo(response.body().getData());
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
