/*
 * On dialog dismissal it calls restart on the activity, the same as RestartOnDismissListener, so
 * scanning resumes after a failed unlock.
 */
package com.easy.zhongzhong.ui.app.qr;

import android.content.DialogInterface;

class RetryOnDismissListener implements DialogInterface.OnDismissListener {
    final OpenCarQRActivity activity;

    RetryOnDismissListener(OpenCarQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.restart();
    }
}
