/*
 * Handles the balance reply, parsed into a BaseObjectBean of Double. Status 10001 hands the whole
 * bean to the callback, any other status passes the status and the server's message, and a request
 * error reports code 0 with a generic message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class MoneyCallback extends JsonCallback<BaseObjectBean<Double>> {

    final WalletModelImpl model;
    final Callback callback;

    MoneyCallback(WalletModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<Double>> response) {
        int status = response.body().getStatus();
        // Only 10001 counts as success; the balance value itself is not checked here.
        if (status == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(status, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<Double>> response) {
        super.onError(response);
        callback.onError(0, "网络请求失败");
    }
}
