/*
 * Reads android.os.Build.VERSION.SDK_INT by reflection once at class load; sdkInt stays null off
 * Android, when any Throwable is caught, or for a value below 1.
 */
package app.support;

public abstract class AndroidSdkVersion {
    public static final Integer sdkInt;
    static {
        Integer tmp;
        try {
            Class<?> clazz = Class.forName("android.os.Build$VERSION");
            Object val = clazz.getField("SDK_INT").get(null);
            tmp = val instanceof Integer ? (Integer) val : null;
        } catch (Throwable ignore) {
            tmp = null;
        }
        sdkInt = (tmp != null && tmp > 0) ? tmp : null;
    }
}
