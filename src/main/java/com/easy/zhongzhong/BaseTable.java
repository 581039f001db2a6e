/*
 * Gives table subclasses one helper, getUserId, which reads the id from GlobalVar's user info.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.global.GlobalVar;

/**
 * 本地表的基类
 */
public class BaseTable {

    /**
     * 当前用户的 appUserId，未登录时为空串
     */
    protected String getUserId() {
        String userId = GlobalVar.getUserInfo().getAppUserId();
        return userId == null ? "" : userId;
    }
}
