/*
 * Handles the parsed reply of the message-list request. Status 10001 forwards the whole
 * BaseObjectBean to the callback, and any other status forwards the status and the server's
 * message. A request error reports code 0 with a generic message after the base class's own
 * onError has run.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MessageBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class MessageCallback extends ResponseCallback<BaseObjectBean<List<MessageBean>>> {

    final MessageModelImpl model;
    final Callback callback;

    MessageCallback(MessageModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<MessageBean>>> response) {
        int status = response.body().getStatus();
        // Only 10001 counts as success; the list inside the bean is not inspected here.
        if (status == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(status, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<List<MessageBean>>> response) {
        super.onError(response);
        callback.onError(0, "网络请求失败");
    }

}
