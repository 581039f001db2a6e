/*
 * Opens the privacy policy page in the app's own web view screen when the user notice text on the
 * about screen is tapped.
 */
package com.easy.zhongzhong.ui.app.setting.normal.setting;

import android.view.View;

import com.easy.zhongzhong.ui.app.web.ZZWebviewActivity;

class PrivacyClickListener implements View.OnClickListener {
  final AboutActivity aboutActivity;

  PrivacyClickListener(AboutActivity aboutActivity) {
    this.aboutActivity = aboutActivity;
  }

  @Override
  public void onClick(View v) {
    aboutActivity.startActivity(ZZWebviewActivity.getIntent(aboutActivity.getActivity(), "http://www.app-vendor.example/privacy2.html"));
  }
}
