/*
 * Turns the endUseBike response into Callback calls, with the body's status deciding success or
 * failure. A failed request runs the base class's onError and is then reported as code 0 with a
 * fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class EndUseBikeRequestCallback extends JsonCallback<BaseObjectBean<Double>>{

    final MainModelImpl model;
    final Callback callback;

    EndUseBikeRequestCallback(MainModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<Double>> response) {
        int status = response.body().getStatus();
        // Only status 10001 counts as success; any other status, e.g. 10002, goes to onError with
        // that same status and the server's message.
        if (status == 10001){
            callback.onSuccessed(response.body());
        }else {
            callback.onError(status,response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<Double>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
