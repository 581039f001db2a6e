/*
 * Requests an SMS verification code for an 11-character phone entry and switches from the login
 * dialog to the verification dialog. The view tag on mTvGetVerification holds the last phone a
 * code was sent to. While the shared countdown is running, entering that same number again only
 * reopens the verification page. A different number restarts the countdown and requests a new
 * code.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

import com.easy.appcontroller.utils.CustomCountDownTimer;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.StringUtils;

class SendCodeClickListener implements View.OnClickListener {

    final LoginActivity activity;

    SendCodeClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        final String strPhone = activity.mEtPhone.getText().toString();
        if (StringUtils.isEmpty(strPhone)) {
            ToastUtils.makeText("请输入手机号码");
        } else if (strPhone.length() != 11) {
            ToastUtils.makeText("请输入有效长度的手机号码");
        } else {
            if (activity.countDownTimer.getTimerStatus() != CustomCountDownTimer.Status.RUNNING) {
                activity.countDownTimer.start();
                // mTvTime stays disabled while the countdown runs, so no second request can start
                // from it.
                activity.mTvTime.setEnabled(false);
                activity.mTvPhone.setText(strPhone);
                activity.mVerfiDialog.show();
                activity.mLoginDialog.dismiss();
                activity.mLoginImpl.getVerifCode(strPhone);
                activity.mTvGetVerification.setTag(strPhone);
            } else {
                if (strPhone.equals(activity.mTvGetVerification.getTag())) {
                    activity.showVerifiPage();
                } else {
                    activity.countDownTimer.restart();
                    activity.mTvTime.setEnabled(false);
                    activity.mTvPhone.setText(strPhone);
                    activity.mVerfiDialog.show();
                    activity.mLoginDialog.dismiss();
                    activity.mLoginImpl.getVerifCode(strPhone);
                    activity.mTvGetVerification.setTag(strPhone);
                }
            }
        }
    }
}
