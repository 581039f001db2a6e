/*
 * Click handler for the 50 button, run through onSubClick: it asks the wallet screen for a deposit
 * order of "50" on the selected channel.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class Recharge50ClickListener extends DebouncedClickListener {
    final MyWalletActivity activity;

    Recharge50ClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubClick(View view) {
        this.activity.getOrderInfo("50");
    }
}
