/*
 * Adapts an HTTP response that wraps a bike list to the presenter-level Callback. On success it
 * unwraps the list, and on any failure it sends code 0 with one fixed user-facing message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class BikeListModelCallback extends ResponseCallback<BaseObjectBean<List<BikeBean>>> {
    final BikeListModelImpl model;
    final Callback callback;
    BikeListModelCallback(BikeListModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onSuccess(Response<BaseObjectBean<List<BikeBean>>> response) {
        // The callback may be null, so both paths check it before reporting.
        if (callback != null){
            callback.onSuccessed(response.body().getData());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<List<BikeBean>>> response) {
        // The superclass handler runs first, and only then is the caller told; the server's own
        // error detail is not passed on.
        super.onError(response);
        if (callback != null){
            callback.onError(0,"请求获取车辆信息失败，请稍后再试");
        }
    }
}
