/*
 * Update listener that moves the error text, storing the animator's float x; the alpha animator
 * played alongside it triggers the redraw.
 */
package com.easy.appcontroller.view.transtion;

import android.animation.ValueAnimator;

class ErrorTextXListener implements ValueAnimator.AnimatorUpdateListener{

    final TransitionView view;

    ErrorTextXListener(TransitionView view){
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.mErrorTextX = (float) animation.getAnimatedValue();
    }
}
