/*
 * Sends every invalidate and schedule callback to the same WrappedDrawable, which then redraws or
 * schedules as itself. The who argument is ignored, so any drawable using this callback drives the
 * wrapper.
 */
package app.support;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackForwarder implements Drawable.Callback {

    public final WrappedDrawable drawable;

    public DrawableCallbackForwarder(WrappedDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void invalidateDrawable(Drawable who) {
        drawable.invalidateSelf();
    }

    @Override
    public final void scheduleDrawable(Drawable who, Runnable what, long when) {
        drawable.scheduleSelf(what, when);
    }

    @Override
    public final void unscheduleDrawable(Drawable who, Runnable what) {
        drawable.unscheduleSelf(what);
    }
}
