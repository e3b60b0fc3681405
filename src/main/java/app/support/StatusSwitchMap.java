/*
 * Builds a lookup table for switch statements from each Status constant's ordinal to a small case
 * number: SUCCESS maps to 1, ERROR to 2 and LOADING to 3. Any constant not listed keeps the value
 * 0.
 */
package app.support;

import in.gov.torvolin.network.utils.Status;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$in$gov$torvolin$network$utils$Status;

    static {
        // The array is sized by the enum as loaded at runtime, so any Status constant beyond these
        // three maps to 0.
        int[] map = new int[Status.values().length];
        // Each entry sits in its own try block, so a constant that is absent at runtime throws
        // NoSuchFieldError and is skipped while the other entries are still filled.
        try {
            map[Status.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Status.LOADING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$in$gov$torvolin$network$utils$Status = map;
    }
}
