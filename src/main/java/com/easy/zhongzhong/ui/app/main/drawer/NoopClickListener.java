/*
 * Click handler whose onClick returns at once without doing anything.
 */
package com.easy.zhongzhong.ui.app.main.drawer;

import android.view.View;

class NoopClickListener implements View.OnClickListener {
  final MainDrawerView drawerView;

  NoopClickListener(MainDrawerView drawerView) {
    this.drawerView = drawerView;
  }

  @Override
  public void onClick(View view) {
    return;
  }
}
