/*
 * An SQLiteOpenHelper for a single database file. onCreate runs only when that file is first
 * created, and it builds both tables from the SQL strings that UserTable and BadgeTable define.
 */
package com.easy.zhongzhong;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.easy.appcontroller.db.table.BadgeTable;
import com.easy.appcontroller.db.table.UserTable;

/**
 * 本地数据库，建 UserTable 和 BadgeTable
 */
public class ConfigProvider extends SQLiteOpenHelper {

    private static final String DB_NAME = "zhongzhong.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on databases that already exist,
     * instead of onCreate.
     */
    private static final int DB_VERSION = 1;

    public ConfigProvider(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(UserTable.CREATE_USER_TABLE);
        db.execSQL(BadgeTable.CREATE_BADGE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
