/*
 * Forwards a debounced click on the start-ride button to onOpenUseClick of the controller's
 * listener, and does nothing while no listener is set.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class MainMapOpenClickListener extends DebouncedClickListener {
  final MainMapControllerView view;

  MainMapOpenClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onSubClick(View v) {
    if (view.mOnEvent != null)
      view.mOnEvent.onOpenUseClick();
  }
}
