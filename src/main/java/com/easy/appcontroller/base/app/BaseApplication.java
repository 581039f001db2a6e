package com.easy.appcontroller.base.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import java.lang.ref.WeakReference;

/**
 * Keeps weak references to the running application, so helpers without a Context of their own
 * (toasts, push registration, the update manager) can reach it. They are set in onCreate.
 */
public class BaseApplication extends Application {

    public static WeakReference<Context> appContext;
    public static WeakReference<Context> contextRef;
    public static WeakReference<BaseApplication> instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = new WeakReference<>(this);
        contextRef = new WeakReference<Context>(this);
        appContext = new WeakReference<>(getApplicationContext());
    }

    public static Resources getResourse() {
        return instance.get().getResources();
    }
}
