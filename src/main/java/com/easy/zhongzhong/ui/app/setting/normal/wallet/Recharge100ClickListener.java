/*
 * Click handler for the 100 button, run through onSubClick: it asks the wallet screen for a
 * deposit order of "100" on the selected channel.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class Recharge100ClickListener extends DebouncedClickListener {
    final MyWalletActivity activity;

    Recharge100ClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubClick(View view) {
        this.activity.getOrderInfo("100");
    }
}
