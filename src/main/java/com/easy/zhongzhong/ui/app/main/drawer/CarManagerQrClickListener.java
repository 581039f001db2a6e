/*
 * Click handler that starts CarManagerQRActivity from the drawer's context and passes no extras.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.carmanager.qr.CarManagerQRActivity;

class CarManagerQrClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  CarManagerQrClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // The drawer's context must be able to start activities, because no new-task flag is added
    // here.
    drawerView.context.startActivity(new Intent(drawerView.context, CarManagerQRActivity.class));
  }
}
