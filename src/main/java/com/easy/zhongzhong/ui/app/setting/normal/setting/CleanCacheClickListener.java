/*
 * Clears the app's internal cache from the settings screen and then shows a completion toast; the
 * toast follows the call directly, without checking its outcome.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.view.View;

import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.CacheCleaner;

class CleanCacheClickListener implements View.OnClickListener {
  final SettingActivity settingActivity;

  CleanCacheClickListener(SettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onClick(View v) {
    CacheCleaner.cleanInternalCache(settingActivity.getActivity());
    ToastUtils.makeText("清理完成");
  }
}
