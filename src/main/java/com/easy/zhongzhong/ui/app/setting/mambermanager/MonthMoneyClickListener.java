/*
 * Opens the statistics activity's money dialog for this month's income, showing the text the month
 * income view currently holds.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

class MonthMoneyClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    MonthMoneyClickListener(StatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showMoneyDialog("本月收益(元)", activity.mTvMonthMoney.getText().toString());
    }
}
