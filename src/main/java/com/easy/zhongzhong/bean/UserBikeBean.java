/*
 * Describes a ride: the server's current time, the unit price, the charging unit time, the money
 * charged so far, the ride time in seconds and the bike number. Accessors read and write fields
 * directly; nothing here recomputes rideMoney from price, unit time and ride time, so it is only
 * as current as the last setRideMoney call.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

public class UserBikeBean implements Serializable {

    /**
     * 服务器当前时间
     */
    private long currentTime;

    /**
     * 单价
     */
    private double unitPrice;

    /**
     * 收费标准时间
     */
    private double unitTime;

    /**
     * 到目前为止已经计费的金额
     */
    private double rideMoney;


    /**
     * 租赁时间 秒
     */
    private int rideTime;

    /**
     * 车牌号
     */
    private String bikeNumber;

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getBikeNumber() {
        return bikeNumber;
    }

    public void setBikeNumber(String bikeNumber) {
        this.bikeNumber = bikeNumber;
    }

    public double getRideMoney() {
        return rideMoney;
    }

    public void setRideMoney(double rideMoney) {
        this.rideMoney = rideMoney;
    }

    /**
     * rideTime is an int of seconds, so 3725 means 1 h 2 min 5 s.
     */
    public int getRideTime() {
        return rideTime;
    }

    public void setRideTime(int rideTime) {
        this.rideTime = rideTime;
    }

    /**
     * unitTime is a double while rideTime is an int, so code combining the two works in floating
     * point.
     */
    public double getUnitTime() {
        return unitTime;
    }

    public void setUnitTime(double unitTime) {
        this.unitTime = unitTime;
    }
}
