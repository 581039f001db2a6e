/*
 * Final step of a bike lookup: unwraps the BikeBean from the reply and gives it to the repair
 * view, or passes the error text on. The error code is dropped because the view takes only the
 * message.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.BikeBean;

class GetCarInfoPresenterCallback implements Callback<BaseObjectBean<BikeBean>>{
    final CarRepairPresenterImpl presenter;
    GetCarInfoPresenterCallback(CarRepairPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccessed(BaseObjectBean<BikeBean> bikeBeanBaseObjectBean) {
        if (presenter.getView() != null){
            // Only the payload reaches the view; the wrapper's status and message are not looked
            // at.
            presenter.getView().getCarInfoSuccessed(bikeBeanBaseObjectBean.getData());
        }
    }

    @Override
    public void onError(int code, String error) {
        if (presenter.getView() != null){
            presenter.getView().getCarInfoFailed(error);
        }
    }
}
