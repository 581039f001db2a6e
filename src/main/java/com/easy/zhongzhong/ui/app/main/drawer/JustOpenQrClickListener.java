/*
 * Click handler that starts JustOpenQrActivity using the context stored on the MainDrawerView.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.carmanager.qr.JustOpenQrActivity;

class JustOpenQrClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  JustOpenQrClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // No extras or flags are added; the drawer's context alone starts the screen.
    drawerView.context.startActivity(new Intent(drawerView.context, JustOpenQrActivity.class));
  }
}
