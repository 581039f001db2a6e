/*
 * Closes the OpenCarQRActivity it was built with whenever onDismiss fires; the no-money dialog
 * uses it, so dismissing that dialog leaves the scan screen.
 */
package com.easy.zhongzhong.ui.app.qr;

import com.easy.zhongzhong.DismissListener;

class FinishOnDismissListener implements DismissListener {
    final OpenCarQRActivity activity;

    FinishOnDismissListener(OpenCarQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.finish();
    }
}
