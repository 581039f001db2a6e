/*
 * Starts a version check when the new-version row is tapped; the result arrives in
 * CheckVersionCallback, which reaches back to this listener's activity.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.view.View;

import com.easy.appcontroller.utils.apk.ApkUpdateManager;

class CheckVersionClickListener implements View.OnClickListener {
  final SettingActivity settingActivity;

  CheckVersionClickListener(SettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onClick(View v) {
    ApkUpdateManager.checkVersion(new CheckVersionCallback(this));
  }
}
