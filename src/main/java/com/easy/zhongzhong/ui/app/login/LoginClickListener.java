/*
 * Submits the verification-code form: with no WeChat unionid it logs in with the phone and code,
 * otherwise it registers the phone against the WeChat nickname and image held on LoginActivity.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The code comes from the edit box, but the phone is read from mTvPhone, the label
        // SendCodeClickListener fills when a code is requested.
        String strPass = activity.mEtVerification.getText().toString();
        if (StringUtils.isEmpty(strPass)) {
            ToastUtils.makeText("请输入验证码");
        } else {
            if (StringUtils.isEmpty(activity.mUnionid)) {
                activity.mLoginImpl.login(activity.mTvPhone.getText().toString(), strPass);
            } else {
                activity.mLoginImpl.registWX(activity.mTvPhone.getText().toString(), strPass, activity.mUnionid, activity.mNickName, activity.mImgUrl);
            }
        }
    }
}
