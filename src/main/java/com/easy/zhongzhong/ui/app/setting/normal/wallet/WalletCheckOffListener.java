package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

/**
 * Forwards a click to judgeCheckBox with false; WalletCheckOnListener passes true.
 */
class WalletCheckOffListener implements View.OnClickListener {

    final MyWalletActivity activity;

    WalletCheckOffListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.judgeCheckBox(false);
    }
}
