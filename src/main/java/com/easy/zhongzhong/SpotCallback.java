/*
 * Checks the area-list response status. On 10001 the Callback gets the whole body, wrapper
 * included, so SpotListener can call getData; on another status it gets that status and the server
 * message. On request failure, after the superclass handler runs, it gets code 0 and a fixed
 * message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class SpotCallback extends ResponseCallback<BaseObjectBean<List<AreaBean>>> {
    final SpotModelImpl model;
    final Callback callback;

    SpotCallback(SpotModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<AreaBean>>> response) {
        int code = response.body().getStatus();
        if (code == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(code, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<List<AreaBean>>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
