/*
 * A read-only scenic-spot record with no setters and no constructor, so its fields are filled
 * directly, for example when an instance is deserialized after travelling in an Intent.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

/**
 * 景点。Serializable，用于 Intent 传递
 */
public class SpotBean implements Serializable {

    private String scenicSpotName;
    private String descText;
    /**
     * 图片，逗号分隔的相对路径
     */
    private String imgUrl;
    private String scenicAreaId;
    /**
     * 景点介绍，HTML
     */
    private String scenicSpotDesc;
    /**
     * Coordinates are primitive doubles, so a spot that lacks them reads as 0.0 and never as null.
     */
    private double latitude;
    private double longitude;

    public String getScenicSpotName() {
        return scenicSpotName;
    }

    public String getDescText() {
        return descText;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getScenicAreaId() {
        return scenicAreaId;
    }

    public String getScenicSpotDesc() {
        return scenicSpotDesc;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
