/*
 * Declares the order-list screen's three roles. The view receives either the order list or an
 * error message. The presenter takes the page number and size as strings, and the model performs
 * the request and reports through a Callback carrying the whole response bean, which the
 * presenter's listener unwraps.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.OrderInfoBean;

import java.util.List;

public interface OrderCheckContract {

    interface OrderCheckView extends BaseView {
        void getCheckListSuccessed(List<OrderInfoBean> result);
        void getCheckListFailed(String msg);
    }

    abstract class OrderCheckPresenter extends BasePresenter<OrderCheckView, OrderCheckModel> {
        public abstract void getCheckList(String pageNo, String pageSize);
    }

    abstract class OrderCheckModel extends BaseModel {
        public abstract void getCheckList(String pageNo, String pageSize, Callback<BaseObjectBean<List<OrderInfoBean>>> listCallback);
    }

}
