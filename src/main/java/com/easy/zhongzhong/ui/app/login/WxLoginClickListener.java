/*
 * Starts WeChat authorization with the user-info scope. It stops with a toast when WeChat is not
 * installed, and shows the waiting dialog only when sendReq reports the request was handed to
 * WeChat.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

class WxLoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    WxLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        if (!activity.wxapi.isWXAppInstalled()) {
            ToastUtils.makeText("您还没有安装微信");
            return;
        }
        if (activity.wxapi.sendReq(req)) {
            activity.mWXDialog.show();
        }
    }
}
