/*
 * Delivers the manager list, or the failure message, to the presenter's view. When getView returns
 * null, the result is dropped instead of being delivered.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.bean.UserInfoBean;

import java.util.List;

class ManagerListListener implements Callback<List<UserInfoBean>> {
    final ManagerPresenterImpl presenter;

    ManagerListListener(ManagerPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(List<UserInfoBean> bean) {
        if (presenter.getView() != null) {
            presenter.getView().getManagersScuccessed(bean);
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getManagersFailed(msg);
        }
    }
}
