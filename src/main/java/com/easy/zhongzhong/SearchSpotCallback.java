/*
 * Delivers a spot search result to the model's Callback: a converted body with status 10001 goes
 * to onSuccessed, any other status to onError with the server's msg, and transport or parse
 * failures to onError with code 0.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.SpotBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class SearchSpotCallback extends ResponseCallback<BaseObjectBean<List<SpotBean>>> {
    final SpotSearchModelImpl model;
    final Callback callback;

    SearchSpotCallback(SpotSearchModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<SpotBean>>> response) {
        // The body is the BaseObjectBean built by JsonCallback, so a missing status reads as 0 and
        // takes the error branch.
        int code = response.body().getStatus();
        if (code == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(code, response.body().getMsg());
        }
    }

    /**
     * Every failure reaches the caller as code 0 with the same fixed text, after the parent
     * handler has seen the response.
     */
    @Override
    public void onError(Response<BaseObjectBean<List<SpotBean>>> response) {
        super.onError(response);
        callback.onError(0, "获取景点信息失败");
    }
}
