/*
 * Handles the user-info reply. On status 10001 it first stores the returned UserInfoBean through
 * GlobalVar.upgradeUserInfo and only then forwards the bean to the callback. Other statuses and
 * request errors go to onError with code and message, as in the other callbacks.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.lzy.okgo.model.Response;

class UserInfoCallback extends ResponseCallback<BaseObjectBean<UserInfoBean>> {

    final UserInfoModelImpl model;
    final Callback callback;

    UserInfoCallback(UserInfoModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<UserInfoBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001) {
            // Storing comes first, so a listener that reads GlobalVar in onSuccessed already sees
            // the new data; error paths leave the stored user unchanged.
            GlobalVar.upgradeUserInfo(response.body().getData());
            callback.onSuccessed(response.body());
        } else {
            callback.onError(status, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<UserInfoBean>> response) {
        super.onError(response);
        callback.onError(0, "网络请求失败");
    }

}
