/*
 * Reports the open-car result to the view: the unwrapped OpenCarBean on success, or the code and
 * message on failure. Both are skipped if the view is gone.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.OpenCarBean;

class OpenCarCallback implements Callback<BaseObjectBean<OpenCarBean>> {
    final OpenCarPresenter presenter;
    OpenCarCallback(OpenCarPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<OpenCarBean> openCarBean) {
        if (presenter.getView() != null){
            presenter.getView().openCarSuccessed(openCarBean.getData());
        }
    }

    @Override
    public void onError(int code, String error) {
        if (presenter.getView() != null){
            // Unlike the repair callbacks, this one passes the error code to the view along with
            // the text.
            presenter.getView().openCarSFailed(code,error);
        }
    }
}
