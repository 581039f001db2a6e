/*
 * Turns system dialog-close broadcasts into Home callbacks: startWatch registers the one inner
 * receiver for ACTION_CLOSE_SYSTEM_DIALOGS, each broadcast's reason extra picks a short- or
 * long-press call, and the listener is read when the broadcast arrives, so it can be set before or
 * after startWatch.
 */
package com.easy.zhongzhong;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Reports Home presses, which the system announces by closing its dialogs with reason "homekey"
 * ("recentapps" for a long press). Watching lasts from startWatch to stopWatch.
 */
public class HomeKeyWatcher {

    private static final String KEY_REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    private final Context mContext;
    private final IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private final HomeReceiver mReceiver = new HomeReceiver();
    private OnHomePressedListener mListener;

    public HomeKeyWatcher(Context context) {
        mContext = context;
    }

    public void setOnHomePressedListener(OnHomePressedListener listener) {
        mListener = listener;
    }

    public void startWatch() {
        mContext.registerReceiver(mReceiver, mFilter);
    }

    /**
     * Only after startWatch.
     */
    public void stopWatch() {
        // Uses the same stored context and receiver as startWatch; Android throws
        // IllegalArgumentException when the receiver is not registered, as on a second call.
        mContext.unregisterReceiver(mReceiver);
    }

    public interface OnHomePressedListener {
        void onHomePressed();

        void onHomeLongPressed();
    }

    private class HomeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String reason = intent.getStringExtra(KEY_REASON);
            // A broadcast with no listener set is dropped, and any other reason, a missing extra
            // included, matches neither branch.
            if (mListener == null) {
                return;
            }
            if (REASON_HOME_KEY.equals(reason)) {
                mListener.onHomePressed();
            } else if (REASON_RECENT_APPS.equals(reason)) {
                mListener.onHomeLongPressed();
            }
        }
    }
}
