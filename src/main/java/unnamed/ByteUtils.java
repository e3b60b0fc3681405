package unnamed;

import java.nio.charset.StandardCharsets;

/** Byte helpers of the request code: a decoded credential's bytes read as UTF-8 text. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
