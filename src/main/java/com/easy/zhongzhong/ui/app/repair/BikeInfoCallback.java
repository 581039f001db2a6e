/*
 * Handles the bike-info response and chains to a second request: the returned bike's id is passed
 * to getAdmianMobile, whose reply AdminMobileCallback handles. If the body or its data is null,
 * the resulting exception is caught and printed, and no phone lookup follows.
 */
package com.easy.zhongzhong.ui.app.repair;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.ResponseCallback;
import com.easy.zhongzhong.bean.BikeBean;
import com.lzy.okgo.model.Response;

/**
 * 报修车辆信息的callback
 */
class BikeInfoCallback extends ResponseCallback<BaseObjectBean<BikeBean>> {
    final RepairActivity activity;

    BikeInfoCallback(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<BikeBean>> response) {
        try {
            BikeBean bean = response.body().getData();
            activity.getAdmianMobile(bean.getBikeId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<BikeBean>> response) {
        super.onError(response);
    }
}
