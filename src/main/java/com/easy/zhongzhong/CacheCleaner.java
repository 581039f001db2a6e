package com.easy.zhongzhong;

import android.content.Context;

import java.io.File;

public class CacheCleaner {

    /**
     * Deletes everything under the app's internal cache directory, keeping the directory itself.
     */
    public static void cleanInternalCache(Context context) {
        deleteChildren(context.getCacheDir());
    }

    private static void deleteChildren(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteChildren(file);
            file.delete();
        }
    }
}
