/*
 * Relays a repair-confirmation reply. The body goes on unchanged on success, and any failure
 * becomes code 0 with a fixed message, whatever the server sent.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.lzy.okgo.model.Response;

class ConfirmCarRepairCallback extends ResponseCallback<BaseObjectBean<String>> {
    final CarRepairModelImpl model;
    final Callback callback;

    ConfirmCarRepairCallback(CarRepairModelImpl model,Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        // The body is passed through without checking a status field, unlike MainMapCallback,
        // which tests for 10001.
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        callback.onError(0,"确认报修状态失败");
    }
}
