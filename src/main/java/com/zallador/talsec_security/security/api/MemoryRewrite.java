/*
 * Overwrites sensitive buffers in place. Byte arrays are filled from one shared time-seeded
 * Random, and char arrays get a random lowercase letter in each slot. transformBytes mixes a key
 * array into a data array in place, first in 4-byte words and then byte by byte over the trailing
 * bytes. A state variable picks the next case on each pass. The char overload runs transformBytes
 * on a fixed local byte array before it wipes the chars, and every member is static, so INSTANCE
 * holds no state.
 */
package com.zallador.talsec_security.security.api;

import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.Random;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.BitwiseArithmetic;
import unnamed.LengthArithmetic;
import unnamed.MaskedArithmetic;
import unnamed.MixedArithmetic;
import unnamed.PairArithmetic;
import unnamed.QuadArithmetic;

public final class MemoryRewrite {

    /**
     * Both overloads share this generator, seeded once with the class-load time in milliseconds,
     * so two runs that load the class in the same millisecond produce the same sequence.
     */
    @NotNull
    public static final Random random = new Random(new Date().getTime());

    /**
     * Added to nextInt(ALPHABET_SIZE), which returns 0 to 25, so each replacement char lies in 'a'
     * through 'z'.
     */
    public static final char FIRST_LETTER = 'a';

    public static final int ALPHABET_SIZE = 26;

    @NotNull
    public static final MemoryRewrite INSTANCE = new MemoryRewrite();

