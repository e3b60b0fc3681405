/*
 * Slides a bottom navigation bar out of view while nested content scrolls down and back in when it
 * scrolls up. It does this as a CoordinatorLayout behavior attached to the bar. The coordinator
 * asks onStartNestedScroll whether to follow a scroll, then passes each pre-scroll step to
 * onNestedPreScroll, which animates the bar's translation. layoutDependsOn links the bar to any
 * FrameLayout sibling.
 */
package com.torvolin.android.ui.activity.dashboard.listners;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationBehavior extends CoordinatorLayout.Behavior {

    public BottomNavigationBehavior() {
        super();
    }

    /**
     * This two-argument constructor is the one CoordinatorLayout uses when the behavior is named
     * in layout XML.
     */
    public BottomNavigationBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(final CoordinatorLayout coordinatorLayout, final View child,
                     final View directTargetChild, final View target, final int nestedScrollAxes) {
        return isVerticalScroll(nestedScrollAxes);
    }

    public boolean isVerticalScroll(final int nestedScrollAxes) {
        // The check is equality, not a bit test, so a scroll that reports both axes is not
        // followed.
        return nestedScrollAxes == ViewCompat.SCROLL_AXIS_VERTICAL;
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final View child,
                   final View target, final int dxConsumed, final int dyConsumed,
                   final int[] consumed) {
        // In this callback the value passed as dyConsumed is the vertical distance the target is
        // about to scroll. The cast throws if the behavior is attached to anything other than a
        // BottomNavigationView.
        animateBottomBar((BottomNavigationView) child, dyConsumed);
    }

    public void animateBottomBar(final BottomNavigationView child, final int dyConsumed) {
        // Translation 0 puts the bar back in its laid-out place. A translation equal to its height
        // moves it fully below that place. For example, with a height of 56 px and dy of 12,
        // translationY animates to 56. A dy of 0 leaves the bar as it is.
        if (dyConsumed < 0) {
            //scroll up
            child.animate().translationY(0);
        } else if (dyConsumed > 0) {
            //scroll down
            child.animate().translationY(child.getHeight());
        }
    }

    @Override
    public boolean layoutDependsOn(final CoordinatorLayout parent, final View child, final View dependency) {
        return isFrameLayout(dependency);
    }

    public boolean isFrameLayout(final View view) {
        return view instanceof FrameLayout;
    }
}
