/*
 * Passes the ride-cost response body to the presenter's Callback as success without checking its
 * status, unlike the map-points and message-count callbacks.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.UserBikeBean;
import com.lzy.okgo.model.Response;

class RideCostRequestCallback extends ResponseCallback<BaseObjectBean<UserBikeBean>>{

    final MainModelImpl model;
    final Callback callback;

    RideCostRequestCallback(MainModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<UserBikeBean>> response) {
        callback.onSuccessed(response.body());
    }
}
