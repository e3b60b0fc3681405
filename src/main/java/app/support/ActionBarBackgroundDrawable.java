/*
 * Paints an ActionBarContainer background by delegating to drawables held on the container,
 * reading them again on every call so current values are used. When g is set, only f is drawn and
 * only f gives the outline. Otherwise d is drawn and gives the outline, and e is layered over it
 * when h is set. A null delegate is skipped.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Background drawable for the whole ActionBar container.
 */
public final class ActionBarBackgroundDrawable extends Drawable {
    public final ActionBarContainer mContainer;

    public ActionBarBackgroundDrawable(ActionBarContainer container) {
        mContainer = container;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer mContainer = this.mContainer;
        if (mContainer.g) {
            if (mContainer.f != null) {
                mContainer.f.draw(canvas);
            }
        } else {
            if (mContainer.d != null) {
                mContainer.d.draw(canvas);
            }
            // Drawn after d so it lands on top; it needs a non-null drawable and h to be true.
            if (mContainer.e != null && mContainer.h) {
                mContainer.e.draw(canvas);
            }
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter cf) {
    }

    @Override
    public final int getOpacity() {
        // UNKNOWN because the result depends on which delegate drawables are present.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer mContainer = this.mContainer;
        if (mContainer.g) {
            if (mContainer.f != null) {
                mContainer.f.getOutline(outline);
            }
        } else if (mContainer.d != null) {
            mContainer.d.getOutline(outline);
        }
    }
}
