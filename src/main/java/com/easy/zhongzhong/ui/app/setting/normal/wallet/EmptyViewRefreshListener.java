/*
 * Click handler for the empty-list view: a tap reloads the check list from page 1 through
 * onRefresh.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

class EmptyViewRefreshListener implements View.OnClickListener {
    final CheckListActivity activity;

    EmptyViewRefreshListener(CheckListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.onRefresh();
    }
}
