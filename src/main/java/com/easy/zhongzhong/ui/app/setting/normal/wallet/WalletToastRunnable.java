/*
 * Shows the stored message with ToastUtils.makeText when run; the wallet activity passed in is
 * kept in a field beside it.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import com.easy.appcontroller.utils.ToastUtils;

class WalletToastRunnable implements Runnable {

    final String message;
    final MyWalletActivity walletActivity;

    WalletToastRunnable(MyWalletActivity walletActivity, String message) {
        this.walletActivity = walletActivity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.makeText(message);
    }

}
