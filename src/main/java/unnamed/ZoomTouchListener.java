package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.torvolin.android.utils.ZoomLayout;

/**
 * Touch handling of ZoomLayout: one finger drags the zoomed content, two fingers pinch-zoom it (the
 * layout's ScaleGestureDetector updates the scale); the content is kept inside the layout's bounds.
 */
public final class ZoomTouchListener implements View.OnTouchListener {
    private final ZoomLayout layout;
    private final ScaleGestureDetector detector;

    public ZoomTouchListener(ZoomLayout layout, ScaleGestureDetector detector) {
        this.layout = layout;
        this.detector = detector;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        ZoomLayout z = layout;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (z.scale > 1f) {
                    z.mode = ZoomLayout.TouchMode.DRAG;
                    z.startX = event.getX() - z.lastX;
                    z.startY = event.getY() - z.lastY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (z.mode == ZoomLayout.TouchMode.DRAG) {
                    z.translateX = event.getX() - z.startX;
                    z.translateY = event.getY() - z.startY;
                    z.dragging = true;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                z.mode = ZoomLayout.TouchMode.ZOOM;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                z.mode = ZoomLayout.TouchMode.DRAG;
                break;
            case MotionEvent.ACTION_UP:
                z.mode = ZoomLayout.TouchMode.NONE;
                z.dragging = false;
                z.lastX = z.translateX;
                z.lastY = z.translateY;
                break;
            default:
                break;
        }
        detector.onTouchEvent(event);
        View content = z.getContent();
        if (content != null && ((z.mode == ZoomLayout.TouchMode.DRAG && z.scale >= 1f) || z.mode == ZoomLayout.TouchMode.ZOOM)) {
            z.getParent().requestDisallowInterceptTouchEvent(true);
            float maxX = (content.getWidth() - content.getWidth() / z.scale) / 2 * z.scale;
            float maxY = (content.getHeight() - content.getHeight() / z.scale) / 2 * z.scale;
            z.translateX = Math.min(Math.max(z.translateX, -maxX), maxX);
            z.translateY = Math.min(Math.max(z.translateY, -maxY), maxY);
            content.setScaleX(z.scale);
            content.setScaleY(z.scale);
            content.setTranslationX(z.translateX);
            content.setTranslationY(z.translateY);
        }
        return true;
    }
}
