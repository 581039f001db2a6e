/*
 * Requests a verification code for the typed phone number; if the number is empty it only shows a
 * toast asking for one and sends nothing.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;

class GetCodeClickListener implements View.OnClickListener {
    final LoginActivity activity;

    GetCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String phone = activity.mEtPhone.getText().toString();
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.makeText("请输入手机号码");
        } else {
            // Starts the 60-second resend countdown and disables the resend view first, so it
            // cannot be clicked again until the timer's onFinish re-enables it; the fetching
            // dialog shown here is closed by getVerifCodeComplete or getVerifCodeError.
            activity.countDownTimer.start();
            activity.mTvTime.setEnabled(false);
            activity.mTvPhone.setText(phone);
            activity.mVerfiDialog.show();
            activity.mLoginDialog.dismiss();
            activity.mLoginImpl.getVerifCode(phone);
        }

    }

}
