/*
 * Animator listener that removes an image view from layout when its animation finishes.
 */
package com.easy.zhongzhong.ui.app.main;

import android.animation.Animator;
import android.view.View;
import android.widget.ImageView;

final class HideViewOnAnimationEnd implements Animator.AnimatorListener {
    final ImageView view;

    HideViewOnAnimationEnd(ImageView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // GONE frees the view's layout space. On Android a cancelled animator also reaches
        // onAnimationEnd, so a cancel hides the view too.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
