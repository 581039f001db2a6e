/*
 * Delivers a province's first page of areas to the view through getSpotSucceed. Failures go to
 * getDataFailed with the message only.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.List;

class SpotResultCallback implements Callback<BaseObjectBean<List<AreaBean>>> {
    final SpotSearchPresenterImpl presenter;

    SpotResultCallback(SpotSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<AreaBean>> data) {
        // A null view drops the result.
        if (presenter.getView() != null) {
            presenter.getView().getSpotSucceed(data.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getDataFailed(msg);
        }
    }
}
