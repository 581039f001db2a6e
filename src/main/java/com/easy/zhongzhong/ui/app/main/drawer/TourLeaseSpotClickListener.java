/*
 * Click handler for the tour-lease row that opens TourLeaseSpotActivity from the drawer's stored
 * context.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.mambermanager.TourLeaseSpotActivity;

class TourLeaseSpotClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  TourLeaseSpotClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // Nothing from the drawer is passed along; the screen is started with a bare Intent.
    drawerView.context.startActivity(new Intent(drawerView.context, TourLeaseSpotActivity.class));
  }
}
