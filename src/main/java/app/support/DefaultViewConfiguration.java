/*
 * Supplies fixed view configuration values: a returns 300, b returns 400, d returns 16, and c
 * returns TimeDefaults.millis.
 */
package app.support;

import androidx.compose.ui.platform.ViewConfiguration;

public final class DefaultViewConfiguration implements ViewConfiguration {
   @Override
   public final long a() {
      return 300L;
   }

   @Override
   public final long b() {
      return 400L;
   }

   @Override
   public final long c() {
      int index = TimeDefaults.index;
      return TimeDefaults.millis;
   }

   @Override
   public final float d() {
      return 16.0F;
   }
}
