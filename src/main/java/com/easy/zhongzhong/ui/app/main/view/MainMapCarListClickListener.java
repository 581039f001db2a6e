/*
 * Forwards a click on the ride-car list icon to the controller view's event listener, and ignores
 * it when none is set.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

class MainMapCarListClickListener implements View.OnClickListener {
  final MainMapControllerView view;

  MainMapCarListClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.mOnEvent != null)
      view.mOnEvent.onCarListClick();
  }
}
