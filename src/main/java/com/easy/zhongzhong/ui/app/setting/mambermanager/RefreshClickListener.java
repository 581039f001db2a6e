/*
 * Reloads the record list from its first page when the empty view it is attached to is tapped.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    RefreshClickListener(StatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onRefresh();
    }
}
