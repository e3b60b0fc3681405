package com.torvolin.stub;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;

/**
 * Stand-in server, sealed payloads (stub): the app sends some requests as {"payload": sealed JSON}
 * and reads some answers' "data" the same way, keyed by its device id (the device-security-id
 * header). Sealed form: Base64 (no wrap) of a 12-byte IV followed by AES-256-GCM ciphertext and
 * tag, with the key SHA-256(UTF-8 device id). open() also takes plain or Base64 JSON text.
 */
public final class Crypto {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    private static SecretKeySpec key(String deviceId) throws Exception {
        byte[] k = MessageDigest.getInstance("SHA-256").digest(deviceId.getBytes(StandardCharsets.UTF_8));
        return new SecretKeySpec(k, "AES");
    }

    public static String seal(String text, String deviceId) {
        try {
            byte[] iv = new byte[12];
            RANDOM.nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key(deviceId), new GCMParameterSpec(128, iv));
            byte[] ct = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + ct.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(ct, 0, out, iv.length, ct.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static String open(String sealed, String deviceId) {
        String s = sealed.trim();
        if (s.startsWith("{") || s.startsWith("[")) {
            return s;
        }
        byte[] raw = Base64.getMimeDecoder().decode(s);
        try {
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, key(deviceId), new GCMParameterSpec(128, raw, 0, 12));
            return new String(c.doFinal(raw, 12, raw.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // a sealed payload's random IV may begin with '{' or '[': Base64 JSON is tried second
            String plain = new String(raw, StandardCharsets.UTF_8).trim();
            if (plain.startsWith("{") || plain.startsWith("[")) {
                return plain;
            }
            throw new IllegalArgumentException("unreadable payload", e);
        }
    }
}
