/*
 * Dialog button callback that closes the car info screen by finishing the activity returned from
 * getActivity, whichever button it is attached to.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 关闭当前activity事件
 */
class FinishActivityDialogListener implements MaterialDialog.SingleButtonCallback {

    final CarInfoActivity activity;

    FinishActivityDialogListener(CarInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.getActivity().finish();
    }
}
