/*
 * Runs when the user confirms the repair in the warning dialog. It hands a ConfirmRepairRunnable
 * to the activity's progress helper together with the mLlCheck view.
 */
package com.easy.zhongzhong.ui.app.setting.carmanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * 确认报修 对话框
 */
class ConfirmRepairDialogListener implements MaterialDialog.SingleButtonCallback {
    final ConfirmRepairClickListener outer;

    ConfirmRepairDialogListener(ConfirmRepairClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        outer.activity.showProgressDismiss(outer.activity.mLlCheck,new ConfirmRepairRunnable(this));
    }
}
