/*
 * Carries two counters, repairNum and messageNum, as plain ints with direct getters and setters;
 * both read 0 when never set.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

public class MainMsgNumBean implements Serializable {

    /**
     * 未处理的故障车数量
     */
    private int repairNum;

    /**
     * 消息数量
     */
    private int messageNum;

    /**
     * Returns the value as stored; nothing here keeps it non-negative.
     */
    public int getRepairNum() {
        return repairNum;
    }

    public void setRepairNum(int repairNum) {
        this.repairNum = repairNum;
    }

    public int getMessageNum() {
        return messageNum;
    }

    public void setMessageNum(int messageNum) {
        this.messageNum = messageNum;
    }
}
