package app.support;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * A {@link TouchDelegate} that forwards to a subview the touch gestures that start within its
 * bounds.
 * <p>
 * Once a down event lands inside the bounds, later events are forwarded until a cancel event
 * arrives. Coordinates are translated into the subview's space.
 */
public final class ExpandedTouchDelegate extends TouchDelegate {
    /** The subview that receives forwarded touch events. */
    public final View view;

    /**
     * A copy of the bounds passed into the {@link ExpandedTouchDelegate}. A
     * {@link MotionEvent#ACTION_DOWN} inside them starts forwarding.
     */
    public final Rect bounds = new Rect();

    /**
     * A copy of the bounds passed into the {@link ExpandedTouchDelegate}, inset outward
     * by {@link #touchSlop}.
     */
    public final Rect expandedBounds = new Rect();

    /**
     * The subview's bounds, used to translate event coordinates into the subview's space.
     */
    public final Rect contentBounds = new Rect();

    /**
     * The value of {@link ViewConfiguration#getScaledTouchSlop()} at the time the {@link
     * ExpandedTouchDelegate} was constructed.
     */
    public final int touchSlop;

    /**
     * Set by a down inside bounds. A down outside bounds or ACTION_CANCEL clears it, and
     * ACTION_UP leaves it set.
     */
    public boolean pressed;

    public ExpandedTouchDelegate(View view, Rect expandedBounds, Rect contentBounds) {
        super(expandedBounds, view);

        this.touchSlop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
        this.bounds.set(expandedBounds);
        this.expandedBounds.set(expandedBounds);
        // A negative inset grows the rect. With slop 8, (10,10,50,50) becomes (2,2,58,58).
        this.expandedBounds.inset(-this.touchSlop, -this.touchSlop);
        this.contentBounds.set(contentBounds);
        this.view = view;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        boolean handled = true;
        boolean withinSlop = true;

        int x = (int)event.getX();
        int y = (int)event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (this.bounds.contains(x, y)) {
                    this.pressed = true;
                } else {
                    this.pressed = false;
                    handled = false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                handled = this.pressed;
                // Events past the expanded bounds are still forwarded, with translated coordinates
                // instead of the center.
                if (handled && !this.expandedBounds.contains(x, y)) {
                    withinSlop = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                handled = this.pressed;
                this.pressed = false;
                break;
            default:
                // Other actions, such as pointer up and down, are never forwarded.
                handled = false;
                break;
        }

        if (handled) {
            // Within the slop but outside the subview: deliver at the subview's center.
            if (withinSlop && !this.contentBounds.contains(x, y)) {
                event.setLocation(this.view.getWidth() / 2, this.view.getHeight() / 2);
            } else {
                // Moves into the subview's space. With x=30 and contentBounds.left=20, the subview
                // sees x=10.
                event.setLocation(
                        x - this.contentBounds.left,
                        y - this.contentBounds.top);
            }
            return this.view.dispatchTouchEvent(event);
        }

        return false;
    }
}
