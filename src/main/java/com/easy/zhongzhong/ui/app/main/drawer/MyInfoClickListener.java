/*
 * Click handler for the ID-card row that opens MyInfoActivity using the context stored on
 * MainDrawerView.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.normal.MyInfoActivity;

class MyInfoClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  MyInfoClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // No extras are passed, so the opened screen gets no data from the drawer.
    drawerView.context.startActivity(new Intent(drawerView.context, MyInfoActivity.class));
  }
}
