package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Byte helpers of the request code: decoded credential bytes read as UTF-8 text, or cleared. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Fills the bytes with zeros, so a decoded secret does not stay in memory. */
    public static void clearBytes(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }
}
