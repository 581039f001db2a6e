/*
 * Click handler that closes the car location screen by finishing its activity.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.view.View;

class CloseClickListener implements View.OnClickListener {
    final CarLocationActivity activity;

    CloseClickListener(CarLocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
