package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    // Constants missing at runtime are skipped.
    static {
        // The table is filled locally and published only after every entry is set. The values 1 to
        // 3 are case numbers, and 0 means unmapped.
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
