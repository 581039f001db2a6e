/*
 * Keeps the signed-in user's profile in a one-row local table through the shared ConfigManager
 * database. initUser replaces any stored row with the fields of a UserInfoBean. getUserLoginBean
 * reads the first row back into a new bean and turns role and sex from text into integers. All
 * columns are TEXT, so numbers go in as their decimal strings.
 */
package com.easy.appcontroller.db.table;

import com.easy.appcontroller.bean.UserInfoBean;
import com.easy.zhongzhong.BaseTable;
import com.easy.zhongzhong.ConfigManager;
import com.easy.zhongzhong.StringUtils;

import java.util.List;
import java.util.Map;

public class UserTable extends BaseTable {

    private static String TABLE_NAME = "UserTable";
    private static String APP_USER_ID = "appUserId";
    private static String HEAD_IMAGE = "headImage";
    private static String MOBILE = "mobile";
    private static String NICK_NAME = "nickName";
    private static String ROLE = "role";
    private static String SEX = "sex";
    private static String UNION_ID = "unionid";
    private static String STATUS = "status";

    public static String CREATE_USER_TABLE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(_c_id INTEGER " +
            " PRIMARY KEY  AUTOINCREMENT ," + APP_USER_ID + " TEXT ," + HEAD_IMAGE + " TEXT ," + MOBILE + " TEXT ," +
            NICK_NAME + " TEXT ," + ROLE + " TEXT ," + SEX + " TEXT ," + UNION_ID + " TEXT ," + STATUS + " TEXT" +
            " default('0') )";
    private ConfigManager dbManager;

    public UserTable() {
        dbManager = ConfigManager.getInstance();
    }

    //本地只有一个用户啊 先删除 在做
    public void initUser(UserInfoBean bean) {
        // A null bean returns before the delete, so the stored user is kept.
        if (bean == null) return;
        // Deleting every row first keeps the table to one user, so the first row getUserLoginBean
        // reads is the last one written.
        String deleteSql = "delete from " + TABLE_NAME;
        dbManager.operator(deleteSql, null);
        String sql = "insert into " + TABLE_NAME +
                "(" + APP_USER_ID + " , " + HEAD_IMAGE + " , " + MOBILE + " , " + NICK_NAME + " , " + ROLE + " , " +
                SEX + " , " + UNION_ID + " , " + STATUS +
                ") values (?,?,?,?,?,?,?,?)";
        // The order must match the column list above. Role and sex become strings, so a role of 1
        // is stored as "1".
        String[] params = new String[]{bean.getAppUserId(), bean.getHeadImage(), bean.getMobile(),
                bean.getNickName(),
                bean.getRole() + "", bean.getSex() + "", bean.getUnionid(), bean.getLoginStatus()
        };
        dbManager.operator(sql, params);
    }


    /**
     * With no rows it returns an empty new bean rather than null, so callers need no null check.
     */
    public UserInfoBean getUserLoginBean() {
        String sql = "select * from " + TABLE_NAME;
        String[] params = new String[]{};
        String[] cols = new String[]{APP_USER_ID.trim(), HEAD_IMAGE.trim(), MOBILE.trim(), NICK_NAME.trim(),
                ROLE.trim(), SEX.trim(), UNION_ID.trim(), STATUS.trim()};
        UserInfoBean infoBean = new UserInfoBean();
        List<Map> infos = dbManager.query(sql, params, cols);
        if (infos != null && infos.size() > 0) {
            infoBean.setAppUserId(String.valueOf(infos.get(0).get(APP_USER_ID.trim())));
            infoBean.setHeadImage(String.valueOf(infos.get(0).get(HEAD_IMAGE.trim())));
            infoBean.setMobile(String.valueOf(infos.get(0).get(MOBILE.trim())));
            infoBean.setNickName(String.valueOf(infos.get(0).get(NICK_NAME.trim())));
            // Role and sex go through StringUtils.removeEmpty with fallback "0" before
            // Integer.valueOf, so a stored "2" yields 2.
            infoBean.setRole(Integer.valueOf(StringUtils.removeEmpty(String.valueOf(infos.get(0).get(ROLE.trim())),
                    "0")));
            infoBean.setSex(Integer.valueOf(StringUtils.removeEmpty(String.valueOf(infos.get(0).get(SEX.trim())), "0")));
            infoBean.setUnionid(String.valueOf(infos.get(0).get(UNION_ID.trim())));
            infoBean.setLoginStatus(String.valueOf(infos.get(0).get(STATUS.trim())));
        }

        return infoBean;
    }
}
