/*
 * Adapts the OkGo response for the area-list request to the app's Callback. A success hands the
 * parsed body on unchanged.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class AreaCallback extends ResponseCallback<BaseObjectBean<List<AreaBean>>> {
    final SpotSearchModelImpl model;
    final Callback callback;

    AreaCallback(SpotSearchModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<AreaBean>>> response) {
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<List<AreaBean>>> response) {
        // The base class's onError runs first. The caller then gets code 0 and a fixed message
        // instead of the response's own details.
        super.onError(response);
        callback.onError(0, "获取景区信息失败");
    }
}
