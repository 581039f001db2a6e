// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): system checks.
package com.gyf.barlibrary;

import android.os.Build;

public final class OSUtils {
    private OSUtils() {
    }

    /** A Huawei build that names EMUI 3.1 in its display id. */
    public static boolean isEMUI3_1() {
        String display = Build.DISPLAY == null ? "" : Build.DISPLAY;
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) && (display.contains("EMUI3.1") || display.contains("EmotionUI_3.1"));
    }
}
