/*
 * Shows short toasts from the application context, sharing one Toast so a new message replaces the
 * current text instead of stacking another; the Activity overload posts the work to ToastRunnable
 * on the UI thread.
 */
package com.easy.appcontroller.utils;

import android.app.Activity;
import android.widget.Toast;

import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.zhongzhong.StringUtils;

public class ToastUtils {

    /**
     * Shared with ToastRunnable; null until the first message and again after destory, so the next
     * call builds a fresh toast.
     */
    static Toast toast = null;

    public static void makeText(CharSequence msg) {
        if (StringUtils.isEmpty(msg.toString())) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.appContext.get(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void makeText(String msg) {
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(BaseApplication.appContext.get(), msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
            toast.setDuration(Toast.LENGTH_SHORT);
        }
        toast.show();
    }

    public static void makeText(final Activity ctx, final String text) {
        if (StringUtils.isEmpty(text)) {
            return;
        }
        // A null activity drops the message silently.
        if (ctx != null) {
            ctx.runOnUiThread(new ToastRunnable(text));
        }
    }

    public static void destory() {
        if (toast != null) {
            toast = null;
        }
    }
}
