/*
 * Turns a security callback and an optional timestamp into a JSONObject whose key names are stored
 * as encoded byte arrays and restored with decode just before use. decode rewrites data in place
 * using key bytes, through a state machine that handles whole four-byte words and then the one to
 * three leftover bytes. The class initializer and toJson both compute some array indices and byte
 * values from the length of SecurityReport's fully qualified class name, so renaming or moving the
 * class changes those values.
 */
package app.support;

import com.zallador.talsec.security.Z$a;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class SecurityReport {
    /**
     * Optional: toJson writes it under the second key only when it is non-null.
     */
    public Long timestamp;
    /**
     * Must be non-null when toJson runs, since its toString result is written with no null check.
     */
    public Z$a callback;

    // Decodes and interns two string constants when the class is loaded.
    static {
        // Each encoded value is six bytes paired with an eight-byte key. decode reads key bytes at
        // the positions it writes in the data, so each key must be at least as long as its data.
        byte[] firstValue = new byte[6];
        firstValue[0] = 63;
        firstValue[1] = 93;
        firstValue[2] = -89;
        firstValue[3] = 79;
        // This slot is picked by an expression over the class name length rather than a literal,
        // so its position depends on that name.
        firstValue[((~SecurityReport.class.getName().length() | 0xfcac80fb) & 0x2484560)
                + (SecurityReport.class.getName().length() & 0x644c510 | 0x4048010) ^ 0x64cc574] = 117;
        firstValue[5] = 17;
        byte[] firstKey = new byte[8];
        firstKey[0] = 98;
        firstKey[1] = 4;
        firstKey[2] = -32;
        firstKey[3] = 17;
        firstKey[((~SecurityReport.class.getName().length() | 0xd764c6e3) & 0x38012183)
                + (SecurityReport.class.getName().length() & 0x2801e118 | 0x80c018) ^ 0x3881e19f] = 56;
        firstKey[5] = 98;
        firstKey[6] = 34;
        firstKey[7] = 96;
        // Both arrays are changed in place, so firstValue holds the restored bytes afterwards and
        // firstKey no longer holds its original values.
        decode(firstValue, firstKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(firstValue, charset).intern();
        byte[] secondValue = {108, -4, -51, -23, -7, 119};
        byte[] secondKey = new byte[8];
        secondKey[0] = 54;
        secondKey[1] = 88;
        secondKey[2] = -62;
        secondKey[3] = -124;
        secondKey[4] = -116;
        secondKey[5] = 4;
        secondKey[6] = -102;
        // The lines that follow derive the index of the last unset key byte from the class name
        // length, combining a base term with a bit-level merge.
        int inverted = ~SecurityReport.class.getName().length();
        int base = 0x11308224 & -1729121731 + inverted + (-inverted - 1 | 0x67104dc3);
        int maskedLength = SecurityReport.class.getName().length() & 0x41101010;
        long constant = 1077948688;
        long lengthValue = maskedLength;
        // Each multiply-and-mask group spreads the eight bits of one byte into alternate bit
        // positions of a 16-bit field, and four fields cover a 32-bit operand.
        // LongBitOps.mergeInterleaved then combines the spread constant with the spread length.
        long merged = LongBitOps.mergeInterleaved((((constant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((constant >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((constant >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((constant & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((lengthValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((lengthValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((lengthValue >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        // Each 16-bit field is compacted back: its odd-position bits (mask 0xaaaa) are gathered
        // through 2-bit, 4-bit and 8-bit folds into a 32-bit value that is added to base.
        long word3 = merged >>> 48 & 0xaaaaL;
        long word3Pairs = (word3 >>> 2 | word3 >>> 1) & 0x33333333L;
        long word3Nibbles = (word3Pairs >>> 2 | word3Pairs) & 0xf0f0f0fL;
        long word2 = merged >>> 32 & 0xaaaaL;
        long word2Pairs = (word2 >>> 2 | word2 >>> 1) & 0x33333333L;
        long word2Nibbles = (word2Pairs >>> 2 | word2Pairs) & 0xf0f0f0fL;
        long word1 = merged >>> 16 & 0xaaaaL;
        long word1Pairs = (word1 >>> 2 | word1 >>> 1) & 0x33333333L;
        long word1Nibbles = (word1Pairs >>> 2 | word1Pairs) & 0xf0f0f0fL;
        long word0 = merged & 0xaaaaL;
        long word0Pairs = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
        long word0Nibbles = (word0Pairs | word0Pairs >>> 2) & 0xf0f0f0fL;
        int index = base + (int) (((word0Nibbles | word0Nibbles >>> 4) & 0xff00ffL) + (((word1Nibbles >>> 4 | word1Nibbles) & 0xff00ffL) << 8
                | (((word2Nibbles >>> 4 | word2Nibbles) & 0xff00ffL) << 16 | ((word3Nibbles >>> 4 | word3Nibbles) & 0xff00ffL) << 24)));
        // The slot is a further transform of index. decode must run only after this write, because
        // the key is incomplete until then.
        secondKey[index + 1366340403 - (index & 0x5170b333) * 2] = 79;
        decode(secondValue, secondKey);
        new String(secondValue, charset).intern();
    }

    // Decodes data in place with the given key; the key array is modified as well.
    public static void decode(byte[] data, byte[] key) {
        // Each pass maps state to a case label, runs one step, and sets state for the next pass. A
        // case that breaks instead of continuing ends at the shared reset below the switch.
        byte[] input = data;
        byte[] keyBytes = null;
        int state = 1516727821;
        int tailIndex = 0;
        int offset = 0;
        int tail = 0;
        byte[] output = null;
        while (true) {
            // Every state value set in the cases passes through this transform before it selects a
            // case, so state constants and case labels match only through it; changing either one
            // alone sends control to a different step.
            int mixed = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = IntBitOps.blend(0x26cc2060 & ~mixed & shifted, shifted, mixed, (mixed | 0x26cc2060) & shifted);
            int selector = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            state = -365117735;
            int flag = 1;
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Updates the key byte at position length - tailIndex to the sum of itself and
                // another key byte, since 2 * (x | y) - (x ^ y) equals x + y.
                case -1896910703:
                    {
                        int length = output.length;
                        int negTail = 0 - tailIndex;
                        int position = (length ^ negTail) + (length & negTail) * 2;
                        byte current = keyBytes[position];
                        int otherLength = output.length;
                        int tailOffset = 0 - negTail;
                        int combined = tailOffset | otherLength;
                        byte other = keyBytes[IntBitOps.blendScaled(tailOffset, 2, combined, otherLength ^ tailOffset ^ combined)];
                        keyBytes[position] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                // Computes how many bytes remain after the whole words; for length 6 that is 6 % 4
                // = 2. When the remainder is 0 this case sets its own next state; otherwise it
                // breaks to the shared reset.
                case -1725904394:
                    {
                        tail = output.length % 4;
                        long lhs = tail;
                        long rhs = 1;
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Reads four key bytes and four data bytes at index0, index1, index2 and offset,
                // and packs each group into an int with index0 as the most significant byte. It
                // then XORs a value derived from the key word into the data word and stores the
                // result bytes back in the same order.
                case -1399959314:
                    {
                        int index0 = IntBitOps.blend(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte0 = (byte) keyBytes[index0];
                        int keyHigh = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000) + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int previous = offset - 1;
                        // For offset a multiple of 4, previous - (offset | ~2) is offset + 2 and
                        // previous - (offset | ~1) is offset + 1; at offset 0 they are 2 and 1.
                        int index1 = previous - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyMid = keyByte1 * (~keyByte1 & 0x10000);
                        int keyPartial = IntMixOps.combine(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index2 = previous - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyLow = keyByte2 * (~keyByte2 & 0x100);
                        int keyPartial2 = keyLow - 1 - (~keyPartial | keyLow);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        int keyWord = IntMixOps.combine(keyPartial2, keyByte3, 1, -1 - keyPartial2 | -1 - keyByte3);
                        byte dataByte0 = (byte) output[index0];
                        int dataHigh = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000) + (dataByte0 & 0xfeffffff) * (~dataByte0 & 0x1000000);
                        int dataByte1 = output[index1] & 0xff;
                        int dataPartial = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = output[index2] & 0xff;
                        int dataLow = dataByte2 * (~dataByte2 & 0x100);
                        int dataPartial2 = ~((~dataLow | 0x3652d953 | dataPartial) - (dataLow & 0x3652d953 | dataPartial));
                        int dataByte3 = output[offset] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte3) - (dataPartial2 & 0x557285b4 | dataByte3));
                        double asDouble = keyWord;
                        // Every comparison with NaN is false, so the chain yields 1, and 1 >>> 31
                        // is 0, leaving the key word unshifted.
                        int shiftedKey = keyWord << ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2 * (a & b) equals a ^ b, so this XORs the data word with
                        // adjustedKey.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        output[offset] = (byte) result;
                        output[index2] = (byte) (result >>> 8);
                        output[index1] = (byte) (result >>> 16);
                        output[index0] = (byte) (result >>> 24);
                        // (offset ^ 4) + 2 * (offset & 4) is offset + 4, which advances one word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = output.length;
                        int negRemainder = 0 - output.length % 4;
                        long lhs = offset;
                        // Loops while offset is below a bound computed from the length and its
                        // remainder mod 4. Once the bound is reached, control takes the same state
                        // used when there is no whole word at all.
                        long rhs = IntPairOps.merge(length & 2 | IntFoldOps.fold(negRemainder, length), negRemainder * 3);
                        int less = (lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1;
                        state = less != 0 ? -1605440657 : -365117735;
                        if (less != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                // Sole exit: decode returns nothing and reports its result only through the two
                // arrays.
                case -1135475043:
                    return;
                case 180635757:
                    {
                        // This is the first step. (length ^ ~r) + 2 * (length | r) + 1 equals
                        // length + r, here length - length % 4, the bytes covered by whole words.
                        // For length 6 that is 4, so the word step runs, while lengths 0 to 3 skip
                        // directly to the state used after the words.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // These alias the caller's arrays rather than copies, which is why the
                        // data changes in place.
                        keyBytes = key;
                        output = input;
                        offset = 0;
                        continue;
                    }
                // XORs the data byte at length - tailIndex with the key byte at the same position,
                // since k - c + 2 * (~k & c) equals k ^ c. With length 6 and tailIndex 2, the
                // first such byte is position 4.
                case 511524454:
                    {
                        int length = output.length;
                        int negTail = 0 - tailIndex;
                        int tailOffset = 0 - negTail;
                        int sourceLength = output.length;
                        byte current = output[(sourceLength | negTail) * 2 - (sourceLength ^ negTail)];
                        int keyLength = output.length;
                        byte keyByte = keyBytes[(negTail ^ keyLength) + (keyLength & negTail) * 2];
                        output[(length ^ tailOffset) - (~length & tailOffset) * 2] = (byte) ((byte) ((byte) keyByte - (byte) current)
                                + (byte) ((byte) 2 * (byte) (~keyByte & current)));
                        // IntStepOps.step gives the next tail value. While tailIndex is below 2
                        // the case sets its own next state; otherwise it breaks to the shared
                        // reset.
                        tail = IntStepOps.step(tailIndex, 3, ~tailIndex * 2);
                        long lhs = tailIndex;
                        long rhs = 2;
                        if (((lhs < rhs ? -1 : lhs == rhs ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Copies tail into tailIndex, which the tail steps use to address data and key
                // bytes as length - tailIndex.
                case 961838909:
                    {
                        int length = output.length;
                        int negTail = 0 - tail;
                        double asDouble = (byte) keyBytes[(length | negTail) - (0x9dab291 & ~negTail & length) + ((negTail | 0x9dab291) & length)];
                        if ((asDouble < Double.NaN ? -1 : asDouble == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        tailIndex = tail;
                        continue;
                    }
                default:
                    break;
            }
            state = -365117735;
        }
    }

    /**
     * Builds a new JSONObject on every call. The callback text is always written and the timestamp
     * only when set, each under a key name that decode restores from a local byte array.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Data and key arrays are created on every call because decode overwrites both; reusing
        // them would run decode over bytes that are already restored.
        byte[] callbackName = {44, -84, -76, -107, -57, 52};
        int length = SecurityReport.class.getName().length();
        long allOnes = -1;
        long nameLength = length;
        // These hold the bit-spread form of the four low bytes of -1 and are reused for the
        // timestamp key.
        long spread0 = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long spread1 = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long spread2 = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long spread3 = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        // Adding two bit-spread values leaves the XOR of the matching input bits in each even
        // position, with any carry stopping in the odd bit above. Gathering the even bits with
        // 0x5555 therefore yields -1 XOR the class name length, its complement.
        long sum = (spread3 | spread2 + (spread1 | spread0)) + ((((nameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((nameLength >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((nameLength >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long sum3 = sum >>> 48 & 0x5555L;
        long sum3Pairs = (sum3 >>> 1 | sum3) & 0x33333333L;
        long sum3Nibbles = (sum3Pairs >>> 2 | sum3Pairs) & 0xf0f0f0fL;
        long sum2 = sum >>> 32 & 0x5555L;
        long sum2Pairs = (sum2 >>> 1 | sum2) & 0x33333333L;
        long sum2Nibbles = (sum2Pairs >>> 2 | sum2Pairs) & 0xf0f0f0fL;
        long sum1 = sum >>> 16 & 0x5555L;
        long sum1Pairs = (sum1 >>> 1 | sum1) & 0x33333333L;
        long sum1Nibbles = (sum1Pairs >>> 2 | sum1Pairs) & 0xf0f0f0fL;
        long sum0 = sum & 0x5555L;
        long sum0Pairs = (sum0 >>> 1 | sum0) & 0x33333333L;
        long sum0Nibbles = (sum0Pairs >>> 2 | sum0Pairs) & 0xf0f0f0fL;
        // The fourth key byte comes from that value and the class name length rather than a
        // literal.
        decode(callbackName, new byte[]{118, -88, -21,
                (byte) ((((int) (((sum0Nibbles >>> 4 | sum0Nibbles) & 0xff00ffL) + ((((sum1Nibbles >>> 4 | sum1Nibbles) & 0xff00ffL) << 8)
                + (((sum2Nibbles >>> 4 | sum2Nibbles) & 0xff00ffL) << 16 | ((sum3Nibbles >>> 4 | sum3Nibbles) & 0xff00ffL) << 24))) | 0x423dffc)
                & 0x122a18a2) + (SecurityReport.class.getName().length() & 0x56480002 | 0x6440000c) ^ 0x8995e766), -78, 71, -125,
                103});
        Charset charset = StandardCharsets.UTF_8;
        jsonObject.put(new String(callbackName, charset).intern(), this.callback.toString());
        if (this.timestamp != null) {
            byte[] timestampName = new byte[6];
            timestampName[0] = 2;
            timestampName[1] = -43;
            timestampName[2] = -19;
            timestampName[3] = 110;
            long timestampNameLength = SecurityReport.class.getName().length();
            // Same XOR-by-addition as above, reusing the spreads of -1 with the class name length.
            long total = (spread3 | spread1 + spread0 + spread2) + (((((timestampNameLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((timestampNameLength >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((timestampNameLength >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((timestampNameLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long total3 = total >>> 48 & 0x5555L;
            long total3Pairs = (total3 | total3 >>> 1) & 0x33333333L;
            long total3Nibbles = (total3Pairs | total3Pairs >>> 2) & 0xf0f0f0fL;
            long total2 = total >>> 32 & 0x5555L;
            long total2Pairs = (total2 | total2 >>> 1) & 0x33333333L;
            long total2Nibbles = (total2Pairs | total2Pairs >>> 2) & 0xf0f0f0fL;
            long total1 = total >>> 16 & 0x5555L;
            long total1Pairs = (total1 | total1 >>> 1) & 0x33333333L;
            long total1Nibbles = (total1Pairs | total1Pairs >>> 2) & 0xf0f0f0fL;
            long total0 = total & 0x5555L;
            long total0Pairs = (total0 | total0 >>> 1) & 0x33333333L;
            long total0Nibbles = (total0Pairs | total0Pairs >>> 2) & 0xf0f0f0fL;
            // Both this slot and the byte written into it come from expressions over the class
            // name length.
            timestampName[(((int) (((total0Nibbles | total0Nibbles >>> 4) & 0xff00ffL) + (((total1Nibbles | total1Nibbles >>> 4) & 0xff00ffL) << 8
                    | (((total2Nibbles | total2Nibbles >>> 4) & 0xff00ffL) << 16) + (((total3Nibbles | total3Nibbles >>> 4) & 0xff00ffL) << 24))) | 0xfd2d0e27)
                    & 0xc278350a) + (SecurityReport.class.getName().length() & 0x17563108 | 0x15860000) ^ 0xd7fe350e] = (byte) (0xa4f08a62
                    ^ ((~SecurityReport.class.getName().length() | 0x43b8bf55) & 0x53094194)
                    + (SecurityReport.class.getName().length() & 0x180340a8 | 0x8063428));
            timestampName[5] = 82;
            decode(timestampName, new byte[]{-115, -116, -106, -14, -109, 33, 122, -57});
            // The timestamp is stored as a Long number rather than as text.
            jsonObject.put(new String(timestampName, charset).intern(), this.timestamp);
        }
        return jsonObject;
    }
}
