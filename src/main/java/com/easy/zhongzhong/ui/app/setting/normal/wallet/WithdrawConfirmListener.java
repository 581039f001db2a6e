/*
 * Positive-button action of the withdraw dialog: asks the wallet presenter to withdraw for the
 * current user's id. Only the user id goes with the request, not the amount shown in the dialog.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.global.GlobalVar;

class WithdrawConfirmListener implements MaterialDialog.SingleButtonCallback {
    final WithdrawClickListener listener;

    WithdrawConfirmListener(WithdrawClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction dialogAction) {
        this.listener.activity.mWalletImpl.withdrawApply(GlobalVar.getUserInfo().getAppUserId());
    }
}
