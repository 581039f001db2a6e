/*
 * Hands a click on the scenic-spot list icon to onSpotListClick of the controller's listener, and
 * skips it when none is registered.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

class MainMapSpotListClickListener implements View.OnClickListener {
  final MainMapControllerView view;

  MainMapSpotListClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.mOnEvent != null)
      view.mOnEvent.onSpotListClick();
  }
}
