/*
 * Receives the result of the first permission request from SplashActivity.checkPer. It proceeds
 * when the permissions are really held. Otherwise it either asks again or shows a dialog that
 * cannot be dismissed. That dialog offers a new request (PermissionRequestListener) or exit
 * (PermissionExitListener).
 */
package com.easy.zhongzhong.ui.app.splash;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.MaterialDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Permission;

import java.util.List;

class SplashPermissionCallback implements PermissionListener {

    final SplashActivity activity;

    SplashPermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        // A success report is checked against hasPermission. If the permissions are not actually
        // held, the request is repeated, with its result going to permissionListener instead of
        // here.
        if (!AndPermission.hasPermission(activity.getActivity(), grantPermissions)) {
            AndPermission.with(activity)
                    .requestCode(SplashActivity.REQUEST_CODE_PERMISSION)
                    .permission(Permission.LOCATION, Permission.STORAGE)
                    .callback(activity.permissionListener)
                    .start();
        } else {
            activity.sendGoTurnMsg();
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // A failure report can list permissions that hasPermission still finds held. In that case
        // it counts as success and the jump is queued.
        if (AndPermission.hasPermission(activity.getActivity(), deniedPermissions)) {//有权限
            activity.sendGoTurnMsg();
        } else {//没有权限
            new MaterialDialog.Builder(activity.getActivity())
                    .title("必要权限申请")
                    .content("为了您获得更好的用车体验，请授予定位和文件权限，否则应用无法正常使用！")
                    .positiveText("申请授权")
                    .negativeText("退出")
                    .cancelable(false)//点返回键屏蔽效果
                    .canceledOnTouchOutside(false)//点击外部屏蔽效果
                    .onPositive(new PermissionRequestListener(this))
                    .onNegative(new PermissionExitListener(this))
                    .show();
        }
    }
}
