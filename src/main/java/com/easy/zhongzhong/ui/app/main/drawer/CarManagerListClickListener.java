/*
 * Click handler for the car-manager drawer row that opens CarManagerListActivity with the badge
 * count currently stored on that row.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.carmanager.CarManagerListActivity;

class CarManagerListClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  CarManagerListClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    Intent intent = new Intent(drawerView.context, CarManagerListActivity.class);
    // getNum returns either a string Integer.valueOf accepted or "0", because setNum replaces
    // unparseable input with "0".
    intent.putExtras(CarManagerListActivity.CarManagerListActivityBundle(drawerView.mMdvCarManager.getNum()));
    drawerView.context.startActivity(intent);
  }
}
