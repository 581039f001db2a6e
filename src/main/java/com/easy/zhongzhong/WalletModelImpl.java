/*
 * Sends the wallet's three requests: the balance, a withdrawal application and a deposit order.
 * Each is a POST tagged with its URL, and cancelTag is called with that URL before sending. The
 * balance and withdrawal replies are parsed into BaseObjectBean by JsonCallback subclasses, while
 * the deposit reply is taken as a plain string and parsed by DepositCallback itself.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;
import com.easy.appcontroller.global.ApiUrls;
import com.lzy.okgo.OkGo;

public class WalletModelImpl extends WalletContract.WalletModel {

    @Override
    public void getMoney(String userId, Callback<BaseObjectBean<Double>> callback) {
        cancelTag(ApiUrls.UserApi.balanceUrl);
        // The balance request names the user parameter "appUserId", while the withdrawal request
        // below uses "userId".
        OkGo.<BaseObjectBean<Double>>post(ApiUrls.UserApi.balanceUrl)
                .tag(ApiUrls.UserApi.balanceUrl)
                .params("appUserId", userId)
                .execute(new MoneyCallback(this, callback));
    }

    @Override
    public void withdrawApply(String userId, Callback<BaseObjectBean<String>> callback) {
        cancelTag(ApiUrls.OrderApi.withdrawApplyUrl);
        OkGo.<BaseObjectBean<String>>post(ApiUrls.OrderApi.withdrawApplyUrl)
                .tag(ApiUrls.OrderApi.withdrawApplyUrl)
                .params("userId", userId)
                .execute(new WithdrawCallback(this, callback));
    }

    @Override
    public void orderDeposit(String userId, String payType, final String amount, Callback<String> callback) {
        // The deposit path also calls OkGo.cancelTag on the shared OkHttp client before the
        // model's own cancelTag; both calls use the deposit URL as the tag.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.OrderApi.depositUrl);
        cancelTag(ApiUrls.OrderApi.depositUrl);
        OkGo.<String>post(ApiUrls.OrderApi.depositUrl)
                .tag(ApiUrls.OrderApi.depositUrl)
                .params("userId", userId)
                .params("payType", payType)
                .params("amount", amount)
                .execute(new DepositCallback(this, callback));
    }

}
