/*
 * Drives the resend countdown on the code button, which getVerifyCodeComplete starts. Each tick
 * shows the remaining whole seconds, and the finish re-enables the button.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import com.easy.appcontroller.utils.CustomCountDownTimer;

/**
 * 发送验证码
 */

class VerifyCountDownTimer extends CustomCountDownTimer {

    final PublishGuideActivity activity;

    VerifyCountDownTimer(PublishGuideActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    protected void onTick(long millisUntilFinished) {
        // Integer division truncates, so 59,400 ms remaining shows as 59.
        activity.getVerificationBtn.setText(String.format("重发%ss", millisUntilFinished / 1000));
    }

    @Override
    protected void onFinish() {
        activity.getVerificationBtn.setText("重发");
        activity.getVerificationBtn.setEnabled(true);
    }
}
