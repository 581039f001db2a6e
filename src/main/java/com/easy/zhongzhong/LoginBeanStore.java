/*
 * Static access to the stored login user; each call builds a fresh UserTable, so this class holds
 * no state of its own.
 */
package com.easy.zhongzhong;

import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.appcontroller.db.table.UserTable;

/**
 * 登录用户在本地 UserTable 中的存取（只存一个用户）
 */
public class LoginBeanStore {

    /**
     * 没有存储的用户时返回一个空的 bean
     */
    public static UserInfoBean getLoginBean() {
        return new UserTable().getUserLoginBean();
    }

    public static void initLoginBean(UserInfoBean bean) {
        new UserTable().initUser(bean);
    }
}
