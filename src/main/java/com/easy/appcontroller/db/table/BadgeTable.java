/*
 * Stores per-user badge counters as text rows keyed by key and user id, and reads and writes them
 * through the shared ConfigManager database. getValueByKey reads a counter, updateBadge upserts
 * one by querying first and then inserting or updating, and cleanSingleValue resets one to zero.
 * Each call takes the user id from BaseTable.getUserId, so the same key holds a separate count for
 * each user.
 */
package com.easy.appcontroller.db.table;

import com.easy.zhongzhong.BaseTable;
import com.easy.zhongzhong.ConfigManager;

import java.util.List;
import java.util.Map;

public class BadgeTable extends BaseTable {
    private static String TABLE_NAME = "BadgeTable";

    private static String COL_APP_USER_ID = "appUserId";
    private static String COL_KEY = "key";
    private static String COL_VALUE = "value";

    public static final String[] COL_ALL = {"_c_id", COL_KEY, COL_VALUE, COL_APP_USER_ID};
    public static String CREATE_BADGE_TABLE = " CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(_c_id INTEGER " +
            " PRIMARY KEY  AUTOINCREMENT ," + COL_APP_USER_ID + " TEXT ," + COL_KEY + " TEXT ," + COL_VALUE + " TEXT" +
            " default('0') )";
    private ConfigManager dbManager;

    public interface KeyName {
        String CAR_MESSAGE = "car_message";
        String MY_MESSAGE = "my_message";

    }

    public BadgeTable() {
        dbManager = ConfigManager.getInstance();
    }

    /**
     * Returns the stored text as is. When no row exists for this key and user, it returns "0",
     * which matches the column default.
     */
    public String getValueByKey(String key) {
        String sql = String.format("SELECT %s FROM %s WHERE %s=? AND %s=?", COL_VALUE, TABLE_NAME, COL_KEY, COL_APP_USER_ID);
        String[] params = {key, getUserId()};
        List<Map> infos = dbManager.query(sql, params, new String[]{COL_VALUE});
        //没有记录时返回默认值
        if (infos == null || infos.size() == 0) {
            return "0";
        } else {
            return infos.get(0).get(COL_VALUE).toString();
        }
    }

    /**
     * For example, updateBadge(CAR_MESSAGE, 3) with no matching row inserts the value "3". A
     * second call with 5 finds that row and updates its value to "5" through its _c_id.
     */
    public void updateBadge(String key, int value) {
        String sql = String.format("SELECT * FROM %s WHERE %s=? AND %s=?", TABLE_NAME, COL_KEY, COL_APP_USER_ID);
        String[] params = {key, getUserId()};
        List<Map> infos = dbManager.query(sql, params, COL_ALL);
        if (infos == null || infos.size() == 0) {
            String insertSql = String.format("INSERT INTO %s (%s,%s,%s) VALUES(?,?,?)", TABLE_NAME, COL_KEY, COL_VALUE, COL_APP_USER_ID);
            String[] insertParams = {key, value + "", getUserId()};
            dbManager.operator(insertSql, insertParams);
        } else {
            String updateSql = String.format("UPDATE %s SET %s=?,%s=?" + "WHERE %s=?", TABLE_NAME, COL_VALUE, COL_APP_USER_ID, "_c_id");
            String[] updateParams = {value + "", getUserId(), infos.get(0).get("_c_id").toString()};
            dbManager.operator(updateSql, updateParams);
        }
    }


    /**
     * Writes 0 instead of deleting, so the row stays and later reads give "0" either way.
     */
    public void cleanSingleValue(String key) {
        updateBadge(key, 0);
    }


}
