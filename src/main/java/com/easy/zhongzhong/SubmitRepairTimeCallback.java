/*
 * Unwraps the repair time from the server reply and passes the bare Long to the callback. A
 * failure becomes code 0 with a fixed message after the superclass handler runs.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class SubmitRepairTimeCallback extends ResponseCallback<BaseObjectBean<Long>> {
    final CarRepairModelImpl model;
    final Callback callback;

    SubmitRepairTimeCallback(CarRepairModelImpl model,Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<Long>> response) {
        // getData is called here, so the contract's Callback<Long> gets the value itself rather
        // than the wrapper.
        callback.onSuccessed(response.body().getData());
    }

    @Override
    public void onError(Response<BaseObjectBean<Long>> response) {
        super.onError(response);
        callback.onError(0,"无法获取数据");
    }
}
