/*
 * Forwards animation settings to a view's ViewPropertyAnimator while holding the view only weakly,
 * so this wrapper never keeps the view alive and each call does nothing once it is collected.
 * View.animate() returns the view's own animator, so separate calls configure one shared
 * animation.
 */
package app.support;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewPropertyAnimatorListener;

import java.lang.ref.WeakReference;

public final class WeakViewAnimator {
    public final WeakReference<View> viewRef;

    public WeakViewAnimator(View anchor) {
        this.viewRef = new WeakReference<>(anchor);
    }

    public final void setAnimAlpha(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            ViewPropertyAnimator animate = view.animate();
            animate.alpha(f);
        }
    }

    public final void cancelAnimation() {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public final void setAnimDuration(long j) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            view.animate().setDuration(j);
        }
    }

    /**
     * A non-null listener is wrapped together with the view in AnimatorListenerWrapper, and null
     * clears whatever listener was set.
     */
    public final void setAnimListener(ViewPropertyAnimatorListener animatorListener) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            if (animatorListener != null) {
                view.animate().setListener(new AnimatorListenerWrapper(animatorListener, view));
            } else {
                view.animate().setListener(null);
            }
        }
    }

    public final void setAnimTranslationY(float f) {
        View view = (View) this.viewRef.get();
        if (view != null) {
            ViewPropertyAnimator animate = view.animate();
            animate.translationY(f);
        }
    }
}
