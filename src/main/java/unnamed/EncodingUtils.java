package unnamed;

import android.util.Base64;

/** Base64 (one line) of the sign-in values that the older screens send and keep. */
public final class EncodingUtils {
    private EncodingUtils() {
    }

    public static String encode(byte[] value) {
        return Base64.encodeToString(value, Base64.NO_WRAP);
    }
}
