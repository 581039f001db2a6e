/*
 * Answers two process questions. Whether the app is in the foreground is found by matching its
 * package name in the running process list. Whether a package is installed is found by asking the
 * package manager.
 */
package com.easy.zhongzhong;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

public class AppUtils {

    /**
     * @return true unless this app's process is in the foreground
     */
    public static boolean isAppBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        // If the list is null, or no process name matches, the loop is skipped and the method
        // reports background.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(context.getPackageName())) {
                    // Only IMPORTANCE_FOREGROUND counts as foreground; every other importance
                    // value counts as background.
                    return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
                }
            }
        }
        return true;
    }

    public static boolean isInstallApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
