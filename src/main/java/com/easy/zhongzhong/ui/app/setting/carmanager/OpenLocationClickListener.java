/*
 * Click handler on the car manager list that opens the car location screen, using the intent built
 * by CarLocationActivity.getNormalIntent.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.content.Intent;
import android.view.View;

class OpenLocationClickListener implements View.OnClickListener {
    final CarManagerListActivity activity;

    OpenLocationClickListener(CarManagerListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = CarLocationActivity.getNormalIntent(activity.getActivity());
        activity.startActivity(mIntent);
    }
}
