/*
 * Holds a zero default value and compiles a comma regex once at class load without keeping a
 * reference to it.
 */
package app.support;

import java.util.regex.Pattern;

public abstract class CsvConstants {
    public static final int defaultValue = 0;

    static {
        Pattern.compile(",");
    }
}
