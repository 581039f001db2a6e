package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

/**
 * Forwards a click to judgeCheckBox with true; SelectAliClickListener passes false.
 */
class SelectWxClickListener implements View.OnClickListener {

    final MyWalletActivity activity;

    SelectWxClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.judgeCheckBox(true);
    }
}
