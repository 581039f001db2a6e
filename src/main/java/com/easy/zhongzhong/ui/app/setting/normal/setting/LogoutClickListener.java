/*
 * Asks the server to unregister the current user and shows a blocking spinner dialog while the
 * request runs. The spinner is handed to LogoutCallback along with this listener, so the callback
 * can close it when the response arrives.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.GlobalVar;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.zhongzhong.R;
import com.lzy.okgo.OkGo;

class LogoutClickListener implements View.OnClickListener {
  final SettingActivity settingActivity;

  LogoutClickListener(SettingActivity settingActivity) {
    this.settingActivity = settingActivity;
  }

  @Override
  public void onClick(View v) {
    final MaterialDialog loading = new MaterialDialog.Builder(settingActivity.getActivity())
      .title(R.string.zz_app_name)
      .content("请求登出中...")
      .progress(true, 0)
      .progressIndeterminateStyle(false)
      .cancelable(false)
      .show();

    // The request is tagged with its own URL, so OkGo can cancel it later by that tag.
    OkGo.<BaseObjectBean<String>>get(ApiUrls.SystemApi.unregistAccountUrl)
      .params("appUserId", GlobalVar.getUserInfo().getAppUserId())
      .tag(ApiUrls.SystemApi.unregistAccountUrl)
      .execute(new LogoutCallback(this, loading));
  }
}
