/*
 * Reloads the record list from its first page when the error view it is attached to is tapped.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    RetryClickListener(StatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.onRefresh();
    }
}
