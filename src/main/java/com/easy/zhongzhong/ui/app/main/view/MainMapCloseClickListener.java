/*
 * Forwards a debounced click on the end-ride button to onCloseUseClick of the controller's
 * listener, and does nothing when no listener is registered.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class MainMapCloseClickListener extends DebouncedClickListener {
  final MainMapControllerView view;

  MainMapCloseClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onSubClick(View v) {
    if (view.mOnEvent != null)
      view.mOnEvent.onCloseUseClick();
  }
}
