/*
 * Passes the balance to the wallet view on success, or the message on failure. The status code is
 * ignored, and nothing happens when no view is attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class MoneyListener implements Callback<BaseObjectBean<Double>> {

    final WalletPresenterImpl presenter;

    MoneyListener(WalletPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<Double> result) {
        if (presenter.getView() != null) {
            // getData's Double is unboxed into the view's double parameter, so the bean must carry
            // a value.
            presenter.getView().getMoneySuccessed(result.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getMoneyFailed(msg);
        }
    }

}
