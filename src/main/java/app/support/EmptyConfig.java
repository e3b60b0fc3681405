/*
 * Holds a config whose entries field always refers to the shared immutable empty map, next to a
 * flags constant of zero.
 */
package app.support;

import java.util.Collections;
import java.util.Map;
import java.util.logging.Logger;

public final class EmptyConfig {

    public static final int DEFAULT_FLAGS;

    public final Map entries;

    static {
        DEFAULT_FLAGS = 0;
        Logger.getLogger(EmptyConfig.class.getName());
    }

    public EmptyConfig() {
        Map map = Collections.EMPTY_MAP;
        this.entries = map;
    }
}
