package com.easy.zhongzhong;

/**
 * Small animation API over android.animation, the base of PropertyAnimator and AnimationSet.
 * Listeners receive this wrapper rather than the platform animator.
 */
public class Animator {

    final android.animation.Animator animator;

    Animator(android.animation.Animator animator) {
        this.animator = animator;
    }

    public void setDuration(long duration) {
        animator.setDuration(duration);
    }

    public void start() {
        animator.start();
    }

    public void addListener(AnimatorListener listener) {
        animator.addListener(new ListenerAdapter(this, listener));
    }

    public interface AnimatorListener {
        void onAnimationStart(Animator animation);

        void onAnimationEnd(Animator animation);

        void onAnimationCancel(Animator animation);

        void onAnimationRepeat(Animator animation);
    }

    private static class ListenerAdapter implements android.animation.Animator.AnimatorListener {
        private final Animator owner;
        private final AnimatorListener listener;

        ListenerAdapter(Animator owner, AnimatorListener listener) {
            this.owner = owner;
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(android.animation.Animator animation) {
            listener.onAnimationStart(owner);
        }

        @Override
        public void onAnimationEnd(android.animation.Animator animation) {
            listener.onAnimationEnd(owner);
        }

        @Override
        public void onAnimationCancel(android.animation.Animator animation) {
            listener.onAnimationCancel(owner);
        }

        @Override
        public void onAnimationRepeat(android.animation.Animator animation) {
            listener.onAnimationRepeat(owner);
        }
    }
}
