package app.support;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * An entry disappears once nothing else holds its key strongly.
 */
public abstract class WeakCache {

    // Thread-safe map whose keys are held weakly
    public static final Map cache =
            Collections.synchronizedMap(new WeakHashMap<>());
}
