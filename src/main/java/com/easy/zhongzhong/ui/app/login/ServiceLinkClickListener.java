/*
 * Opens the service terms page in the app's own web view activity, started from the login screen.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

import com.easy.zhongzhong.ui.app.web.ZZWebviewActivity;

class ServiceLinkClickListener implements View.OnClickListener {

    final LoginActivity activity;

    ServiceLinkClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(ZZWebviewActivity.getIntent(activity.getActivity(), "http://www.company.example/service.html"));
    }
}
