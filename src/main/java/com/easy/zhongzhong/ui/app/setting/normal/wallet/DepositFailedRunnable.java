/*
 * Runnable that toasts the given deposit-failure message; MyWalletActivity runs it through
 * runOnUiThread so the toast is made on the UI thread.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import com.easy.appcontroller.utils.ToastUtils;

class DepositFailedRunnable implements Runnable {
    final MyWalletActivity activity;
    final String message;

    DepositFailedRunnable(MyWalletActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void run() {
        ToastUtils.makeText(this.message);
    }
}
