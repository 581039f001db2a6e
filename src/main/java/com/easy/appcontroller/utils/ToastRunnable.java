/*
 * Shows a text toast when run, reusing the toast shared with ToastUtils and creating it on first
 * use.
 */
package com.easy.appcontroller.utils;

import android.widget.Toast;

import com.easy.appcontroller.base.app.BaseApplication;

final class ToastRunnable implements Runnable {

    final String text;

    ToastRunnable(String text) {
        this.text = text;
    }

    @Override
    public void run() {
        if (ToastUtils.toast == null) {
            ToastUtils.toast = Toast.makeText(BaseApplication.appContext.get(), text, Toast.LENGTH_SHORT);
        } else {
            ToastUtils.toast.setText(text);
            // Only a reused toast gets its duration from length: under 20 characters short,
            // otherwise long; a new one is always short.
            if (text.length() < 20) {
                ToastUtils.toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                ToastUtils.toast.setDuration(Toast.LENGTH_LONG);
            }
        }
        ToastUtils.toast.show();
    }

}
