package com.easy.zhongzhong;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.ZzServer;

/**
 * The start (README): Robolectric hosts the app with the replacement server running; prints what
 * each screen shows and saves a PNG of it under target/screens/. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ZzServer server = AppHost.startServer();
        try {
            Activity main = AppHost.launch();
            System.out.println("screen: " + main.getClass().getName());
            System.out.println("texts: " + AppHost.texts(main.getWindow().getDecorView()));
            System.out.println("png: " + AppHost.savePng(main, "main").getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
