/*
 * Declares the wallet screen's view, presenter and model roles. The view has a success and failure
 * pair for each of four outcomes: the balance, a withdrawal application, creating a deposit order
 * and the third-party payment itself. The model's deposit method delivers a raw JSON string,
 * whereas the balance and withdrawal methods deliver a BaseObjectBean.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.base.model.BaseObjectBean;

public interface WalletContract {

    interface WalletView extends BaseView {
        void getMoneySuccessed(double money);
        void getMoneyFailed(String msg);
        void withdrawApplySuccessed();
        void withdrawApplyFailed(String msg);
        /**
         * Receives the deposit response's data object as JSON text, passed on by DepositListener.
         */
        void orderDepositSuccessed(String result);
        void orderDepositFailed(String msg);
        /**
         * AlipayTask calls these two for Alipay; the WeChat branch of payByThreadPart calls
         * neither.
         */
        void wxOrAlipayDepositSuccessed(String msg);
        void wxOrAlipayDepositFailed(String msg);
    }

    abstract class WalletPresenter extends BasePresenter<WalletView, WalletModel> {
        public abstract void getMoney(String userId);
        public abstract void withdrawApply(String userId);
        public abstract void orderDeposit(String userId, String payType, String amount);
    }

    abstract class WalletModel extends BaseModel {
        public abstract void getMoney(String userId, Callback<BaseObjectBean<Double>> callback);
        public abstract void withdrawApply(String userId, Callback<BaseObjectBean<String>> callback);
        public abstract void orderDeposit(String userId, String payType, String amount, Callback<String> callback);
    }

}
