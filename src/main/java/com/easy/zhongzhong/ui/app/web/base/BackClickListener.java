/*
 * Closes the web screen when the toolbar back button is tapped, without walking the page history
 * that onBackPressed uses.
 */
package com.easy.zhongzhong.ui.app.web.base;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final BaseWebActivity activity;

    BackClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
