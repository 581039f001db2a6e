package com.easy.appcontroller.utils.apk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads and writes one SharedPreferences file, named at construction.
 */
public class PreferencesHelper {

    private final SharedPreferences mPrefs;

    public PreferencesHelper(Context context, String name) {
        mPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void save(String key, String value) {
        mPrefs.edit().putString(key, value).apply();
    }

    public void save(String key, int value) {
        mPrefs.edit().putInt(key, value).apply();
    }

    public void save(String key, boolean value) {
        mPrefs.edit().putBoolean(key, value).apply();
    }

    /**
     * @return the stored text, or "" when there is none
     */
    public String readString(String key) {
        return mPrefs.getString(key, "");
    }

    /**
     * @return the stored number, or -1 when there is none
     */
    public int readInt(String key) {
        return mPrefs.getInt(key, -1);
    }

    public boolean readBoolean(String key, boolean defValue) {
        return mPrefs.getBoolean(key, defValue);
    }

    public Map<String, ?> readAll() {
        return mPrefs.getAll();
    }

    public void removeAll() {
        mPrefs.edit().clear().apply();
    }
}
