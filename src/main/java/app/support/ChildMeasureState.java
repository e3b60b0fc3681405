/*
 * Mutable record for one widget during measuring. Only the widget, dimension and orientation flag
 * are fixed at construction. The links, children, weight, index, count and flags are public and
 * start at their defaults until other code assigns them.
 */
package app.support;

import java.util.ArrayList;

public final class ChildMeasureState {
   public final int dimension;
   public final boolean horizontal;

   public LayoutWidget left;

   public LayoutWidget top;

   public LayoutWidget right;

   public LayoutWidget bottom;

   public LayoutWidget start;

   public LayoutWidget end;

   public ArrayList children;

   public float weight = 0.0F;
   public boolean matched;
   public int index;
   public int count;
   public boolean locked;
   public final LayoutWidget widget;
   public boolean dirty;
   public boolean ready;

   public ChildMeasureState(LayoutWidget widget, int dimension, boolean horizontal) {
      this.widget = widget;
      this.dimension = dimension;
      this.horizontal = horizontal;
   }
}
