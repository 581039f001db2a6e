/*
 * Reports the outcome of the openId login to the login view: the response's user info goes to
 * loginComplete, or the code and message go to loginError. The result is dropped when the
 * presenter has no view attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;

class LoginWXCallback implements Callback<BaseObjectBean<UserInfoBean>>{

    final LoginPresenterImpl presenter;

    LoginWXCallback(LoginPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<UserInfoBean> response) {
        if (presenter.getView()!=null){
            presenter.getView().loginComplete(response.getData());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (presenter.getView()!=null){
            presenter.getView().loginError(errorCode,msg);
        }
    }
}
