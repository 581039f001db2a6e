/*
 * Holds the result read through getters only; nothing in this class sets the two paths.
 */
package com.easy.appcontroller.bean;

/**
 * 上传图片的结果，两个路径都是相对资源服务器的路径
 */
public class ImageUploadBean {

    private String imgUrl;
    private String thumbnail;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
