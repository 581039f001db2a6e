/*
 * Handles the result of an app version check: a toast on a network error, nothing on a reported
 * failure, and a new-version dialog when a check succeeds and finds a newer build.
 */
package com.easy.zhongzhong.ui.app.main;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.utils.apk.ApkUpdateManager;
import com.easy.zhongzhong.ui.app.setting.normal.setting.NewVersionDialog;

class ApkUpdateCallback implements ApkUpdateManager.VersionCheckListener {
    final MainActivity activity;

    ApkUpdateCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onHttpError() {
        ToastUtils.makeText(activity.getActivity(), "网络请求失败");
    }

    @Override
    public void onResponseFail(String errStr) {
    }

    @Override
    public void onResponse(boolean isSuccess) {
        if (isSuccess) {
            // Only a strictly greater target version opens the dialog. For example, target 12
            // against current 11 shows it, while equal versions show nothing.
            if (ApkUpdateManager.singleton().getTargetVersion() > ApkUpdateManager.singleton().getNowVersion()) {
                NewVersionDialog newVersionDialog = new NewVersionDialog();
                newVersionDialog.show(activity.getSupportFragmentManager(), "NewVersion");
            }
        }
    }
}
