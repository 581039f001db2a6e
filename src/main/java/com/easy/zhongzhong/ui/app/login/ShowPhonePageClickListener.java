/*
 * Returns the login screen to its phone page on click through showLoginPhonePage, which also
 * clears any WeChat profile held by the activity.
 */
package com.easy.zhongzhong.ui.app.login;

import android.view.View;

class ShowPhonePageClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ShowPhonePageClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showLoginPhonePage();
    }

}
