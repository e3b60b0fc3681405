/*
 * One animator listener serves two roles chosen by the constructor and stored in kind. For a plain
 * view it makes the view VISIBLE when a showing animation starts and INVISIBLE when a hiding
 * animation ends. For the FastScroller it records a cancel, then uses the end callback to settle
 * the scroller's animation state from the animator's final value.
 */
package app.support;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class AnimationVisibilityListener extends AnimatorListenerAdapter {
    /**
     * 0 for the view role and 1 for the scroller role; every callback switches on it.
     */
    public final int kind;
    /**
     * In role 0 this is whether the animation shows the view. In role 1 it records a cancel, and
     * the next end callback clears it.
     */
    public boolean flag;
    public final Object target;

    public AnimationVisibilityListener(View view, boolean visible) {
        this.kind = 0;
        this.flag = visible;
        this.target = view;
    }

    public AnimationVisibilityListener(androidx.recyclerview.widget.FastScroller scrollbarLayout) {
        this.kind = 1;
        this.target = scrollbarLayout;
        this.flag = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 1:
                this.flag = true;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                // Only a hiding animation (flag false) makes the view INVISIBLE at its end; a
                // showing animation leaves the view visible.
                if (!this.flag) {
                    ((View) this.target).setVisibility(4);
                }
                break;
            default:
                androidx.recyclerview.widget.FastScroller scrollbarLayout = (androidx.recyclerview.widget.FastScroller) this.target;
                // A cancelled run only clears the flag and leaves the scroller state alone.
                // Otherwise a final animated value of exactly 0 means fully hidden, so the state
                // resets to 0. Any other value sets state 2 and invalidates the RecyclerView.
                if (this.flag) {
                    this.flag = false;
                } else if (((Float) scrollbarLayout.mShowHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
                    scrollbarLayout.mAnimationState = 0;
                    scrollbarLayout.setState(0);
                } else {
                    scrollbarLayout.mAnimationState = 2;
                    scrollbarLayout.mRecyclerView.invalidate();
                }
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0:
                if (this.flag) {
                    ((View) this.target).setVisibility(0);
                    break;
                }
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
