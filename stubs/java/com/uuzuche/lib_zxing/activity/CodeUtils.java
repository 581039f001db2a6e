// Stand-in for lib_zxing (com.uuzuche.lib_zxing): scanner settings and the scan callback.
package com.uuzuche.lib_zxing.activity;

import android.graphics.Bitmap;
import android.os.Bundle;

public class CodeUtils {
    public static final String LAYOUT_ID = "layout_id";
    /** The torch; there is no camera device here, so it only records the wish. */
    static boolean lightOn;

    public static void setFragmentArgs(CaptureFragment captureFragment, int layoutId) {
        if (captureFragment == null || layoutId == -1) return;
        Bundle bundle = new Bundle();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    public static void isLightEnable(boolean isEnable) {
        lightOn = isEnable;
    }

    public interface AnalyzeCallback {
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        void onAnalyzeFailed();
    }
}
