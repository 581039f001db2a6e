/*
 * Reports the outcome of the registWX request to the login view, as the login callbacks do. User
 * info goes to loginComplete, the code and message go to loginError, and nothing happens when the
 * presenter has no view.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;

class RegistWXCallback implements Callback<BaseObjectBean<UserInfoBean>>{

    final LoginPresenterImpl presenter;

    RegistWXCallback(LoginPresenterImpl presenter){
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
