/*
 * Turns the open-car response into Callback calls. Status 10001 passes the body on as success, and
 * any other status reports that status and the server's message. A failed request runs the base
 * class's onError first, then reports code 0 with a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.OpenCarBean;
import com.lzy.okgo.model.Response;

class OpenCarRequestCallback extends JsonCallback<BaseObjectBean<OpenCarBean>>{

    final OpenCarModelImpl model;
    final Callback callback;

    OpenCarRequestCallback(OpenCarModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<OpenCarBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001){
            callback.onSuccessed(response.body());
        }else {
            callback.onError(status,response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<OpenCarBean>> response) {
        super.onError(response);
        callback.onError(0, "网络请求失败");
    }
}
