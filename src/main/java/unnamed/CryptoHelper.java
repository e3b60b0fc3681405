package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the values of the app's preference store: AES-GCM with a key made on first use and kept
 * in the app's private storage. Ciphertext is Base64 of IV followed by the sealed bytes.
 */
public final class CryptoHelper {
    private static final String KEY_STORE = "torvolin_keys";
    private static final String KEY_NAME = "pref_key";
    private static final int IV_LENGTH = 12;
    private static CryptoHelper instance;

    private final SecretKey key;

    private CryptoHelper(Context context) {
        SharedPreferences store = context.getApplicationContext().getSharedPreferences(KEY_STORE, Context.MODE_PRIVATE);
        String encoded = store.getString(KEY_NAME, null);
        if (encoded == null) {
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                generator.init(256);
                encoded = Base64.encodeToString(generator.generateKey().getEncoded(), Base64.NO_WRAP);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            store.edit().putString(KEY_NAME, encoded).apply();
        }
        key = new SecretKeySpec(Base64.decode(encoded, Base64.NO_WRAP), "AES");
    }

    public static synchronized CryptoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new CryptoHelper(context);
        }
        return instance;
    }

    public byte[] seal(byte[] plain) throws Exception {
        byte[] iv = new byte[IV_LENGTH];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(plain);
        byte[] out = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, out, 0, iv.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    public byte[] open(byte[] data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, IV_LENGTH));
        return cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
    }

    /** Returns null when the value cannot be encrypted. */
    public String encrypt(String value) {
        try {
            return Base64.encodeToString(seal(value.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }

    /** Returns null for null input; throws when the text is not a value this helper encrypted. */
    public String decrypt(String value) throws Exception {
        if (value == null) {
            return null;
        }
        return new String(open(Base64.decode(value, Base64.NO_WRAP)), StandardCharsets.UTF_8);
    }
}
