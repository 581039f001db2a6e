/*
 * Checks the server status in a map-points reply. Status 10001 passes the wrapped body to the
 * callback; any other status is reported as an error carrying that status and the server message.
 * HTTP failures go to the superclass handler, since onError is not overridden here.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;
import com.lzy.okgo.model.Response;

class MainMapCallback extends ResponseCallback<BaseObjectBean<MainMapPointsBean>> {
    final MainMapModelImpl model;
    final Callback callback;
    MainMapCallback(MainMapModelImpl model,Callback callback) {
        this.model = model;
        this.callback = callback;
    }
    @Override
    public void onSuccess(Response<BaseObjectBean<MainMapPointsBean>> response) {
        int status = response.body().getStatus();
        if (status == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(status, response.body().getMsg());
        }
    }
}
