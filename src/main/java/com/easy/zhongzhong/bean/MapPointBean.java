/*
 * A mutable holder for one map marker: type, name, text, picture, area id, rich text and a Baidu
 * LatLng position, each set and read on its own with no checks.
 */
package com.easy.zhongzhong.bean;

import com.baidu.mapapi.model.LatLng;

/**
 * 地图上的一个标记点：type 0 可用车辆，1 本人使用的车辆，2 景点
 */
public class MapPointBean {

    /**
     * Left unset, type reads as 0, the available-bike kind.
     */
    private int type;
    private String name;
    private String info;
    private String pic;
    private String areaId;
    private String richInfo;
    /**
     * Null until setLl is called.
     */
    private LatLng ll;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getRichInfo() {
        return richInfo;
    }

    public void setRichInfo(String richInfo) {
        this.richInfo = richInfo;
    }

    public LatLng getLl() {
        return ll;
    }

    public void setLl(LatLng ll) {
        this.ll = ll;
    }
}
