/*
 * Click handler for the settings row that opens SettingActivity using the drawer's stored context.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.normal.setting.SettingActivity;

class SettingClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  SettingClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // No extras or flags are added, so the drawer's context alone must be able to start it.
    drawerView.context.startActivity(new Intent(drawerView.context, SettingActivity.class));
  }
}
