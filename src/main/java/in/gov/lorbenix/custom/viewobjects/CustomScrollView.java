/*
 * A ScrollView whose touch handling can be switched off: while scrollingEnabled is false, both the
 * intercept and touch handlers return false without calling the superclass, so drags neither
 * scroll the view nor get taken from child views.
 */
package in.gov.lorbenix.custom.viewobjects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CustomScrollView extends ScrollView{

    public boolean scrollingEnabled = true;

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (scrollingEnabled)
            return super.onInterceptTouchEvent(ev);
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (scrollingEnabled)
            return super.onTouchEvent(ev);
        return false;
    }

    /**
     * This writes the same public field the handlers read, so assigning scrollingEnabled directly
     * has the same effect.
     */
    public void setEnableScrolling(boolean enable) {
        scrollingEnabled = enable;
    }
}
