/*
 * Keeps the app's self-update state in one shared manager: a version check fetches the newest
 * release's details, and saveUpdateInfo stores them both in fields and in the "upload"
 * preferences, and the getters fall back to those preferences while a field still holds its
 * initial value. download uses the force flag or the auto-update setting to decide whether to
 * start a background DownloadThread. That thread streams the APK into the external download folder
 * and reports each stage through UpdateHandler messages. The handler then calls every registered
 * DownloadListener and resets the static running and cancelled flags. installApk hands a finished
 * file whose size matches the target to the system package installer.
 */
package com.easy.appcontroller.utils.apk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;

import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.appcontroller.global.ApiUrls;
import com.easy.appcontroller.utils.ToastUtils;
import com.easy.zhongzhong.LogUtils;
import com.easy.zhongzhong.NetworkUtils;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 描述:下载管理类
 */
public class ApkUpdateManager {

    /**
     * Taken from BaseApplication.contextRef when the singleton is built, so that reference must be
     * set first; it is used for preferences, package info, Wi-Fi checks and launching the
     * installer.
     */
    private Context context;
    /**
     * Zero doubles as the unset marker, so a lookup that fails and leaves 0 is retried on the next
     * call.
     */
    private int cachedNowVersion = 0;//当前版本号（versionCode）
    private String targetName = "";//下载的目标apk的名字
    /**
     * -1 means unset: getTargetVersion then reloads "version" from preferences, and
     * getVersionStatus reports BAD while it stays -1.
     */
    private int targetVersion = -1;//下载的目标apk的版本号
    private String targetMessage = "";//目标版本的文字报告
    private int targetApkSize = -1;//目标版本的文件大小
    private String targetDownloadUrl = "";//目标版本的下载链接

    /**
     * Filled lazily by getTargetLocalAddress; it stays empty while external storage is not
     * mounted, and DownloadThread then skips the whole download.
     */
    private String targetLocalAddress = "";//目标版本的本地存储父路径
    /**
     * Overwritten on every download call and read by the running thread's Wi-Fi check, so a later
     * call changes the rule for a download already in progress.
     */
    private boolean forceDownload = false;//是否强制下载，不管是否wifi连接状态
    /**
     * Used only as the default when preferences hold no "necessary" value.
     */
    private boolean necessary;
    private static ApkUpdateManager instance;
    private PreferencesHelper prefs;
    /**
     * Static flags shared with UpdateHandler and DownloadThread: threadRunning stops tryDownload
     * from starting a second thread, and cancelled is polled by the read loop after each chunk.
     */
    static boolean threadRunning = false;
    /**
     * Listeners are grouped by a caller's key so that removeListener drops the whole group; every
     * notify method walks all groups.
     */
    private Map<String, List<DownloadListener>> listeners;
    static boolean cancelled = false;

    /**
     * The running thread compares itself with this field on each loop pass and stops once it has
     * been replaced.
     */
    DownloadThread downloadThread;
    /**
     * Built with the default Handler constructor, so messages are handled on the looper of the
     * thread that first creates the singleton.
     */
    private Handler handler = new UpdateHandler(this);

    private ApkUpdateManager() {
        context = BaseApplication.contextRef.get();
        prefs = new PreferencesHelper(context, "upload");
        listeners = new HashMap<>();
    }

    /**
     * Returns the one shared instance, building it on the first call.
     */
    public static ApkUpdateManager singleton() {
        if (instance == null) {
            instance = new ApkUpdateManager();
        }
        return instance;
    }

    /**
     * 保存版本信息
     */
    public void saveUpdateInfo(int versionId, String versionNote, boolean isNecessary, int apkSize, String apkAddress) {
        // The file name is derived from the version, e.g. versionId 12 gives the fixed prefix
        // followed by "12"; each value below goes both to preferences and to its field, so later
        // processes see the same target.
        String name = "示例应用" + versionId;
        prefs.save("apk_name", name);
        targetName = name;
        prefs.save("version", versionId);
        targetVersion = versionId;
        prefs.save("message", versionNote);
        targetMessage = versionNote;
        prefs.save("necessary", isNecessary);
        necessary = isNecessary;
        prefs.save("apkSize", apkSize);
        targetApkSize = apkSize;
        prefs.save("downUrl", apkAddress);
        targetDownloadUrl = apkAddress;
    }

