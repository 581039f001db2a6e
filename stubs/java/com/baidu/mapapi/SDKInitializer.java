// Stand-in for the Baidu map SDK's SDKInitializer: keeps the application context (used to load marker icons) and the coordinate type.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context context;
    private static CoordType coordType = CoordType.BD09LL;

    public static void initialize(Context ctx) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }

    /** The context given to initialize; the map classes load resources through it. */
    public static Context getContext() {
        if (context == null)
            throw new IllegalStateException("SDKInitializer.initialize(Context) was not called");
        return context;
    }
}
