/*
 * Handles the response to the request for the bike manager's phone number: on success it writes
 * the returned string into the admin-mobile text view and shows the admin row, whose text
 * DialAdminListener later dials.
 */
package com.easy.zhongzhong.ui.app.repair;

import android.view.View;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.zhongzhong.ResponseCallback;
import com.easy.zhongzhong.StringUtils;
import com.lzy.okgo.model.Response;

/**
 * 获取车辆负责人手机号的callback
 */
class AdminMobileCallback extends ResponseCallback<BaseObjectBean<String>> {
    final RepairActivity activity;

    AdminMobileCallback(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        try {
            //显示负责人手机号
            activity.mTvAdminMobile.setText(StringUtils.removeEmpty(response.body().getData()));
            // Made visible only after the text is set, so an exception while reading the body is
            // printed and the row is not shown by this call.
            activity.mLlAdminMobile.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
    }
}
