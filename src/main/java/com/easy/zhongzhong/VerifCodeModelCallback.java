/*
 * Turns the verification-code reply into the project Callback. Status 10001 calls onSuccessed with
 * the whole bean, and any other status calls onError with the server message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class VerifCodeModelCallback extends JsonCallback<BaseObjectBean<String>> {

    final LoginModelImpl model;
    final Callback callback;

    VerifCodeModelCallback(LoginModelImpl model, Callback callback) {
    this.model=model;
    this.callback=callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        int statusCode= response.body().getStatus();
        if (statusCode==10001){
            callback.onSuccessed(response.body());
        }else {
            callback.onError(statusCode,response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        // Transport failures are reported as code 0 with a fixed message, after the parent's
        // handling.
        callback.onError(0,"网络请求失败");
    }


}
