/*
 * Holds the result of one staggered lazy grid layout pass and also serves as its MeasureResult.
 * Width, height, alignment lines and child placement are forwarded to the wrapped measureResult,
 * while the item count and visible items are returned as stored. All fields are final, but the
 * arrays and list are kept as passed in, not copied.
 */
package app.support;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLayoutInfo;
import androidx.compose.ui.layout.MeasureResult;

import java.util.List;
import java.util.Map;

public final class LazyStaggeredLayoutInfo
implements LazyStaggeredGridLayoutInfo,
MeasureResult {
    public final int[] firstItemIndices;
    public final int[] firstItemOffsets;
    public final float viewportOffset;
    public final MeasureResult measureResult;
    public final boolean reverseLayout;
    public final boolean vertical;
    public final int totalItemsCount;
    public final List visibleItems;

    public LazyStaggeredLayoutInfo(int[] firstItemIndices, int[] firstItemOffsets, float viewportOffset, MeasureResult measureResult, boolean reverseLayout, boolean vertical, int totalItemsCount, List visibleItems) {
        this.firstItemIndices = firstItemIndices;
        this.firstItemOffsets = firstItemOffsets;
        this.viewportOffset = viewportOffset;
        this.measureResult = measureResult;
        this.reverseLayout = reverseLayout;
        this.vertical = vertical;
        this.totalItemsCount = totalItemsCount;
        this.visibleItems = visibleItems;
    }

    @Override
    public final int a() {
        return this.totalItemsCount;
    }

    @Override
    public final List getVisibleItemsInfo() {
        return this.visibleItems;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.measureResult.getAlignmentLines();
    }

    @Override
    public final int getWidth() {
        return this.measureResult.getWidth();
    }

    @Override
    public final void placeChildren() {
        // Placement is done wholly by the wrapped result.
        this.measureResult.placeChildren();
    }

    @Override
    public final int getHeight() {
        return this.measureResult.getHeight();
    }
}
