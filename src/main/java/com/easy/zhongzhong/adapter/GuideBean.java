/*
 * Holds one rental record for a user in a scenic area as plain serializable fields with matching
 * getters and setters. TourLeaseAdapter reads it to show the phone, begin and end times, unlock
 * count, rent hours, current open count, and whether the record has expired.
 */
package com.easy.zhongzhong.adapter;

import java.io.Serializable;

public class GuideBean implements Serializable {

    private String appUserId;
    /**
     * Passed to TimeUtils.milliseconds2String when shown, so it is read as a millisecond
     * timestamp; endTime is used the same way.
     */
    private long beginTime;
    private int currentOpenNum;
    private long endTime;
    /**
     * The tour list shows 0 as in use and any other value as ended.
     */
    private int isExpire;
    private String mobile;
    private String nickName;
    /**
     * Shown in the list followed by a vehicle-count unit; currentOpenNum is shown as a bare
     * number.
     */
    private int openLockNum;
    /**
     * Shown in the list followed by an hours unit.
     */
    private int rentTime;
    private String scenicAreaId;
    private String scenicAreaName;
    private String recordId;

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(long beginTime) {
        this.beginTime = beginTime;
    }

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

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getScenicAreaName() {
        return scenicAreaName;
    }

    public void setScenicAreaName(String scenicAreaName) {
        this.scenicAreaName = scenicAreaName;
    }
}
