/*
 * Starts adding a manager to this screen's area. It opens a non-cancelable dialog that asks for a
 * phone number and passes the entry to AddManagerInputListener, which asks for a second
 * confirmation.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.text.InputType;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

class AddManagerClickListener implements View.OnClickListener {
    final MemberManagerActivity activity;

    AddManagerClickListener(MemberManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // inputRange(11, 11) lets the add button accept exactly eleven characters and no other
        // length; the false passed to input() disallows an empty entry.
        new MaterialDialog.Builder(activity.getActivity())
                .content("添加景区管理员")
                .inputType(InputType.TYPE_CLASS_PHONE)
                .inputRange(11, 11)
                .negativeText("取消")
                .positiveText("添加")
                .cancelable(false)
                .input("请输入新增管理员手机号", "", false, new AddManagerInputListener(this))
                .show();
    }
}
