/*
 * Click handler for the error view: a tap retries by reloading the check list from page 1.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

class ErrorViewRefreshListener implements View.OnClickListener {
    final CheckListActivity activity;

    ErrorViewRefreshListener(CheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onRefresh();
    }
}
