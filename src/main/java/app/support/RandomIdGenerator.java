/*
 * Builds a 22-character URL-safe Base64 identifier from a random UUID after overwriting the high
 * nibble of the first byte with the bits 0111.
 */
package app.support;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {

    public static final byte VERSION_7_BITS = Byte.parseByte("01110000", 2);
    public static final byte VERSION_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        ByteBuffer byteBuffer = ByteBuffer.wrap(new byte[17]);
        byteBuffer.putLong(uuid.getMostSignificantBits());
        byteBuffer.putLong(uuid.getLeastSignificantBits());

        byte[] bytes = byteBuffer.array();
        byte firstByte = bytes[0];
        bytes[16] = bytes[0];
        // The original first byte is saved in the spare slot 16 before its high nibble becomes
        // 0111, while the low nibble is kept.
        bytes[0] = (byte) ((0xF & firstByte) | VERSION_7_BITS);

        // Flag value 11 combines URL_SAFE, NO_WRAP and NO_PADDING. Seventeen bytes encode to 23
        // characters and 22 are kept (132 bits), so only the top 4 bits of byte 16, the original
        // high nibble of byte 0, survive.
        byte[] barray = Base64.encode(bytes, 11);
        return new String(barray, Charset.defaultCharset()).substring(0, 22);
    }
}
