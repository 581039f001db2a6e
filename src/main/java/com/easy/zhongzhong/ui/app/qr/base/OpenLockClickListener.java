/*
 * Unlock button handler that defers to the subclass's analyzeBtn, which in OpenCarQRActivity
 * checks the typed number and requests unlocking.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.view.View;

class OpenLockClickListener implements View.OnClickListener {
    final BaseQRActivity activity;

    OpenLockClickListener(BaseQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.analyzeBtn();
    }
}
