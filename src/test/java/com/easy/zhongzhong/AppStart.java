package com.easy.zhongzhong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.easy.zhongzhong.ui.app.main.MainActivity;
import com.easy.zhongzhong.ui.app.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import stubserver.ZzServer;

/**
 * The start (README): Robolectric hosts the app with the replacement server running. The launcher
 * activity asks for its permissions, which are granted as a user would; after its delay the main map
 * shows. Prints what each screen shows and saves a PNG of it under target/screens/. Not part of the
 * test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    private static void show(Activity activity, String name) throws Exception {
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts: " + AppHost.texts(activity.getWindow().getDecorView()));
        System.out.println("png: " + AppHost.savePng(activity, name).getAbsolutePath());
    }

    @Test
    public void start() throws Exception {
        ZzServer server = AppHost.startServer();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            show(splash, "1-splash");
            AppHost.answerPermissions(splash, true);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
            Intent next = shadowOf(splash).getNextStartedActivity();
            Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            AppHost.pump(30);
            show(main, "2-main");
        } finally {
            server.stop();
        }
    }
}
