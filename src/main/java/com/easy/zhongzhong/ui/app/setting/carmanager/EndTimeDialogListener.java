/*
 * After the user confirms ending billing, opens a date-and-time picker around the submitted repair
 * time. The picked value goes to EndTimeSetListener, which starts the billing-end request.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.R;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;

/**
 * 结束计费 选择结束时间
 */
class EndTimeDialogListener implements MaterialDialog.SingleButtonCallback {

    final EndRideClickListener outer;

    EndTimeDialogListener(EndRideClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        TimePickerDialog timePickerDialog;
        // The repair submission time is both the picker's initial value and the centre of its
        // allowed range.
        long currenttime = outer.activity.mCarInfoImpl.getSubmitRepairTime();
        // 可选范围为报修时间前后各360天
        timePickerDialog = new TimePickerDialog.Builder()
                .setCallBack(new EndTimeSetListener(this))
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择计费结束时间")
                .setMinMillseconds(currenttime - 30l * 24 * 60 * 60 * 1000 * 12)
                .setMaxMillseconds(currenttime + 30l * 24 * 60 * 60 * 1000 * 12)
                .setCurrentMillseconds(currenttime)
                .setThemeColor(outer.activity.getResources().getColor(R.color.hint_main))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(outer.activity.getResources().getColor(R.color.timetimepicker_default_text_color))
                .setWheelItemTextSelectorColor(outer.activity.getResources().getColor(R.color.main))
                .setWheelItemTextSize(12)
                .build();
        // The picker is a fragment, so it is shown through the activity's support fragment
        // manager.
        timePickerDialog.show(outer.activity.getSupportFragmentManager(), "tag");
    }
}
