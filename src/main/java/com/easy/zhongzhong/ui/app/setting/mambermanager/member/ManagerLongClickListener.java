/*
 * Handles a long press on a manager row. It records the pressed position and bean on the activity,
 * then, for a valid row, shows a non-cancelable dialog with that manager's phone number; the
 * positive button deletes through ConfirmDeleteManagerListener.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.easy.appcontroller.bean.UserInfoBean;

class ManagerLongClickListener implements BaseQuickAdapter.OnItemLongClickListener {
    final MemberManagerActivity activity;

    ManagerLongClickListener(MemberManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        UserInfoBean bean = activity.mManagerAdapter.getItem(position);
        // Position and bean are written to the activity before the validity check, so a press at
        // -1 or on a null item still overwrites both.
        activity.mPosition = position;
        activity.mUserInfo = bean;

        if (position == -1 || bean == null) {
            return false;
        }

        new MaterialDialog.Builder(activity.getActivity())
                .title("删除确认")
                .content("您删除的管理员手机号为："+bean.getMobile())
                .positiveText("删除")
                .negativeText("取消")
                .cancelable(false)
                .onPositive(new ConfirmDeleteManagerListener(this,bean))
                .show();

        // Returns false even after showing the dialog, so the long press is reported as not
        // consumed.
        return false;
    }
}
