/*
 * Update listener that moves the success text, storing the animator's float x; the alpha animator
 * played alongside it triggers the redraw.
 */
package com.easy.appcontroller.view.transtion;

import android.animation.ValueAnimator;

class SuccessTextXListener implements ValueAnimator.AnimatorUpdateListener{

    final TransitionView view;

    SuccessTextXListener(TransitionView view){
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.mSuccessTextX = (float) animation.getAnimatedValue();
    }
}
