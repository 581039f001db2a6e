/*
 * Closes the login screen when the bound view is clicked, by calling finish on the LoginActivity
 * it was built with.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final LoginActivity activity;

    CloseClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }

}
