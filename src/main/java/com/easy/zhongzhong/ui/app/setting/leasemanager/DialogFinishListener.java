/*
 * Closes the lease-info screen when the dialog's button is pressed: onClick ignores both the
 * dialog and which button was used, and just finishes the activity it was given.
 */
package com.easy.zhongzhong.ui.app.setting.leasemanager;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

//提示面板完成按钮的点击监听
class DialogFinishListener implements MaterialDialog.SingleButtonCallback {

    final LeaseInfoActivity activity;

    DialogFinishListener(LeaseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        activity.getActivity().finish();
    }
}
