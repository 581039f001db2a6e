package com.easy.zhongzhong;

import android.animation.AnimatorSet;

/**
 * Plays several animators together or in order; the duration set here applies to each of them.
 */
public class AnimationSet extends Animator {

    private final AnimatorSet set;

    public AnimationSet() {
        this(new AnimatorSet());
    }

    private AnimationSet(AnimatorSet set) {
        super(set);
        this.set = set;
    }

    public void playTogether(Animator... items) {
        android.animation.Animator[] animators = new android.animation.Animator[items.length];
        for (int i = 0; i < items.length; i++) {
            animators[i] = items[i].animator;
        }
        set.playTogether(animators);
    }

    /**
     * The returned builder places the animator, e.g. after(delay) starts it delay ms into the set.
     */
    public AnimatorSet.Builder play(Animator anim) {
        return set.play(anim.animator);
    }
}
