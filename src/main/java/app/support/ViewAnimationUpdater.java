/*
 * An animator listener that applies the animator's float value to the view held in a clear-text
 * end-icon delegate, as alpha for variant 0 and as equal X and Y scale for any other variant.
 */
package app.support;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final int variant;
    public final ClearTextEndIconDelegate target;

    public ViewAnimationUpdater(ClearTextEndIconDelegate clearTextEndIconDelegate, int variant) {
        this.variant = variant;
        this.target = clearTextEndIconDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.variant) {
            case 0:
                // The animator must produce Float values; any other type fails the cast.
                float alpha = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                this.target.d.setAlpha(alpha);
                return;
            default:
                float scale = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = this.target.d;
                // X and Y get the same value, so the view scales evenly about its pivot.
                view.setScaleX(scale);
                view.setScaleY(scale);
                return;
        }
    }
}
