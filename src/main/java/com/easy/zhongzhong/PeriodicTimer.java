/*
 * Singleton timer that calls one callback at once on start and then about every 60 seconds,
 * passing milliseconds elapsed since start. Repeats are Handler messages with code 100 that
 * reschedule themselves until stop removes them.
 */
package com.easy.zhongzhong;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class PeriodicTimer {
    private long interval = 60000;// 60秒回调一次
    private long lastTickTime;// start() 被调用的时间
    private TickHandler handler = new TickHandler(this);
    private static PeriodicTimer instance = new PeriodicTimer();
    private TickCallback callback;

    public static PeriodicTimer getInstance() {
        if (instance == null) {
            synchronized (PeriodicTimer.class) {
                if (instance == null) {
                    instance = new PeriodicTimer();
                }
            }
        }
        return instance;
    }

    private PeriodicTimer() {
    }

    public void start() {
        dispatchTick(0); // 立即触发一次
        // Clearing pending messages first keeps a repeated start from running two chains of ticks.
        handler.removeMessages(100);
        lastTickTime = SystemClock.elapsedRealtime();
        handler.sendMessageDelayed(handler.obtainMessage(100), interval);
    }

    public void stop() {
        handler.removeMessages(100);
    }

    private void dispatchTick(long tick) {
        if (callback != null) {
            callback.callBack(tick);
        }
    }

    private static class TickHandler extends Handler {
        private WeakReference<PeriodicTimer> owner;

        public TickHandler(PeriodicTimer owner) {
            this.owner = new WeakReference<>(owner);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PeriodicTimer manager = owner.get();
            if (manager != null) {
                long current = SystemClock.elapsedRealtime();
                // lastTickTime is only set in start, so ticks grow: 60000, 120000, and so on.
                manager.dispatchTick(current - owner.get().lastTickTime);
                // 重新计算触发下一次回调的时间
                long nextTime = current + manager.interval - SystemClock.elapsedRealtime();
                // The delay subtracts the callback's running time: a 200 ms callback gives 59800;
                // one taking 70000 ms gives -10000, corrected to 50000.
                nextTime = nextTime < 0 ? manager.interval + nextTime : nextTime;
                sendMessageDelayed(obtainMessage(100), nextTime);
            }
        }
    }

    public interface TickCallback {
        /**
         * @param tick 自 start() 调用以来经过的毫秒值
         */
        void callBack(long tick);
    }

    /**
     * One callback at a time; a new one replaces the old, and null silences ticks without stopping
     * the messages.
     */
    public void setCallBack(TickCallback callBack) {
        this.callback=callBack;
    }
}
