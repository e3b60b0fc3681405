/*
 * Builds a lookup table once, when the class loads, for switches over LazyThreadSafetyMode.
 */
package app.support;

import kotlin.LazyThreadSafetyMode;

// Maps LazyThreadSafetyMode ordinals to switch case indices.
public abstract class LazyThreadSafetyModeMap {
    public static final int[] $SwitchMap$kotlin$LazyThreadSafetyMode;

    static {
        // Slots that are not filled stay 0. Each NoSuchFieldError is swallowed, so a constant
        // missing at runtime leaves its slot 0 instead of failing class loading.
        int[] map = new int[LazyThreadSafetyMode.values().length];
        try {
            map[LazyThreadSafetyMode.SYNCHRONIZED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.PUBLICATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[LazyThreadSafetyMode.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$LazyThreadSafetyMode = map;
    }
}
