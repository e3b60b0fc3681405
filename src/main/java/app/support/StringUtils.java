package app.support;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * The kotlin.text calls that the decompiled callers name: trimming, splitting, searching and
 * joining text. Each hands over to kotlin.text with its default arguments.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts' text one after the other; a null part reads "null". */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The request body as it is sent: the text with surrounding whitespace trimmed. */
    public static CharSequence encode(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The JSON text as it is mixed into a payload: surrounding whitespace trimmed. */
    public static CharSequence formatJson(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** Splits on any of the delimiters, keeping empty parts; the int is the default-argument mask. */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static int indexOf(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, c, text.length() - 1, false);
    }

    public static String substringBeforeLast(String text, String delimiter, String missing) {
        return StringsKt.substringBeforeLast(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, String delimiter) {
        return StringsKt.substringAfterLast(text, delimiter, text);
    }
}
