package com.easy.zhongzhong;

import android.content.Context;

public class ScreenUtils {

    /**
     * @return the screen width in pixels
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
