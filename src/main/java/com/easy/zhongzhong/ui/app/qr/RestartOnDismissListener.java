/*
 * Dialog dismiss handler that calls restart on the activity, so the camera preview resumes and the
 * user can scan again after a bad code.
 */
package com.easy.zhongzhong.ui.app.qr;

import android.content.DialogInterface;

class RestartOnDismissListener implements DialogInterface.OnDismissListener {
    final OpenCarQRActivity activity;

    RestartOnDismissListener(OpenCarQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.restart();
    }
}
