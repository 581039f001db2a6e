/*
 * Runs one Alipay payment on a worker thread and reports the outcome to the wallet presenter's
 * view. WalletPresenterImpl.payByThreadPart builds it with the order string read from the payment
 * data and starts it on a new Thread. run checks that the Alipay app is installed, passes the
 * order string to PayTask.pay, which hands back the result string directly, and turns that
 * result's status code into a success or failure call on the view.
 */
package com.easy.zhongzhong;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.ui.app.setting.normal.wallet.bean.AliPayResult;

class AlipayTask implements Runnable {

    /**
     * Its view receives the result; the null checks below cover a view that was detached while the
     * payment was in progress.
     */
    final WalletPresenterImpl presenter;
    final Activity activity;
    final String payInfo;

    AlipayTask(WalletPresenterImpl presenter, Activity activity, String payInfo) {
        this.presenter = presenter;
        this.activity = activity;
        this.payInfo = payInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(activity);
        // The app is looked up by package name; when it is absent the user gets a toast and
        // neither the payment nor any view callback happens.
        if (!AppUtils.isInstallApp(activity, "com.eg.android.AlipayGphone")) {
            ToastUtils.makeText(activity, "您还没有安装支付宝");
            return;
        }
        // 调用支付接口，获取支付结果
        String result = alipay.pay(payInfo, true);
        AliPayResult payResult = new AliPayResult(result);
        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        switch (resultStatus) {
            // 9000 is the only status reported through the success method.
            case "9000":
                // 支付成功
                if (presenter.getView() != null) {
                    presenter.getView().wxOrAlipayDepositSuccessed("支付成功");
                }
                break;
            // A result that is still being confirmed is reported through the failed method, with
            // its own message.
            case "8000":
                // 支付结果确认中
                if (presenter.getView() != null) {
                    presenter.getView().wxOrAlipayDepositFailed("支付结果确认中");
                }
                break;
                // Every status other than 9000 and 8000 ends here with the same generic failure
                // text.
                default:
                    // 支付失败
                    if (presenter.getView() != null) {
                        presenter.getView().wxOrAlipayDepositFailed("支付失败");
                    }
                    break;
        }
    }

}
