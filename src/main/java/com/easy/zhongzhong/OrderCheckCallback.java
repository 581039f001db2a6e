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
        // There is no status check here: every parsed body, including server errors, goes to
        // onSuccessed.
        callback.onSuccessed(response.body());
    }

    @Override
    public void onError(Response<BaseObjectBean<List<OrderInfoBean>>> response) {
        super.onError(response);
        // Code 0 with a fixed message marks a transport failure.
        callback.onError(0, "网络错误");
    }

}
