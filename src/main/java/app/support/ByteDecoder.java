/*
 * Holds a static initializer that rebuilds a 21-byte table in place with transform and its
 * matching 21-byte key. The result is compiled as a Kotlin Regex when the class loads. transform
 * splits the data into 4-byte little-endian words plus leftover bytes and changes each part with
 * the key at the same positions.
 */
package app.support;

import java.nio.charset.StandardCharsets;

import kotlin.text.Regex;

public abstract class ByteDecoder {
    public static final int DEFAULT_MODE = 0;

    static {
        byte[] pattern = new byte[21];
        pattern[0] = (byte) 169;
        pattern[1] = (byte) 175;
        pattern[2] = (byte) 114;
        pattern[3] = (byte) 15;
        pattern[4] = (byte) 183;
        pattern[5] = (byte) 206;
        pattern[6] = (byte) 240;
        pattern[7] = (byte) 176;
        pattern[8] = (byte) 92;
        pattern[9] = (byte) 227;
        pattern[10] = (byte) 253;
        pattern[11] = (byte) 132;
        pattern[12] = (byte) 113;
        // Entry 13 is computed at load time through BitMixer instead of being a literal like its
        // neighbours.
        int mixed = BitMixer.mix(0, -1, -1877470683, 721750216);
        pattern[13] = (byte) (mixed ^ 0x44e2e54b);
        pattern[14] = (byte) 10;
        pattern[15] = (byte) 178;
        pattern[16] = (byte) 28;
        pattern[17] = (byte) 54;
        pattern[18] = (byte) 45;
        pattern[19] = (byte) 104;
        pattern[20] = (byte) 144;
        byte[] key = new byte[21];
        key[0] = (byte) 171;
        key[1] = (byte) 230;
        key[2] = (byte) 161;
        key[3] = (byte) 128;
        key[4] = (byte) 169;
        key[5] = (byte) 225;
        key[6] = (byte) 111;
        key[7] = (byte) 12;
        key[8] = (byte) 136;
        key[9] = (byte) 249;
        key[10] = (byte) 86;
        key[11] = (byte) 9;
        key[12] = (byte) 114;
        key[13] = (byte) 237;
        key[14] = (byte) 149;
        key[15] = (byte) 35;
        key[16] = (byte) 194;
        key[17] = (byte) 28;
        key[18] = (byte) 226;
        key[19] = (byte) 229;
        key[20] = (byte) 180;
        // Both arrays are 21 bytes long, so transform handles five whole words (indices 0 to 19)
        // and one trailing byte (index 20).
        transform(pattern, key);
        // Compiled only to validate the decoded pattern
        new Regex(new String(pattern, StandardCharsets.UTF_8).intern());
    }

    /**
     * Rewrites input in place. key must be at least as long as input, because every position read
     * from input is also read from key.
     */
    public static void transform(byte[] input, byte[] key) {
        int length = input.length;
        // Rounds the length down to a multiple of 4: for length 21, wordLimit is 21 - 1 = 20.
        int wordLimit = length - length % 4;
        // Whole words: XOR the little-endian key word into the data word, then add a fixed offset
        for (int index = 0; index < wordLimit; index += 4) {
            // index is always a multiple of 4 here, so OR-ing in 3 or 2 gives the same result as
            // adding them.
            int byte3 = index | 3;
            int byte2 = index | 2;
            int byte1 = IndexMath.combine(0x29123d34 & index, index, 1, 0x29123d35 & index);
            int keyWord = (key[byte3] << 24) | ((key[byte2] & 0xff) << 16) | ((key[byte1] & 0xff) << 8)
                    | (key[index] & 0xff);
            int dataWord = (input[byte3] << 24) | ((input[byte2] & 0xff) << 16) | ((input[byte1] & 0xff) << 8)
                    | (input[index] & 0xff);
            // The addition is done in 32-bit int arithmetic and wraps silently on overflow; the
            // bytes are then written back low byte first.
            int word = (keyWord ^ dataWord) + 0x9D8E125C;
            input[index] = (byte) word;
            input[byte1] = (byte) (word >>> 8);
            input[byte2] = (byte) (word >>> 16);
            input[byte3] = (byte) (word >>> 24);
        }
        // Trailing bytes: XOR with the key byte at the same position
        for (int back = length % 4; back > 0; back--) {
            int negative = -back;
            int spread = RangeHelper.combine(negative, length);
            byte dataByte = input[length - back];
            byte keyByte = key[length - back];
            input[OffsetMath.combine((length & 2) | spread, negative * 3)] = (byte) (keyByte ^ dataByte);
        }
    }
}
