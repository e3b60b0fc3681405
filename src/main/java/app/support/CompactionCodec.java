/*
 * Produces base-900 codeword values from byte runs, digit runs and text, and appends them as chars
 * to a caller's StringBuilder. encodeBytes packs six bytes into five codewords and writes
 * leftovers one per codeword. encodeNumeric turns up to 44 digits at a time into base 900.
 * encodeText runs a four-state sub-mode machine whose values below 30 are packed in pairs. The
 * lookup tables are filled once at class load from the two alphabets and tell encodeText which
 * characters belong to the mixed and punctuation sets. encodeText returns the final sub-mode so a
 * later call can use it as startMode.
 */
package app.support;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public abstract class CompactionCodec {

    public static final byte[] UPPER_ALPHABET = {};
    public static final byte[] LOWER_ALPHABET = {};

    /**
     * Maps a character code to its index in UPPER_ALPHABET, or -1 when absent; only positive
     * alphabet bytes, which are at most 127, are entered. encodeText indexes these tables with the
     * raw char, so a character at or above 128 throws ArrayIndexOutOfBoundsException.
     */
    public static final byte[] UPPER_LOOKUP = new byte[128];
    public static final byte[] LOWER_LOOKUP = new byte[128];

    public static final Charset LATIN1 = StandardCharsets.ISO_8859_1;

    static {
        Arrays.fill(UPPER_LOOKUP, (byte) -1);
        for (int i = 0; i < UPPER_ALPHABET.length; i++) {
            if (UPPER_ALPHABET[i] > 0) {
                UPPER_LOOKUP[UPPER_ALPHABET[i]] = (byte) i;
            }
        }

        Arrays.fill(LOWER_LOOKUP, (byte) -1);
        for (int i = 0; i < LOWER_ALPHABET.length; i++) {
            if (LOWER_ALPHABET[i] > 0) {
                LOWER_LOOKUP[LOWER_ALPHABET[i]] = (byte) i;
            }
        }
    }

    public static boolean isUpperOrSpace(char c) {
        return c == ' ' || (c >= 'A' && c <= 'Z');
    }

    public static boolean isLowerOrSpace(char c) {
        return c == ' ' || (c >= 'a' && c <= 'z');
    }

    public static void encodeBytes(byte[] bytes, int count, int startMode, StringBuilder sb) {
        // startMode uses encodeText's numbering, where 0 is alpha. For example, count 1 after
        // alpha gets 913, count 12 gets 924, and count 8, or a lone byte after mixed, gets 901.
        if (count == 1 && startMode == 0) {
            // a single byte after text mode is written with a byte shift
            sb.append((char) 913);
        } else if (count % 6 == 0) {
            // a multiple of 6 bytes is stored in six-byte groups
            sb.append((char) 924);
        } else {
            // otherwise latch to byte mode for this block
            sb.append((char) 901);
        }

        int idx = 0;

        // If there are 6 or more bytes to encode, go through six bytes at a time
        if (count >= 6) {
            char[] chars = new char[5];
            // Assigning idx in the condition records where grouping stopped. With count 8, bytes
            // 0-5 form one group, then idx becomes 6, the test 6 <= 2 fails, and bytes 6 and 7 go
            // to the single-byte loop. With fewer than 6 bytes, idx stays 0.
            for (int i = 0; (idx = i) <= count - 6; i += 6) {
                // Six bytes are at most 281,474,976,710,655, which is below 900^5 =
                // 590,490,000,000,000. Five base-900 digits therefore always suffice, and the long
                // cannot overflow.
                long sixByteValue = 0;
                for (int j = 0; j < 6; j++) {
                    sixByteValue <<= 8;
                    sixByteValue += (bytes[i + j] & 0xff);
                }
                for (int k = 0; k < 5; k++) {
                    chars[k] = (char) (sixByteValue % 900);
                    sixByteValue /= 900;
                }
                for (int k = 4; k >= 0; k--) {
                    sb.append(chars[k]);
                }
            }
        }

        // Now encode the rest of the bytes, one byte at a time
        for (int i = idx; i < count; i++) {
            sb.append((char) (bytes[i] & 0xff));
        }
    }

    public static void encodeNumeric(String msg, int startPos, int count, StringBuilder sb) {
        int idx = 0;
        StringBuilder tmp = new StringBuilder(count / 3 + 1);
        BigInteger num900 = BigInteger.valueOf(900);
        BigInteger zero = BigInteger.valueOf(0);
        while (idx < count) {
            tmp.setLength(0);
            int len = Math.min(44, count - idx);
            // The leading '1' keeps leading zeros: "05" becomes 105, one codeword of value 105,
            // rather than 5. A full 44-digit chunk gives a 45-digit number below 2×10^44, which is
            // under 900^15, so it yields at most 15 codewords. Non-digit characters make the
            // BigInteger constructor throw NumberFormatException.
            String part = '1' + msg.substring(startPos + idx, startPos + idx + len);
            BigInteger bigint = new BigInteger(part);
            do {
                tmp.append((char) bigint.mod(num900).intValue());
                bigint = bigint.divide(num900);
            } while (!bigint.equals(zero));

            // Reverse output since we encoded the number in the wrong direction
            for (int i = tmp.length() - 1; i >= 0; i--) {
                sb.append(tmp.charAt(i));
            }

            // Figure out how many characters we've written
            idx += len;
        }
    }

    public static int encodeText(
            int startPos, int count, int startMode, String msg, StringBuilder sb) {
        StringBuilder tmp = new StringBuilder(count);
        int submode = startMode;
        int idx = 0;
        // Each continue skips idx++ and jumps to the loop test, so the same character is examined
        // again under the new sub-mode. For example, 'a' in alpha emits 27 and switches to lower,
        // then on the next pass emits 0. count must be at least 1, since the first character is
        // read before any test.
        do {
            char ch = msg.charAt(startPos + idx);
            switch (submode) {
                case 0: // alpha
                    if (isUpperOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26); // space
                        } else {
                            tmp.append((char) (ch - 65));
                        }
                        break;
                    }
                    if (isLowerOrSpace(ch)) {
                        tmp.append((char) 27); // ll
                        submode = 1;
                        continue;
                    }
                    if (UPPER_LOOKUP[ch] != -1) {
                        tmp.append((char) 28); // ml
                        submode = 2;
                        continue;
                    }
                    tmp.append((char) 29); // ps
                    tmp.append((char) LOWER_LOOKUP[ch]);
                    break;
                case 1: // lower
                    if (isLowerOrSpace(ch)) {
                        if (ch == ' ') {
                            tmp.append((char) 26); // space
                        } else {
                            tmp.append((char) (ch - 97));
                        }
                        break;
                    }
                    if (isUpperOrSpace(ch)) {
                        tmp.append((char) 27); // as
                        tmp.append((char) (ch - 65));
                        break;
                    }
                    if (UPPER_LOOKUP[ch] != -1) {
                        tmp.append((char) 28); // ml
                        submode = 2;
                        continue;
                    }
                    tmp.append((char) 29); // ps
                    tmp.append((char) LOWER_LOOKUP[ch]);
                    break;
                case 2: // mixed
                    if (UPPER_LOOKUP[ch] != -1) {
                        tmp.append((char) UPPER_LOOKUP[ch]);
                        break;
                    }
                    if (isUpperOrSpace(ch)) {
                        tmp.append((char) 28); // al
                        submode = 0;
                        continue;
                    }
                    if (isLowerOrSpace(ch)) {
                        tmp.append((char) 27); // ll
                        submode = 1;
                        continue;
                    }
                    if (startPos + idx + 1 < count && LOWER_LOOKUP[msg.charAt(startPos + idx + 1)] != -1) {
                        tmp.append((char) 25); // pl
                        submode = 3;
                        continue;
                    }
                    tmp.append((char) 29); // ps
                    tmp.append((char) LOWER_LOOKUP[ch]);
                    break;
                default: // punctuation
                    if (LOWER_LOOKUP[ch] == -1) {
                        tmp.append((char) 29); // al
                        submode = 0;
                        continue;
                    }
                    tmp.append((char) LOWER_LOOKUP[ch]);
                    break;
            }
            idx++;
        } while (idx < count);

        int len = tmp.length();
        char prev = 0;
        // Values are packed two per char as first*30+second. "AB" in alpha gives 0 and 1, written
        // as 1. "ABC" adds 2, which is padded with 29 into 2*30+29 = 89.
        for (int i = 0; i < len; i++) {
            if (i % 2 != 0) {
                prev = (char) (prev * 30 + tmp.charAt(i));
                sb.append(prev);
            } else {
                prev = tmp.charAt(i);
            }
        }
        if (len % 2 != 0) {
            sb.append((char) (prev * 30 + 29)); // ps
        }
        return submode;
    }
}
