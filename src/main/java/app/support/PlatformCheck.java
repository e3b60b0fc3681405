/*
 * Detects at class load whether code runs on the Android runtime: libcore.io.Memory must load and
 * the Robolectric class must not. Any Throwable from either lookup is swallowed and counts as the
 * class being absent.
 */
package app.support;

public abstract class PlatformCheck {
    public static final Class memoryClass;

    public static final boolean isRobolectric;

    static {
        Class robLib = null;
        Class memClass = null;
        try {
            memClass = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
        }
        memoryClass = memClass;
        try {
            robLib = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
        }
        isRobolectric = robLib != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !isRobolectric;
    }
}
