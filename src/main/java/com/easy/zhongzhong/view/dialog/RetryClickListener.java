/*
 * Click listener that passes the BaseDialog's underlying Dialog to its onRetryPress hook, which
 * decides how the retry is handled.
 */
package com.easy.zhongzhong.view.dialog;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
  final BaseDialog dialog;

  RetryClickListener(BaseDialog dialog) {
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    dialog.onRetryPress(dialog.getDialog());
  }
}
