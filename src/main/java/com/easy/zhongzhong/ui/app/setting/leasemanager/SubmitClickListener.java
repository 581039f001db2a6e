/*
 * Checks the publish guide form on click and, when every field is filled, shows the activity's
 * dialog and asks its presenter to publish the entered values with the scenic area id.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.DebouncedClickListener;
import com.easy.zhongzhong.StringUtils;

class SubmitClickListener extends DebouncedClickListener {
    final PublishGuideActivity activity;

    SubmitClickListener(PublishGuideActivity activity)
    {
        super();
        this.activity = activity;
    }

    @Override
    public void onSubClick(View v)
    {
        String tel = activity.etTel.getText().toString().trim();
        String verifField = activity.etVerification.getText().toString().trim();
        String strTotalCar = activity.etTotalCar.getText().toString().trim();
        // Any field that is blank after trimming, or a start time still at -1, stops the submit
        // with a toast and sends no request.
        if (StringUtils.isEmpty(tel) || StringUtils.isEmpty(verifField) || StringUtils.isEmpty(strTotalCar) ||  -1 == activity.mSelectTime)
        {
            ToastUtils.makeText("请完善信息");
            return;
        }
        activity.mDialog.show();
        activity.mImpl.publishGuide(tel, verifField, activity.scenicAreaId, strTotalCar, activity.mSelectTime);
    }
}
