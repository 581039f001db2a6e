/*
 * Maps each payment method (balance, Alipay, WeChat) to the integer code 1, 2 or 3 that getPayType
 * returns.
 */
package com.easy.zhongzhong.ui.app.setting.normal.wallet.constant;

/**
 * 支付方式.
 */

public enum PaymentType {

    /**
     * 余额
     */
    BALANCE(1),

    /**
     * 支付宝
     */
    ALIPAY(2),

    /**
     * 微信
     */
    WECHAT(3)
    ;

    /**
     * 支付方式
     */
    private int type;

    PaymentType(int type) {
        this.type = type;
    }

    public int getPayType() {
        return type;
    }
}
