package com.easy.zhongzhong;

import android.content.Context;

import com.easy.appcontroller.utils.AppManager;

public class AppKiller {

    /**
     * Finishes every open screen and ends the process.
     */
    public static void kill(Context context) {
        AppManager.getAppManager().exitApp(context);
    }
}
