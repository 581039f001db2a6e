// Stand-in for XG push (com.tencent.android.tpush): push settings.
package com.tencent.android.tpush;

import android.content.Context;

public final class XGPushConfig {
    static boolean debug;

    private XGPushConfig() {
    }

    /** With debug on, the stand-in logs what it sends. */
    public static void enableDebug(Context context, boolean enable) {
        debug = enable;
    }
}
