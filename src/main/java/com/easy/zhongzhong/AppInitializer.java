package com.easy.zhongzhong;

import android.content.Context;
import android.os.Process;

/**
 * App start-up work run from the Application: installs the crash handler.
 */
public class AppInitializer {

    private static final AppInitializer INSTANCE = new AppInitializer();

    private AppInitializer() {
    }

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String packageName) {
        Thread.setDefaultUncaughtExceptionHandler(new CrashExceptionHandler(this));
    }

    /**
     * Called by CrashExceptionHandler after it logged the exception: ends the crashed process.
     */
    static void handleCrash() {
        Process.killProcess(Process.myPid());
    }
}
