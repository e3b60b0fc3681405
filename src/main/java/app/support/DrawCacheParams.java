/*
 * Singleton BuildDrawCacheParams that reports fixed values: a wr1 density built from 1.0 and 1.0,
 * a left-to-right layout direction, and SizeUtils.UNSPECIFIED from F(). All of these are set once
 * in the static initializer and returned unchanged.
 */
package app.support;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import app.support.wr1;

public final class DrawCacheParams implements BuildDrawCacheParams {
   public static final DrawCacheParams INSTANCE;
   public static final long DEFAULT_COLOR;
   public static final wr1 UNIT_DENSITY;
   public static final LayoutDirection DEFAULT_LAYOUT_DIRECTION;

   @Override
   public final Density getDensity() {
      return UNIT_DENSITY;
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return DEFAULT_LAYOUT_DIRECTION;
   }

   @Override
   public final long F() {
      return DEFAULT_COLOR;
   }

   static {
      INSTANCE = new DrawCacheParams();
      DEFAULT_COLOR = SizeUtils.UNSPECIFIED;
      DEFAULT_LAYOUT_DIRECTION = LayoutDirection.Ltr;
      UNIT_DENSITY = new wr1(1.0F, 1.0F);
   }
}
