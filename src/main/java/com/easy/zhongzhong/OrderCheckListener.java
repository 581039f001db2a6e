/*
 * Turns callback results into calls on OrderCheckPresenterImpl's view, passing only the bean's
 * data list on success and only the message on failure. The numeric code given to onError is not
 * used.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.OrderInfoBean;

import java.util.List;

class OrderCheckListener implements Callback<BaseObjectBean<List<OrderInfoBean>>> {

    final OrderCheckPresenterImpl presenter;

    OrderCheckListener(OrderCheckPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<OrderInfoBean>> result) {
        if (presenter.getView() != null) {
            // OrderCheckCallback lets only status 10001 through; nothing happens when no view is
            // attached.
            presenter.getView().getCheckListSuccessed(result.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        // Failures also need an attached view; errors that arrive after the view is gone are
        // dropped silently.
        if (presenter.getView() != null) {
            presenter.getView().getCheckListFailed(msg);
        }
    }

}
