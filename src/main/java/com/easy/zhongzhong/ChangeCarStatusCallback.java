/*
 * Relays a status-change reply to the presenter's callback. On success it passes the whole body;
 * on failure it sends code 0 with a fixed message after the superclass handler runs.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class ChangeCarStatusCallback extends ResponseCallback<BaseObjectBean<String>> {
    final CarRepairModelImpl model;
    final Callback callback;

    ChangeCarStatusCallback(CarRepairModelImpl model,Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        // Unlike the bike-list adapters, callback is not checked for null here, so a callback must
        // be supplied.
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        callback.onError(0,"更改单车状态失败");
    }
}
