/*
 * Listens for the end of the camera-opening scale animation. It then switches the transition view
 * to its opening text and, 600 ms later, launches the QR scanner through OpenCarQRTask.
 */
package com.easy.zhongzhong.ui.app.main;

import android.animation.Animator;
import android.app.Activity;
import android.widget.ImageView;

import com.easy.appcontroller.view.transtion.TransitionView;

final class CameraOpenTransitionListener implements Animator.AnimatorListener {
    final TransitionView transitionView;
    final ImageView imageView;
    final Activity activity;

    CameraOpenTransitionListener(TransitionView transitionView, ImageView imageView, Activity activity) {
        this.transitionView = transitionView;
        this.imageView = imageView;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The message and status are set only once the animation has ended, so the text appears
        // after the background has fully scaled in.
        transitionView.setTransitionText("正在开启照相机...");
        transitionView.setStatus(1);
        // The task is posted on the image view's handler, so it runs on the UI thread.
        // OpenCarQRTask reads the activity from this listener's field.
        imageView.postDelayed(new OpenCarQRTask(this), 600);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
