/*
 * Shows the start-time picker when the start-time row is tapped. The picker is built once by
 * getStartTimePicker and reused on later taps.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.view.View;

class StartTimeClickListener implements View.OnClickListener {
    final PublishGuideActivity activity;

    StartTimeClickListener(PublishGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getStartTimePicker().show(activity.getSupportFragmentManager(), "tag");
    }
}
