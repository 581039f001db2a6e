/*
 * Switches the map type through MapViewUtils and keeps the new type on the controller unless the
 * result is -1. The result is always reported to the listener, and without a listener nothing
 * switches.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.ui.app.main.MapViewUtils;

class MainMapToggleClickListener implements View.OnClickListener {
  final MainMapControllerView view;

  MainMapToggleClickListener(MainMapControllerView view) {
    this.view = view;
  }

  @Override
  public void onClick(View v) {
    if (view.mOnEvent != null) {
      int type = MapViewUtils.toggleMapStatus(view.mIvToggleMap, view.mCurrentMapStatus);
      // -1 表示切换失败，保留当前状态
      if (type != -1)
        view.mCurrentMapStatus = type;

      view.mOnEvent.onToggleClick(type);
    }
  }
}
