/*
 * One scenic area with id, name and unit price, exposed through getters only.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

/**
 * 景区。Serializable，用于 Intent 传递
 */
public class AreaBean implements Serializable {

    /**
     * No serialVersionUID is declared, so adding or changing fields changes the computed one.
     */
    private String scenicAreaId;
    private String scenicAreaName;
    /**
     * 单价
     */
    private double unitPrice;

    public String getScenicAreaId() {
        return scenicAreaId;
    }

    public String getScenicAreaName() {
        return scenicAreaName;
    }

    public double getUnitPrice() {
        return unitPrice;
    }
}
