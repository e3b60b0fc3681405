package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap7 {

    /**
     * Indexed by Status ordinal. SUCCESS maps to 1, and every other status stays 0.
     */
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    static {
        int[] arr = new int[Status.values().length];

        try {
            arr[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant may be missing from the enum at runtime
        }

        $SwitchMap$in$gov$torvolin$network$utils$Status = arr;
    }
}
