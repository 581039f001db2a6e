/*
 * Click handler for the 200 button, run through onSubClick: it asks the wallet screen for a
 * deposit order of "200" on the selected channel.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

import com.easy.zhongzhong.DebouncedClickListener;

class Recharge200ClickListener extends DebouncedClickListener {
    final MyWalletActivity activity;

    Recharge200ClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubClick(View view) {
        this.activity.getOrderInfo("200");
    }
}
