/*
 * Passes the fetched UserInfoBean to the user-info view on success, or the message on failure. The
 * bean is unwrapped, the status code is ignored, and calls are dropped when the view is detached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;

class UserInfoListener implements Callback<BaseObjectBean<UserInfoBean>> {

    final UserInfoPresenterImpl presenter;

    UserInfoListener(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<UserInfoBean> result) {
        if (presenter.getView() != null) {
            presenter.getView().getUserInfoSuccessed(result.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getUserInfoFailed(msg);
        }
    }

}
