/*
 * Turns the OkGo response of the add-manager request into a call on the given Callback. A body
 * status of 10001 reports success with an empty string, any other status forwards that status and
 * the server message, and a failed request reports code 0.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.lzy.okgo.model.Response;

class AddManagerCallback extends ResponseCallback<BaseObjectBean<UserInfoBean>> {
    final ManagerModelImpl model;
    final Callback callback;

    AddManagerCallback(ManagerModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<UserInfoBean>> response) {
        int code = response.body().getStatus();
        if (code == 10001) {
            callback.onSuccessed("");
        } else {
            callback.onError(code, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<UserInfoBean>> response) {
        // The superclass error handling runs first. The caller then gets code 0 and a fixed
        // message instead of a server status.
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
