/*
 * Turns raw touches into panning, pinch zoom and double-tap zoom on a ZoomLayout by editing that
 * layout's public state fields directly. Each event first updates mode and positions, then goes to
 * the ScaleGestureDetector, and finally, while dragging or zooming, has its translation clamped to
 * the scaled content's edges and written, with the scale, onto the content view. Every event is
 * consumed.
 */
package in.gov.torvolin.utils;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.torvolin.android.utils.ZoomLayout;

public final class ZoomLayoutTouchListener implements View.OnTouchListener {
    public final ZoomLayout zoomLayout;
    public final ScaleGestureDetector scaleGestureDetector;

    public ZoomLayoutTouchListener(ZoomLayout zoomLayout, ScaleGestureDetector scaleGestureDetector) {
        this.zoomLayout = zoomLayout;
        this.scaleGestureDetector = scaleGestureDetector;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ZoomLayout root = zoomLayout;
        float minScaleX = root.zoomOutLimit;

        // Masking drops the pointer index bits, so a second finger's down and up match
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // a second tap within 300 ms toggles between 1x and doubled zoom
                if (root.tapPending && System.currentTimeMillis() - root.lastTapTime <= 300L) {
                    if (root.doubleTapZoomed) {
                        root.scale = 1f;
                        root.doubleTapZoomed = false;
                    } else {
                        // Doubling builds on the current scale: from 1.5 a double tap gives 3, and
                        // the next one resets to 1 rather than halving.
                        root.scale *= 2f;
                        root.doubleTapZoomed = true;
                    }

                    root.mode = ZoomLayout.TouchMode.ZOOM;
                    root.tapPending = false;
                } else {
                    if (root.scale > minScaleX) {
                        root.mode = ZoomLayout.TouchMode.DRAG;
                        // Measuring from the last committed translation lets MOVE continue from
                        // there: lastX 40 and a touch at x 100 give startX 60, so moving to 130
                        // sets translateX 70.
                        root.startX = event.getX() - root.lastX;
                        root.startY = event.getY() - root.lastY;
                    }

                    // Every single touch-down, including one that starts a drag, opens the
                    // double-tap window, so a second touch-down within 300 ms zooms instead of
                    // dragging.
                    root.tapPending = true;
                    root.lastTapTime = System.currentTimeMillis();
                }
                break;
            case MotionEvent.ACTION_UP:
                root.mode = ZoomLayout.TouchMode.NONE;

                // Keeps the clamped position so the next drag resumes from it.
                root.lastX = root.translateX;
                root.lastY = root.translateY;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                root.mode = ZoomLayout.TouchMode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                root.mode = ZoomLayout.TouchMode.NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                if (root.mode == ZoomLayout.TouchMode.DRAG) {
                    root.translateX = event.getX() - root.startX;
                    root.translateY = event.getY() - root.startY;
                }

                break;
        }

        scaleGestureDetector.onTouchEvent(event);

        if ((root.mode == ZoomLayout.TouchMode.DRAG && root.scale >= minScaleX) || root.mode == ZoomLayout.TouchMode.ZOOM) {

            // Stops the parent from intercepting the rest of the gesture while panning or zooming.
            root.getParent().requestDisallowInterceptTouchEvent(true);

            // Equals width × (scale − 1) / 2: width 1000 at scale 2 allows ±500, and at scale 1
            // the bound is 0, so no panning.
            float maxTranslateX = ((root.getContent().getWidth() - (root.getContent().getWidth() / root.scale))
                    / 2) * root.scale;

            float maxTranslateY = ((root.getContent().getHeight() - (root.getContent().getHeight() / root.scale))
                    / 2) * root.scale;

            root.translateX = Math.min(
                    Math.max(root.translateX, -maxTranslateX),
                    maxTranslateX
            );

            root.translateY = Math.min(
                    Math.max(root.translateY, -maxTranslateY),
                    maxTranslateY
            );

            root.getContent().setScaleX(root.scale);
            root.getContent().setScaleY(root.scale);
            root.getContent().setTranslationX(root.translateX);
            root.getContent().setTranslationY(root.translateY);
        }
        return true;
    }
}
