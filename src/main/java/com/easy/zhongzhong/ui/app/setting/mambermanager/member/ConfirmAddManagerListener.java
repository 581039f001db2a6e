/*
 * Last step of adding a manager: when the confirmation dialog's positive button is pressed, it
 * asks the activity's presenter to add the entered phone number to the activity's area.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

class ConfirmAddManagerListener implements MaterialDialog.SingleButtonCallback {
    final AddManagerInputListener inputCallback;
    final CharSequence input;

    ConfirmAddManagerListener(AddManagerInputListener inputCallback, CharSequence input) {
        this.inputCallback = inputCallback;
        this.input = input;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // The number goes to the presenter exactly as typed; the first dialog has already limited
        // it to eleven characters.
        inputCallback.clickListener.activity.mManagerImpl.addManager(input.toString(),inputCallback.clickListener.activity.mAreaId);
    }
}
