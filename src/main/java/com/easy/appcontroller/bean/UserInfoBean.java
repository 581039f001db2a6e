/*
 * Holds user details through plain getters and setters. isLogin and getUserLeve work out their
 * values from loginStatus and role; they are not stored.
 */
package com.easy.appcontroller.bean;

import com.easy.appcontroller.utils.LevelUtils;

/**
 * 用户信息。bikeId 和 money 只在内存里，不写入本地数据库
 */
public class UserInfoBean {

    private String appUserId;
    private String mobile;
    private String nickName;
    /**
     * 头像，相对资源服务器的路径
     */
    private String headImage;
    /**
     * 0 男，1 女
     */
    private int sex;
    /**
     * 角色，见 LevelUtils.Level
     */
    private int role;
    private String unionid;
    /**
     * 正在骑行的车辆 id，没有骑行时为空
     */
    private String bikeId;
    /**
     * "1" 表示已登录
     */
    private String loginStatus;
    /**
     * money has a setter but no getter in this class.
     */
    private double money;

    /**
     * Only an exact "1" counts as logged in. Null, empty and every other status count as logged
     * out, and a null status does not throw because the literal is the receiver.
     */
    public boolean isLogin() {
        return "1".equals(loginStatus);
    }

    public LevelUtils.Level getUserLeve() {
        // Maps the stored int role to a Level through LevelUtils.judgeLevel; that mapping is not
        // defined here.
        return LevelUtils.judgeLevel(role);
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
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

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        // Any int is stored; nothing here checks that it is 0 or 1.
        this.sex = sex;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getBikeId() {
        return bikeId;
    }

    public void setBikeId(String bikeId) {
        this.bikeId = bikeId;
    }

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public void setMoney(double money) {
        this.money = money;
    }
}
