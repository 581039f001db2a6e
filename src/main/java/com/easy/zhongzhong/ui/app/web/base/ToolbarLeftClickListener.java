/*
 * Makes the toolbar's left icon act like the back key: it steps back through the page history, or
 * closes the screen when none is left.
 */
package com.easy.zhongzhong.ui.app.web.base;

import android.view.View;

class ToolbarLeftClickListener implements View.OnClickListener {
    final BaseWebActivity activity;

    ToolbarLeftClickListener(BaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
