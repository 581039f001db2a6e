/*
 * Finishes the ride-cost activity when its confirm text is clicked, using the onSubClick hook of
 * DebouncedClickListener.
 */
package com.easy.zhongzhong.ui.app.main.view;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class EndUseCarRetryClickListener extends DebouncedClickListener {
  final EndUseCarActivity activity;

  EndUseCarRetryClickListener(EndUseCarActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSubClick(View v) {
    activity.finish();
  }
}
