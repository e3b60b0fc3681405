package app.support;

import java.util.HashMap;

/**
 * Transaction ids and headers of the sign-in requests: an id starts from the time in milliseconds
 * and is prefixed several times with a random string (CodeUtils.randomString).
 */
public final class IdUtils {

    private IdUtils() {
    }

    /** The time in milliseconds as a string: the start of a transaction id. */
    public static String timestampId(long millis) {
        return String.valueOf(millis);
    }

    /** prefix + id. */
    public static String mix(String prefix, String id) {
        return prefix + id;
    }

    /** A map of two headers: key1 = value1, key2 = value2. */
    public static HashMap<String, String> headers(String value1, String key1, String value2, String key2) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }
}
