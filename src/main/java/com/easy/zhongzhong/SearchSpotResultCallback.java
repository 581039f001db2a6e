/*
 * Delivers the first page of a spot search to the view through getSearchSpotSucceed. Errors report
 * only their message to getDataFailed.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.SpotBean;

import java.util.List;

class SearchSpotResultCallback implements Callback<BaseObjectBean<List<SpotBean>>> {
    final SpotSearchPresenterImpl presenter;

    SearchSpotResultCallback(SpotSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<SpotBean>> data) {
        // Nothing is delivered while getView returns null.
        if (presenter.getView() != null) {
            presenter.getView().getSearchSpotSucceed(data.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getDataFailed(msg);
        }
    }
}
