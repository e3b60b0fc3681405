/*
 * Checks whether an Android global setting equals 1 and reports the outcome through the inherited
 * z methods. The entry point e builds a short tag, passes it through transformBytes, records it
 * with CheckTracker and then calls runChecks. runChecks hands a CheckTask to x.m and branches on
 * the returned CheckResult to call f, d and the handler's c. isAdbEnabled reads the setting
 * through the ContentResolver and, when the value is 1, calls s with an event name. Every string
 * is kept as a byte array plus key and only turned into text at run time by transformBytes or z.z,
 * and several bytes and array indexes depend on the length of this class's name.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import com.zallador.talsec.security.n;
import com.zallador.talsec.security.r;
import com.zallador.talsec.security.x;
import com.zallador.talsec.security.x0.f;
import com.zallador.talsec.security.z;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdbCheck extends z {
    /**
     * Both arguments go straight to the z constructor; runChecks later reads the inherited field i
     * and its field a, so this constructor sets up nothing itself.
     */
    public AdbCheck(r securityContext, n intentEventSender) {
        super(securityContext, intentEventSender);
    }

    /**
     * Overrides z.e: records a tag for this check with CheckTracker first and only then runs
     * runChecks, so the record always comes before any result is reported.
     */
    @Override // com.zallador.talsec.security.z
    public final void e(Context context) {
        // Six slots get literal values; slot 2, the only one without a literal index, is filled by
        // the computed index below.
        byte[] tagBytes = new byte[7];
        tagBytes[0] = 29;
        tagBytes[1] = -52;
        int length = AdbCheck.class.getName().length();
        // The index depends on the class name length. With the name app.support.AdbCheck (20
        // characters), length - 1 - length * 2 is -21, which ORed with 0x7b5787dd gives all ones;
        // masking leaves 0x4a4c0009, the second term is 0x17842, and the sum XOR 0x4a4d7849 is 2.
        // Renaming or moving the class changes this index and can leave slot 2 unset or throw.
        tagBytes[0x4a4d7849 ^ ((0x7b5787dd | length - 1 - length * 2) & 0x4a4c0009)
                + (AdbCheck.class.getName().length() & 0x92802 | 0x17842)] = -56;
        tagBytes[3] = 105;
        tagBytes[4] = 82;
        tagBytes[5] = 16;
        tagBytes[6] = -120;
        // transformBytes indexes the key at the same positions as the data, so a zero-length key
        // only works here because the loop's branches decide which positions get read.
        byte[] emptyKey = new byte[0];
        transformBytes(tagBytes, emptyKey);
        Charset charset = StandardCharsets.UTF_8;
        // The tag bytes are transformed in place, so the String is built from the transformed
        // array, not from the literals above.
        CheckTracker.record(context, new String(tagBytes, charset).intern());
        runChecks(context);
    }

    // Decodes the data array in place with the key; written as a flattened state machine.
    public static void transformBytes(byte[] data, byte[] key) {
        byte[] input = data;
        byte[] keyBytes = null;
        // State constants pick the next step. Each case assigns a new state and continues, so the
        // order of steps lives in these numbers; changing one constant reroutes the whole loop.
        int state = 1516727821;
        int tailCount = 0;
        int offset = 0;
        int remainder = 0;
        byte[] output = null;
        while (true) {
            // Each pass derives the switch selector from state alone, through MixOps.combine and
            // fixed masks; no data or key byte feeds this part.
            int shiftedState = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int mixed = MixOps.combine(0x26cc2060 & ~shiftedState & stateHigh, stateHigh, shiftedState,
                    (shiftedState | 0x26cc2060) & stateHigh);
            int decoded = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Preset before the switch so that any case that breaks out, and the default branch,
            // end at the same fallback state set at the loop's bottom.
            state = -365117735;
            int flag = 1;
            switch (~decoded + (decoded | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // Key-update step: writes into keyBytes, which is the caller's key array,
                        // so a key array must not be reused after a call; every caller here builds
                        // a fresh one.
                        int outLength = output.length;
                        int negTail = 0 - tailCount;
                        // (a ^ b) + (a & b) * 2 equals a + b, so with b = -tailCount this is
                        // output.length - tailCount; for length 7 and a tail of 3 the index is 4.
                        int tailIndex = (outLength ^ negTail) + (outLength & negTail) * 2;
                        byte keyByte = keyBytes[tailIndex];
                        int outLength2 = output.length;
                        int tail = 0 - negTail;
                        int tailOr = tail | outLength2;
                        byte otherKeyByte = keyBytes[MixOps.combineIndex(tail, 2, tailOr, outLength2 ^ tail ^ tailOr)];
                        // 2 * (o | k) - (o ^ k) equals o + k, so the key byte becomes the sum of
                        // itself and the other key byte, wrapping to a signed byte.
                        keyBytes[tailIndex] = (byte) ((byte) ((byte) 2 * (byte) (otherKeyByte | keyByte))
                                - (byte) (otherKeyByte ^ keyByte));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the trailing bytes that do not fill a whole 4-byte word; for
                        // length 10 this is 2. The shifted comparison is 1 only when the value is
                        // below the limit, so only a remainder of 0 takes the jump.
                        remainder = output.length % 4;
                        long remainderLong = remainder;
                        long limit = 1;
                        if (((remainderLong < limit ? -1 : remainderLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Word step: reads four key bytes and four data bytes around offset,
                        // combines each group into a 32-bit value, mixes them and writes the four
                        // bytes back.
                        int index0 = MixOps.combine(0xb82b9fa4 & offset, offset, 3, 0xb82b9fa7 & offset);
                        byte keyByte0 = keyBytes[index0];
                        int keyWord0 = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000)
                                + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int prevOffset = offset - 1;
                        // For an offset that is a multiple of 4, bit 1 is clear, so offset |
                        // 0xfffffffd is -3 and this index is offset + 2; at offset 8 it is 10.
                        int index1 = prevOffset - (offset | 0xfffffffd);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyPartial = BitMix.join(keyWord1, keyWord0, 1, -1 - keyWord1 | -1 - keyWord0);
                        // Likewise offset | 0xfffffffe is -2 here, giving offset + 1; at offset 8
                        // it is 9.
                        int index2 = prevOffset - (offset | 0xfffffffe);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyPartial2 = keyWord2 - 1 - (~keyPartial | keyWord2);
                        int keyByte3 = keyBytes[offset] & 0xff;
                        // Assembles the key word with the byte at offset lowest, then offset + 1
                        // and offset + 2, and the byte at index0 highest; the data word below is
                        // built the same way.
                        int keyWord = BitMix.join(keyPartial2, keyByte3, 1, -1 - keyPartial2 | -1 - keyByte3);
                        byte dataByte0 = output[index0];
                        int dataWord0 = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000)
                                + (dataByte0 & 0xfeffffff) * (~dataByte0 & 0x1000000);
                        int dataByte1 = output[index1] & 0xff;
                        int dataPartial = (dataByte1 * (~dataByte1 & 0x10000) & ~dataWord0) + dataWord0;
                        int dataByte2 = output[index2] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataPartial2 = ~((~dataWord2 | 0x3652d953 | dataPartial) - (dataWord2 & 0x3652d953 | dataPartial));
                        int dataByte3 = output[offset] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte3) - (dataPartial2 & 0x557285b4 | dataByte3));
                        double keyWordDouble = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; the key word is never shifted.
                        int shiftedKey = keyWord << ((keyWordDouble < Double.NaN ? -1 : keyWordDouble == Double.NaN ? 0 : 1) >>> 31);
                        int maskedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // m + d - (m & d) * 2 equals m ^ d, so the data word is XORed with the
                        // value derived from the key word.
                        int result = maskedKey + dataWord - (maskedKey & dataWord) * 2;
                        // Writes back in the same byte order the word was read in, so each of the
                        // four positions keeps its own transformed byte.
                        output[offset] = (byte) result;
                        output[index2] = (byte) (result >>> 8);
                        output[index1] = (byte) (result >>> 16);
                        output[index0] = (byte) (result >>> 24);
                        // (a ^ 4) + (a & 4) * 2 equals a + 4: from 8 it gives 12 + 0, from 4 it
                        // gives 0 + 8.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int outLength = output.length;
                        int negRemainder = 0 - output.length % 4;
                        long offsetLong = offset;
                        long bound = BoundMath.merge(outLength & 2 | MaskMath.blend(negRemainder, outLength), negRemainder * 3);
                        int below = (offsetLong < bound ? -1 : offsetLong == bound ? 0 : 1) >>> 31 & 1;
                        // The word step repeats while offset stays below the bound from
                        // BoundMath.merge; otherwise control moves on toward the tail bytes.
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    return;
                case 180635757:
                    {
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // x ^ ~y equals -(x ^ y) - 1, so the test reduces to length - length % 4
                        // <= 0. A 7-byte array gives 4 and enters the word loop; arrays of 0 to 3
                        // bytes skip it.
                        if ((dataLength ^ ~negRemainder) + (dataLength | negRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // Setup step: output aliases data, so the transform works in place, and
                        // keyBytes aliases the caller's key.
                        keyBytes = key;
                        output = input;
                        offset = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int outLength = output.length;
                        int negTail = 0 - tailCount;
                        int tail = 0 - negTail;
                        int outLength2 = output.length;
                        // Both reads resolve to output.length - tailCount: 2 * (x | y) - (x ^ y)
                        // and (x ^ y) + 2 * (x & y) each equal x + y with y = -tailCount.
                        byte dataByte = output[(outLength2 | negTail) * 2 - (outLength2 ^ negTail)];
                        int outLength3 = output.length;
                        byte keyByte = keyBytes[(negTail ^ outLength3) + (outLength3 & negTail) * 2];
                        // (k - d) + 2 * (~k & d) equals k ^ d, and (x ^ t) - 2 * (~x & t) equals x
                        // - t, so this XORs one trailing byte at length - tailCount with the key
                        // byte at the same position.
                        output[(outLength ^ tail) - (~outLength & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        remainder = StepMath.step(tailCount, 3, ~tailCount * 2);
                        long tailLong = tailCount;
                        long limit = 2;
                        // While the tail count is below 2 the loop jumps to the same state as a
                        // zero remainder; otherwise it breaks to the fallback state.
                        if (((tailLong < limit ? -1 : tailLong == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int outLength = output.length;
                        int negRemainder = 0 - remainder;
                        double keyValue = keyBytes[(outLength | negRemainder) - (0x9dab291 & ~negRemainder & outLength)
                                + ((negRemainder | 0x9dab291) & outLength)];
                        // As before, a comparison with NaN is never below zero, so flag stays 1
                        // and this step always moves to the key-update state.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // The tail counter starts from the remainder computed earlier, so at most
                        // three trailing bytes are handled one at a time after the whole words.
                        tailCount = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Any selector that matches no case lands here and retries from the fallback state.
            state = -365117735;
        }
    }

    /**
     * Runs the check through x.m and reports its CheckResult: f always receives the result, while
     * d and the handler's c are called only when the matching flags are set.
     */
    public final void runChecks(Context context) {
        byte[] tagBytes = new byte[0];
        transformBytes(tagBytes, new byte[0]);
        Charset charset = StandardCharsets.UTF_8;
        CheckTracker.record(context, new String(tagBytes, charset).intern());
        // The CheckTask wraps this instance and the context; every branch below depends on the
        // single result returned here.
        CheckResult result = x.m(new CheckTask(14, this, context));
        byte[] labelBytes = {};
        // Opaque arithmetic on interleaved bits; the results of this block are not used.
        int invertedLength = ~z.class.getName().length();
        int lengthMask = (invertedLength | 0xe1b9f5af) - ((0xe1b9f5a7 | invertedLength) ^ 0xc010508c);
        int baseNameLength = z.class.getName().length();
        long lenSeed = 4456458;
        long lenValue = baseNameLength;
        long lenSpread = ((((lenSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lenSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((lenSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lenSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((lenValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lenValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lenValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lenValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long lenBits3 = lenSpread >>> 48 & 0xaaaaL;
        long lenPairs3 = (lenBits3 >>> 2 | lenBits3 >>> 1) & 0x33333333L;
        long lenNibbles3 = (lenPairs3 >>> 2 | lenPairs3) & 0xf0f0f0fL;
        long lenBits2 = lenSpread >>> 32 & 0xaaaaL;
        long lenPairs2 = (lenBits2 >>> 2 | lenBits2 >>> 1) & 0x33333333L;
        long lenNibbles2 = (lenPairs2 >>> 2 | lenPairs2) & 0xf0f0f0fL;
        long lenBits1 = lenSpread >>> 16 & 0xaaaaL;
        long lenPairs1 = (lenBits1 >>> 2 | lenBits1 >>> 1) & 0x33333333L;
        long lenNibbles1 = (lenPairs1 >>> 2 | lenPairs1) & 0xf0f0f0fL;
        long lenBits0 = lenSpread & 0xaaaaL;
        long lenPairs0 = (lenBits0 >>> 2 | lenBits0 >>> 1) & 0x33333333L;
        long lenNibbles0 = (lenPairs0 | lenPairs0 >>> 2) & 0xf0f0f0fL;
        // The label string is built and interned, but the reference is not kept.
        z.z(labelBytes, new byte[]{});
        new String(labelBytes, charset).intern();
        // handler is the inherited field i; store and laterStore both read handler.a, so at this
        // point they hold the same reference.
        n handler = this.i;
        f store = handler.a;
        f laterStore = handler.a;
        // The value returned by this call is discarded; only the call itself happens here.
        store.m();
        byte[] eventBytes = {};
        z.z(eventBytes, new byte[]{});
        // Reporting happens before either flag is checked, so f sees every result, including ones
        // that trigger nothing else.
        f(new String(eventBytes, charset).intern(), result);
        if (result.shouldNotify()) {
            byte[] reasonBytes = {};
            int keyOperand = ~z.class.getName().length() | 0xe5fedce0;
            long keySeed = 298599696;
            long keyValue = keyOperand;
            // Each byte of seed and operand is spread so its bits sit at the even positions of a
            // 16-bit lane, using multiplies by 0x0101010101010101 and 0x0102040810204081, a
            // diagonal mask and a shift, and the two spreads are added. With nothing else added,
            // each lane's odd positions hold exactly the carries: two 1 bits in the same position
            // sum to binary 10.
            long keySpread = ((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((keySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keySeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((keySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((keyValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((keyValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((keyValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((keyValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            // Taking the odd positions (0xaaaa) and squeezing them back to one byte per lane
            // rebuilds the bitwise AND of keySeed and keyOperand.
            long keyBits3 = keySpread >>> 48 & 0xaaaaL;
            long keyPairs3 = (keyBits3 >>> 2 | keyBits3 >>> 1) & 0x33333333L;
            long keyNibbles3 = (keyPairs3 | keyPairs3 >>> 2) & 0xf0f0f0fL;
            long keyBits2 = keySpread >>> 32 & 0xaaaaL;
            long keyPairs2 = (keyBits2 >>> 2 | keyBits2 >>> 1) & 0x33333333L;
            long keyNibbles2 = (keyPairs2 >>> 2 | keyPairs2) & 0xf0f0f0fL;
            long keyBits1 = keySpread >>> 16 & 0xaaaaL;
            long keyPairs1 = (keyBits1 >>> 2 | keyBits1 >>> 1) & 0x33333333L;
            long keyNibbles1 = (keyPairs1 >>> 2 | keyPairs1) & 0xf0f0f0fL;
            long keyBits0 = keySpread & 0xaaaaL;
            long keyPairs0 = (keyBits0 >>> 2 | keyBits0 >>> 1) & 0x33333333L;
            long keyNibbles0 = (keyPairs0 | keyPairs0 >>> 2) & 0xf0f0f0fL;
            // Only the last of the eight key bytes is computed, from that AND plus terms on z's
            // class name length, so renaming z changes the resulting reason string.
            z.z(reasonBytes,
                    new byte[]{-31, 17, -21, -15, 6, -104, -63,
                    (byte) ((int) ((keyNibbles0 | keyNibbles0 >>> 4) & 0xff00ffL | (((keyNibbles1 >>> 4 | keyNibbles1) & 0xff00ffL) << 8)
                    + (((keyNibbles3 | keyNibbles3 >>> 4) & 0xff00ffL) << 24 | ((keyNibbles2 >>> 4 | keyNibbles2) & 0xff00ffL) << 16))
                    + ((z.class.getName().length() | 0xefeffcef) - -269484817 | 0x322206)
                    ^ 0x11fe671f)});
            String reason = new String(reasonBytes, charset).intern();
            // Again the returned value is discarded before d is called with the reason.
            laterStore.m();
            d(reason);
        }
        if (result.shouldRecordCount()) {
            // The count comes from a fresh call on the same object and is passed with a
            // transformed name to the handler's c.
            Integer count = laterStore.m();
            byte[] countBytes = {};
            z.z(countBytes, new byte[]{});
            handler.c(new String(countBytes, charset).intern(), count);
        }
    }

    // Reads a global setting and reports an event when it is set to 1.
    public final boolean isAdbEnabled(Context context) {
        // settingValue and enabled carry the same value; only enabled is returned or checked
        // below.
        boolean enabled;
        boolean settingValue;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // The setting name and its key are both 28 bytes, since transformBytes reads the key
            // at every position it transforms.
            byte[] settingBytes = new byte[28];
            settingBytes[0] = -36;
            settingBytes[1] = 104;
            settingBytes[2] = -52;
            settingBytes[3] = 5;
            settingBytes[4] = 105;
            // Byte 5 is not a literal: it is computed from the class name length, so moving or
            // renaming the class changes the setting name being queried.
            int maskedInverse = (~AdbCheck.class.getName().length() | 0x348e1f1) & 0x13e0015b;
            int maskedLength = AdbCheck.class.getName().length() & 0x10b8002a;
            long charSeed = -2145818592;
            long charValue = maskedLength;
            // The same lane spreading as in runChecks, but the sum also adds 0x5555555555555555,
            // which puts a 1 at every even position before the odd positions are taken back out.
            long charSpread = ((((charSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((charSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((charSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((charSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((charValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((charValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((charValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((charValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            // Takes the odd bit positions of each 16-bit lane and packs them into one byte per
            // lane, then into an int below.
            long charBits3 = charSpread >>> 48 & 0xaaaaL;
            long charPairs3 = (charBits3 >>> 2 | charBits3 >>> 1) & 0x33333333L;
            long charNibbles3 = (charPairs3 >>> 2 | charPairs3) & 0xf0f0f0fL;
            long charBits2 = charSpread >>> 32 & 0xaaaaL;
            long charPairs2 = (charBits2 >>> 2 | charBits2 >>> 1) & 0x33333333L;
            long charNibbles2 = (charPairs2 >>> 2 | charPairs2) & 0xf0f0f0fL;
            long charBits1 = charSpread >>> 16 & 0xaaaaL;
            long charPairs1 = (charBits1 >>> 2 | charBits1 >>> 1) & 0x33333333L;
            long charNibbles1 = (charPairs1 >>> 2 | charPairs1) & 0xf0f0f0fL;
            long charBits0 = charSpread & 0xaaaaL;
            long charPairs0 = (charBits0 >>> 2 | charBits0 >>> 1) & 0x33333333L;
            long charNibbles0 = (charPairs0 >>> 2 | charPairs0) & 0xf0f0f0fL;
            int charCode = maskedInverse + (int) (((charNibbles0 >>> 4 | charNibbles0) & 0xff00ffL)
                    + (((charNibbles1 >>> 4 | charNibbles1) & 0xff00ffL) << 8
                    | (((charNibbles2 >>> 4 | charNibbles2) & 0xff00ffL) << 16)
                    + (((charNibbles3 >>> 4 | charNibbles3) & 0xff00ffL) << 24)));
            settingBytes[5] = (byte) ((0x93f96918 & charCode) * 2 + (1812371175 - charCode));
            settingBytes[6] = 127;
            settingBytes[7] = -61;
            settingBytes[8] = 54;
            settingBytes[9] = -2;
            settingBytes[10] = 4;
            settingBytes[11] = 79;
            settingBytes[12] = 51;
            settingBytes[13] = -122;
            settingBytes[14] = -59;
            settingBytes[15] = 106;
            settingBytes[16] = 96;
            settingBytes[17] = 94;
            settingBytes[18] = -31;
            settingBytes[19] = 70;
            settingBytes[20] = -46;
            settingBytes[21] = -49;
            settingBytes[22] = 34;
            settingBytes[23] = 47;
            settingBytes[24] = 105;
            settingBytes[25] = -57;
            // With the current 20-character class name this index works out to 26, the only slot
            // without a literal index.
            settingBytes[((~AdbCheck.class.getName().length() | 0x874d8340) & 0xbc410300)
                    + (AdbCheck.class.getName().length() & 0x38024040 | 0x8a4060) ^ 0xbccb437a] = -104;
            settingBytes[27] = -98;
            byte[] settingKey = new byte[28];
            int invertedLength = ~AdbCheck.class.getName().length();
            // Key byte 0 also depends on the class name length, as does slot 22, the only slot
            // without a literal index, filled at the computed index below.
            int keyCode = (invertedLength - 591709541 + (-invertedLength - 1 | 0x2344c565) & 0x99e3608)
                    + (AdbCheck.class.getName().length() & 0x21440d04 | 0x32408916);
            settingKey[0] = (byte) ((keyCode & 0x3bdebf2e) * 2 + (-1004453679 - keyCode));
            settingKey[1] = -35;
            settingKey[2] = -49;
            settingKey[3] = 71;
            settingKey[4] = 28;
            settingKey[5] = -61;
            settingKey[6] = 37;
            settingKey[7] = -107;
            settingKey[8] = 106;
            settingKey[9] = 96;
            settingKey[10] = -122;
            settingKey[11] = -9;
            settingKey[12] = 87;
            settingKey[13] = -77;
            settingKey[14] = -57;
            settingKey[15] = 5;
            settingKey[16] = 32;
            settingKey[17] = 0;
            settingKey[18] = -100;
            settingKey[19] = 28;
            settingKey[20] = -92;
            settingKey[21] = 122;
            int slotOperand = ((-1 - AdbCheck.class.getName().length() | 0x43ef1da6) & 0xa80ca1)
                    + (AdbCheck.class.getName().length() & 0x1404109 | 0x940c108);
            long slotSeed = 166251967;
            long slotValue = slotOperand;
            long slotSpread = ((((slotSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((slotSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((slotSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((slotSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((slotValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((slotValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((slotValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((slotValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Taking the even positions (0x5555) of a plain sum keeps the bits without a carry, so
            // the rebuilt value is the XOR of slotSeed and slotOperand.
            long slotBits3 = slotSpread >>> 48 & 0x5555L;
            long slotPairs3 = (slotBits3 >>> 1 | slotBits3) & 0x33333333L;
            long slotNibbles3 = (slotPairs3 >>> 2 | slotPairs3) & 0xf0f0f0fL;
            long slotBits2 = slotSpread >>> 32 & 0x5555L;
            long slotPairs2 = (slotBits2 >>> 1 | slotBits2) & 0x33333333L;
            long slotNibbles2 = (slotPairs2 >>> 2 | slotPairs2) & 0xf0f0f0fL;
            long slotBits1 = slotSpread >>> 16 & 0x5555L;
            long slotPairs1 = (slotBits1 >>> 1 | slotBits1) & 0x33333333L;
            long slotNibbles1 = (slotPairs1 >>> 2 | slotPairs1) & 0xf0f0f0fL;
            long slotBits0 = slotSpread & 0x5555L;
            long slotPairs0 = (slotBits0 >>> 1 | slotBits0) & 0x33333333L;
            long slotNibbles0 = (slotPairs0 >>> 2 | slotPairs0) & 0xf0f0f0fL;
            // An index outside 0 to 27 would throw ArrayIndexOutOfBoundsException, which the catch
            // below turns into a false result.
            settingKey[(int) ((slotNibbles0 >>> 4 | slotNibbles0) & 0xff00ffL | (((slotNibbles1 >>> 4 | slotNibbles1) & 0xff00ffL) << 8
                    | (((slotNibbles2 >>> 4 | slotNibbles2) & 0xff00ffL) << 16
                    | ((slotNibbles3 >>> 4 | slotNibbles3) & 0xff00ffL) << 24)))] = 98;
            settingKey[23] = 53;
            settingKey[24] = 34;
            settingKey[25] = 123;
            settingKey[26] = 19;
            settingKey[27] = -30;
            // Both arrays are fresh, so the in-place change to settingKey has no effect elsewhere.
            transformBytes(settingBytes, settingKey);
            Charset charset = StandardCharsets.UTF_8;
            // The default of 0 makes a missing setting count as off, and only exactly 1 counts as
            // on; a stored 2 gives false.
            if (Settings.Global.getInt(contentResolver, new String(settingBytes, charset).intern(), 0) == 1) {
                settingValue = true;
            } else {
                settingValue = false;
            }
            enabled = settingValue;
            // Only the enabled case builds and reports an event; the disabled case returns without
            // calling s.
            if (enabled) {
                // Slots 3 and 6 have no literal index; the two computed indexes below are what
                // fill them.
                byte[] eventBytes = new byte[22];
                eventBytes[0] = -18;
                eventBytes[1] = -93;
                eventBytes[2] = 75;
                int notLength = ~AdbCheck.class.getName().length();
                int nameLength = AdbCheck.class.getName().length();
                int lengthBits = nameLength - AdbCheck.class.getName().length()
                        + (AdbCheck.class.getName().length() & 0xdc020000);
                eventBytes[0xdea7839b ^ (0x25bdbbc1 | notLength) - 2002288000 - (notLength | 0xadbfbbc1)
                        + (0x56000118 | (AdbCheck.class.getName().length() | 0xdc020000) - (nameLength | 0xdc020000)
                        + lengthBits)] = -78;
                eventBytes[4] = 60;
                eventBytes[5] = 22;
                int notLength2 = ~AdbCheck.class.getName().length();
                int indexBase = (notLength2 | 0xf3e3954f) - ((0x52a28547 | notLength2) ^ 0xe3419408);
                int nameLength2 = AdbCheck.class.getName().length();
                long indexSeed = 67117697;
                long indexValue = (nameLength2 | 0x5ebecdf6) - 1589562870;
                long indexSpread = ((((indexSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((indexSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((indexSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((indexSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((indexValue
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((indexValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((indexValue >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((indexValue & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                        + 6148914691236517205L;
                long indexBits3 = indexSpread >>> 48 & 0xaaaaL;
                long indexPairs3 = (indexBits3 >>> 2 | indexBits3 >>> 1) & 0x33333333L;
                long indexNibbles3 = (indexPairs3 >>> 2 | indexPairs3) & 0xf0f0f0fL;
                long indexBits2 = indexSpread >>> 32 & 0xaaaaL;
                long indexPairs2 = (indexBits2 >>> 2 | indexBits2 >>> 1) & 0x33333333L;
                long indexNibbles2 = (indexPairs2 >>> 2 | indexPairs2) & 0xf0f0f0fL;
                long indexBits1 = indexSpread >>> 16 & 0xaaaaL;
                long indexPairs1 = (indexBits1 >>> 2 | indexBits1 >>> 1) & 0x33333333L;
                long indexNibbles1 = (indexPairs1 >>> 2 | indexPairs1) & 0xf0f0f0fL;
                long indexBits0 = indexSpread & 0xaaaaL;
                long indexPairs0 = (indexBits0 >>> 2 | indexBits0 >>> 1) & 0x33333333L;
                long indexNibbles0 = (indexPairs0 >>> 2 | indexPairs0) & 0xf0f0f0fL;
                // This index uses the added-constant variant of lane spreading like the setting
                // name, plus class name length terms, so it too shifts if the class name changes.
                eventBytes[0xe741b68f ^ indexBase + (int) (((indexNibbles0 >>> 4 | indexNibbles0) & 0xff00ffL)
                        + (((indexNibbles1 >>> 4 | indexNibbles1) & 0xff00ffL) << 8
                        | (((indexNibbles2 >>> 4 | indexNibbles2) & 0xff00ffL) << 16
                        | ((indexNibbles3 >>> 4 | indexNibbles3) & 0xff00ffL) << 24)))] = 72;
                eventBytes[7] = -1;
                eventBytes[8] = -87;
                eventBytes[9] = -115;
                int maskedBits = (~AdbCheck.class.getName().length() | 0xdf1ca61e) & 0x61608339;
                int nameLength3 = AdbCheck.class.getName().length();
                int lengthOffset = 811598113 + nameLength3 - (nameLength3 | 0x30600121);
                // Bytes 10 and 12 are computed from the class name length rather than given as
                // literals.
                eventBytes[10] = (byte) (0x868d64d6 ^ 403838977 + lengthOffset + (-lengthOffset - 1 | 0xe7ede7ff) + maskedBits);
                eventBytes[11] = 85;
                eventBytes[12] = (byte) (((~AdbCheck.class.getName().length() | 0x744e7f3e) & 0x4202600d)
                        + (AdbCheck.class.getName().length() & 0x2111011 | 0x10911010) ^ 0x5293705b);
                eventBytes[13] = -116;
                eventBytes[14] = -4;
                eventBytes[15] = -38;
                eventBytes[16] = -69;
                eventBytes[17] = 111;
                eventBytes[18] = 46;
                eventBytes[19] = -37;
                eventBytes[20] = 28;
                eventBytes[21] = -118;
                // Slots 2, 9 and 13 have no literal index and are filled by the three computed
                // indexes below.
                byte[] eventKey = new byte[22];
                eventKey[0] = -98;
                eventKey[1] = -96;
                int notLength3 = ~AdbCheck.class.getName().length();
                eventKey[(0x5661000d & -828955117 + notLength3 - (notLength3 & 0xce972613))
                        + (AdbCheck.class.getName().length() & 0x1860000c | 0x9800900) ^ 0x5fe1090f] = 37;
                eventKey[3] = -66;
                eventKey[4] = 97;
                eventKey[5] = 67;
                eventKey[6] = 58;
                eventKey[7] = 119;
                eventKey[8] = -16;
                int notLength4 = ~AdbCheck.class.getName().length();
                eventKey[(0xe9ffc78a | (0x5b8d201b ^ notLength4) + (notLength4 & 0x5b8d201b)) - -369113206
                        + (AdbCheck.class.getName().length() & 0xc101a64 | 0x48140280) ^ 0x5e143afc] = -72;
                eventKey[10] = -77;
                eventKey[11] = -1;
                eventKey[12] = 64;
                eventKey[0x3c7cafc9 ^ ((~AdbCheck.class.getName().length() | 0x307ec509) & 0x2c3c2184)
                        + (AdbCheck.class.getName().length() & 0xc00aac4 | 0x10408e40)] = -72;
                eventKey[14] = -81;
                eventKey[15] = -122;
                eventKey[16] = -20;
                eventKey[17] = -34;
                eventKey[18] = 97;
                eventKey[19] = -98;
                eventKey[20] = 121;
                eventKey[21] = -18;
                // The event name is transformed only after all 22 data and key bytes are in place;
                // transforming earlier would use unset zero bytes.
                transformBytes(eventBytes, eventKey);
                String event = new String(eventBytes, charset).intern();
                byte[] detailBytes = {};
                transformBytes(detailBytes, new byte[]{});
                // The detail string is built from an empty array through the same transform and
                // passed with the event name to the inherited s.
                s(event, new String(detailBytes, charset).intern());
            }
            // Reached only when the read and, if enabled, the call to s finished without an
            // exception.
            return enabled;
        } catch (Exception unused) {
            // Any exception, including one thrown by s after the setting read 1, makes the method
            // report false.
            return false;
        }
    }
}
