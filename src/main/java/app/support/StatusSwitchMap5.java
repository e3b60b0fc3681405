/*
 * Maps each Status ordinal to a case number, SUCCESS 1, ERROR 2 and LOADING 3. Each store has its
 * own try, so a NoSuchFieldError for a constant missing at runtime is swallowed, that slot stays 0
 * and the other slots are still filled.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap5 {
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    static {
        int[] ordinals = new int[Status.values().length];
        try {
            ordinals[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$gov$torvolin$network$utils$Status = ordinals;
    }
}
