/*
 * Relays the deposit order result to the wallet view, passing the data JSON text on success and
 * the message on failure. The code is ignored, and nothing happens when no view is attached.
 */
package com.easy.zhongzhong;

class DepositListener implements Callback<String> {

    final WalletPresenterImpl presenter;

    DepositListener(WalletPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(String result) {
        if (presenter.getView() != null) {
            presenter.getView().orderDepositSuccessed(result);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().orderDepositFailed(msg);
        }
    }

}
