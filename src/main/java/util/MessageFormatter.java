package util;

/**
 * Text helpers for date parts.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    /** The number written after the given prefix: pad(3, "0") is "03", pad(12, "") is "12". */
    public static String pad(int value, String prefix) {
        return prefix + value;
    }
}
