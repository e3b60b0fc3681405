/*
 * Scroll-change listener whose single callback ignores the scroll view passed in.
 */
package app.support;

import androidx.core.widget.NestedScrollView;

public final class NoOpScrollListener implements NestedScrollView.OnScrollChangeListener {
    @Override
    public final void a(NestedScrollView scrollView) {
    }
}
