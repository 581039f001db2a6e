/*
 * Hands the data of a ride-cost response to the main view's getRideCostSuccessed, provided the
 * presenter still has a view attached. Because RideCostRequestCallback checks no status, this runs
 * for every delivered body.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.UserBikeBean;

class RideCostViewCallback implements Callback<BaseObjectBean<UserBikeBean>>{

    final MainPresenterImpl presenter;

    RideCostViewCallback(MainPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<UserBikeBean> response) {
        if (presenter.getView()!=null){
            presenter.getView().getRideCostSuccessed(response.getData());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {

    }
}
