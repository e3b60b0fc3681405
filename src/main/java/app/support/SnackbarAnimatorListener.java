/*
 * Applies each frame of a ValueAnimator to the view of a BaseTransientBottomBar. The type fixed at
 * construction chooses whether the frame sets alpha, uniform scale or vertical translation.
 */
package app.support;

import android.animation.ValueAnimator;

/**
 * One listener class drives several animations. animationType picks which property of owner.getView() gets
 * each frame's value.
 */
public final class SnackbarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int animationType;
    public final com.google.android.material.snackbar.BaseTransientBottomBar owner;

    public SnackbarAnimatorListener(com.google.android.material.snackbar.BaseTransientBottomBar owner, int animationType) {
        this.animationType = animationType;
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        int translationY;
        // The animator's value type must match the case. Cases 0 and 1 cast to Float, as from an
        // ofFloat animator; case 2 and any other number cast to Integer. A mismatch throws
        // ClassCastException on the first frame.
        switch (animationType) {
            case 0:
                owner.getView().setAlpha(((Float) animation.getAnimatedValue()));
                break;
            case 1:
                float scale = ((Float) animation.getAnimatedValue());
                // The same value drives both X and Y, so the view scales evenly.
                owner.getView().setScaleX(scale);
                owner.getView().setScaleY(scale);
                break;
            case 2:
                translationY = ((Integer) animation.getAnimatedValue());
                owner.getView().setTranslationY(translationY);
                break;
            default:
                translationY = ((Integer) animation.getAnimatedValue());
                owner.getView().setTranslationY(translationY);
        }
    }
}
