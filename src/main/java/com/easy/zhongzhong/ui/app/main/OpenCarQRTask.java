/*
 * Launches the QR scanning activity once the camera transition animation is done.
 */
package com.easy.zhongzhong.ui.app.main;

import android.content.Intent;

import com.easy.zhongzhong.R;
import com.easy.zhongzhong.ui.app.qr.OpenCarQRActivity;

import java.util.TimerTask;

/**
 * Although it extends TimerTask, it is posted as a Runnable through View.postDelayed, so run()
 * executes on the UI thread.
 */
class OpenCarQRTask extends TimerTask {
    final CameraOpenTransitionListener outer;

    OpenCarQRTask(CameraOpenTransitionListener listener) {
        this.outer = listener;
    }

    @Override
    public void run() {
        // The result comes back to the activity under request code 200. The custom transition must
        // be set right after the start call.
        outer.activity.startActivityForResult(new Intent(outer.activity, OpenCarQRActivity.class), 200);
        outer.activity.overridePendingTransition(R.anim.bottom_in, R.anim.bottom_out);
    }
}
