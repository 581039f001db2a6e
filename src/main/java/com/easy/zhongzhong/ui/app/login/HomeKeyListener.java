/*
 * Finishes the login activity when HomeKeyWatcher reports either a short or a long press of the
 * home key, so leaving through home ends the login flow.
 */
package com.easy.zhongzhong.ui.app.login;

import com.easy.zhongzhong.HomeKeyWatcher;

class HomeKeyListener implements HomeKeyWatcher.OnHomePressedListener {
    final LoginActivity activity;

    HomeKeyListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHomePressed() {
        activity.finish();
    }

    @Override
    public void onHomeLongPressed() {
        activity.finish();
    }
}