    /**
     * 请求最新的版本的信息
     */
    public static void checkVersion(final VersionCheckListener listener) {
        // Any request still pending under the same URL tag is cancelled first, so only the newest
        // check reaches a listener; the current versionCode is sent as versionId and
        // VersionCheckCallback stores the result.
        OkGo.cancelTag(OkGo.getInstance().getOkHttpClient(), ApiUrls.SystemApi.latestAndroidVersionUrl);
        OkGo.<String>get(ApiUrls.SystemApi.latestAndroidVersionUrl)
                .params("versionId", "" + singleton().getNowVersion())
                .tag(ApiUrls.SystemApi.latestAndroidVersionUrl)
                .execute(new VersionCheckCallback(listener));

    }


    /**
     * onResponse(true) follows a successful save, onResponseFail carries the server's message or a
     * parse-error text, and onHttpError reports a transport failure.
     */
    public interface VersionCheckListener {
        void onResponse(boolean isNewVersion);

        void onResponseFail(String msg);

        void onHttpError();
    }


    /**
     * 获取自动更新选择状态
     *
     * @return 与设置文件保持一致
     */
    public boolean isAutoUpload() {
        // Defaults to true when the setting has never been saved.
        return prefs.readBoolean("autoUpload", true);
    }

    /**
     * 设置自动更新配置
     */
    public void setAutoUpload(boolean isAutoUpload) {
        prefs.save("autoUpload", isAutoUpload);
    }

    public int getNowVersion() {
        // The versionCode is read from the package manager once and then cached.
        if (cachedNowVersion == 0) {
            try {
                cachedNowVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                cachedNowVersion = 0;
            }
        }
        return cachedNowVersion;
    }

    /**
     * 获取目标版本信息（-1表示没有检测到最新信息），且所有目标相关的数据没有赋值而从其他渠道获取都会存在保存到配置文件的过程
     */
    public int getTargetVersion() {
        // Preferences are consulted only while the field is still -1; once saveUpdateInfo has run,
        // the field wins.
        if (targetVersion == -1) {
            targetVersion = prefs.readInt("version");
        }
        return targetVersion;
    }

    public String getTargetMessage() {
        if (targetMessage.isEmpty() || targetMessage.equals("")) {
            targetMessage = prefs.readString("message");
        }
        return targetMessage;
    }

    public boolean isTargetIsNecessary() {
        // The stored preference wins; the field is only the fallback.
        return prefs.readBoolean("necessary", necessary);
    }

    public int getTargetApkSize() {
        if (targetApkSize == -1) {
            targetApkSize = prefs.readInt("apkSize");
        }
        return targetApkSize;
    }

    public String getTargetDownloadUrl() {
        if (targetDownloadUrl.isEmpty() || targetDownloadUrl.equals("")) {
            targetDownloadUrl = prefs.readString("downUrl");
        }
        return targetDownloadUrl;
    }

    public String getTargetName() {
        if (targetName.isEmpty() || targetName.equals("")) {
            targetName = prefs.readString("apk_name");
        }
        return targetName;
    }

