/*
 * One province: the id sent as provinceId in area requests, and its display name.
 */
package com.easy.zhongzhong.bean;

/**
 * 省份
 */
public class ProvinceModel {

    private String provinceId;
    private String province;

    public String getProvinceId() {
        return provinceId;
    }

    public String getProvince() {
        return province;
    }
}
