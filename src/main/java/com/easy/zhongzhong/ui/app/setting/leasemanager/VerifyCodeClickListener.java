/*
 * Requests a verification code for the typed phone number when the code button is tapped.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

import com.easy.appcontroller.utils.CustomCountDownTimer;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.DebouncedClickListener;
import com.easy.zhongzhong.StringUtils;

class VerifyCodeClickListener extends DebouncedClickListener {
    final PublishGuideActivity activity;

    VerifyCodeClickListener(PublishGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubClick(View v) {
        String tel = activity.etTel.getText().toString().trim();
        // A blank number, after trimming spaces, only shows a prompt.
        if (StringUtils.isEmpty(tel)) {
            ToastUtils.makeText("请输入手机号");
            return;
        }
        // While the 60-second countdown runs, taps are ignored; otherwise the progress dialog
        // opens and the presenter sends the request.
        if (activity.countDownTimer.getTimerStatus() != CustomCountDownTimer.Status.RUNNING) {//非倒计时
            activity.mDialog.show();
            activity.mImpl.getVerifyCode(tel);
        }
    }
}
