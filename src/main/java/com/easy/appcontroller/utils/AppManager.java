/*
 * Tracks open activities as a shared static stack of weak references, oldest at the bottom, so
 * screens can be finished one at a time, by class, all at once, or before the process exits.
 * Activities join through addActivity and leave through removeActivity or a finishActivity call,
 * both of which drop their entry; getAppManager returns the single instance and creates the stack
 * if needed.
 */
package com.easy.appcontroller.utils;

import android.app.Activity;
import android.content.Context;

import com.easy.zhongzhong.LogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * 应用程序Activity管理类：用于Activity管理和应用程序退出
 */
public class AppManager {


    private static AppManager instance;
    /**
     * Bottom-to-top history of registered activities; weak references let a destroyed activity be
     * collected even if it was never removed.
     */
    private static Stack<WeakReference<Activity>> activityStack = null;

    private AppManager() {
    }

    public static AppManager getAppManager() {

        if (instance == null) {
            instance = new AppManager();
        }

        if (activityStack == null) {
            activityStack = new Stack<>();
        }

        return instance;
    }

    /**
     * The same WeakReference object must later be passed to removeActivity or finishActivity,
     * because Stack.remove matches with equals, which WeakReference inherits from Object as
     * identity.
     */
    public void addActivity(final WeakReference<Activity> activity) {

        if (activityStack == null) {
            activityStack = new Stack<>();
        }
        activityStack.add(activity);

        LogUtils.e("!!!!!!!!!!!!! AllActivity Stack Size: " + activityStack.size() + " !!!!!!!!!!!!!!!");
    }

    public void removeActivity(final WeakReference<Activity> activity) {

        if (activity != null) {
            activityStack.remove(activity);
        }
        LogUtils.e("!!!!!!!!!!!!! AllActivity Stack Size: " + activityStack.size() + " !!!!!!!!!!!!!!!");
    }

    public Activity currentActivity() {

        // Throws NoSuchElementException on an empty stack, and returns null once the top activity
        // has been collected.
        return activityStack.lastElement().get();
    }

    public void finishActivity() {
        finishActivity(activityStack.lastElement());
    }

    public void finishActivity(final WeakReference<Activity> activity) {
        if (activity != null) {
            activityStack.remove(activity);
            activity.get().finish();
        }
    }

    public void finishActivity(final Class<?> cls) {
        try {
            Activity mActivity;
            // iterate over a copy, finishActivity removes entries from the stack
            Iterator<WeakReference<Activity>> iterator = new ArrayList<>(activityStack).iterator();

            while (iterator.hasNext()) {
                WeakReference<Activity> weakReference = iterator.next();
                mActivity = weakReference.get();
                if (mActivity != null) {
                    // Matches the exact runtime class, so subclasses of cls are left alone.
                    if (mActivity.getClass().equals(cls)) {
                        finishActivity(weakReference);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void finishAllActivity() {
        Activity activity;
        // Finishes from the bottom of the stack upward; nothing is removed inside the loop, so
        // indices stay valid, and the stack is cleared once afterward.
        for (int i = 0; i < activityStack.size(); i++) {
            activity = activityStack.get(i).get();
            if (activity != null) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    public void exitApp(final Context ctx) {
        try {
            finishAllActivity();
            System.exit(0);
            android.os.Process.killProcess(android.os.Process.myPid());
        } catch (Exception ignored) {
        }
    }

    /**
     * Logs each entry's simple class name from bottom to top, with a placeholder line for
     * references already collected.
     */
    public void logActivityStack() {

        if (activityStack != null) {
            Activity mActivity;
            Iterator<WeakReference<Activity>> iterator = activityStack.iterator();

            while (iterator.hasNext()) {
                WeakReference<Activity> weakReference = iterator.next();
                mActivity = weakReference.get();
                if (mActivity != null) {
                    LogUtils.e(mActivity.getClass().getSimpleName());
                } else {
                    LogUtils.e("Class is Null!");
                }
            }
        }

    }

}
