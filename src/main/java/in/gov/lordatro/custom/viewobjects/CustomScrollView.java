/*
 * When scrollingEnabled is false, both touch handlers return false without calling ScrollView's
 * versions, so the view neither intercepts gestures from its children nor scrolls on drags. When
 * it is true, the view behaves as a plain ScrollView.
 */
package in.gov.lordatro.custom.viewobjects;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A ScrollView whose scrolling and touch handling can be switched off.
 */

public class CustomScrollView extends ScrollView {

    public boolean scrollingEnabled = true;

    public CustomScrollView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (scrollingEnabled) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        // Returning false leaves the gesture to child views instead of taking it for scrolling.
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (scrollingEnabled) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    public void setEnableScrolling(boolean enableScrolling){
        // The public field and this setter change the same flag, and the new value applies from
        // the next touch event.
        scrollingEnabled = enableScrolling;
    }
}
