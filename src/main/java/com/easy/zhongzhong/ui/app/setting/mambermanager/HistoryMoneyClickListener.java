/*
 * Opens the statistics activity's money dialog for historical income, showing the text the history
 * income view currently holds.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

class HistoryMoneyClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    HistoryMoneyClickListener(StatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showMoneyDialog("历史收益(元)", activity.mTvHistoryMoney.getText().toString());
    }
}
