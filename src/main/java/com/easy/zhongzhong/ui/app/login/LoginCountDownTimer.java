/*
 * Shows the resend countdown on the activity's mTvTime: each tick writes "重发" with the whole
 * seconds left, and on finish restores the plain label and re-enables the view.
 */
package com.easy.zhongzhong.ui.app.login;

import com.easy.appcontroller.utils.CustomCountDownTimer;

class LoginCountDownTimer extends CustomCountDownTimer {
    final LoginActivity activity;

    LoginCountDownTimer(LoginActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    protected void onTick(long timeMillis) {
        // Integer division drops the fraction, so 59500 ms left shows as "重发59s".
        activity.mTvTime.setText("重发" + timeMillis / 1000 + "s");
    }

    @Override
    protected void onFinish() {
        activity.mTvTime.setText("重发");
        activity.mTvTime.setEnabled(true);
    }

}
