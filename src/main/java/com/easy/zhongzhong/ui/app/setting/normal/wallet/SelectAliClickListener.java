package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

/**
 * Forwards a click to judgeCheckBox with false; SelectWxClickListener passes true.
 */
class SelectAliClickListener implements View.OnClickListener {

    final MyWalletActivity activity;

    SelectAliClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.judgeCheckBox(false);
    }
}
