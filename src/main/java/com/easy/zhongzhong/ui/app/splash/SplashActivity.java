/*
 * Runs the startup screen: it requests location and storage permissions, registers for XG push,
 * and then moves to MainActivity. The first request reports to SplashPermissionCallback, and later
 * requests report to permissionListener. The dialog listeners in this package drive retries, the
 * settings page, or exit. Any granted path calls sendGoTurnMsg, which queues message 10000 on
 * SplashHandler. The handler opens MainActivity 1500 ms later. It holds the activity only through
 * a WeakReference, so the delayed message does not keep the activity strongly reachable.
 */
package com.easy.zhongzhong.ui.app.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import com.easy.appcontroller.base.app.BaseApplication;
import com.easy.appcontroller.base.view.BaseAppCompatActivity;
import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.tencent.android.tpush.XGPushManager;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.Permission;

import java.lang.ref.WeakReference;

/**
 * 启动页
 */
public class SplashActivity extends BaseAppCompatActivity {

    /**
     * 判断手机系统的权限
     */
    static final int REQUEST_CODE_PERMISSION = 100;
    /**
     * 判断是否开启权限
     */
    static final int REQUEST_CODE_SETTING = 300;

    /**
     * It is set only on the start paths of initDate. While it is null, sendGoTurnMsg queues
     * nothing and no jump happens.
     */
    private SplashHandler mHandler;

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void getIntentData() {

    }

    @Override
    protected void initDate() {
        // If onActivityStarted returns non-null and this activity is not its task's root, the
        // splash just finishes, with no permission request, push registration or delayed jump. In
        // every other case it runs the same three steps.
        if (XGPushManager.onActivityStarted(this) != null) {
            if (isTaskRoot()) {//判断是否是推送跳转，并且没有打开的页面
                mHandler = new SplashHandler(this);
                checkPer();
                XGPushManager.registerPush(BaseApplication.contextRef.get(), "*");
            } else {
                finish();//结束推送跳转过来的页面
            }
        } else {
            mHandler = new SplashHandler(this);
            checkPer();
            XGPushManager.registerPush(BaseApplication.contextRef.get(), "*");
        }
    }

    @Override
    protected void initView() {

    }

    /**
     * 监听物理返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back never reaches super.onKeyDown, so the default back handling does not run. The
            // home screen opens instead, and the permission flow and any queued jump stay alive.
            Intent home = new Intent(Intent.ACTION_MAIN);//点返回按钮则回到手机主界面
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initCustomFunction() {

    }

    @Override
    protected void bindEvent() {

    }

    @Override
    protected void destoryPre() {

    }

    /**
     * 进行权限检查
     */
    private void checkPer() {
        AndPermission.with(this)
                .requestCode(REQUEST_CODE_PERMISSION)
                .permission(Permission.LOCATION, Permission.STORAGE)
                .callback(new SplashPermissionCallback(this))
                .start();
    }

    /**
     * 权限申请回调
     */
    PermissionListener permissionListener = new SplashPermissionListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CODE_SETTING:
                // resultCode is ignored. After any return from settings, the permissions are
                // requested again, and the outcome goes to permissionListener.
                AndPermission.with(this)
                        .requestCode(REQUEST_CODE_PERMISSION)
                        .permission(Permission.LOCATION, Permission.STORAGE)
                        .callback(permissionListener)
                        .start();
                break;
        }
    }

    /**
     * 处理回调-Handler
     */
    private static class SplashHandler extends Handler {

        private WeakReference<SplashActivity> activityRef;

        public SplashHandler(SplashActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Only message 10000 is handled. If the activity has already been collected, get
            // returns null and nothing happens.
            switch (msg.what) {
                case 10000:
                    SplashActivity activity = activityRef.get();
                    if (activity != null) {
                        activity.goMainScreen();
                    }
                    break;
            }
        }
    }

    /**
     * 跳转到首页
     */
    private void goMainScreen() {
        startActivity(new Intent(getActivity(), MainActivity.class));
        // Finishing the splash means back from MainActivity does not return here.
        finish();
    }

    /**
     * 发送Handler消息
     */
    final void sendGoTurnMsg() {
        if (mHandler != null) {
            // Each call queues one more message 10000, delayed by 1500 ms.
            mHandler.sendEmptyMessageDelayed(10000, 1500);
        }
    }

}
