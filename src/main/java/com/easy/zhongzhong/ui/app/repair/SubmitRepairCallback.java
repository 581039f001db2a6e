/*
 * Handles the reply to the repair submission: on success it closes the upload dialog if it is
 * open, shows a success toast and finishes the activity. On error it runs the parent handler
 * first, then closes the dialog and shows the exception's message.
 */
package com.easy.zhongzhong.ui.app.repair;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.ResponseCallback;
import com.lzy.okgo.model.Response;

/**
 * 上传报修的callback
 */
class SubmitRepairCallback extends ResponseCallback<BaseObjectBean<String>> {
    final RepairActivity activity;

    SubmitRepairCallback(final RepairActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        if (activity.mUploadDialog.isShowing()) {
            activity.mUploadDialog.dismiss();
        }
        ToastUtils.makeText("报修成功");
        activity.finish();
    }

    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        // The try block means a failure while closing the dialog or reading the exception message
        // only prints a trace.
        try {
            if (activity.mUploadDialog.isShowing()) {
                activity.mUploadDialog.dismiss();
            }
            ToastUtils.makeText(response.getException().getMessage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
