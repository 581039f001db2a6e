/*
 * Handles the manager-list response. Status 10001 hands the body's data list to the Callback, and
 * any other status passes that status and the server message. A failed request runs the superclass
 * error handling first and then passes code 0 with a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class ManagerListCallback extends ResponseCallback<BaseObjectBean<List<UserInfoBean>>> {
    final ManagerModelImpl model;
    final Callback callback;

    ManagerListCallback(ManagerModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<UserInfoBean>>> response) {
        int code = response.body().getStatus();
        if (code == 10001) {
            callback.onSuccessed(response.body().getData());
        } else {
            callback.onError(code, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<List<UserInfoBean>>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
