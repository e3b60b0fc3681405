/*
 * Listens to a circular-reveal animation and acts only on the widget given at construction. The
 * stored mode picks which callbacks do work, so one class covers both uses.
 */
package app.support;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Mode 0 builds the reveal cache on start and destroys it on end. Other modes only widen the reveal radius when the
 * animation ends.
 */
public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final CircularRevealWidget widget;

    public RevealAnimatorListener(CircularRevealWidget widget, int mode) {
        super();
        this.mode = mode;
        this.widget = widget;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0:
                // Pairs with buildCircularRevealCache in onAnimationStart for mode 0.
                this.widget.destroyCircularRevealCache();
                return;
            default:
                CircularRevealWidget view = this.widget;
                RevealInfo info = view.getRevealInfo();
                // The reveal info is changed in place; the new radius takes effect only through
                // the setRevealInfo call below.
                info.radius = Float.MAX_VALUE;
                view.setRevealInfo(info);
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (mode) {
            case 0:
                widget.buildCircularRevealCache();
                return;
            default:
                // Other modes keep the adapter's default start behavior.
                super.onAnimationStart(animator);
                return;
        }
    }
}
