/*
 * Delivers the endUseBike result to the main view: the response's Double data goes to
 * endUseBikeSuccessed as the cost, or the error code and message go to endUseBikeFailed. Nothing
 * happens once the presenter has no view.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class EndUseBikeViewCallback implements Callback<BaseObjectBean<Double>>{

    final MainPresenterImpl presenter;

    EndUseBikeViewCallback(MainPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<Double> response) {
        if (presenter.getView()!=null) {
            presenter.getView().endUseBikeSuccessed(response.getData());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (presenter.getView()!=null) {
            presenter.getView().endUseBikeFailed(errorCode, msg);
        }
    }
}
