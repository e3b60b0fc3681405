/*
 * Applies an app bar's animated background tint on each frame of a ValueAnimator.
 * onAnimationUpdate turns the animated Float fraction into one ARGB color and fills the shape
 * background with it. It tints the layout's drawable B with the same color when the layout's H
 * value equals the stored match color. It then calls a() on each lift-on-scroll listener while the
 * shape still has a fill color.
 */
package app.support;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;

import com.google.android.material.appbar.AppBarLayout;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class AppBarTintListener implements ValueAnimator.AnimatorUpdateListener {
    public final AppBarLayout appBar;
    public final ColorStateList tint;
    public final ShapeBackground colorTarget;
    public final Integer matchColor;

    public AppBarTintListener(AppBarLayout appBar, ColorStateList tint, ShapeBackground colorTarget, Integer matchColor) {
        this.appBar = appBar;
        this.tint = tint;
        this.colorTarget = colorTarget;
        this.matchColor = matchColor;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        AppBarLayout layout = appBar;
        AbstractCollection lifted = layout.v;
        ArrayList listeners = layout.u;
        // The animator must produce Float values; any other value type makes this cast throw
        // ClassCastException.
        float fraction = ((Float) animation.getAnimatedValue()).floatValue();
        int argb = ThemeColorUtils.withAlpha(layout.z, fraction, tint.getDefaultColor());
        // The same argb is reused below for B, so the background fill and that tint always match
        // on a frame.
        ColorStateList colorList = ColorStateList.valueOf(argb);
        ShapeBackground target = colorTarget;
        target.setFillColor(colorList);
        if (layout.B != null) {
            Integer num = layout.H;
            // A null H, or a null matchColor, fails this test and leaves B untouched.
            if (num != null && num.equals(matchColor)) {
                layout.B.setTint(argb);
            }
        }
        if (!listeners.isEmpty()) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                AppBarLayout.LiftOnScrollListener next = (AppBarLayout.LiftOnScrollListener) it.next();
                // The fill color is checked again for each listener, so a() is called on all of
                // them or on none.
                if (target.drawableState.fillColor != null) {
                    next.a();
                }
            }
        }
        if (!((AbstractCollection<Object>) lifted).isEmpty()) {
            Iterator listener = lifted.iterator();
            if (listener.hasNext()) {
                throw CodeUtils.unexpectedElement(listener);
            }
        }
    }
}
