/*
 * Reports the end-of-billing result to the repair view, ignoring the body on success and passing
 * the error text on failure. Nothing is reported if the presenter no longer has a view.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class EndCarCastPresenterCallback implements Callback<BaseObjectBean<String>>{
    final CarRepairPresenterImpl presenter;
    EndCarCastPresenterCallback(CarRepairPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccessed(BaseObjectBean<String> stringBaseObjectBean) {
        // The view may be gone by the time the reply arrives, hence the check on both paths.
        if (presenter.getView() != null){
            presenter.getView().endCarCastSuccessed();
        }
    }

    @Override
    public void onError(int code, String error) {
        if (presenter.getView() != null){
            presenter.getView().endCarCastFailed(error);
        }
    }
}
