/*
 * Uncaught-exception handler that logs the throwable under the "CrashHandler" tag, then calls the
 * static AppInitializer.handleCrash.
 */
package com.easy.zhongzhong;

import android.util.Log;

class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    final AppInitializer initializer;

    CrashExceptionHandler(AppInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        Log.e("CrashHandler", "系统闪退,进入处理线程", e);
        AppInitializer.handleCrash();
    }
}
