package com.zallador.talsec.security;

import app.support.ArrayLengthHelper;
import app.support.BitMath;
import app.support.HashMixer;
import app.support.IndexMath;
import app.support.IntBitOps;

public final class CipherUtil {

    // Flattened state machine: each case is one step of the word-wise transform of data with key.
    public static void transformBlocks(byte[] data, byte[] key) {
        // target is this same array, so every write below changes the caller's data in place, and
        // nothing is returned.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = HashMixer.combine(shifted, high, 1, -1 - shifted | -1 - high);
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            int nextState = 1565752577;
            // Unless a case overrides it, this is the state for the next pass, including the
            // default case.
            state = 1621215041;
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                case -2000520841:
                    {
                        int length = target.length;
                        int negRemainder = 0 - (0 - remainder);
                        // Through the identity 2(a & ~b) - (a ^ b) = a - b, this index is length -
                        // remainder, the first tail position.
                        double d = (byte) keyBytes[(length & ~negRemainder) * 2 - (length ^ negRemainder)];
                        int positive;
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                case -870579640:
                    {
                        // When offset is a multiple of four this is offset + 3. For example,
                        // offset 8 gives 11.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        // When offset is a multiple of four this is offset + 2.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is at most 255, so bit 16 of its complement is set and this
                        // equals keyByte2 << 16. The same holds for bit 8 in keyLow and dataLow.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        int index1 = BitMath.fold(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataCombined = HashMixer.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        int dataWord = dataCombined - 1 - (~(target[offset] & 0xff) | dataCombined);
                        double d = keyWord;
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // For (x ^ c) + 2(x & c), the result equals shiftedKey + 0xe715d017,
                        // wrapping on overflow.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // For a + b - 2(a & b), the result equals adjustedKey XOR dataWord.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The word is stored low byte first, at offset through index3.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // For (x ^ 4) + 2(x & 4), the result is offset + 4, which advances one
                        // whole word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = ArrayLengthHelper.tail(target.length);
                        long l = offset;
                        // This equals length - tail. The word pass repeats only while offset is
                        // strictly below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Only the bytes past the last full word remain. A remainder of zero means
                        // there is no tail, so a different state is taken.
                        remainder = target.length % 4;
                        long l = remainder;
                        long l1 = 1;
                        int below = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int position = IndexMath.offset(length & 2 | IntBitOps.join(negTail, length), negTail * 3);
                        byte current = keyBytes[position];
                        int otherLength = target.length;
                        int tailOffset = 0 - negTail;
                        int bits = tailOffset | otherLength;
                        byte other = keyBytes[BitMath.merge(tailOffset, 2, bits, otherLength ^ tailOffset ^ bits)];
                        // This writes the sum of two key bytes back into keyBytes, so the caller's
                        // key array is changed as well.
                        keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    return;
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int otherLength = target.length;
                        int notNegTail = ~negTail;
                        byte dataByte = target[(otherLength | negTail) - (0xd8e528c6 & notNegTail & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
                        int keyLength = target.length;
                        // This index works out to length - tailIndex, the same position that is
                        // written below, so key must be at least as long as data.
                        byte keyByte = keyBytes[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // (k - d) + 2(~k & d) equals keyByte XOR dataByte.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // Since ~t + 2t = t - 1, the tail index counts down by one per pass. For
                        // example, 3 becomes 2.
                        remainder = ~tailIndex + tailIndex * 2;
                        long l = tailIndex;
                        long l1 = 2;
                        int below = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        int length = data.length;
                        int dataRemainder = 0 - (0 - data.length % 4);
                        // This is length minus length % 4. For example, length 3 gives 0 and the
                        // word pass is skipped, while length 10 gives 8 and two words are
                        // processed.
                        if ((length & ~dataRemainder) - (~length & dataRemainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                default:
                    continue;
            }
            // This is reached only from the two cases that break, which happens when a tail
            // remains.
            state = -1138188205;
        }
    }

    // Flattened state machine that always ends with the flag cleared.
    public static boolean checkFlag() {
        boolean checkFlag = false;
        int n = -1476677504;
        while (true) {
            int next = -1991880933;
            if (n != -1991880933) {
                if (n == -1476677504) {
                    n = next;
                    continue;
                }
                if (n == -929299353) {
                    return checkFlag;
                }
                next = -845348502;
                if (n != -845348502) {
                    n = next;
                    continue;
                }
                checkFlag = true;
            } else {
                checkFlag = false;
            }
            n = -929299353;
        }
    }
}
