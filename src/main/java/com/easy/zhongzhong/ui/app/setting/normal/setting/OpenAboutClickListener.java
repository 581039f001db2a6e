/*
 * Opens AboutActivity when the about row on the settings screen is tapped, starting it from the
 * settings activity.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.content.Intent;
import android.view.View;

class OpenAboutClickListener implements View.OnClickListener {
  final SettingActivity settingActivity;

  OpenAboutClickListener(SettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onClick(View v) {
    settingActivity.startActivity(new Intent(settingActivity.getActivity(), AboutActivity.class));
  }
}
