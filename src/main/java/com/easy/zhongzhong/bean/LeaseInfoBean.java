/*
 * Holds the details of one lease record as plain serializable state: begin and end time, unlock
 * counts, the expiry flag, the renting user's mobile and nickname, the record id and the scenic
 * area. Each field is reached only through a getter and setter pair that reads or writes it
 * directly, with no checks or conversions. beginTime, endTime, currentOpenNum, openLockNum and
 * rentTime start at -1 rather than zero, so a bean that was never filled reports -1 for them;
 * isExpire has no initializer and starts at 0.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

/**
 * Implements Serializable, so every field must stay serializable; all current fields are
 * primitives or String.
 */
public class LeaseInfoBean implements Serializable {

    /**
     * 上次租赁开始时间
     */
    private long beginTime=-1;

    /**
     * 当前开锁次数
     */
    private int currentOpenNum=-1;

    /**
     * 上次租赁结束时间
     */
    private long endTime=-1;

    /**
     * 租赁是否过期
     */
    private int isExpire;

    /**
     * 上次租赁的手机号
     */
    private String mobile;

    /**
     * 上次租赁的用户昵称
     */
    private String nickName;

    /**
     * 已开锁次数（历史开锁次数）
     */
    private int openLockNum=-1;

    /**
     * 记录id
     */
    private String recordId;

    /**
     * 租赁时长
     */
    private int rentTime=-1;

    /**
     * 景区id
     */
    private String scenicAreaId;

    /**
     * 景区名称
     */
    private String scenicAreaName;

    /**
     * 用户id
     */
    private String appUserId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    /**
     * Returns -1 until setBeginTime is called; this class enforces no time unit, it only stores
     * the long it is given.
     */
    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

    /**
     * The -1 default keeps an unfilled count apart from a real count of zero, so callers should
     * treat negative values as "not set".
     */
    public int getCurrentOpenNum() {
        return currentOpenNum;
    }

    public void setCurrentOpenNum(int currentOpenNum) {
        this.currentOpenNum = currentOpenNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    /**
     * isExpire is an int, not a boolean, and defaults to Java's 0, so callers must compare it
     * against the values the sender uses rather than test it for truth.
     */
    public int getIsExpire() {
        return isExpire;
    }

    public void setIsExpire(int isExpire) {
        this.isExpire = isExpire;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getOpenLockNum() {
        return openLockNum;
    }

    public void setOpenLockNum(int openLockNum) {
        this.openLockNum = openLockNum;
    }

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    /**
     * rentTime is an int starting at -1; the bean itself records no unit for it.
     */
    public int getRentTime() {
        return rentTime;
    }

    public void setRentTime(int rentTime) {
        this.rentTime = rentTime;
    }

    public String getScenicAreaId() {
        return scenicAreaId;
    }

    public void setScenicAreaId(String scenicAreaId) {
        this.scenicAreaId = scenicAreaId;
    }

    public String getScenicAreaName() {
        return scenicAreaName;
    }

    public void setScenicAreaName(String scenicAreaName) {
        this.scenicAreaName = scenicAreaName;
    }
}
