/*
 * Withdraw-button handler. It reads the balance shown on the wallet screen and, if that parses as
 * a positive number, opens a confirm dialog whose positive button sends the withdrawal through
 * WithdrawConfirmListener. Otherwise it logs the exception and toasts an error.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.easy.zhongzhong.DebouncedClickListener;
import com.easy.zhongzhong.LogUtils;
import com.easy.appcontroller.utils.ToastUtils;

class WithdrawClickListener extends DebouncedClickListener {
    final MyWalletActivity activity;

    WithdrawClickListener(MyWalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubClick(View view) {
        // The amount comes from the label text, so right after a withdrawal request it reads "0.0"
        // and is refused.
        String money = this.activity.mTvMoney.getText().toString();
        try {
            // a non-positive balance is routed to the same error toast as an unparsable one
            if (Double.valueOf(money).doubleValue() <= 0.0d) {
                throw new NullPointerException();
            }
            new MaterialDialog.Builder(this.activity.getActivity())
                    .title("提现金额:" + money + "元")
                    .content("提现后,您钱包内的余额将一次性退回原支付账户,预计1~3个工作日内到账,请注意查收")
                    .positiveText("确认提现")
                    .negativeText("取消")
                    .onPositive(new WithdrawConfirmListener(this))
                    .show();
        } catch (Exception e) {
            LogUtils.e(e);
            ToastUtils.makeText("当前金额无法提现");
        }
    }
}
