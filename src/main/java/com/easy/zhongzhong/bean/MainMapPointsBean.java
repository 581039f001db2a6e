/*
 * Gathers the data for one map view into a single serializable object: one area, the list of bike
 * areas, the list of bikes, the bike in use and the list of spots. Setters store the given
 * references and getters return them unchanged, with no copying, so changing a returned list
 * changes the bean's state.
 */
package com.easy.zhongzhong.bean;

import java.io.Serializable;
import java.util.List;

public class MainMapPointsBean implements Serializable {

    /**
     * 某一个景区
     */
    private AreaBean area;

    /**
     * 景区里面那些可用 或者 被本人使用的车点
     */
    private List<AreaBean> bikeAreas;

    /**
     * 所有被允许使用的车辆（包括被占用的）
     */
    private List<BikeBean> bikes;

    /**
     * 本人正在使用的车辆
     */
    private BikeBean useBike;

    /**
     * 所有景区列表
     */
    private List<SpotBean> spots;

    public AreaBean getArea() {
        return area;
    }

    public void setArea(AreaBean area) {
        this.area = area;
    }

    /**
     * The list getters return null, not an empty list, until their setter has run.
     */
    public List<AreaBean> getBikeAreas() {
        return bikeAreas;
    }

    public void setBikeAreas(List<AreaBean> bikeAreas) {
        this.bikeAreas = bikeAreas;
    }

    public List<BikeBean> getBikes() {
        return bikes;
    }

    public void setBikes(List<BikeBean> bikes) {
        this.bikes = bikes;
    }

    /**
     * useBike stays null until setUseBike is called, so readers must handle a missing bike.
     */
    public BikeBean getUseBike() {
        return useBike;
    }

    public void setUseBike(BikeBean useBike) {
        this.useBike = useBike;
    }

    public List<SpotBean> getSpots() {
        return spots;
    }

    public void setSpots(List<SpotBean> spots) {
        this.spots = spots;
    }
}
