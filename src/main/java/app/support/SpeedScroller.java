/*
 * RecyclerView smooth scroller timed at 100 / densityDpi milliseconds per pixel, e.g. 0.625 at 160
 * dpi, which keeps a fixed time per inch on any screen.
 */
package app.support;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SpeedScroller extends LinearSmoothScroller {
    @Override
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        return ((float) 100) / ((float) displayMetrics.densityDpi);
    }

    public SpeedScroller(Context context) {
        super(context);
    }
}
