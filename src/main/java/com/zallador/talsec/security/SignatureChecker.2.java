package com.zallador.talsec.security;

import app.support.BitMath;
import app.support.BitOps2;
import app.support.HashMixer;
import app.support.IntMath;

public final class SignatureChecker extends SecureCodec {
    public static final Companion instance;

    public final SecurityModule config;

    // XORs the key into the data four bytes at a time, driven by an obfuscated state machine.
    public static void decryptBlocks(byte[] data, byte[] key) {
        // Data is changed in place, and key is read at the same indices as data, so a key shorter
        // than data.length makes the indexing throw. One case also writes back into the key array.
        byte[] source = data;
        byte[] dt = null;
        int tail = 0;
        int pos = 0;
        int rem = 0;
        int state = -585497720;
        byte[] aux = null;
        while (true) {
            // The next case is derived from the current state value.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | masked) - (shifted & 0xf1cb17fb | masked));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = HashMixer.mix(folded | 0xe67a7917, folded, -428181225);
            int alternative = 2100390411;
            // These defaults are reset before every dispatch. A selector not listed in the switch
            // loops again with this state.
            state = -897645243;
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        int length = dt.length;
                        int negTail = 0 - tail;
                        int length1 = dt.length;
                        int offset = 0 - negTail;
                        // The index is length - tail; for example, length 10 and tail 2 give 8.
                        byte current = dt[(length1 & ~offset) - (~length1 & offset)];
                        int length2 = dt.length;
                        byte keyByte = aux[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2)
                                + ((negTail | 0x9bfb9859) & length2)];
                        // 2*(k|c) - k - c equals k ^ c, so the trailing byte is XORed with the key
                        // byte at the same index.
                        dt[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | current)) - (byte) keyByte) - (byte) current);
                        rem = 4 - (5 - tail | tail & 2);
                        long value = tail;
                        long limit = 2;
                        // less is 1 only when tail < 2, because only -1 keeps a set bit after >>>
                        // 31.
                        int less = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            alternative = -897645243;
                        }
                        if (less != 0) {
                            state = alternative;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        // This expression equals length minus length % 4, the bytes covered by
                        // whole four-byte words; for example, 10 bytes give 8. It is zero or less
                        // only when data is shorter than 4 bytes.
                        if ((length | negRem) - (0x3831aa16 & ~negRem & length)
                                + ((negRem | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        // With at least one whole word, the machine enters the state the word case
                        // loops on. Otherwise it jumps straight to the state that case sets once
                        // the words are done.
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        aux = key;
                        dt = source;
                        pos = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = dt.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length)
                                + ((negTail | 0xe14783f0) & length);
                        byte keyByte = aux[index];
                        int length1 = dt.length;
                        byte mirrored = aux[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int combined = negated | mirrored;
                        // This writes into key rather than data. Since mirrored reads the same
                        // index as keyByte, the byte becomes twice its value truncated to 8 bits;
                        // for example, 0x41 becomes 0x82.
                        aux[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (mirrored ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    return;
                case 783648904:
                    {
                        // When pos is a multiple of 4, index3, index2 and index1 are pos+3, pos+2
                        // and pos+1.
                        int index3 = pos + 4 + (-1 - pos | 0xfffffffc);
                        byte keyHigh = (byte) aux[index3];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int posBit2 = pos & 2;
                        int index2 = pos + 2 - posBit2;
                        int keyByte2 = aux[index2] & 0xff;
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyHighBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyHighBits));
                        int index1 = pos + 1 - (pos & 1);
                        int keyByte1 = aux[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyPartial | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = aux[pos] & 0xff;
                        int keyWord = BitMath.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataHigh = (byte) dt[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dt[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = BitOps2.merge(~dataHighBits & 0x622bed86 & dataBits2, dataBits2, dataHighBits,
                                (dataHighBits | 0x622bed86) & dataBits2);
                        int dataByte1 = dt[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataPartial | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataPartial));
                        int dataByte0 = dt[pos] & 0xff;
                        int dataWord = BitMath.merge(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0. The shift is always zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The low byte goes back to pos and the high byte to pos+3.
                        dt[pos] = (byte) result;
                        dt[index1] = (byte) (result >>> 8);
                        dt[index2] = (byte) (result >>> 16);
                        dt[index3] = (byte) (result >>> 24);
                        // When pos is a multiple of 4, this gives pos + 4; for example, 8 becomes
                        // 12.
                        pos = -11 - (-15 - pos | posBit2);
                        int length = dt.length;
                        int offset = IntMath.offset(dt.length);
                        long value = pos;
                        // The limit equals length minus IntMath.offset(length).
                        long limit = (length & ~offset) * 2 - (length ^ offset);
                        int less = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            state = 1251644638;
                        }
                        if (less != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Case 783648904 has no break. When the loop ends it falls into default, so state
                // 1251644638 survives instead of the value set after the switch.
                default:
                    continue;
                case 1758587480:
                    {
                        int length = dt.length;
                        int negRem = 0 - rem;
                        double keyValue = (byte) aux[(length | negRem) - (0x310b7971 & ~negRem & length)
                                + ((negRem | 0x310b7971) & length)];
                        // The NaN comparison yields 1, so this test is never true and the else
                        // branch always runs.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = rem;
                        continue;
                    }
                case 2013813686:
                    {
                        // rem is 0 to 3, and only 0 takes the alternative state.
                        rem = dt.length % 4;
                        long value = rem;
                        long limit = 1;
                        int less = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            alternative = -897645243;
                        }
                        if (less != 0) {
                            state = alternative;
                            continue;
                        }
                        break;
                    }
            }
            state = -2079636786;
        }
    }
}
