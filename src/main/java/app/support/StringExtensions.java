package app.support;

import java.nio.charset.StandardCharsets;

/**
 * Null-safe text comparisons and edits shared by the app's screens (the Kotlin string extensions,
 * callable from Java). Comparisons take an ignoreCase flag; a null equals only a null.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static boolean equals(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    public static boolean equalsIgnoreCase(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean isEqual(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean textEquals(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean matches(String a, String b, boolean ignoreCase) {
        return equals(a, b, ignoreCase);
    }

    public static boolean containsText(CharSequence text, CharSequence part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        String t = text.toString();
        String p = part.toString();
        return ignoreCase ? t.toLowerCase().contains(p.toLowerCase()) : t.contains(p);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        if (text == null || prefix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        if (text == null || suffix == null) {
            return false;
        }
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    /** Replaces every occurrence of the literal text old (not a pattern). */
    public static String replace(String text, String old, String replacement) {
        return text.replace(old, replacement);
    }

    public static String replace(String text, char old, char replacement) {
        return text.replace(old, replacement);
    }

    public static String replaceChar(String text, char old, char replacement) {
        return text.replace(old, replacement);
    }

    public static CharSequence trim(CharSequence text) {
        return text.toString().trim();
    }

    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
