/*
 * PorterDuffColorFilter subclass that only passes color and mode to the superclass and adds no
 * behavior.
 */
package app.support;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class TintColorFilter extends PorterDuffColorFilter {
   public TintColorFilter(int color, PorterDuff.Mode mode) {
      super(color, mode);
   }
}
