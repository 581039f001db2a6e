/*
 * Turns the reply to JustOpenQrActivity's unlock request into toasts, and uses that activity to
 * restart scanning and to reach its progress dialog.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager.qr;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.JsonCallback;
import com.easy.zhongzhong.bean.OpenCarBean;
import com.lzy.okgo.model.Response;

/**
 * Handles the unlock response. Every answer closes the opening dialog; status 10001 restarts
 * scanning and reports success.
 */
class OpenCarCallback extends JsonCallback<BaseObjectBean<OpenCarBean>> {

    final JustOpenQrActivity activity;

    OpenCarCallback(JustOpenQrActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<OpenCarBean>> response) {
        // A null body, or any error while reading it, ends in the generic failure toast.
        try {
            BaseObjectBean<OpenCarBean> bean = response.body();
            if (bean.getStatus() == 10001) {
                activity.restart();
                ToastUtils.makeText("开锁成功");
            } else {
                // Any other status shows the server's own message.
                ToastUtils.makeText(bean.getMsg());
            }
        } catch (Exception e) {
            ToastUtils.makeText("开锁失败");
        }
    }

    @Override
    public void onError(Response<BaseObjectBean<OpenCarBean>> response) {
        super.onError(response);
        ToastUtils.makeText("开锁失败");
    }

    @Override
    public void onFinish() {
        // OkGo calls onFinish after either onSuccess or onError, so the dialog closes on both
        // paths.
        activity.mCarOpeningDialog.dismiss();
    }
}
