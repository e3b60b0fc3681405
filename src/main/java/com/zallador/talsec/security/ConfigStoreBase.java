/*
 * Holds a settings store and an event sender for subclasses, and supplies decodeInPlace, a byte
 * decoder driven by a switch-based state loop. The static initializer and the constructor each
 * build byte arrays from literals and class-name-length arithmetic, decode them in place with
 * decodeInPlace, and intern the resulting UTF-8 strings. setEnabled writes the enabled flag to
 * settings first and, only when disabling, decodes an event name and dispatches it through client
 * with the value 1. decodeInPlace rewrites its data array and can also rewrite its key array, so
 * every caller here builds fresh arrays for each call.
 */
package com.zallador.talsec.security;

import app.support.BlendOps;
import app.support.ClassOps;
import app.support.ErrorReporter2;
import app.support.LongOps;
import app.support.MixOps;
import app.support.PairOps;
import app.support.SumOps;
import app.support.TripleOps;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ConfigStoreBase implements ContextInitializer {
    /**
     * Receives the ENABLED flag in setEnabled; assigned once, at the end of the constructor.
     */
    public final ErrorReporter2 settings;
    /**
     * Used only by setEnabled to send the event raised when the feature is turned off.
     */
    public final IntentEventSender client;

    // Decodes and interns the class's obfuscated string constants.
    static {
        // Only the ninth byte depends on the class name length and the rest are fixed, so renaming
        // or moving the class changes the decoded text.
        byte[] encoded = {-119, -125, -77, 26, 35, 61, -69, -25,
                (byte) (((~ConfigStoreBase.class.getName().length() | 0xf323a5a9) & 0x80202221)
                + (ConfigStoreBase.class.getName().length() & 0x280 | 0x20444080) ^ 0xa06462cf), -83, 120, 61};
        int masked = (ClassOps.hash(-1, ConfigStoreBase.class) | 0x6ba3abbd) & 0x16a0c1e0;
        int nameLength = ConfigStoreBase.class.getName().length();
        int nameBits = (nameLength & 0x54426041 ^ 0x40432201) + (nameLength & 0x40422001);
        // The decoded bytes are written back into encoded, which is why the String below is built
        // from that same array.
        decodeInPlace(encoded, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Both strings are decoded and interned before the fields are assigned, so an exception from
     * decoding or indexing leaves the object unbuilt.
     */
    public ConfigStoreBase(ErrorReporter2 settings, IntentEventSender client) {
        // first has six bytes and its key eight; the second and fourth data bytes and the third
        // key byte come from the class name length.
        byte[] first = {64,
                (byte) (((~ConfigStoreBase.class.getName().length() | 0xbb573fbc) & 0x14150801)
                + (ConfigStoreBase.class.getName().length() & 0x44000021 | 0xc0008120) ^ 0x2bea76b6), -78,
                (byte) (((~ConfigStoreBase.class.getName().length() | 0xf16efc47) & 0x5101d024)
                + (ConfigStoreBase.class.getName().length() & 0x30020 | 0x2a620001) ^ 0x7b63d008), 51, 106};
        decodeInPlace(first, new byte[]{60, -61,
                (byte) (((~ConfigStoreBase.class.getName().length() | 0x2f42b86e) & 0x209984d4)
                + (ConfigStoreBase.class.getName().length() & 0x990690 | 0x403300) ^ 0xdf264825), 64, 92, 24, -58, 31});
        Charset charset = StandardCharsets.UTF_8;
        new String(first, charset).intern();
        // Seven slots get fixed values and one slot's index comes from the class hash and name
        // length, so that index must land in 0..7 or the store throws.
        byte[] second = new byte[8];
        second[0] = -100;
        second[1] = -103;
        second[2] = 84;
        int masked = (~ConfigStoreBase.class.getName().length() | 0xaf6f6a4d) & 0x2d104a80;
        int nameLength = ConfigStoreBase.class.getName().length();
        int hashed = ClassOps.hash(nameLength, ConfigStoreBase.class) + (ConfigStoreBase.class.getName().length() & 0x21300c4);
        int adjusted = (ConfigStoreBase.class.getName().length() | 0x21300c4) - (nameLength | 0x21300c4) + hashed;
        second[MixOps.mix(adjusted, -adjusted - 1 | 0xfdfcfeb2, 33751374, masked) ^ 0x2f134bce] = 74;
        second[4] = -68;
        second[5] = 35;
        second[6] = 1;
        second[7] = 102;
        int keyMask = (~ConfigStoreBase.class.getName().length() | 0x8d51c3d1) & 0x34a70c;
        int currentLength = ConfigStoreBase.class.getName().length();
        // The key length comes from the class name length; since indices 0 through 7 are written
        // below, a result under 8 throws ArrayIndexOutOfBoundsException and a negative one throws
        // NegativeArraySizeException.
        byte[] secondKey = new byte[0xc0b6a714 ^ (0x26240c & currentLength) - 1065222128 - (currentLength & 0x20000) + keyMask];
        secondKey[0] = 5;
        secondKey[1] = -51;
        secondKey[2] = 75;
        secondKey[3] = 16;
        secondKey[4] = -33;
        secondKey[5] = 26;
        secondKey[6] = -124;
        // The last key byte mixes the class name length into a fixed pattern, so it too changes
        // with the class name.
        secondKey[7] = (byte) (0x7f375e18 ^ ((~ConfigStoreBase.class.getName().length() | 0x86746947) & 0x48a171)
                + (ConfigStoreBase.class.getName().length() & 0x800880b0 | 0x80800086));
        decodeInPlace(second, secondKey);
        new String(second, charset).intern();
        this.settings = settings;
        this.client = client;
    }

    // Decodes the given bytes in place using the key bytes (flattened state machine).
    public static void decodeInPlace(byte[] data, byte[] key) {
        // source keeps the caller's array; all writes go through dataBytes, which the setup case
        // points at that same array, so the caller sees the decoded bytes.
        byte[] source = data;
        byte[] keyBytes = null;
        // Each pass derives the switch selector from state, and every case stores the next state
        // before continuing; only the case that returns leaves the loop.
        int state = 1516727821;
        // tail counts trailing bytes outside whole four-byte words, offset is the start of the
        // current word and remainder holds the data length modulo 4.
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        byte[] dataBytes = null;
        while (true) {
            int squared = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = BlendOps.blend(0x26cc2060 & ~squared & shifted, shifted, squared, (squared | 0x26cc2060) & shifted);
            int next = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Set before the switch so that a case ending in break, or an unmatched selector,
            // reaches the same fallback state the loop end also assigns.
            state = -365117735;
            int flag = 1;
            switch (~next + (next | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        // (a ^ b) + 2(a & b) equals a + b, and b is -tail here, so index is length
                        // - tail; for length 10 and tail 2 it is 8.
                        int index = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[index];
                        int otherLength = dataBytes.length;
                        int posTail = 0 - negTail;
                        int combined = posTail | otherLength;
                        byte other = keyBytes[BlendOps.fold(posTail, 2, combined, otherLength ^ posTail ^ combined)];
                        // 2(a | b) - (a ^ b) equals a + b, so the key byte at index becomes other
                        // + current, altering the key for later steps.
                        keyBytes[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // remainder is 2 for a 10-byte array; those trailing bytes are the ones
                        // the single-byte cases reach at length - tail.
                        remainder = dataBytes.length % 4;
                        long value = remainder;
                        long bound = 1;
                        // The three-way compare gives -1 only when remainder is below 1, that is
                        // 0, and the sign bit turns that into 1, so with no trailing bytes the
                        // alternate state is taken instead of breaking.
                        if (((value < bound ? -1 : value == bound ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        int first = BlendOps.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyTop = (byte) keyBytes[first];
                        int keyWord = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int before = offset - 1;
                        // With offset a multiple of 4 (it starts at 0 and grows by 4), offset |
                        // 0xfffffffd is -3, so second is offset + 2 and, below, third is offset +
                        // 1; for offset 4 they are 6 and 5.
                        int second = before - (offset | 0xfffffffd);
                        int keySecond = keyBytes[second] & 0xff;
                        int keySecondPart = keySecond * (~keySecond & 0x10000);
                        int keyAcc = MixOps.mix(keySecondPart, keyWord, 1, -1 - keySecondPart | -1 - keyWord);
                        int third = before - (offset | 0xfffffffe);
                        int keyThird = keyBytes[third] & 0xff;
                        int keyThirdPart = keyThird * (~keyThird & 0x100);
                        int keyAccNext = keyThirdPart - 1 - (~keyAcc | keyThirdPart);
                        int keyLast = keyBytes[offset] & 0xff;
                        int keyValue = MixOps.mix(keyAccNext, keyLast, 1, -1 - keyAccNext | -1 - keyLast);
                        byte dataTop = (byte) dataBytes[first];
                        int dataWord = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataSecond = dataBytes[second] & 0xff;
                        int dataAcc = (dataSecond * (~dataSecond & 0x10000) & ~dataWord) + dataWord;
                        int dataThird = dataBytes[third] & 0xff;
                        int dataThirdPart = dataThird * (~dataThird & 0x100);
                        int dataAccNext = ~((~dataThirdPart | 0x3652d953 | dataAcc) - (dataThirdPart & 0x3652d953 | dataAcc));
                        int dataLast = dataBytes[offset] & 0xff;
                        int dataValue = ~((~dataAccNext | 0x557285b4 | dataLast) - (dataAccNext & 0x557285b4 | dataLast));
                        double keyAsDouble = keyValue;
                        // Every comparison with Double.NaN is false, so the ternary yields 1, its
                        // sign bit is 0, and shiftedKey equals keyValue.
                        int shiftedKey = keyValue << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so result is the XOR of the adjusted key
                        // word and the data word.
                        int result = adjustedKey + dataValue - (adjustedKey & dataValue) * 2;
                        // The four result bytes go back low first: offset, then offset + 1, offset
                        // + 2, and the highest byte at first.
                        dataBytes[offset] = (byte) result;
                        dataBytes[third] = (byte) (result >>> 8);
                        dataBytes[second] = (byte) (result >>> 16);
                        dataBytes[first] = (byte) (result >>> 24);
                        // (x ^ 4) + 2(x & 4) equals x + 4, so offset moves to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBytes.length;
                        int negRemainder = 0 - dataBytes.length % 4;
                        long position = offset;
                        long limit = SumOps.combine(length & 2 | PairOps.join(negRemainder, length), negRemainder * 3);
                        // more is 1 only when offset is still below limit; then the word state is
                        // chosen again, otherwise the loop switches to the other state.
                        int more = (position < limit ? -1 : position == limit ? 0 : 1) >>> 31 & 1;
                        state = more != 0 ? -1605440657 : -365117735;
                        if (more != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The expression reduces to length - length % 4, the bytes in whole words;
                        // for a 3-byte array it is 0, so the word state is skipped, and for 10
                        // bytes it is 8.
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // The other cases dereference dataBytes and keyBytes, which stay null
                        // until this case binds them and resets offset.
                        keyBytes = key;
                        dataBytes = source;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataBytes.length;
                        int negTail = 0 - tail;
                        int posTail = 0 - negTail;
                        int readLength = dataBytes.length;
                        byte current = dataBytes[(readLength | negTail) * 2 - (readLength ^ negTail)];
                        int keyLength = dataBytes.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        // Read, key and write indexes all reduce to length - tail, and (k - c) +
                        // 2(~k & c) equals k ^ c, so that data byte is XORed with the key byte at
                        // the same index; for length 10 and tail 2 this is index 8.
                        dataBytes[(length ^ posTail) - (~length & posTail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        remainder = TripleOps.reduce(tail, 3, ~tail * 2);
                        long value = tail;
                        long bound = 2;
                        // tail below 2 selects the alternate state; otherwise the case breaks to
                        // the fallback state.
                        if (((value < bound ? -1 : value == bound ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataBytes.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = (byte) keyBytes[(length | negRemainder) - (0x9dab291 & ~negRemainder & length) + ((negRemainder | 0x9dab291) & length)];
                        // A comparison with NaN yields 1, never -1 or less, so flag stays 1 and
                        // the second branch's state is taken.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes the current remainder so the single-byte cases address the
                        // trailing bytes from length - tail.
                        tail = remainder;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * The setting is stored before any notification, so the flag is saved even if building or
     * dispatching the event throws.
     */
    public final void setEnabled(boolean enable) {
        IntentEventSender client = this.client;
        settings.setFlag(SettingKeys.Key.ENABLED, enable);
        // Only disabling notifies client; enabling just stores the flag.
        if (!enable) {
            Integer value = 1;
            byte[] encoded = {};
            int seed = (~(enable ? 1 : 0) | 0xfe2f7deb) - 1445946851;
            long left = 1411645698;
            long right = (enable ? 1 : 0) & 0x51f08216;
            // Each byte of left and right is spread into alternate bit positions of a 16-bit lane
            // by the multiply-and-mask steps, and the lanes go to LongOps.merge with an
            // alternating-bit mask.
            long interleaved = LongOps.merge((((left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48,
                    (((left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | (((left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((left >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16),
                    ((((right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((right >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                    6148914691236517205L);
            // The pair and nibble steps gather the odd-position bits of each 16-bit lane back into
            // one byte, and the four bytes are packed into compacted.
            long top = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long upper = interleaved >>> 32 & 0xaaaaL;
            long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
            long lower = interleaved >>> 16 & 0xaaaaL;
            long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
            long bottom = interleaved & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
            int compacted = (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL) + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                    | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
            int folded = BlendOps.fold(seed, 3, -(PairOps.join(seed, compacted) | compacted & 2), 1);
            // Decoded with an empty key, then turned into the event name that is dispatched with
            // value 1.
            decodeInPlace(encoded, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            client.dispatch(new String(encoded, charset).intern(), value);
        }
    }
}
