/*
 * Reports a withdrawal application to the wallet view. Success calls a method with no arguments,
 * discarding any returned data, and failure passes only the message; nothing happens without an
 * attached view.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class WithdrawListener implements Callback<BaseObjectBean<String>> {

    final WalletPresenterImpl presenter;

    WithdrawListener(WalletPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<String> result) {
        if (presenter.getView() != null) {
            presenter.getView().withdrawApplySuccessed();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().withdrawApplyFailed(msg);
        }
    }

}
