/*
 * Stores and reads licensing data (a token, a status flag, a public key, a device id and a license
 * key) through a ConfigLoader built from an Android Context. Every preference name is kept as a
 * byte array and turned into a string at call time by XOR-ing it with a second array in
 * applyCipher, then decoding the result as UTF-8 and interning it. Save methods write strings
 * under those names. Load methods first check with contains and return null when the entry is
 * absent. loadPublicKey goes on to decode a Base64 X.509 encoding back into a PublicKey.
 */
package app.support;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

public final class LicenseVerifier {
    /**
     * Single ConfigLoader shared by every instance method; all reads and writes go through it.
     */
    public final ConfigLoader store;

    static {
        // Runs once when the class is loaded; each decoded name is interned and then discarded, so
        // this block only fills the string pool.
        byte[] key = new byte[]{
                91, 75, 72, 100, -110, -62, 104, -92,
                77, 69, -20, 56, 105, -10, 87, -26,
                -93, -17, 27, -4, -47, 39, -34
        };

        byte[] salt = new byte[]{
                57, 34, 38, 0, -5, -84, 15, -5,
                46, 42, -127, 72, 6, -123, 62, -110,
                -58, -80, 114, -104, -114, 81, -20
        };

        // Decoding mutates key in place, so key holds the decoded bytes afterwards and the array
        // cannot be decoded twice without being rebuilt.
        applyCipher(key, salt);

        new String(key, StandardCharsets.UTF_8).intern();

        byte[] key2 = new byte[]{
                87, 19, -25, (byte) IntMix.fold(0x64249e74, 1680121440, 0x64249e54),
                107, -9, 69, -20, 86, -77, -116, -98,
                123, -15, 101, 99, -117, 107
        };

        applyCipher(key2, new byte[]{});

        new String(key2, StandardCharsets.UTF_8).intern();

        byte[] key3 = new byte[]{};

        applyCipher(key3, new byte[]{});

        new String(key3, StandardCharsets.UTF_8).intern();
    }

    /**
     * Each instance builds its own ConfigLoader from the given context.
     */
    public LicenseVerifier(Context ctx) {
        this.store = new ConfigLoader(ctx);
    }

    /**
     * XORs {@code s} in place with {@code x}; {@code x} has to be at least as long as {@code s}.
     */
    public static void applyCipher(byte[] s, byte[] x) {
        // A zero-length input returns at once, so an empty array is left empty whatever x holds.
        if (s.length <= 0) {
            return;
        }
        // Each byte is XOR-ed with the byte at the same index, for example 5 ^ 3 = 6. Because XOR
        // undoes itself, applying the same x twice restores the original bytes.
        for (int i = 0; i < s.length; i++) {
            s[i] = (byte) (s[i] ^ x[i]);
        }
    }

    /**
     * Writes the token string under a name decoded from two equal-length arrays of 18 bytes each.
     */
    public void saveToken(String jwt) {
        byte[] key = new byte[]{
                -64, -109, 37, 65, -25, -39, 80, 115,
                -20, -60, -26, -42, -66, 56, 41, -110,
                0, 32
        };

        byte[] salt = new byte[]{
                -94, -6, 75, 37, -114, -73, 55, 20,
                -115, -86, (byte) (109546624 ^ IntMix.blend(0xf9787302, 2, 0x06878cfd)),
                -92, -47, 81, 77, -51, 105, 68
        };

        applyCipher(key, salt);

        String nm = new String(key, StandardCharsets.UTF_8).intern();

        // Overwrites any token already stored under that name.
        store.putString(nm, jwt);
    }

    public void savePublicKey(PublicKey publicKey) {
        // NO_WRAP keeps the Base64 text on one line, which matches the NO_WRAP flag loadPublicKey
        // uses when decoding.
        String encoded = Base64.encodeToString(publicKey.getEncoded(), Base64.NO_WRAP);

        byte[] key = new byte[]{};

        byte[] salt = new byte[]{
                -92, 75, -24, 46, 78, -127, 108, -70,
                -84, -7, 24, 49, -64, 30, -49, -35,
                -90, -26
        };

        applyCipher(key, salt);

        String nm = new String(key, StandardCharsets.UTF_8).intern();

        store.putString(nm, encoded);
    }

    public void saveFlag(String status) {
        byte[] fk = new byte[]{};

        byte[] fs = new byte[]{
                -124, 55, 94, -91, -62, -46, 113, 68,
                -4, 68, -92, 41, 116, 126, -78, -104,
                -57, -80, 20, -71, 28, -6, 49
        };

        applyCipher(fk, fs);

        String fp = new String(fk, StandardCharsets.UTF_8).intern();

        store.putString(fp, status);
    }

