/*
 * Forwards a debounced click on the relocate icon to onRelocalClick of the controller's listener,
 * and does nothing while no listener is set.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class MainMapRelocateClickListener extends DebouncedClickListener {
  final MainMapControllerView view;

  MainMapRelocateClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onSubClick(View v) {
    if (view.mOnEvent != null)
      view.mOnEvent.onRelocalClick();
  }
}
