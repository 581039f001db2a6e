/*
 * Handles the result of a version check started from the settings screen. Network and server
 * errors become toasts, and the new-version dialog opens only when a higher build is reported.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.appcontroller.utils.apk.ApkUpdateManager;

class CheckVersionCallback implements ApkUpdateManager.VersionCheckListener {
  final CheckVersionClickListener checkVersionClickListener;

  CheckVersionCallback(CheckVersionClickListener checkVersionClickListener) {
    this.checkVersionClickListener = checkVersionClickListener;
  }

  @Override
  public void onHttpError() {
    ToastUtils.makeText(checkVersionClickListener.settingActivity.getActivity(), "网络请求失败");
  }

  @Override
  public void onResponseFail(String message) {
    ToastUtils.makeText(checkVersionClickListener.settingActivity.getActivity(), message);
  }

  @Override
  public void onResponse(boolean haveHigh) {
    // Both conditions must hold: the check must flag a newer version and the target must exceed
    // the installed one, so target 12 against installed 12 shows nothing.
    if (!haveHigh || ApkUpdateManager.singleton().getTargetVersion() <= ApkUpdateManager.singleton().getNowVersion()) {
      return;
    }

    new NewVersionDialog().show(checkVersionClickListener.settingActivity.getSupportFragmentManager(), "NewVersion");
  }
}
