package app.support;

/**
 * Makes a server body parseable as a JSON object: trims it and, where the server sent the object
 * as a quoted JSON string ("{\"status\":true}"), unquotes and unescapes it.
 */
public final class StringSanitizer {
    private StringSanitizer() {
    }

    public static String sanitize(String body) {
        String text = body == null ? "" : body.trim();
        if (text.length() >= 2 && text.startsWith("\"") && text.endsWith("\"")) {
            text = text.substring(1, text.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\").trim();
        }
        return text;
    }
}
