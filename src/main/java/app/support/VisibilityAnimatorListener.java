/*
 * An animator listener that mirrors an animation's running state onto helper.target through
 * setAnimating: true when the animation starts, false when it ends.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    // 0 reacts to the animation start, 1 to its end.
    public final int mode;

    public final AnimationHelper helper;

    public VisibilityAnimatorListener(AnimationHelper helper, int mode) {
        this.mode = mode;
        this.helper = helper;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // Each instance flips the flag in one direction only. Setting it and then clearing it
        // takes two listeners on the animator, one with mode 0 and one with mode 1. Any other mode
        // never touches it.
        switch (this.mode) {
            case 1:
                this.helper.target.setAnimating(false);
                return;
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                this.helper.target.setAnimating(true);
                return;
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
