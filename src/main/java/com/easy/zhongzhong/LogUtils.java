package com.easy.zhongzhong;

import android.util.Log;

/**
 * Error-level logging. A Throwable message is logged with its stack trace.
 */
public class LogUtils {

    private static final String TAG = "ZhongZhong";

    public static void e(Object msg) {
        e(TAG, msg);
    }

    public static void e(String tag, Object msg) {
        if (msg instanceof Throwable) {
            Log.e(tag, "", (Throwable) msg);
        } else {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
