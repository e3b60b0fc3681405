/*
 * Holds a zero default priority; loading the class builds a prefixed log tag and null-checks it.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

public abstract class BatteryNotLowTrackerTags {

    public static final int DEFAULT_PRIORITY = 0;

    static {
        Intrinsics.checkNotNullExpressionValue(AppLogger.tagWithPrefix("BatteryNotLowTracker"), "tagWithPrefix(\"BatteryNotLowTracker\")");
    }

}
