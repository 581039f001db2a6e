/*
 * One income record of a scenic area, holding an amount, a text and a creation time, readable only
 * through getters.
 */
package com.easy.zhongzhong.bean;

/**
 * 景区收入记录
 */
public class StaticRecordBean {

    private double money;
    private String content;
    /**
     * 创建时间，毫秒
     */
    private long createdAt;

    public double getMoney() {
        return money;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedAt() {
        return createdAt;
    }
}
