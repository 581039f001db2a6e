/*
 * Unwraps the area-list wrapper and passes its data list to the presenter's view, or passes the
 * error message on failure. If getView returns null nothing is delivered, and the error code is
 * discarded.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.AreaBean;

import java.util.List;

class SpotListener implements Callback<BaseObjectBean<List<AreaBean>>> {
    final SpotPresenterImpl presenter;

    SpotListener(SpotPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<AreaBean>> bean) {
        if (presenter.getView() != null) {
            presenter.getView().getSpotSuccessed(bean.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getSpotFailed(msg);
        }
    }
}
