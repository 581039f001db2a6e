/*
 * Click handler for the second tab. It passes index 1 and the clicked view, which must be a
 * TextView, to tabSelect.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;
import android.widget.TextView;

class SecondTabClickListener implements View.OnClickListener {
    final CarManagerListActivity activity;

    SecondTabClickListener(CarManagerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.tabSelect(1,(TextView)v);
    }
}
