package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Byte helpers of the request code: decoded credential bytes read as UTF-8 text, or cleared; and the
 * web sign-in's encrypted account data opened with encKey.
 */
public final class ByteUtils {
    /** The key EClass derives from the hidden key halves; it stays unset here (the halves are not decoded). */
    public static String encKey;

    private ByteUtils() {
    }

    public static String bytesToString(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    /** Fills the bytes with zeros, so a decoded secret does not stay in memory. */
    public static void clearBytes(byte[] bytes) {
        Arrays.fill(bytes, (byte) 0);
    }

    /** Base64 of AES under encKey, as text; fails while encKey is unset. */
    public static String decode(String data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        byte[] key = MessageDigest.getInstance("SHA-256").digest(encKey.getBytes(StandardCharsets.UTF_8));
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
        return bytesToString(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)));
    }
}
