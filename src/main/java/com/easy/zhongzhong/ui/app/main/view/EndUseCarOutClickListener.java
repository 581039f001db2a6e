/*
 * Finishes the ride-cost activity when its close icon is clicked, using the onSubClick hook of
 * DebouncedClickListener.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class EndUseCarOutClickListener extends DebouncedClickListener {
  final EndUseCarActivity activity;

  EndUseCarOutClickListener(EndUseCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubClick(View v) {
    activity.finish();
  }
}
