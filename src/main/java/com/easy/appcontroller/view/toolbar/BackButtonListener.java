/*
 * Click handler for the toolbar's back image; when clicked, it asks the toolbar's Activity to
 * handle back.
 */
package com.easy.appcontroller.view.toolbar;

import android.app.Activity;
import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class BackButtonListener extends DebouncedClickListener {

    final CustomToolBar toolBar;

    BackButtonListener(CustomToolBar toolBar) {
        super();
        this.toolBar = toolBar;
    }

    @Override
    public void onSubClick(View v) {
        // A toolbar built with a context that is not itself an Activity, such as a wrapper or the
        // application context, fails this check, so the click does nothing.
        if (this.toolBar.context instanceof Activity) {
            ((Activity)this.toolBar.context).onBackPressed();
        }
    }
}
