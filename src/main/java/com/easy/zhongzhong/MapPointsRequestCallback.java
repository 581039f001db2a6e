/*
 * Checks the map-points response status and reports it to the presenter's Callback. Status 10001
 * passes the whole body on as success; any other status calls onError with that status and the
 * server's message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.lzy.okgo.model.Response;

class MapPointsRequestCallback extends ResponseCallback<BaseObjectBean<MainMapPointsBean>>{

    final MainModelImpl model;
    final Callback callback;

    MapPointsRequestCallback(MainModelImpl model,Callback callback){
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<MainMapPointsBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001){
            callback.onSuccessed(response.body());
        }else {
            callback.onError(status,response.body().getMsg());
        }
    }
}
