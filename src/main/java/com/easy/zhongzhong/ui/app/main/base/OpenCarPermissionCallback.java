/*
 * Receives the permission result from AndPermission. When the app holds the listed permissions, it
 * toasts success and opens OpenCarQRActivity for scanning; otherwise it toasts that authorization
 * failed.
 */
package com.easy.zhongzhong.ui.app.main.base;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.ui.app.qr.OpenCarQRActivity;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

class OpenCarPermissionCallback implements PermissionListener {

    final BaseMainMapUIController controller;

    OpenCarPermissionCallback(BaseMainMapUIController controller) {
        this.controller = controller;
    }

    @Override
    public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
        if (AndPermission.hasPermission(controller.getActivity(), grantPermissions)) {
            ToastUtils.makeText("授权成功");
            controller.startActivity(new Intent(controller.getActivity(), OpenCarQRActivity.class));
        } else {
            ToastUtils.makeText("授权失败");
        }
    }

    @Override
    public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
        // Both callbacks decide by asking AndPermission.hasPermission about the list they receive,
        // so this failure callback still opens the scanner when that check finds the permissions
        // held.
        if (AndPermission.hasPermission(controller.getActivity(), deniedPermissions)) {
            ToastUtils.makeText("授权成功");
            controller.startActivity(new Intent(controller.getActivity(), OpenCarQRActivity.class));
        } else {
            ToastUtils.makeText("授权失败");
        }
    }
}
