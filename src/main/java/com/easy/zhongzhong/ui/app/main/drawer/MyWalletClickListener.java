/*
 * Click handler for the wallet row that opens MyWalletActivity using the context stored on
 * MainDrawerView.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.normal.wallet.MyWalletActivity;

class MyWalletClickListener implements android.view.View.OnClickListener {
  final MainDrawerView drawerView;

  MyWalletClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    // Starts the screen directly with no extras or flags, unlike the car-manager row, which passes
    // its count.
    drawerView.context.startActivity(new Intent(drawerView.context, MyWalletActivity.class));
  }
}
