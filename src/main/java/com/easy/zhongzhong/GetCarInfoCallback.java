/*
 * Converts the bike lookup reply. On success the wrapped BikeBean body goes to the callback; a
 * failure becomes code 0 with a fixed message after the superclass handler runs.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.model.Response;

class GetCarInfoCallback extends ResponseCallback<BaseObjectBean<BikeBean>> {

    final CarRepairModelImpl model;
    final Callback callback;
    GetCarInfoCallback(CarRepairModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onSuccess(Response<BaseObjectBean<BikeBean>> response) {
        // The body stays wrapped here; GetCarInfoPresenterCallback calls getData to unwrap it.
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<BikeBean>> response) {
        super.onError(response);
        callback.onError(0,"获取车辆信息失败");
    }
}
