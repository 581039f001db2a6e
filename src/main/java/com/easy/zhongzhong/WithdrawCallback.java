/*
 * Handles the withdrawal reply parsed by JsonCallback. Status 10001 passes the whole bean on,
 * other statuses pass the status and the server's message, and a request error reports code 0 with
 * a generic message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class WithdrawCallback extends JsonCallback<BaseObjectBean<String>> {

    final WalletModelImpl model;
    final Callback callback;

    WithdrawCallback(WalletModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        int status = response.body().getStatus();
        // Only 10001 counts as success; the data string is not checked.
        if (status == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(status, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        callback.onError(0, "网络请求失败");
    }
}
