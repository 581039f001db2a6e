/*
 * Back-arrow click handler; it finishes the BaseQRActivity it was built with and so closes the
 * scan screen.
 */
package com.easy.zhongzhong.ui.app.qr.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseQRActivity activity;

    BackClickListener(BaseQRActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }

}
