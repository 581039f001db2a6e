/*
 * Runs when a delete confirmation is accepted: it asks the activity's presenter to remove the
 * chosen user, by app user id, from the activity's area.
 */
package com.easy.zhongzhong.ui.app.setting.mambermanager.member;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.bean.UserInfoBean;

class ConfirmDeleteManagerListener implements MaterialDialog.SingleButtonCallback {
    final ManagerLongClickListener listener;
    final UserInfoBean user;

    ConfirmDeleteManagerListener(ManagerLongClickListener listener, UserInfoBean user) {
        this.listener = listener;
        this.user = user;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        // Uses the bean captured when this dialog was built, not the activity's mUserInfo, so a
        // later long press cannot change which user this dialog deletes.
        listener.activity.mManagerImpl.deleteManager(user.getAppUserId(),listener.activity.mAreaId);
    }
}
