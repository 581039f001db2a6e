/*
 * Passes the data of a successful map-points response to getMapPointsSuccessed on the main view,
 * but only while the presenter still has a view attached.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.bean.MainMapPointsBean;

class MapPointsViewCallback implements Callback<BaseObjectBean<MainMapPointsBean>>{

    final MainPresenterImpl presenter;

    MapPointsViewCallback(MainPresenterImpl presenter){
        this.presenter = presenter;
    }

    @Override
    public void onSuccessed(BaseObjectBean<MainMapPointsBean> response) {
        if (presenter.getView()!=null){
            presenter.getView().getMapPointsSuccessed(response.getData());
        }
    }

    @Override
    public void onError(int errorCode, String msg) {

    }
}
