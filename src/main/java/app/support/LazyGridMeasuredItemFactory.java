/*
 * Holds the settings used to measure lazy grid items: the measure scope, orientation, span count,
 * main-axis spacing, a span layout provider, a reverse flag and packed constraints, all fixed at
 * construction.
 */
package app.support;

import androidx.compose.foundation.lazy.grid.MeasuredItemFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope;

public final class LazyGridMeasuredItemFactory implements MeasuredItemFactory {
   public final LazyLayoutMeasureScope measureScope;
   public final boolean isVertical;
   public final int spanCount;
   public final int mainAxisSpacing;
   public final androidx.compose.foundation.lazy.grid.b spanLayoutProvider;
   public final boolean reverseLayout;
   public final long constraints;

   /**
    * Arguments arrive with reverseLayout second, ahead of isVertical, unlike the field order, so
    * callers must pass them in this order.
    */
   public LazyGridMeasuredItemFactory(LazyLayoutMeasureScope measureScope, boolean reverseLayout, boolean isVertical, int spanCount, int mainAxisSpacing, androidx.compose.foundation.lazy.grid.b spanLayoutProvider, long constraints) {
      this.measureScope = measureScope;
      this.reverseLayout = reverseLayout;
      this.isVertical = isVertical;
      this.spanCount = spanCount;
      this.mainAxisSpacing = mainAxisSpacing;
      this.spanLayoutProvider = spanLayoutProvider;
      this.constraints = constraints;
   }
}