    /**
     * 获取目标apk的本地存储（上级目录）
     */
    public String getTargetLocalAddress() {
        // Recomputed on each call while empty; when storage is mounted it gives e.g. the storage
        // root followed by "/download".
        if (targetLocalAddress.isEmpty() || targetLocalAddress.equals("")) {
            //下载到文件夹即可
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                String sdCardPath = Environment.getExternalStorageDirectory() + "/";
                targetLocalAddress = sdCardPath + "download";
            }
        }
        return targetLocalAddress;
    }

    public boolean getThreadStatus() {
        return threadRunning;
    }

    public void addDownloadListener(String key, DownloadListener listener) {
        // Null listeners are ignored; listeners added under an existing key are appended in order.
        if (listener == null) return;
        if (listeners.get(key) == null) {
            List<DownloadListener> ls = new ArrayList<>();
            ls.add(listener);
            listeners.put(key, ls);
        } else {
            listeners.get(key).add(listener);
        }
    }

    public void removeListener(String key) {
        listeners.remove(key);
    }


    /**
     * The notify methods run on the handler's thread when called from UpdateHandler; only
     * notifyCancel is called directly, from cancel.
     */
    final void notifyStart() {
        for (String key : listeners.keySet()) {
            for (DownloadListener l : listeners.get(key)) {
                if (l != null) {
                    l.onStart();
                }
            }
        }
    }

    void notifyDownloading(int progress) {
        for (String key : listeners.keySet()) {
            for (DownloadListener l : listeners.get(key)) {
                if (l != null) {
                    l.onDownloading(progress);
                }
            }
        }
    }

    final void notifyFinish() {
        for (String key : listeners.keySet()) {
            for (DownloadListener l : listeners.get(key)) {
                if (l != null) {
                    l.onFinish();
                }
            }
        }
    }

    void notifyFail(DownloadCode failCode) {
        for (String key : listeners.keySet()) {
            for (DownloadListener l : listeners.get(key)) {
                if (l != null) {
                    l.onFail(failCode);
                }
            }
        }
    }

    private void notifyCancel() {
        for (String key : listeners.keySet()) {
            for (DownloadListener l : listeners.get(key)) {
                if (l != null) {
                    l.onCancel();
                }
            }
        }
    }

    //-------------------------------------------文件下载内部操作------------------------------------
    /**
     * 获取当前版本的信息状态
     */
    public VersionStatus getVersionStatus() {
        // Traced: target -1 gives BAD; target 5 with current 7 gives CHECKUP; 7 and 7 gives
        // NEWEST; target 8 with current 7 gives CANUPDATE.
        return getTargetVersion() == -1 ? VersionStatus.BAD :
                getTargetVersion() < getNowVersion() ? VersionStatus.CHECKUP :
                        getTargetVersion() == getNowVersion() ? VersionStatus.NEWEST : VersionStatus.CANUPDATE;
    }

    /**
     * 取消下载
     */
    public void cancel() {
        // Listeners hear onCancel at once on the caller's thread; the thread itself stops only
        // after finishing its current chunk, and clearing threadRunning lets a new download start
        // meanwhile.
        cancelled = true;
        notifyCancel();
        threadRunning = false;
    }


    /**
     * 下载操作
     *
     * @param forceDownload 是否强制下载，忽略网络状态
     */
    public void download(boolean forceDownload) {
        this.forceDownload = forceDownload;
        // Both paths clear cancelled, because cancel, finish and failure all leave it true and the
        // new loop would otherwise stop after its first chunk.
        if (forceDownload == true) {
            cancelled = false;
            tryDownload();
        } else if (isAutoUpload() == true) {
            cancelled = false;
            tryDownload();
        }
    }

    private void tryDownload() {
        // A thread starts only for CANUPDATE when no complete local file exists; checkLocalApk
        // also deletes a file of the wrong size, which forces a fresh download.
        if (getVersionStatus() == VersionStatus.CANUPDATE) {
            if (!checkLocalApk(getTargetLocalAddress(), getTargetName())) {
                if (downloadThread == null) {
                    threadRunning = true;
                    downloadThread = new DownloadThread();
                    downloadThread.start();
                } else if (threadRunning == false) {
                    threadRunning = true;
                    downloadThread = new DownloadThread();
                    downloadThread.start();
                }
            } else {
                //只有强制安装的时候才会需要结束的信号
                if (forceDownload == true) {
                    notifyFinish();
                }
            }
        } else {
            // Non-forced calls for any status other than CANUPDATE return silently; forced ones
            // show the status message as a toast.
            if (forceDownload == true) {
                ToastUtils.makeText(getVersionStatus().getMsg());
            }
        }
    }

    public void installApk() {
        // Installs only when the file on disk has exactly the target size.
        if (checkLocalApk(getTargetLocalAddress(), getTargetName())) {
            installApkFile(new File(getTargetLocalAddress(), getTargetName()).toString());
        }
    }


    /**
     * getMsg supplies the toast text shown by tryDownload for forced calls that cannot download.
     */
    enum VersionStatus {
        BAD(-1, "未检测到最新版本信息"), CHECKUP(0, "请检查最新版本"), NEWEST(1, "当前版本已是最新版本"), CANUPDATE(2, "可以更新");

        int code;
        String msg;

        VersionStatus(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * Each step that fails posts a single failure message and ends the run; listeners are never
     * called from this thread, only through the handler.
     */
    class DownloadThread extends Thread {

        private DownloadThread() {
        }

        @Override
        public void run() {
            // The whole run is skipped when no local folder is available, i.e. when external
            // storage is not mounted.
            if (!getTargetLocalAddress().isEmpty() || !getTargetLocalAddress().equals("")) {
                //1.检测URL是否存在
                URL url;
                try {
                    if (getTargetDownloadUrl().isEmpty() || getTargetDownloadUrl().equals("")) {
                        sendFail(DownloadCode.UrlNull);
                        return;
                    } else {
                        url = new URL(getTargetDownloadUrl());
                    }
                } catch (MalformedURLException e) {
                    sendFail(DownloadCode.UrlCanNotBeAnalysis);
                    return;
                }

                //2.检测网络连接是否成功
                HttpURLConnection conn;
                try {
                    conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                } catch (IOException e) {
                    sendFail(DownloadCode.ConnectionFail);
                    return;
                }

                //3.检测文件大小的一致性避免不是真的是我要的文件
                final int length = conn.getContentLength();
                if (getTargetApkSize() == -1) {
                    conn.disconnect();
                    sendFail(DownloadCode.ApkSizeNull);
                    return;
                } else if (length != getTargetApkSize()) {
                    conn.disconnect();
                    sendFail(DownloadCode.ApkSizeError);
                    LogUtils.e("Thread", "downloadFinish");
                    return;
                }

                //4.下载的真实操作
                InputStream is;
                FileOutputStream fos;
                try {
                    is = conn.getInputStream();
                } catch (IOException e) {
                    conn.disconnect();
                    sendFail(DownloadCode.ReadError);
                    return;
                }

                //5.文件名
                if (getTargetName().isEmpty() || getTargetName().equals("")) {
                    sendFail(DownloadCode.ApkNameNull);
                    return;
                }
                //6.准备好存储路径和实例化文件流
                File file = prepareDownloadFile(getTargetLocalAddress(), getTargetName());
                try {
                    fos = new FileOutputStream(file);
                } catch (FileNotFoundException e) {
                    sendFail(DownloadCode.ReadError);
                    return;
                }
                //7.完整数据的读取
                byte[] buffer = new byte[1024];
                int count;
                int downloaded = 0;
                sendStart();
                while (true) {
                    // Unless the download was forced, every pass checks Wi-Fi and stops with
                    // NotWifi once it is lost.
                    if (forceDownload == false && !NetworkUtils.isWifiConnected(context)) {
                        sendFail(DownloadCode.NotWifi);
                        break;
                    }
                    try {
                        count = is.read(buffer);
                    } catch (IOException e) {
                        sendFail(DownloadCode.ReadError);
                        break;
                    }
                    downloaded += count;
                    // The float division keeps fractions, e.g. 512000 of 1024000 bytes gives 50;
                    // integer division would report 0 until the end.
                    sendProgress((int) (((float) downloaded / (float) length) * 100));
                    // End of stream: a one-second pause comes before the final 100 and the finish
                    // message.
                    if (count <= 0) {
                        //完成
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        sendProgress(100);
                        sendFinish();
                        break;
                    } else {
                        try {
                            fos.write(buffer, 0, count);

                        } catch (IOException e) {
                            sendFail(DownloadCode.WriteError);
                            break;
                        }
                    }
                    // The loop ends when cancelled or when a newer thread has taken this one's
                    // place in downloadThread; the streams below are then closed.
                    if (cancelled == true || downloadThread != this) {
                        break;
                    }
                }
                //8.关闭连接
                try {
                    // Reached after every exit from the loop, including failures, so the file and
                    // the network stream are closed each time.
                    fos.close();
                    is.close();
                } catch (IOException e) {
                    sendFail(DownloadCode.SystemError);
                }
            }
            LogUtils.e("Thread", "downloadFinish");
        }

        //准备一个下载文件
        private File prepareDownloadFile(String path, String name) {
            //1.确保父目录存在
            File dir = new File(path);
            // Creates the folder only when it is missing and ignores the result of mkdir.
            if (!dir.exists()) {
                dir.mkdir();
            }
            return new File(path, name);
        }

        //------------------------------下载过程中handler的状态传输控制-------------------------------
        private void sendProgress(int progress) {
            // UpdateHandler switches on these what values: 1 start, 2 progress in arg1, 3 finish,
            // 4 failure with a DownloadCode in obj.
            Message message = new Message();
            message.what = 2;
            message.arg1 = progress;
            handler.sendMessage(message);
        }

        private void sendStart() {
            handler.sendEmptyMessage(1);
        }

        private void sendFinish() {
            handler.sendEmptyMessage(3);
        }

        private void sendFail(DownloadCode downloadCode) {
            Message message = new Message();
            message.what = 4;
            message.obj = downloadCode;
            handler.sendMessage(message);
        }

    }

    /**
     * Passed to onFail; code and msg identify which download step failed.
     */
    public enum DownloadCode {
        UrlNull(1, "下载链接为空"), UrlCanNotBeAnalysis(2, "下载地址无法被解析"), ConnectionFail(3, "与服务器链接失败"), ApkSizeNull(4, "安装包大小为空"), ApkSizeError(5, "安装包大小与目标大小不符"),
        SystemError(6, "系统原因导致的错误"), ApkNameNull(7, "Apk的名字为空"), NotWifi(8, "当前不再wifi状态下"), WriteError(9, "写入错误"),
        ReadError(10, "读取错误");
        int code;
        String msg;

        DownloadCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }

    /**
     * All callbacks arrive through UpdateHandler except onCancel, which cancel calls on its own
     * thread.
     */
    public interface DownloadListener {
        void onStart();

        void onDownloading(int progress);

        void onFinish();

        void onFail(DownloadCode downloadCode);

        void onCancel();
    }

    //-----------------------------------------------------------------------------------------

    private void installApkFile(String path) {
        // A failing permission change is only logged, and the install goes ahead anyway.
        try {
            setPermission(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (Build.VERSION.SDK_INT < 24) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + path), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            // 7.0及以上通过FileProvider提供安装包的Uri
            File file = new File(path);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri data = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
            // 给目标应用一个临时授权
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
            context.startActivity(intent);
        }
    }

    /**
     * 获取APK可安装的状态信息
     */
    public ApkUpdateManager.ApkStatus getApkStatus() {
        // BAD and CHECKUP both map to CHECKUPDATE; CANUPDATE splits into CANUPDATE when a complete
        // file exists and DOWNLOAD when it does not.
        switch (getVersionStatus()) {
            case NEWEST:
                return ApkUpdateManager.ApkStatus.NEWEST;
            case CANUPDATE:
                if (checkLocalApk(getTargetLocalAddress(), getTargetName())) {
                    return ApkUpdateManager.ApkStatus.CANUPDATE;
                } else {
                    return ApkUpdateManager.ApkStatus.DOWNLOAD;
                }
            default:
                return ApkUpdateManager.ApkStatus.CHECKUPDATE;
        }
    }

    private boolean checkLocalApk(String path, String name) {
        // Returns true only on an exact size match; a file of any other size, such as a partial
        // download, is deleted, so the next attempt downloads it again.
        File file = new File(path, name);
        if (file.exists()) {
            if ((int) file.length() != getTargetApkSize()) {
                file.delete();
            } else {
                return true;
            }
        }
        return false;
    }

    public static void setPermission(String filePath) {
        // Starts a chmod process without waiting for it to finish; an IOException is only logged.
        String command = "chmod 777 " + filePath;
        Runtime runtime = Runtime.getRuntime();
        try {
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public enum ApkStatus {
        /**
         * Tells callers which action applies next, with msg as its label text.
         */
        DOWNLOAD(1, "点击下载"), CANUPDATE(2, "点击更新"), NEWEST(3, "已是最新版本"), CHECKUPDATE(4, "检查更新");
        int code;
        String msg;

        ApkStatus(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public String getMsg() {
            return msg;
        }
    }


}
