/*
 * Click handler for the member-management row that starts MemberSpotActivity from the drawer's
 * context and passes no extras.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.mambermanager.member.MemberSpotActivity;

class MemberSpotClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  MemberSpotClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // The drawer's context must be able to start activities, because no new-task flag is added.
    drawerView.context.startActivity(new Intent(drawerView.context, MemberSpotActivity.class));
  }
}
