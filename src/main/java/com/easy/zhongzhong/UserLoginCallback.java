/*
 * Handles a user login response from LoginModelImpl. Status 10001 sets loginStatus "1" on the
 * returned user info, hands it to GlobalVar.upgradeUserInfo and then reports success. Any other
 * status reports that status and the server's message, and a failed request reports code 0.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.lzy.okgo.model.Response;

class UserLoginCallback extends JsonCallback<BaseObjectBean<UserInfoBean>>{

    final LoginModelImpl model;
    final Callback callback;

    UserLoginCallback(LoginModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<UserInfoBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001){
            // Setting the flag first means the object given to GlobalVar.upgradeUserInfo already
            // carries loginStatus "1".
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
