package unnamed;

import android.util.Base64;

import com.torvolin.android.MainApp;

import java.nio.charset.StandardCharsets;

/** Static encryption of credentials and flags with the app's CryptoHelper key. */
public final class CipherUtils {
    private CipherUtils() {
    }

    /** Encrypts the bytes; the result is Base64 text. Failures are IllegalStateException. */
    public static String encrypt(byte[] plain) {
        try {
            return Base64.encodeToString(CryptoHelper.getInstance(MainApp.appContext).seal(plain), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decrypts raw ciphertext bytes (IV + sealed data) to text; bytes that do not open throw IllegalArgumentException. */
    public static String decrypt(byte[] sealed) {
        try {
            return new String(CryptoHelper.getInstance(MainApp.appContext).open(sealed), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }
}
