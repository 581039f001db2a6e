/*
 * Passes the whole record-list response body, wrapper included, to the Callback's onSuccessed. A
 * failed request runs the superclass error handling and then reports code 0 with a fixed message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.StaticRecordBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class RecordListCallback extends ResponseCallback<BaseObjectBean<List<StaticRecordBean>>> {
    final RecordModelImpl model;
    final Callback callback;

    RecordListCallback(RecordModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<StaticRecordBean>>> response) {
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<List<StaticRecordBean>>> response) {
        super.onError(response);
        callback.onError(0, "网络错误");
    }
}
