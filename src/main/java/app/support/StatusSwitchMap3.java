/*
 * Lookup table used to switch on Status.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

// Maps Status ordinals to switch case indices
public abstract class StatusSwitchMap3 {
   public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

   static {
      // The array has one slot per Status constant; slots not set below keep 0.
      int[] ordinals = new int[Status.values().length];
      try {
         ordinals[Status.SUCCESS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Status.ERROR.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[Status.LOADING.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$in$gov$torvolin$network$utils$Status = ordinals;
   }
}
