/*
 * Takes the date chosen in a time picker dialog on the publish guide screen, stores it on the
 * activity and shows it in the start time text view.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.TimeUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.listener.OnDateSetListener;

class StartTimeSetListener implements OnDateSetListener {
    final PublishGuideActivity activity;

    StartTimeSetListener(PublishGuideActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onDateSet(TimePickerDialog dialog, long millseconds)
    {
        LogUtils.e(">>>>>millseconds = " + millseconds);
        // Stores the raw milliseconds; the submit listener treats -1 in this field as no time
        // chosen.
        activity.mSelectTime = millseconds;

        activity.tvStartTime.setText(TimeUtils.milliseconds2String(millseconds, TimeUtils.DATE_TIME_HHMM));
    }
}
