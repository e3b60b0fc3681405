/*
 * Maps each LayoutDirection ordinal to a switch case number: Ltr to 1, Rtl to 2, and any other
 * direction stays 0.
 */
package app.support;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

   static {
      int[] ordinals = new int[LayoutDirection.values().length];
      ordinals[LayoutDirection.Ltr.ordinal()] = 1;
      ordinals[LayoutDirection.Rtl.ordinal()] = 2;
      $SwitchMap$androidx$compose$ui$unit$LayoutDirection = ordinals;
   }
}
