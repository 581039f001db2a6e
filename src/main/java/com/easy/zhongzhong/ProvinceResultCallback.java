/*
 * Delivers the province list to the presenter's view. Failures go to the shared getDataFailed
 * rather than a dedicated hook.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.ProvinceModel;

import java.util.List;

class ProvinceResultCallback implements Callback<BaseObjectBean<List<ProvinceModel>>> {
    final SpotSearchPresenterImpl presenter;

    ProvinceResultCallback(SpotSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<List<ProvinceModel>> data) {

        // Skipped when the view is null. Only the list inside the bean reaches the view.
        if (presenter.getView() != null) {
            presenter.getView().getProvinceSucceed(data.getData());
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (presenter.getView() != null) {
            presenter.getView().getDataFailed(msg);
        }
    }
}
