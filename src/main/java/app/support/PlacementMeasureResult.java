/*
 * Wraps a MeasureResult, passing size and alignment lines through unchanged. Around child
 * placement it sets the placement scope's d_2 field to a stored offset before delegating, then
 * passes that field's current value to the scope's method a.
 */
package app.support;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

public final class PlacementMeasureResult implements MeasureResult {

    public final MeasureResult delegate;
    public final androidx.compose.ui.layout.e placementScope;
    public final int offset;

    public PlacementMeasureResult(
            MeasureResult delegate,
            androidx.compose.ui.layout.e placementScope,
            int offset) {

        this.delegate = delegate;
        this.placementScope = placementScope;
        this.offset = offset;
    }

    @Override
    public final Map getAlignmentLines() {
        return delegate.getAlignmentLines();
    }

    @Override
    public final int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public final void placeChildren() {
        int saved = offset;

        placementScope.d_2 = saved;

        delegate.placeChildren();

        // Reads d_2 again instead of using saved, so any change the delegate makes is what a
        // receives.
        placementScope.a(placementScope.d_2);
    }

    @Override
    public final int getHeight() {
        return delegate.getHeight();
    }
}
