/*
 * Tells the login view whether requesting a verification code worked. Success calls
 * getVerifCodeComplete without passing any response data, and failure passes only the message to
 * getVerifCodeError. Both calls need an attached view.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class VerifCodeCallback implements Callback<BaseObjectBean<String>>{

    final LoginPresenterImpl presenter;

    VerifCodeCallback(LoginPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<String> response) {
        if (presenter.getView()!=null){
            presenter.getView().getVerifCodeComplete();
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (presenter.getView()!=null){
            presenter.getView().getVerifCodeError(msg);
        }
    }
}
