/*
 * Runs one of two touch actions for a LongPressHelper's view, picked by mode. Mode 0 only asks the
 * view's parent, if there is one, to stop intercepting touch events. Any other mode cancels the
 * helper and, for an enabled view that is not long-clickable and whose press the helper begins,
 * blocks parent interception, feeds the view a cancel event and sets cancelSent.
 */
package app.support;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public final class PressRunnable implements Runnable {
    public final int mode;
    public final LongPressHelper owner;

    public PressRunnable(LongPressHelper longPressHelper, int i) {
        this.mode = i;
        this.owner = longPressHelper;
    }

    @Override 
    public final void run() {
        switch (this.mode) {
            case 0:
                View view = this.owner.view;
                ViewParent parent = view.getParent();
                if (parent == null) {
                    return;
                }
                parent.requestDisallowInterceptTouchEvent(true);
                return;
            default:
                LongPressHelper longPressHelper = this.owner;
                longPressHelper.cancel();
                View view2 = longPressHelper.view;
                if (!view2.isEnabled() || view2.isLongClickable() || !longPressHelper.beginPress()) {
                    return;
                }
                view2.getParent().requestDisallowInterceptTouchEvent(true);
                // send a cancel event so the view drops its pressed state
                long uptimeMillis = SystemClock.uptimeMillis();
                // Action 3 is MotionEvent.ACTION_CANCEL; the down time and event time are both the
                // current uptime, and the coordinates are zero.
                MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                view2.onTouchEvent(obtain);
                obtain.recycle();
                longPressHelper.cancelSent = true;
                return;
        }
    }
}
