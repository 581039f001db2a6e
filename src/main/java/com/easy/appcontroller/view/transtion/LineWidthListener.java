/*
 * Update listener that copies the animator's current float into the view's line-width field and
 * requests a redraw on each frame.
 */
package com.easy.appcontroller.view.transtion;

import android.animation.ValueAnimator;

class LineWidthListener implements ValueAnimator.AnimatorUpdateListener{

    final TransitionView view;

    LineWidthListener(TransitionView view){
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        this.view.mLineWidth = (float) animation.getAnimatedValue();
        this.view.invalidate();
    }
}
