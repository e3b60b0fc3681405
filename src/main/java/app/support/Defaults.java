/*
 * Holds one shared EmptyConfig, built once when the class is first loaded.
 */
package app.support;

import java.util.Collections;
import java.util.Map;

public abstract class Defaults {
    public static final EmptyConfig DEFAULT_INSTANCE;

    static {
        Map map = Collections.EMPTY_MAP;
        DEFAULT_INSTANCE = new EmptyConfig();
    }
}
