/*
 * Adapts the OkGo response for the province-list request to the app's Callback. A success passes
 * the parsed body straight through.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.ProvinceModel;
import com.lzy.okgo.model.Response;

import java.util.List;

class ProvinceCallback extends ResponseCallback<BaseObjectBean<List<ProvinceModel>>> {
    final SpotSearchModelImpl model;
    final Callback callback;

    ProvinceCallback(SpotSearchModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<ProvinceModel>>> response) {
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<List<ProvinceModel>>> response) {
        // After the base handling, the caller gets code 0 and a fixed province-specific message.
        // The response's own error is not forwarded.
        super.onError(response);
        callback.onError(0, "获取省份信息失败");
    }
}
