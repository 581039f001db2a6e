package com.easy.appcontroller.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down on the main thread: onTick with the time left every interval, then onFinish.
 * Unlike android.os.CountDownTimer it reports its status and can be stopped without onFinish.
 */
public abstract class CustomCountDownTimer {

    public enum Status {
        RUNNING, STOPPED, FINISHED
    }

    private final long mMillisInFuture;
    private final long mCountDownInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            long left = mStopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mStatus = Status.FINISHED;
                onFinish();
            } else {
                onTick(left);
                mHandler.postDelayed(this, Math.min(mCountDownInterval, left));
            }
        }
    };
    private long mStopTime;
    private Status mStatus = Status.STOPPED;

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountDownInterval = countDownInterval;
    }

    /**
     * Does nothing while the count-down runs; use restart to begin again from the full time.
     */
    public void start() {
        if (mStatus == Status.RUNNING) {
            return;
        }
        mStatus = Status.RUNNING;
        mStopTime = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.post(mTick);
    }

    public void restart() {
        stop();
        start();
    }

    /**
     * Ends the count-down without calling onFinish.
     */
    public void stop() {
        mHandler.removeCallbacks(mTick);
        if (mStatus == Status.RUNNING) {
            mStatus = Status.STOPPED;
        }
    }

    public Status getTimerStatus() {
        return mStatus;
    }

    protected abstract void onTick(long millisUntilFinished);

    protected abstract void onFinish();
}
