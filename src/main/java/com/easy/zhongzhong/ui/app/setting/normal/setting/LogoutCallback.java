/*
 * Handles the reply to a logout request. On success and on error alike it closes the progress
 * dialog, shows a success toast, replaces the stored user info with an empty UserInfoBean,
 * unregisters the device from push and finishes the settings screen.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.JsonCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushManager;

class LogoutCallback extends JsonCallback<BaseObjectBean<String>> {
    /**
     * Gives access to the settings activity that is finished once the reply arrives.
     */
    final LogoutClickListener listener;
    /**
     * Progress dialog shown while the request runs; both callbacks dismiss it first.
     */
    final MaterialDialog dialog;

    LogoutCallback(LogoutClickListener listener, MaterialDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Response<BaseObjectBean<String>> response) {
        this.dialog.dismiss();
        ToastUtils.makeText("登出成功");
        // A blank bean replaces the stored user, so later reads of the global user info see no
        // logged-in data.
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        XGPushManager.unregisterPush(BaseApplication.instance.get());
        this.listener.settingActivity.finish();
    }

    // logout is treated as successful locally even when the request fails
    @Override
    public void onError(Response<BaseObjectBean<String>> response) {
        super.onError(response);
        this.dialog.dismiss();
        ToastUtils.makeText("登出成功");
        GlobalVar.upgradeUserInfo(new UserInfoBean());
        XGPushManager.unregisterPush(BaseApplication.instance.get());
        this.listener.settingActivity.finish();
    }
}
