/*
 * Gives the whole process one way into the local SQLite database. The single instance wraps the
 * provider first passed to initializeInstance. operator runs writes, and query copies the chosen
 * columns of each row into a map. Both are synchronized on the instance, so calls do not
 * interleave.
 */
package com.easy.zhongzhong;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 本地数据库的读写，Application 创建时用 initializeInstance 初始化。SQL 的值都以参数传入
 */
public class ConfigManager {

    private static ConfigManager instance;
    private final ConfigProvider provider;

    private ConfigManager(ConfigProvider provider) {
        this.provider = provider;
    }

    public static synchronized void initializeInstance(ConfigProvider provider) {
        // Later calls keep the first provider and never replace it.
        if (instance == null) {
            instance = new ConfigManager(provider);
        }
    }

    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("ConfigManager 未初始化，先调用 initializeInstance");
        }
        return instance;
    }

    /**
     * 执行增删改；params 可为 null
     */
    public synchronized void operator(String sql, String[] params) {
        if (params == null || params.length == 0) {
            provider.getWritableDatabase().execSQL(sql);
        } else {
            provider.getWritableDatabase().execSQL(sql, params);
        }
    }

    /**
     * 查询，每行是 列名 -> 值 的 Map，只取 cols 中的列；NULL 读作空串
     */
    public synchronized List<Map> query(String sql, String[] params, String[] cols) {
        List<Map> rows = new ArrayList<>();
        Cursor cursor = provider.getReadableDatabase().rawQuery(sql, params);
        try {
            while (cursor.moveToNext()) {
                Map<String, String> row = new HashMap<>();
                for (String col : cols) {
                    int index = cursor.getColumnIndex(col);
                    // A requested column that is missing from the result gets no key in the row
                    // map, unlike a SQL NULL, which becomes "".
                    if (index >= 0) {
                        String value = cursor.getString(index);
                        row.put(col, value == null ? "" : value);
                    }
                }
                // A row is added even when none of the cols match, giving an empty map.
                rows.add(row);
            }
        } finally {
            // The finally block closes the cursor even when reading throws.
            cursor.close();
        }
        return rows;
    }
}
