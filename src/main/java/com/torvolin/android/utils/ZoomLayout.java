/*
 * A RelativeLayout that keeps a pinch-zoom scale. Its touch listener is built together with a
 * ScaleGestureDetector, and the detector reports pinch gestures to onScale. onScale multiplies the
 * running scale by each gesture step and keeps it between 1 and 4.
 */
package com.torvolin.android.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.RelativeLayout;

import in.gov.torvolin.utils.ZoomLayoutTouchListener;

public class ZoomLayout extends RelativeLayout implements ScaleGestureDetector.OnScaleGestureListener {

    public enum TouchMode {
        NONE, DRAG, ZOOM;
    }

    public TouchMode mode = TouchMode.NONE;
    public float scale = 1f;
    public float previousScaleFactor = 0f;
    public float translateX = 0f;
    public float translateY = 0f;
    public float startX = 0f;
    public float startY = 0f;
    public float lastX = 0f;
    public float lastY = 0f;
    public boolean dragging = false;
    public long createdAt = System.currentTimeMillis();
    public boolean ready = false;
    public float zoomOutLimit = 1f;
    public boolean tapPending = false;
    public long lastTapTime = 0L;
    public boolean doubleTapZoomed = false;

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(context, this);
        setOnTouchListener(new ZoomLayoutTouchListener(this, scaleGestureDetector));
    }

    /**
     * The zoomed content is the first child; this returns null when the layout has no children.
     */
    public final View getContent() {
        return getChildAt(0);
    }

    @Override
    public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        float scaleFactor = scaleGestureDetector.getScaleFactor();

        // An event whose factor differs in sign from the last accepted one is skipped, and
        // previousScaleFactor is reset to 0 so the next event is accepted again.
        boolean validZoomDirection = previousScaleFactor == 0f
                || Math.signum(scaleFactor) == Math.signum(previousScaleFactor);
        if (validZoomDirection) {
            scale *= scaleFactor;
            // E.g. scale 3.5 with factor 1.2 gives 4.2, clamped to 4.0, and scale 1.0 with factor
            // 0.8 gives 0.8, clamped to 1.0.
            scale = Math.max(1f, Math.min(scale, 4.0f));
            previousScaleFactor = scaleFactor;
        } else {
            previousScaleFactor = 0f;
        }
        // Returning true tells the detector the event was used, so its next factor is measured
        // from this point.
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {

    }

}
