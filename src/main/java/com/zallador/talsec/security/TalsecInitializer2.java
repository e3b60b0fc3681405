/*
 * Turns short byte arrays into strings by running them through decode against an 8-byte key: once
 * at class load, where the result is only interned, and once in initialize, where three of the
 * seven bytes are computed from the enabled flag and the string goes to ContextHelper.apply.
 * decode rewrites its data array in place and also writes into the key array it is given. decode
 * runs as a loop over a state value, and each pass picks its switch case by rotating that state
 * and passing it through StateMixer.mix. So the order of its steps comes from that mapping, not
 * from the order of the cases.
 */
package com.zallador.talsec.security;

import android.content.Context;

import app.support.ArrayLengthHelper;
import app.support.BitMath;
import app.support.BitMixer;
import app.support.ContextHelper;
import app.support.StateMixer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * A final BaseRuleRegistry subclass whose only per-instance state is the enabled flag read by
 * initialize.
 */
public final class TalsecInitializer2 extends BaseRuleRegistry {
    /**
     * Read once at the start of initialize, where it feeds encoded bytes 0, 1 and 5.
     */
    public boolean enabled;

    // Decodes an obfuscated string at class load; the result is only interned.
    static {
        // decode reads key bytes at the same offsets it rewrites in data, so the key here has more
        // bytes than the data.
        byte[] encoded = {-62, -15, 24, -12, 78, 89, -44};
        byte[] key = new byte[8];
        key[0] = -83;
        key[1] = -121;
        // Together with nameLength this fixes the key index written below; both come from the
        // runtime class name length, so renaming the class moves that write, and an index outside
        // 0 to 7 would throw during class initialization. Slot 2 is the only key slot not set by a
        // literal.
        int mask = (~TalsecInitializer2.class.getName().length() | 0xe6ea81ca) & 0x88098a2f;
        int nameLength = TalsecInitializer2.class.getName().length();
        key[0xcaad8e2d ^ mask + (0x42a40400 | nameLength + 1210388005 - (nameLength | 0x48250e25))] = 125;
        key[3] = -122;
        key[4] = 34;
        key[5] = 56;
        key[6] = -83;
        key[7] = -92;
        // Rewrites encoded in place and writes into key as well, since both arrays are passed by
        // reference.
        decode(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    // Decodes data in place with the given key, driven by an obfuscated state machine.
    public static void decode(byte[] data, byte[] key) {
        // target and keyBytes start null and are set only by the setup case, so that case must run
        // before any case that reads them.
        byte[] source = data;
        byte[] target = null;
        // offset walks whole 4-byte words, remainder counts bytes past the last whole word, and
        // tail is the distance back from the end of the byte being finished.
        int tail = 0;
        int offset = 0;
        int remainder = 0;
        int state = -585497720;
        byte[] keyBytes = null;
        while (true) {
            // Equals state << 24: with bit 24 set the first product is state * 0x1000000 and the
            // second is zero, and with it clear the roles swap.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // (~shifted | C | high) contains (shifted & C | high), so the subtraction removes
            // exactly those bits and the outer NOT gives shifted | high, which is state rotated
            // right by 8 whatever the constant.
            int mixed = ~((~shifted | 0xf1cb17fb | high) - (shifted & 0xf1cb17fb | high));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int next = StateMixer.mix(folded | 0xe67a7917, folded, -428181225);
            int branch = 2100390411;
            // Defaults for this pass: cases that continue keep the state they set, the default
            // case keeps this value, and cases that break get the assignment at the end of the
            // loop.
            state = -897645243;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        // Finishes one trailing byte at index length - tail, which all three index
                        // expressions reduce to; 2*(k|d) - k - d equals k ^ d, so the data byte is
                        // XORed with the key byte at the same index. Example: length 7 and tail 3
                        // touch index 4.
                        int storeLength = target.length;
                        int negTail = 0 - tail;
                        int readLength = target.length;
                        int back = 0 - negTail;
                        byte dataByte = target[(readLength & ~back) - (~readLength & back)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength | negTail) - (0x9bfb9859 & ~negTail & keyLength)
                                + ((negTail | 0x9bfb9859) & keyLength)];
                        target[(storeLength | negTail) * 2 - (storeLength ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | dataByte)) - (byte) keyByte) - (byte) dataByte);
                        // Maps tail 3, 2, 1 to 2, 1, 0: for 3, (2 | 2) gives 4 - 2 = 2; for 1, (4
                        // | 0) gives 4 - 4 = 0.
                        remainder = 4 - (5 - tail | tail & 2);
                        long current = tail;
                        long limit = 2;
                        // Shifting the -1/0/1 result right by 31 leaves 1 only for -1, so below is
                        // 1 exactly when tail < 2.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branch = -897645243;
                        }
                        if (below != 0) {
                            state = branch;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup: (a|b) - (C & ~b & a) + ((b|C) & a) equals a + b, so the test is
                        // on length - length % 4, the bytes in whole words, e.g. 4 for length 7;
                        // if that is 0 the word step is skipped via state 1251644638.
                        int length = data.length;
                        int negRemainder = 0 - data.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length)
                                + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Aliases, not copies: later writes through target and keyBytes land in
                        // the caller's data and key arrays.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // Changes the key, not the data: both reads use index length - tail, and
                        // with n = -k the value (n|k) - 2n + (k ^ n ^ (n|k)) reduces to (n|k) +
                        // (n&k) - 2n = k - n = 2k, so the key byte is doubled mod 256, e.g. 100
                        // becomes -56.
                        int keyIndex = (length | negTail) - (0xe14783f0 & ~negTail & length)
                                + ((negTail | 0xe14783f0) & length);
                        byte keyByte = keyBytes[keyIndex];
                        int mirrorLength = target.length;
                        byte mirrorByte = keyBytes[(negTail | mirrorLength) * 2 - (mirrorLength ^ negTail)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int combined = negated | mirrorByte;
                        keyBytes[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (mirrorByte ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only exit from the loop.
                    return;
                case 783648904:
                    {
                        // -1 - offset | ~3 equals ~(offset & 3), so index3 = offset + 3 - (offset
                        // & 3); while offset stays a multiple of 4, as setup and the +4 step keep
                        // it, index1 to index3 are offset+1 to offset+3.
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) keyBytes[index3];
                        // keyTop << 24 by the same product trick as for state; the sign-extended
                        // high bits of the byte shift out.
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000)
                                + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetBit = offset & 2;
                        int index2 = offset + 2 - offsetBit;
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // A value 0 to 255 has bit 16 clear, so ~b & 0x10000 is 0x10000 and this
                        // is b << 16; keyShifted1 is b << 8 the same way.
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        // Same containment pattern as for state, giving keyTopBits | keyShifted2;
                        // keyUpper then ORs in keyShifted1, placing key bytes 3, 2, 1 in the top
                        // three bytes before BitMixer.combine adds byte 0.
                        int keyPartial = ~((keyTopBits | (~keyShifted2 | 0x1bdaa809))
                                - (keyShifted2 & 0x1bdaa809 | keyTopBits));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyPartial | (~keyShifted1 | 0x4f34c9ef))
                                - (keyShifted1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = keyBytes[offset] & 0xff;
                        int keyWord = BitMixer.combine(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000)
                                + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = BitMath.merge(~dataTopBits & 0x622bed86 & dataShifted2, dataShifted2,
                                dataTopBits, (dataTopBits | 0x622bed86) & dataShifted2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        // ORs dataShifted1 into the BitMath.merge result by the same containment
                        // pattern.
                        int dataUpper = ~((dataPartial | (~dataShifted1 | 0x853f6546))
                                - (dataShifted1 & 0x853f6546 | dataPartial));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitMixer.combine(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary is 1, 1 >>> 31 is 0,
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1
                                : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) equals a ^ b, so the data word is XORed with the key
                        // word.
                        int word = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // Written back low byte first to the four indices the word was read from.
                        target[offset] = (byte) word;
                        target[index1] = (byte) (word >>> 8);
                        target[index2] = (byte) (word >>> 16);
                        target[index3] = (byte) (word >>> 24);
                        // With offsetBit 0, (-15 - offset | 0) is -15 - offset and the result is
                        // offset + 4.
                        offset = -11 - (-15 - offset | offsetBit);
                        int length = target.length;
                        int alignment = ArrayLengthHelper.alignOffset(target.length);
                        long current = offset;
                        // 2(a & ~b) - (a ^ b) equals a - b, so the limit is length minus
                        // ArrayLengthHelper.alignOffset(length).
                        long limit = (length & ~alignment) * 2 - (length ^ alignment);
                        // 1 while offset is below the limit, which repeats the word step;
                        // otherwise state 1251644638 is kept as the case falls through to default.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more == 0) {
                            state = 1251644638;
                        }
                        if (more != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int length = target.length;
                        int negRemainder = 0 - remainder;
                        // The comparison with NaN yields 1, so the test is 1 <= -1 and state
                        // always becomes -1057239115 whatever key byte is read; the step's lasting
                        // effect is tail = remainder.
                        double probe = (byte) keyBytes[(length | negRemainder) - (0x310b7971 & ~negRemainder & length)
                                + ((negRemainder | 0x310b7971) & length)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        tail = remainder;
                        continue;
                    }
                case 2013813686:
                    {
                        // Bytes past the last whole word, e.g. 3 for length 7; when 0, below is 1
                        // and branch's initial value becomes the state, otherwise break leads to
                        // the end-of-loop state.
                        remainder = target.length % 4;
                        long current = remainder;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            branch = -897645243;
                        }
                        if (below != 0) {
                            state = branch;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only by cases that break out of the switch.
            state = -2079636786;
        }
    }

    @Override
    public final void initialize(Context context) {
        // flag is 0 or 1, so every value derived below has just two possible results.
        int flag = this.enabled ? 1 : 0;
        int inverted = ~flag;
        int firstByte = 0xdb206d55 ^ -1845477119 + ((0xbc4da1b | inverted) & 0x49202c1e);
        long allOnes = -1;
        long flagBits = flag;
        // Spreads each flag byte into the even bits of a 16-bit lane: the first multiply copies
        // the byte into all eight byte lanes, the mask keeps a different bit in each, and the
        // second multiply with >>> 49 & 0x5555 gathers bit i to bit 2i; the mid and high variants
        // do bytes 2 and 3 at 32 and 48.
        long flagSpreadLow = ((((flagBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L);
        long flagSpreadMid = (((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32;
        long flagSpreadHigh = (((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48;
        // Adds the spreads of all-ones and flag; even-only values carry at most into the odd bit
        // just above, so each even bit of the sum is the XOR of the inputs and each odd bit their
        // AND.
        long spreadSum = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((allOnes >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)))
                + (flagSpreadHigh | (flagSpreadMid | flagSpreadLow));
        // Compacts even bits back by halving with masks 0x3333..., 0x0f0f... and 0xff00ff; with
        // the sum above this recovers ~flag.
        long evenTop = spreadSum >>> 48 & 0x5555L;
        long evenTopPairs = (evenTop >>> 1 | evenTop) & 0x33333333L;
        long evenTopNibbles = (evenTopPairs >>> 2 | evenTopPairs) & 0xf0f0f0fL;
        long evenUpper = spreadSum >>> 32 & 0x5555L;
        long evenUpperPairs = (evenUpper >>> 1 | evenUpper) & 0x33333333L;
        long evenUpperNibbles = (evenUpperPairs >>> 2 | evenUpperPairs) & 0xf0f0f0fL;
        long evenLower = spreadSum >>> 16 & 0x5555L;
        long evenLowerPairs = (evenLower >>> 1 | evenLower) & 0x33333333L;
        long evenLowerNibbles = (evenLowerPairs >>> 2 | evenLowerPairs) & 0xf0f0f0fL;
        long evenBottom = spreadSum & 0x5555L;
        long evenBottomPairs = (evenBottom >>> 1 | evenBottom) & 0x33333333L;
        long evenBottomNibbles = (evenBottomPairs >>> 2 | evenBottomPairs) & 0xf0f0f0fL;
        long seedA = 46829840;
        // The reassembled value is ~flag, and the outer ~ cancels it, so folded is -695068250 -
        // (flag | 0xd69219a7).
        long folded = -695068250 - (~(int) (((evenBottomNibbles >>> 4 | evenBottomNibbles) & 0xff00ffL)
                + ((((evenLowerNibbles >>> 4 | evenLowerNibbles) & 0xff00ffL) << 8)
                + ((((evenUpperNibbles >>> 4 | evenUpperNibbles) & 0xff00ffL) << 16)
                + (((evenTopNibbles >>> 4 | evenTopNibbles) & 0xff00ffL) << 24)))) | 0xd69219a7);
        // Spread of seedA plus spread of folded; by the same carry rule the odd bits hold seedA &
        // folded.
        long mixedSpread = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedA >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)))
                + ((((folded >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((folded >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((folded >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((folded & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L)));
        // Odd bits are shifted down by one before the same compaction, so oddBits is seedA &
        // folded in 32 bits.
        long oddTop = mixedSpread >>> 48 & 0xaaaaL;
        long oddTopPairs = (oddTop >>> 2 | oddTop >>> 1) & 0x33333333L;
        long oddTopNibbles = (oddTopPairs >>> 2 | oddTopPairs) & 0xf0f0f0fL;
        long oddUpper = mixedSpread >>> 32 & 0xaaaaL;
        long oddUpperPairs = (oddUpper >>> 2 | oddUpper >>> 1) & 0x33333333L;
        long oddUpperNibbles = (oddUpperPairs >>> 2 | oddUpperPairs) & 0xf0f0f0fL;
        long oddLower = mixedSpread >>> 16 & 0xaaaaL;
        long oddLowerPairs = (oddLower >>> 2 | oddLower >>> 1) & 0x33333333L;
        long oddLowerNibbles = (oddLowerPairs >>> 2 | oddLowerPairs) & 0xf0f0f0fL;
        long oddBottom = mixedSpread & 0xaaaaL;
        long oddBottomPairs = (oddBottom >>> 2 | oddBottom >>> 1) & 0x33333333L;
        long oddBottomNibbles = (oddBottomPairs | oddBottomPairs >>> 2) & 0xf0f0f0fL;
        int oddBits = (int) (((oddBottomNibbles | oddBottomNibbles >>> 4) & 0xff00ffL)
                + ((((oddLowerNibbles >>> 4 | oddLowerNibbles) & 0xff00ffL) << 8)
                + (((oddUpperNibbles >>> 4 | oddUpperNibbles) & 0xff00ffL) << 16
                | ((oddTopNibbles >>> 4 | oddTopNibbles) & 0xff00ffL) << 24)));
        long seedB = 541884432;
        // Same scheme with seedB and flag, whose odd bits give seedB & flag.
        long flagSpreadSum = ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((seedB >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedB >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L))
                + (flagSpreadMid + flagSpreadLow + flagSpreadHigh);
        long flagOddTop = flagSpreadSum >>> 48 & 0xaaaaL;
        long flagOddTopPairs = (flagOddTop >>> 2 | flagOddTop >>> 1) & 0x33333333L;
        long flagOddTopNibbles = (flagOddTopPairs | flagOddTopPairs >>> 2) & 0xf0f0f0fL;
        long flagOddUpper = flagSpreadSum >>> 32 & 0xaaaaL;
        long flagOddUpperPairs = (flagOddUpper >>> 2 | flagOddUpper >>> 1) & 0x33333333L;
        long flagOddUpperNibbles = (flagOddUpperPairs | flagOddUpperPairs >>> 2) & 0xf0f0f0fL;
        long flagOddLower = flagSpreadSum >>> 16 & 0xaaaaL;
        long flagOddLowerPairs = (flagOddLower >>> 2 | flagOddLower >>> 1) & 0x33333333L;
        long flagOddLowerNibbles = (flagOddLowerPairs | flagOddLowerPairs >>> 2) & 0xf0f0f0fL;
        long flagOddBottom = flagSpreadSum & 0xaaaaL;
        long flagOddBottomPairs = (flagOddBottom >>> 2 | flagOddBottom >>> 1) & 0x33333333L;
        long flagOddBottomNibbles = (flagOddBottomPairs | flagOddBottomPairs >>> 2) & 0xf0f0f0fL;
        // oddBits plus ((seedB & flag) | 0x21040088).
        int secondByteSeed = oddBits + ((int) ((((flagOddLowerNibbles | flagOddLowerNibbles >>> 4) & 0xff00ffL) << 8)
                + ((((flagOddUpperNibbles | flagOddUpperNibbles >>> 4) & 0xff00ffL) << 16)
                + (((flagOddTopNibbles | flagOddTopNibbles >>> 4) & 0xff00ffL) << 24))
                | (flagOddBottomNibbles | flagOddBottomNibbles >>> 4) & 0xff00ffL) | 0x21040088);
        // Bytes 0, 1 and 5 come from flag and the rest are literals; each int keeps only its low 8
        // bits through the byte cast.
        byte[] encoded = {(byte) firstByte, (byte) ((secondByteSeed & 0x23ce91f7) * 2 + (-600740344 - secondByteSeed)),
                66, -11, -64, (byte) (((inverted | 0xaee351cc) & 0xa3109110) + 4268200 ^ 0xa351b196), 70};
        // The key array is created here, so decode's writes to it are not seen by any other code.
        decode(encoded, new byte[]{41, -1, 44, -127, -91, 86, 50, 116});
        Charset charset = StandardCharsets.UTF_8;
        // Decoded bytes are read as UTF-8, and the interned string goes with context to
        // ContextHelper.apply, the method's only effect outside its local arrays.
        ContextHelper.apply(context, new String(encoded, charset).intern());
    }

    public TalsecInitializer2(SecurityContext securityContext) {
        // Only forwards the security context; enabled starts false, the default for a boolean
        // field.
        super(securityContext);
    }
}
