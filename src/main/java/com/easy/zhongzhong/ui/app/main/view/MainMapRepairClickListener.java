/*
 * Passes a click on the repair icon straight to onRepairClick, without debouncing, when the
 * controller has a listener.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

class MainMapRepairClickListener implements View.OnClickListener {
  final MainMapControllerView view;

  MainMapRepairClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.mOnEvent != null)
      view.mOnEvent.onRepairClick();
  }
}
