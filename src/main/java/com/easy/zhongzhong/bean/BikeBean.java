/*
 * One bike as the bike list returns it: identity, status codes, lock state, position, scenic area,
 * last upload time and repair details. Only status, isLocked and isConfirm have setters, so these
 * are the fields that can change once the bean is filled.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

/**
 * 车辆。坐标为 GPS(WGS-84)，显示前由客户端转换
 */
public class BikeBean implements Serializable {

    /**
     * No serialVersionUID is declared, so changing the fields changes the computed one.
     */
    private String bikeId;
    private String bikeNumber;
    /**
     * 1 正常，2 故障，3 维修中，4 丢失
     */
    private int status;
    /**
     * 0 使用中(已开锁)，1 已上锁
     */
    private int isLocked;
    private double latitude;
    private double longitude;
    private String scenicAreaId;
    /**
     * 最后上报时间，毫秒
     */
    private long lastUploadTime;
    private String repairContent;
    /**
     * 报修是否已确认，0 否 1 是
     */
    private int isConfirm;
    /**
     * 报修图片，相对资源服务器的路径
     */
    private String imgUrl;

    public String getBikeId() {
        return bikeId;
    }

    public String getBikeNumber() {
        return bikeNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * isLocked is 0 while the bike is in use, so test for 1 to mean locked.
     */
    public int getIsLocked() {
        return isLocked;
    }

    public void setIsLocked(int isLocked) {
        this.isLocked = isLocked;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getScenicAreaId() {
        return scenicAreaId;
    }

    public long getLastUploadTime() {
        return lastUploadTime;
    }

    public String getRepairContent() {
        return repairContent;
    }

    public int getIsConfirm() {
        return isConfirm;
    }

    public void setIsConfirm(int isConfirm) {
        this.isConfirm = isConfirm;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
