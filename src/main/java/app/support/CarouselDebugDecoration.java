/*
 * Draws one colored debug line per carousel keyline over a RecyclerView. Each keyline's mask picks
 * a color between two fixed colors and its location places the line. The line runs across the
 * layout manager's bounds in one of two orientations.
 */
package app.support;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.recyclerview.widget.RecyclerView;

import com.torvolin.android.R;
import com.google.android.material.carousel.CarouselLayoutManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CarouselDebugDecoration extends androidx.recyclerview.widget.k {
    public final Paint paint;
    /**
     * Starts as an empty unmodifiable list, so nothing is drawn until a new list is assigned.
     */
    public List<KeylineMarker> keylines = Collections.unmodifiableList(new ArrayList());

    public CarouselDebugDecoration() {
        Paint paint = new Paint();
        this.paint = paint;
        paint.setStrokeWidth(5.0f);
        paint.setColor(-65281);
    }

    @Override
    public final void e(Canvas canvas, RecyclerView recyclerView) {
        // The constructor's stroke width is overwritten here on every draw with this dimension
        // resource.
        float dimension = recyclerView.getResources().getDimension(R.dimen.m3_carousel_debug_keyline_width);
        Paint paint = this.paint;
        paint.setStrokeWidth(dimension);
        for (KeylineMarker keyline : this.keylines) {
            float f = keyline.mask;
            ThreadLocal threadLocal = ColorMath.TEMP_ARRAY;
            int alpha = Color.alpha(-65281);
            int alpha2 = Color.alpha(-16776961);
            // Each channel, alpha included, is mixed linearly by mask: 0 gives the first color
            // exactly, 1 the second, and 0.5 lands halfway on every channel.
            float f2 = 1.0f - f;
            int argb = Color.argb((int) ((alpha2 * f) + (alpha * f2)), (int) ((Color.red(-16776961) * f) + (Color.red(-65281) * f2)), (int) ((Color.green(-16776961) * f) + (Color.green(-65281) * f2)), (int) ((Color.blue(-16776961) * f) + (Color.blue(-65281) * f2)));
            paint.setColor(argb);
            // Needs a CarouselLayoutManager, since any other layout manager makes this cast throw.
            // When R0() is true the line is drawn at x = location from y.g() to y.c(); otherwise
            // it is drawn at y = location from y.d() to y.e().
            if (((CarouselLayoutManager) recyclerView.getLayoutManager()).R0()) {
                float f3 = keyline.location;
                float top = ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.g();
                float f4 = keyline.location;
                float bottom = ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.c();
                canvas.drawLine(f3, top, f4, bottom, paint);
            } else {
                canvas.drawLine(((CarouselLayoutManager) recyclerView.getLayoutManager()).y.d(), keyline.location, ((CarouselLayoutManager) recyclerView.getLayoutManager()).y.e(), keyline.location, paint);
            }
        }
    }
}
