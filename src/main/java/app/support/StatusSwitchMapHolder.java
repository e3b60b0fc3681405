/*
 * Holds one shared int array indexed by Status ordinal and filled once at class load: SUCCESS gets
 * 1, ERROR gets 2 and LOADING gets 3.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMapHolder {
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    // Maps Status ordinals to switch case indices.
    static {
        // The array is sized to all constants so every ordinal is a valid index. Constants without
        // an entry stay 0.
        int[] ordinals = new int[Status.values().length];
        try {
            // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
            // class initialization.
            ordinals[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$in$gov$torvolin$network$utils$Status = ordinals;
    }
}
