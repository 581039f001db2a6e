/*
 * Forwards the endCost outcome to the main view. Success calls endCostSuccessed without passing
 * any response data, and failure passes only the message to endCostFailed. Both calls are skipped
 * once the presenter has no view attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

class EndCostViewCallback implements Callback<BaseObjectBean<String>>{

    final MainPresenterImpl presenter;

    EndCostViewCallback(MainPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<String> response) {
        if (presenter.getView()!=null){
            presenter.getView().endCostSuccessed();
        }
    }

    @Override
    public void onError(int errorCode, String msg) {
        if (presenter.getView()!=null){
            presenter.getView().endCostFailed(msg);
        }
    }
}
