package com.easy.zhongzhong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.splash.SplashActivity;
import com.lzy.okgo.OkGo;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.yanzhenjie.permission.PermissionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dispatcher;

import stubserver.ZzServer;

/**
 * The host's part, as Android would play it: the replacement server on the port that the
 * zhongzhong.server setting (pom) names, the launcher activity, the main looper, the screen.
 */
public final class AppHost {

    public static final int PORT = Integer.parseInt(
            System.getProperty("zhongzhong.server").replaceAll(".*:", ""));

    private AppHost() {
    }

    public static ZzServer startServer() throws Exception {
        return ZzServer.start(PORT);
    }

    /**
     * Lets the main looper run, with time for the server's answers to come back: at least the given
     * rounds, and on (up to 10 s more) while requests are still in flight.
     */
    public static void pump(int rounds) throws InterruptedException {
        Dispatcher calls = OkGo.getInstance().getOkHttpClient().dispatcher();
        for (int i = 0; i < rounds || (calls.runningCallsCount() + calls.queuedCallsCount() > 0 && i < rounds + 250); i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Splash with its permissions granted as a user would, then the main map after its 1.5 s delay. */
    public static MainActivity launch() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        pump(30);
        return main;
    }

    /**
     * Plays the user at AndPermission's screen, which the given screen started: all asked permissions are
     * granted or all denied.
     */
    public static void answerPermissions(Activity from, boolean grant) {
        // The first screen only looks whether a rationale is due and has the second started, which asks.
        Robolectric.buildActivity(PermissionActivity.class, shadowOf(from).getNextStartedActivity()).setup();
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    public static <T extends Activity> T open(Activity from, Class<T> type) throws Exception {
        return openScreen(from, type).get();
    }

    /** The screen that the activity started, kept with its controller so that a test can hand it new intents or leave it. */
    public static <T extends Activity> ActivityController<T> openScreen(Activity from, Class<T> type) throws Exception {
        ActivityController<T> screen = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        pump(30);
        return screen;
    }

    /** A finger's tap at the middle of the view, through the window: it lands on what is drawn there. */
    public static void tap(View view) throws InterruptedException {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        pump(10);
    }

    /**
     * Plays the WeChat app: hands its answer to the app's entry screen through the SDK's message
     * channel (with the token that handleIntent asks for), runs that screen and returns the intent
     * that it starts.
     */
    public static Intent fromWeChat(Activity from, Class<? extends Activity> entry, BaseResp resp) throws Exception {
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = from.getPackageName();
        args.targetClassName = entry.getName();
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.send(from, args);
        Robolectric.buildActivity(entry, shadowOf(from).getNextStartedActivity()).setup();
        pump(20);
        return shadowOf(from).getNextStartedActivity();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public static File savePng(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
