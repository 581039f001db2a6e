/*
 * Maps the delete-manager response to the Callback the same way as the add path. Status 10001
 * gives onSuccessed with an empty string, other statuses pass the code and message through, and
 * request failures arrive as code 0 with a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class DeleteManagerCallback extends ResponseCallback<BaseObjectBean<String>> {
    final ManagerModelImpl model;
    final Callback callback;

    DeleteManagerCallback(ManagerModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        int code = response.body().getStatus();
        if (code == 10001) {
            callback.onSuccessed("");
        } else {
            callback.onError(code, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
