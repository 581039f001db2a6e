/*
 * Update listener for the success fade: on each frame it copies the animator's int, falling from
 * 255 to 0, into the view's alpha and redraws.
 */
package com.easy.appcontroller.view.transtion;

import android.animation.ValueAnimator;

class SuccessAlphaListener implements ValueAnimator.AnimatorUpdateListener{

    final TransitionView view;

    SuccessAlphaListener(TransitionView view){
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.mTransitionTextAlpha = (int) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
