/*
 * Hex decoding and encoding helpers built on one shared HexCodec, with any failure rethrown as a
 * Bouncy Castle DecoderException or EncoderException. Each of these exceptions gets a message that
 * ErrorMessages builds from a fixed prefix and the cause. The three decode methods pass straight
 * to the codec, while encoding is done here with the codec's encodingTable.
 */
package app.support;

import java.io.ByteArrayOutputStream;

import org.bouncycastle.util.encoders.DecoderException;
import org.bouncycastle.util.encoders.EncoderException;

public abstract class HexUtil {
    public static final HexCodec HEX_CODEC = new HexCodec();

    public static byte[] decodeHex(String hex) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HEX_CODEC.decode(hex, byteArrayOutputStream);
            return byteArrayOutputStream.toByteArray();
        } catch (Exception e) {
            throw new DecoderException(ErrorMessages.build(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
    }

    /**
     * Differs from decodeHexWhole only in the first two arguments given to HEX_CODEC.decode: 1 and
     * the caller's length instead of 0 and hex.length().
     */
    public static byte[] decodeHexSegment(int length, String hex) {
        try {
            return HEX_CODEC.decode(1, length, hex);
        } catch (Exception e) {
            throw new DecoderException(ErrorMessages.build(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
    }

    public static byte[] decodeHexWhole(String hex) {
        try {
            return HEX_CODEC.decode(0, hex.length(), hex);
        } catch (Exception e) {
            throw new DecoderException(ErrorMessages.build(e, new StringBuilder("exception decoding Hex string: ")), e);
        }
    }

    /**
     * A negative or zero length skips the loop and returns an empty array. An offset or length
     * that runs past the array throws ArrayIndexOutOfBoundsException, which comes back wrapped in
     * an EncoderException.
     */
    public static byte[] encodeHexBytes(int offset, byte[] bytes, int length) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            HexCodec hexCodec = HEX_CODEC;
            if (length >= 0) {
                // Up to 36 input bytes are turned into 72 hex characters per pass
                byte[] buffer = new byte[72];
                while (length > 0) {
                    // Capping each chunk at 36 bytes keeps pos within the 72-byte buffer. For
                    // example, length 80 is processed as 36, 36 and 8.
                    int chunk = Math.min(36, length);
                    int end = offset + chunk;
                    int pos = 0;
                    for (; offset < end; offset++) {
                        byte b = bytes[offset];
                        byte[] table = hexCodec.encodingTable;
                        // Masking with 0xff stops sign extension: byte -1 gives 255 >>> 4 = 15,
                        // while the unmasked -1 >>> 4 is a large int that would index past the
                        // table. The high nibble is written first, so 0xAB becomes table[10] then
                        // table[11].
                        buffer[pos++] = table[(b & 0xff) >>> 4];
                        buffer[pos++] = table[b & 0xf];
                    }
                    byteArrayOutputStream.write(buffer, 0, pos);
                    length -= chunk;
                    offset = end;
                }
            }
        } catch (Exception e) {
            throw new EncoderException(ErrorMessages.build(e, new StringBuilder("exception encoding Hex string: ")), e);
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Turns the encoded hex bytes into a String through ByteStrings.fromByteArray, with the same
     * offset and length rules as encodeHexBytes.
     */
    public static String encodeHexString(int offset, byte[] bytes, int length) {
        return ByteStrings.fromByteArray(encodeHexBytes(offset, bytes, length));
    }
}
