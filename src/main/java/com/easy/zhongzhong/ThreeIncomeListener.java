/*
 * Unwraps the income-statistics wrapper with getData and shows it through the presenter's view, or
 * shows the failure message. When getView returns null both paths do nothing, and the numeric
 * error code is dropped.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.StaticThreeIncome;

class ThreeIncomeListener implements Callback<BaseObjectBean<StaticThreeIncome>> {
    final RecordPresenterImpl presenter;

    ThreeIncomeListener(RecordPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<StaticThreeIncome> bean) {
        if (presenter.getView() != null) {
            presenter.getView().getThreeInComeSuccessed(bean.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getThreeInComeFailed(msg);
        }
    }
}
