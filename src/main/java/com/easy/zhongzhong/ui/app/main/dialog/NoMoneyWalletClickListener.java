/*
 * Click handler that opens the wallet screen from the dialog's host activity and then closes the
 * dialog.
 */
package com.easy.zhongzhong.ui.app.main.dialog;

import android.content.Intent;
import android.view.View;

import com.easy.zhongzhong.ui.app.setting.normal.wallet.MyWalletActivity;

class NoMoneyWalletClickListener implements android.view.View.OnClickListener {
  final NoMoneyDialog dialog;

  NoMoneyWalletClickListener(NoMoneyDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    // The host activity serves both as the Intent's context and as the starter, and it is read
    // before dismiss runs.
    dialog.getActivity().startActivity(new Intent(dialog.getActivity(), MyWalletActivity.class));
    dialog.dismiss();
  }
}
