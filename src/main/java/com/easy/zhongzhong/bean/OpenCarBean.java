/*
 * Pairs one bike with one area in a serializable holder; both references start null and are stored
 * and returned unchanged by their accessors.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;

public class OpenCarBean implements Serializable {

    private BikeBean bike;
    private AreaBean area;

    public BikeBean getBike() {
        return bike;
    }

    public void setBike(BikeBean bike) {
        this.bike = bike;
    }

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }
}
