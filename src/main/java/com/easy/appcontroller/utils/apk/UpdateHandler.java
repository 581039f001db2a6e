/*
 * Turns DownloadThread's numbered messages into listener calls on the handler's thread and keeps
 * the manager's static running and cancelled flags in step. A start message marks the download as
 * running; finish and failure clear that mark and set cancelled. Finish also drops the manager's
 * thread reference, so the next download creates a new thread.
 */
package com.easy.appcontroller.utils.apk;

import android.os.Handler;
import android.os.Message;

import com.easy.zhongzhong.LogUtils;

class UpdateHandler extends Handler {
    final ApkUpdateManager manager;

    UpdateHandler(ApkUpdateManager manager) {
        this.manager = manager;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                manager.threadRunning = true;
                manager.notifyStart();
                manager.notifyDownloading(0);
                break;
            case 2:
                manager.notifyDownloading(msg.arg1);
                break;
            case 3:
                manager.notifyDownloading(100);
                manager.notifyFinish();
                manager.threadRunning = false;
                manager.cancelled = true;
                manager.downloadThread=null;
                break;
            case 4:
                manager.notifyFail((ApkUpdateManager.DownloadCode) msg.obj);
                LogUtils.e("TAG", "-->>>>>>>>>>>>>>>" + ((ApkUpdateManager.DownloadCode) msg.obj).getMsg());
                manager.threadRunning = false;
                manager.cancelled = true;
                break;
        }
    }
}
