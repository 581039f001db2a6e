/*
 * Opens the statistics activity's money dialog for today's income, showing the text the today
 * income view currently holds.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager;

import android.view.View;

class TodayMoneyClickListener implements View.OnClickListener {
    final StatisticsActivity activity;

    TodayMoneyClickListener(StatisticsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        activity.showMoneyDialog("今日收益(元)", activity.mTvTodayMoney.getText().toString());
    }
}
