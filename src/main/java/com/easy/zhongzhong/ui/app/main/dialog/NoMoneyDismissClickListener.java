/*
 * Click handler that only dismisses the NoMoneyDialog it was constructed with.
 */
package com.easy.zhongzhong.ui.app.main.dialog;

import android.view.View;

class NoMoneyDismissClickListener implements android.view.View.OnClickListener {
  final NoMoneyDialog dialog;

  NoMoneyDismissClickListener(NoMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
