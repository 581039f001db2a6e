/*
 * Reports a profile update to the user-info view. Success calls a method with no arguments, so any
 * returned data is discarded, and failure passes only the message. Both are skipped when no view
 * is attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class UpdateUserInfoListener implements Callback<BaseObjectBean<String>> {

    final UserInfoPresenterImpl presenter;

    UpdateUserInfoListener(UserInfoPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<String> result) {
        if (presenter.getView() != null) {
            presenter.getView().updateUserInfoSuccessed();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().updateUserInfoFailed(msg);
        }
    }

}