    /**
     * The value is read only after the first decoded name passes a contains check. The value
     * itself is then read under a second decoded name.
     */
    public String getDeviceId() {
        byte[] k1 = new byte[]{
                35, 85, 52, 90, 7, 45, 107, -123,
                76, 9, -27, 76, 29, -12, -14, -125,
                25, 110
        };

        applyCipher(k1, new byte[]{});

        String key = new String(k1, StandardCharsets.UTF_8).intern();

        // Missing entry yields null rather than a default value.
        if (!store.contains(key)) {
            return null;
        }

        byte[] k2 = new byte[]{};

        byte[] s2 = new byte[]{
                -37, 126, -24, -106, 24, 50, 21, 93,
                57, 91, -20, 117, -85, -60, -5, -39,
                1, -52
        };

        applyCipher(k2, s2);

        String ab = new String(k2, StandardCharsets.UTF_8).intern();
        return store.getString(ab);
    }

    /**
     * Both decoded names come from 23-byte arrays XOR-ed with 23-byte salts of the same length.
     */
    public String getLicenseKey() {
        byte[] k1 = new byte[]{
                26, 19, -84, 76, 31, 45, 74, 87,
                94, 26, 106, 126, -128, -5, 26, 54,
                123, -56, -16, 60, 21, 124, 20
        };

        byte[] s1 = new byte[]{
                120, 122, -62, 40, 118, 67, 45, 8,
                61, 117, 7, 14, -17, -120, 115, 66,
                30, -105, -103, 88, 74, 10, 38
        };

        applyCipher(k1, s1);

        String prefKey = new String(k1, StandardCharsets.UTF_8).intern();

        // Returns null without touching the second name when the first entry is absent.
        if (!store.contains(prefKey)) {
            return null;
        }

        byte[] k2 = new byte[]{
                31, -19, -100, 71, -15, 125, 65, 19,
                -8, 36, 116, 75, 53, 105, 39, 41,
                -32, 18, 92, -70, -86, -117, -98
        };

        byte[] s2 = new byte[]{
                125, -124, -14, 35, -104, 19, 38, 76,
                -101, 75, 25, 59, 90, 26, 78, 93,
                -123, 77, 53, -34, -11, -3, -84
        };

        applyCipher(k2, s2);

        String valKey = new String(k2, StandardCharsets.UTF_8).intern();
        return store.getString(valKey);
    }

    /**
     * Returns null if the presence check fails or the key cannot be rebuilt; otherwise returns a
     * PublicKey built from the stored DER bytes.
     */
    public PublicKey loadPublicKey() {
        byte[] key = new byte[]{
                -29, 0, -52, 15, -84, -27, -73, 126,
                -51, 39, 113, 11, 66, 32, -76, 54,
                55, -121
        };

        byte[] salt = new byte[]{
                -127, 105, -94, 107, -59, -117, -48, 33,
                -67, 82, 19, 103, 43, 67, -21, 93,
                82, -2
        };

        applyCipher(key, salt);

        String nm = new String(key, StandardCharsets.UTF_8).intern();

        if (!store.contains(nm)) {
            return null;
        }

        byte[] valKey = new byte[]{};

        byte[] valSalt = new byte[]{
                -54, -32,
                (byte) (QuadMix.combine(0, -1, 1209140481, 17375386) ^ 0xb6e4da14),
                (byte) (0xd42cbade ^ (0xd42cbabb + ClassMix.salt(-9, LicenseVerifier.class))),
                -127, -87, -38, 12, 105, -16, -52, -41,
                60, -84, 93, 93, 22, -20
        };

        applyCipher(valKey, valSalt);

        String b64 = store.getString(new String(valKey, StandardCharsets.UTF_8).intern());

        // This decode sits outside the try block, so a failure here is not turned into a null
        // return.
        byte[] der = Base64.decode(b64, Base64.NO_WRAP);

        try {
            byte[] algKey = new byte[]{-93, -70, -75};

            // Only the first three salt bytes are used, because the loop length follows algKey.
            applyCipher(algKey, new byte[]{-15, -23, -12, -92, -56, -12, -77, 61});

            String alg = new String(algKey, StandardCharsets.UTF_8).intern();

            KeyFactory kf = KeyFactory.getInstance(alg);

            // X509EncodedKeySpec expects the SubjectPublicKeyInfo DER form that
            // PublicKey.getEncoded produced in savePublicKey.
            return kf.generatePublic(new X509EncodedKeySpec(der));
        } catch (Exception e) {
            return null;
        }
    }
}
