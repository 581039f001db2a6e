/*
 * Adapts the response of MainModelImpl.endCost to the package's Callback. Any delivered body is
 * passed on as success without a status check. A failed request runs the base class's onError
 * first, then reports error code 0 with a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class EndCostRequestCallback extends ResponseCallback<BaseObjectBean<String>>{

    final MainModelImpl model;
    final Callback callback;

    EndCostRequestCallback(MainModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        callback.onError(0, "结束计费失败");
    }
}
