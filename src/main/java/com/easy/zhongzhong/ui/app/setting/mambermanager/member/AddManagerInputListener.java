/*
 * Second step of adding a manager: once a phone number has been entered, it shows a non-cancelable
 * confirmation dialog that echoes the number, and only the positive button passes it on to
 * ConfirmAddManagerListener.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;

class AddManagerInputListener implements MaterialDialog.InputCallback {
    final AddManagerClickListener clickListener;

    AddManagerInputListener(AddManagerClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
        // The activity is reached through the owning AddManagerClickListener; the negative button
        // has no callback, so cancelling just closes the dialog and nothing is sent.
        new MaterialDialog.Builder(clickListener.activity.getActivity())
                .title("再次确认")
                .content("您添加的管理员手机号为：\n" + input.toString())
                .positiveText("确认添加")
                .negativeText("取消")
                .cancelable(false)
                .onPositive(new ConfirmAddManagerListener(this,input))
                .show();
    }
}
