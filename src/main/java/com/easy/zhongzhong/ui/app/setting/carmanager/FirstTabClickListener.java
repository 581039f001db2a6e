/*
 * Click handler for the first tab of the car manager list. It passes index 0 and the clicked view,
 * which must be a TextView, to tabSelect.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;
import android.widget.TextView;

class FirstTabClickListener implements View.OnClickListener {

    final CarManagerListActivity activity;

    FirstTabClickListener(CarManagerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tabSelect(0,(TextView)v);
    }
}
