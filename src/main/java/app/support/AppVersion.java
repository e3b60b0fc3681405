/*
 * Version number list for this app, with CURRENT set to 1.0.7; the numbers are copied before
 * reaching the base class.
 */
package app.support;

import java.util.Arrays;

public final class AppVersion extends NumberVersion {
    public static final AppVersion CURRENT = new AppVersion(1, 0, 7);

    static {
        new AppVersion();
    }

    public AppVersion(int... numbers) {
        super(Arrays.copyOf(numbers, numbers.length));
        NullChecks.checkParameterNotNull(numbers, "numbers");
    }
}
