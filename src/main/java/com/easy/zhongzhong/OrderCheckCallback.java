/*
 * Receives the parsed order-list reply for OrderCheckModelImpl and turns it into one of the
 * Callback's two outcomes. A success passes on the whole bean, and every other outcome carries a
 * code and a message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.OrderInfoBean;
import com.lzy.okgo.model.Response;

import java.util.List;

class OrderCheckCallback extends ResponseCallback<BaseObjectBean<List<OrderInfoBean>>> {

    final OrderCheckModelImpl model;
    final Callback callback;

    OrderCheckCallback(OrderCheckModelImpl model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<List<OrderInfoBean>>> response) {
        // Only status 10001 counts as success; any other status goes to onError with the server's
        // message.
        int status = response.body().getStatus();
        if (status == 10001) {
            callback.onSuccessed(response.body());
        } else {
            callback.onError(status, response.body().getMsg());
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<List<OrderInfoBean>>> response) {
        super.onError(response);
        // Request failures report code 0 with "网络错误", a different text from the generic message
        // the other callbacks use; the listener receives it unchanged.
        callback.onError(0, "网络错误");
    }

}
