package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

/**
 * Forwards a click to judgeCheckBox with true; WalletCheckOffListener passes false.
 */
class WalletCheckOnListener implements View.OnClickListener {

    final MyWalletActivity activity;

    WalletCheckOnListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.judgeCheckBox(true);
    }
}
