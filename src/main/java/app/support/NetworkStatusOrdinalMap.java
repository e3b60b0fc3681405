/*
 * Maps Status ordinals to case numbers: SUCCESS to 1, ERROR to 2 and LOADING to 3.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class NetworkStatusOrdinalMap {
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    static {
        int[] ordinals = new int[Status.values().length];

        // A separate try per constant means a constant missing at run time leaves only its own
        // slot at 0.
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

    public NetworkStatusOrdinalMap() {
    }
}
