package com.easy.zhongzhong;

import android.animation.ObjectAnimator;

/**
 * Animates one float property of a target (translationY, scaleX, alpha...) through the given
 * values.
 */
public class PropertyAnimator extends Animator {

    private PropertyAnimator(ObjectAnimator animator) {
        super(animator);
    }

    public static PropertyAnimator ofFloat(Object target, String propertyName, float... values) {
        return new PropertyAnimator(ObjectAnimator.ofFloat(target, propertyName, values));
    }
}
