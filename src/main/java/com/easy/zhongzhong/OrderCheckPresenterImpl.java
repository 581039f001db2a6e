/*
 * Connects the order-list screen to OrderCheckModelImpl, passing the page arguments through
 * unchanged with a new OrderCheckListener for each call, so the result reaches this presenter's
 * view.
 */
package com.easy.zhongzhong;

public class OrderCheckPresenterImpl extends OrderCheckContract.OrderCheckPresenter {

    @Override
    protected BaseModel createModel() {
        return createModelImpl();
    }

    protected OrderCheckContract.OrderCheckModel createModelImpl() {
        return new OrderCheckModelImpl();
    }

    @Override
    public void getCheckList(String pageNo, String pageSize) {
        getModel().getCheckList(pageNo, pageSize, new OrderCheckListener(this));
    }

}
