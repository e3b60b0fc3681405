/*
 * Builds a table from each Status constant's ordinal to a case number: SUCCESS 1, ERROR 2, LOADING
 * 3, and 0 for any other constant.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap2 {
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    static {
        int[] map = new int[Status.values().length];
        // Each entry has its own NoSuchFieldError catch, so a Status enum lacking one constant
        // still keeps the other entries.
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
