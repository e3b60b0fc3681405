/*
 * Builds the BatteryChrgTracker log tag with its prefix when the class loads, and checks that the
 * tag is not null.
 */
package app.support;

public abstract class BatteryTrackerTags {
    public static final int $stable = 0;

    static {
        NullChecks.checkExpressionNotNull(Logger2.tagWithPrefix("BatteryChrgTracker"), "tagWithPrefix(\"BatteryChrgTracker\")");
    }
}