    // Flattened state machine that mixes the key bytes into the data bytes in place.
    public static void transformBytes(byte[] charChars, byte[] keyChars) {
        // The setup case copies source and the key into dataBytes and keyBytes; both arrays are
        // then changed in place and nothing is returned.
        byte[] source = charChars;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] dataBytes = null;
        while (true) {
            // Each pass derives selector from the current state; the cases share data only through
            // the locals declared above.
            int spread = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = MixedArithmetic.combine(shifted, spread, 1, -1 - shifted | -1 - spread);
            int selector = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // state is reset before the switch, so the default case loops again with this value.
            int nextState = 1565752577;
            state = 1621215041;
            switch (selector - 814310662 - (selector & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = dataBytes.length;
                        int remainderCopy = 0 - (0 - remainder);
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so this reads the key byte at
                        // dataBytes.length - remainder.
                        double keyValue = (byte) keyBytes[(length & ~remainderCopy) * 2 - (length ^ remainderCopy)];
                        int flag;
                        // Every comparison with NaN is false, so the ternary gives 1, flag is
                        // always 1 and state becomes nextState.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        } else {
                            flag = 1;
                        }
                        if (flag == 0) {
                            nextState = 1621215041;
                        }
                        if (flag != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // When offset is a multiple of 4, offset - 1 - (offset | ~3) is offset + 3
                        // and the index2 expression is offset + 2; for example, offset 4 gives
                        // index3 = 7 and index2 = 6.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyPart3 = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000)
                                + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // For a byte value b in 0..255, ~b & 0x10000 is 0x10000, so this is b
                        // shifted left by 16; keyPart1 and dataPart1 use the same trick for a
                        // shift by 8.
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyHigh = ~((0xb46b5cf6 | ~keyPart2 | keyPart3) - (keyPart2 & 0xb46b5cf6 | keyPart3));
                        int index1 = MaskedArithmetic.combine(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyPart1 + keyHigh - (keyPart1 & keyHigh)) + keyByte0;
                        byte dataByte3 = (byte) dataBytes[index3];
                        int dataPart3 = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000)
                                + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBytes[index2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataHigh = ~((dataPart3 | (~dataPart2 | 0xaf2f3113)) - (dataPart2 & 0xaf2f3113 | dataPart3));
                        int dataByte1 = dataBytes[index1] & 0xff;
                        int dataPart1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = MixedArithmetic.combine(dataPart1, dataHigh, 1, -1 - dataPart1 | -1 - dataHigh);
                        int dataWord = dataUpper - 1 - (~(dataBytes[offset] & 0xff) | dataUpper);
                        double keyWordValue = keyWord;
                        // The NaN comparison gives 1, and 1 >>> 31 is 0, so the shift is zero; (s
                        // ^ C) + (s & C) * 2 equals s + C, so adjustedKey is keyWord plus that
                        // constant.
                        int shiftedKey = keyWord
                                << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 equals a ^ b, so the word written back, low byte at
                        // offset first, is dataWord XOR adjustedKey.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        dataBytes[offset] = (byte) result;
                        dataBytes[index1] = (byte) (result >>> 8);
                        dataBytes[index2] = (byte) (result >>> 16);
                        dataBytes[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4; by the same identity
                        // as above, limit is length minus LengthArithmetic.adjust(length). While
                        // offset stays below limit, the next state is 1910359311, the one setup
                        // picks when a whole word exists.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int lengthAdjust = LengthArithmetic.adjust(dataBytes.length);
                        long offsetLong = offset;
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        if (((offsetLong < limit ? -1 : offsetLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // remainder counts the bytes left after whole words; a 5-byte array leaves
                        // 1. A remainder of 0 selects state 986083301, and otherwise the switch
                        // breaks.
                        remainder = dataBytes.length % 4;
                        long remainderLong = remainder;
                        long one = 1;
                        int isBelowOne = (remainderLong < one ? -1 : remainderLong == one ? 0 : 1) >>> 31 & 1;
                        if (isBelowOne != 0) {
                            state = 986083301;
                        }
                        if (isBelowOne != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int targetIndex = PairArithmetic.combine(length & 2 | BitwiseArithmetic.merge(negTail, length), negTail * 3);
                        byte targetByte = keyBytes[targetIndex];
                        int length1 = dataBytes.length;
                        int tail = 0 - negTail;
                        int combinedLength = tail | length1;
                        byte sourceByte = keyBytes[QuadArithmetic.combine(tail, 2, combinedLength, length1 ^ tail ^ combinedLength)];
                        // (a ^ b) + 2 * (a & b) equals a + b, so the key byte at targetIndex
                        // becomes the byte-wrapped sum of the two key bytes, which also changes
                        // the caller's key array.
                        keyBytes[targetIndex] = (byte) ((byte) (sourceByte ^ targetByte)
                                + (byte) ((byte) 2 * (byte) (sourceByte & targetByte)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tailIndex;
                        int length1 = dataBytes.length;
                        int notNegTail = ~negTail;
                        // Both data indices reduce to length - tailIndex, as does the key index,
                        // and (k - d) + 2 * (~k & d) equals k ^ d, so that data byte is XORed with
                        // the key byte at the same index; for a 5-byte array with tailIndex 1,
                        // that is index 4.
                        byte dataByte = dataBytes[(length1 | negTail) - (0xd8e528c6 & notNegTail & length1)
                                + ((negTail | 0xd8e528c6) & length1)];
                        int length2 = dataBytes.length;
                        byte keyByte = keyBytes[(length2 ^ notNegTail) + (length2 | negTail) * 2 + 1];
                        dataBytes[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~t + t * 2 equals t - 1, so remainder drops by one; when tailIndex is
                        // below 2, the next state is 986083301.
                        remainder = ~tailIndex + tailIndex * 2;
                        long tailLong = tailIndex;
                        long two = 2;
                        int isBelowTwo = (tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31 & 1;
                        if (isBelowTwo != 0) {
                            state = 986083301;
                        }
                        if (isBelowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = charChars.length;
                        int tailLength = 0 - (0 - charChars.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, so this tests length minus length % 4:
                        // fewer than 4 bytes means no whole word and state 1621215041, while 5
                        // bytes give 4 and state 1910359311.
                        if ((length & ~tailLength) - (~length & tailLength) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = keyChars;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // Only cases that break reach this line; the next pass starts from this state.
            state = -1138188205;
        }
    }

    @JvmStatic
    public static final void rewriteWithRandomness(@Nullable byte[] data) {
        // A null array is ignored; otherwise each byte is replaced with output from the shared
        // Random.
        if (data == null) return;
        random.nextBytes(data);
    }

    @JvmStatic
    public static final void rewriteWithRandomness(@NotNull char[] chars) {
        // key and marker are local to each call; transformBytes rewrites marker in place, and its
        // key-update case writes into key.
        byte key[] = {-67, -20, 17, 127, -26, -87, -68, -38};
        byte[] marker = new byte[5];
        marker[0] = (byte) 181;
        marker[1] = (byte) 206;
        marker[2] = 85;
        marker[3] = 7;
        marker[4] = -97;

        transformBytes(marker, key);
        int index = 0;

        for (char _char : chars) {
            // Each element becomes 'a' plus a random offset from 0 to 25, whatever it held before;
            // an empty array is left as it is.
            chars[index] = (char) (random.nextInt(ALPHABET_SIZE) + FIRST_LETTER);
            index++;
        }
        // The transformed marker is decoded as UTF-8 and interned in the JVM string pool; the
        // returned reference is not kept.
        new String(marker, StandardCharsets.UTF_8).intern();
    }
}
