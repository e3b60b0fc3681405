/*
 * Maps Status ordinals to fixed switch labels: SUCCESS 1, ERROR 2, LOADING 3.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap6 {
   public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

   static {
      int[] map = new int[Status.values().length];
      // Each store has its own try, so a constant missing at runtime leaves only its slot at 0.
      try {
         map[Status.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Status.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         map[Status.LOADING.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$in$gov$torvolin$network$utils$Status = map;
   }
}
