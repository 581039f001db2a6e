/*
 * Adapts the repair-list reply. On success it unwraps the bike list for the callback; on failure
 * it sends code 0 with a fixed message after the superclass handler runs. A null callback is
 * skipped on both paths.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class TimedBikeListCallback extends ResponseCallback<BaseObjectBean<List<BikeBean>>> {
    final TimedBikeListModelImpl model;
    /**
     * Typed as Callback<List<BikeBean>>, whereas the other adapters hold a raw Callback.
     */
    final Callback<List<BikeBean>> callback;
    TimedBikeListCallback(TimedBikeListModelImpl model,Callback<List<BikeBean>> callback){
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onSuccess(Response<BaseObjectBean<List<BikeBean>>> response) {
        if (callback != null){
            callback.onSuccessed(response.body().getData());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<List<BikeBean>>> response) {
        super.onError(response);
        if (callback != null){
            callback.onError(0,"请求报修车辆列表失败，请稍后再试");
        }
    }
}
