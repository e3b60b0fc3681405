/*
 * Maps each SnackbarDuration ordinal to a fixed label: Indefinite to 1, Long to 2 and Short to 3.
 * Switches on these labels therefore do not depend on the enum's declaration order.
 */
package app.support;

import androidx.compose.material.SnackbarDuration;

public abstract class SnackbarDurationSwitchMap {
   public static final int[] $SwitchMap$androidx$compose$material$SnackbarDuration;

   static {
      int[] map = new int[SnackbarDuration.values().length];
      map[SnackbarDuration.Indefinite.ordinal()] = 1;
      map[SnackbarDuration.Long.ordinal()] = 2;
      map[SnackbarDuration.Short.ordinal()] = 3;
      $SwitchMap$androidx$compose$material$SnackbarDuration = map;
   }
}
