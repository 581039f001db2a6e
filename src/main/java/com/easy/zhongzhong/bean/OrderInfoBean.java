/*
 * One statement transaction with amount, pay time, name, and numeric pay type and order status
 * codes, read through getters only.
 */
package com.easy.zhongzhong.bean;

/**
 * 对账单中的一笔交易
 */
public class OrderInfoBean {

    private double amount;
    /**
     * Kept as the text received, unlike the millisecond times elsewhere.
     */
    private String payTime;
    private String orderName;
    private int payType;
    private int orderStatus;

    public double getAmount() {
        return amount;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getOrderName() {
        return orderName;
    }

    public int getPayType() {
        return payType;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
