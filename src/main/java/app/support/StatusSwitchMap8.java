/*
 * Translates each Status constant's ordinal into a fixed case number for switches: SUCCESS 1,
 * ERROR 2, LOADING 3, and 0 for any other constant.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap8 {
    public static final int[] statusMap;

    static {
        int[] map = new int[Status.values().length];
        // a constant missing at runtime is skipped
        try {
            map[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        statusMap = map;
    }
}
