/*
 * Handles every permission request after the first: retries, and the request made on return from
 * settings. It proceeds on success, or when the denied permissions turn out to be held. Otherwise
 * it picks one of two dialogs depending on whether the denial is permanent.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class SplashPermissionListener implements PermissionListener {

    final SplashActivity activity;

    SplashPermissionListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        // Success counts only for REQUEST_CODE_PERMISSION; any other code is ignored.
        switch (requestCode) {
            case SplashActivity.REQUEST_CODE_PERMISSION:
                activity.sendGoTurnMsg();
                break;

        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // Permissions reported as denied but held by hasPermission lead to the jump, the same as a
        // success.
        if (AndPermission.hasPermission(activity.getActivity(), deniedPermissions)) {//有权限
            activity.sendGoTurnMsg();
        } else {//没有权限
            switch (requestCode) {
                case SplashActivity.REQUEST_CODE_PERMISSION:
                    // This dialog appears only for an ordinary denial: a plain retry prompt whose
                    // buttons are DeniedRetryListener and DeniedExitListener.
                    if (!AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {
                        new MaterialDialog.Builder(activity.getActivity())
                                .title("授权失败")
                                .content("定位或文件权限被拒绝，应用无法正常使用，是否重新授权！")
                                .positiveText("再次授权")
                                .negativeText("退出")
                                .cancelable(false)//点返回键屏蔽效果
                                .canceledOnTouchOutside(false)//点击外部屏蔽效果
                                .onPositive(new DeniedRetryListener(this))
                                .onNegative(new DeniedExitListener(this))
                                .show();
                    }
                    break;
            }
            // This check is the opposite of the one above, so REQUEST_CODE_PERMISSION gets exactly
            // one dialog. Example: the user ticked "don't ask again", so this is true and the
            // settings dialog shows. OpenSettingsListener then starts settings with
            // REQUEST_CODE_SETTING, onActivityResult requests again, and the outcome returns here.
            // For any other request code, only this branch can show a dialog.
            if (AndPermission.hasAlwaysDeniedPermission(activity, deniedPermissions)) {//用户拒绝过权限申请，而且点击了不再提醒（以后不再询问）
                new MaterialDialog.Builder(activity.getActivity())
                        .title("授权失败")
                        .content("定位或文件授权被拒绝，请您到设置页手动授权，否则应用无法正常使用！")
                        .positiveText("再次授权")
                        .negativeText("退出")
                        .cancelable(false)//点返回键屏蔽效果
                        .canceledOnTouchOutside(false)//点击外部屏蔽效果
                        .onPositive(new OpenSettingsListener(this))
                        .onNegative(new AlwaysDeniedExitListener(this))
                        .show();
            }
        }
    }
}
