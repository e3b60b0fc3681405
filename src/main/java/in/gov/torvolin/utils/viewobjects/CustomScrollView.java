/*
 * ScrollView whose scrolling can be switched off with setEnableScrolling. While it is off, both
 * touch methods return false, so the view neither takes touches away from its children nor
 * consumes its own, and it does not scroll.
 */
package in.gov.torvolin.utils.viewobjects;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView {
    public boolean scrollingEnabled;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.scrollingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.scrollingEnabled ? super.onInterceptTouchEvent(ev) : false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return this.scrollingEnabled ? super.onTouchEvent(ev) : false;
    }

    public void setEnableScrolling(boolean enable) {
        this.scrollingEnabled = enable;
    }
}
