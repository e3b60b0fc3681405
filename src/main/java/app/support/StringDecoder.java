/*
 * Builds a 12-byte array in its static initializer, runs it through decode with a 12-byte key, and
 * interns the UTF-8 string made from the result. One byte value and two array positions are
 * computed from the length of this class's fully qualified name and from helper calls, so renaming
 * or moving the class changes those inputs. decode is a loop that maps an int index to a case on
 * each turn through StateMix.next. Its cases set up the buffers, XOR 4-byte blocks with the key,
 * handle leftover tail bytes and return.
 */
package app.support;

import android.content.Context;

import java.nio.charset.StandardCharsets;

public final class StringDecoder {
    /**
     * Created once per instance from the constructor's Context.
     */
    public final ContextStore store;

    public StringDecoder(Context context) {
        this.store = new ContextStore(context);
    }

    // Builds the encoded bytes, decodes them in place and interns the result.
    static {
        // Nine positions take literal values, b[4] is computed, and two more are written at
        // computed indices.
        byte[] b = new byte[12];
        b[0] = -77;
        b[1] = 124;
        b[2] = -50;
        b[3] = 26;
        // The value depends only on getName().length() and fixed masks, and is cast to byte after
        // the arithmetic.
        b[4] = (byte) (((~StringDecoder.class.getName().length() | 0x1be38848) & 0x18b82091)
                + (StringDecoder.class.getName().length() & 0x1820b1 | 0x40010220) ^ 0xa746dd64);
        b[5] = -48;
        b[6] = -108;
        b[7] = -69;
        int mask = (~StringDecoder.class.getName().length() | 0xad86a5ff) & 0x43c1048a;
        int nameLength = StringDecoder.class.getName().length();
        // (length | 0xf2414010) appears twice on the next line with the same length, so the two
        // cancel and adjusted equals mixed.
        int mixed = ClassKey.fromLength(nameLength, StringDecoder.class)
                + (StringDecoder.class.getName().length() & 0xf2414010);
        int adjusted = (StringDecoder.class.getName().length() | 0xf2414010) - (nameLength | 0xf2414010) + mixed;
        // ~-mask + 1 equals mask and -adjusted - 1 equals ~adjusted, so seed is -1207943147 +
        // adjusted + (~adjusted | 0x47ffbfeb) + mask.
        int seed = -1207943147 + adjusted + (-adjusted - 1 | 0x47ffbfeb) + ~-mask + 1;
        // The index comes from IndexMix.mix; an index outside 0 to 11 would throw and make class
        // initialization fail.
        b[IndexMix.mix(0xfbc14496 | ~seed, -71220074 - seed)] = 17;
        int secondNameLength = StringDecoder.class.getName().length();
        long allOnes = -1;
        long lengthBits = secondNameLength;
        // Each term takes one byte (bits 24-31, 16-23, 8-15 or 0-7) of a value, spreads it with a
        // multiply, mask, multiply and shift, and keeps the 0x5555 lane at bit 48, 32, 16 or 0.
        // The lanes for allOnes and for the name length are then added.
        long interleaved = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        // Down to evenLowNibbles, each lane's even bits are compacted: x | x >>> 1 pulls bit pairs
        // together, the next step gathers nibbles, and the final step in packed gathers bytes.
        long evenTop = interleaved >>> 48 & 0x5555L;
        long evenTopPairs = (evenTop | evenTop >>> 1) & 0x33333333L;
        long evenTopNibbles = (evenTopPairs >>> 2 | evenTopPairs) & 0xf0f0f0fL;
        long evenUpper = interleaved >>> 32 & 0x5555L;
        long evenUpperPairs = (evenUpper >>> 1 | evenUpper) & 0x33333333L;
        long evenUpperNibbles = (evenUpperPairs >>> 2 | evenUpperPairs) & 0xf0f0f0fL;
        long evenLower = interleaved >>> 16 & 0x5555L;
        long evenLowerPairs = (evenLower >>> 1 | evenLower) & 0x33333333L;
        long evenLowerNibbles = (evenLowerPairs >>> 2 | evenLowerPairs) & 0xf0f0f0fL;
        long evenLow = interleaved & 0x5555L;
        long evenLowPairs = (evenLow >>> 1 | evenLow) & 0x33333333L;
        long evenLowNibbles = (evenLowPairs >>> 2 | evenLowPairs) & 0xf0f0f0fL;
        long constant = 1612005396;
        // The four compacted lanes are joined into one int with the lowest lane lowest, widened
        // back to long and ORed with a constant.
        long packed = (int) (((evenLowNibbles >>> 4 | evenLowNibbles) & 0xff00ffL)
                + (((evenLowerNibbles >>> 4 | evenLowerNibbles) & 0xff00ffL) << 8
                | (((evenUpperNibbles >>> 4 | evenUpperNibbles) & 0xff00ffL) << 16
                | ((evenTopNibbles >>> 4 | evenTopNibbles) & 0xff00ffL) << 24))) | 0xeb3b69bc;
        // The same per-byte spreading is applied to constant and packed, and the two results are
        // added.
        long interleaved2 = ((((constant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((constant >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constant >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constant & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((packed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        // The compaction is the same as above but keeps the odd bits (mask 0xaaaa), which is why
        // each first step also shifts by one more place.
        long oddTop = interleaved2 >>> 48 & 0xaaaaL;
        long oddTopPairs = (oddTop >>> 2 | oddTop >>> 1) & 0x33333333L;
        long oddTopNibbles = (oddTopPairs >>> 2 | oddTopPairs) & 0xf0f0f0fL;
        long oddUpper = interleaved2 >>> 32 & 0xaaaaL;
        long oddUpperPairs = (oddUpper >>> 2 | oddUpper >>> 1) & 0x33333333L;
        long oddUpperNibbles = (oddUpperPairs >>> 2 | oddUpperPairs) & 0xf0f0f0fL;
        long oddLower = interleaved2 >>> 16 & 0xaaaaL;
        long oddLowerPairs = (oddLower >>> 2 | oddLower >>> 1) & 0x33333333L;
        long oddLowerNibbles = (oddLowerPairs >>> 2 | oddLowerPairs) & 0xf0f0f0fL;
        long oddLow = interleaved2 & 0xaaaaL;
        long oddLowPairs = (oddLow >>> 2 | oddLow >>> 1) & 0x33333333L;
        long oddLowNibbles = (oddLowPairs | oddLowPairs >>> 2) & 0xf0f0f0fL;
        int thirdNameLength = StringDecoder.class.getName().length();
        // The masked name-length terms and the compacted odd lanes together form lastIndexSeed.
        int lastIndexSeed = (0x8041000 & thirdNameLength) + 172134402 - (thirdNameLength & 0x8001000)
                + (int) (((oddLowNibbles >>> 4 | oddLowNibbles) & 0xff00ffL)
                + (((oddLowerNibbles >>> 4 | oddLowerNibbles) & 0xff00ffL) << 8
                | (((oddUpperNibbles >>> 4 | oddUpperNibbles) & 0xff00ffL) << 16
                | ((oddTopNibbles >>> 4 | oddTopNibbles) & 0xff00ffL) << 24)));
        // (~s & C) - (C & s) + s equals s ^ C, so the index is lastIndexSeed ^ 0x6a57d01f; like
        // the other computed index, it must fall in 0 to 11.
        b[(~lastIndexSeed & 0x6a57d01f) - (0x6a57d01f & lastIndexSeed) + lastIndexSeed] = -107;
        b[10] = -121;
        b[11] = 37;
        // Both arrays are changed in place: b ends up holding the result, and the key literal is a
        // fresh array that no other code sees.
        decode(b, new byte[]{-63, 19, -95, 110, -118, -96, -11, -40, 122, -12, -32, 64});
        // The decoded bytes are read as UTF-8, and intern puts the string in the JVM string pool.
        new String(b, StandardCharsets.UTF_8).intern();
    }

    // Decodes data in place with key; the control flow is a flattened state machine and key is modified too.
    public static void decode(byte[] data, byte[] key) {
        // target and mapping alias data and key after setup, offset walks the 4-byte blocks,
        // counter and state track leftover tail bytes, and index selects the next case.
        byte[] input = data;
        byte[] target = null;
        int state = 0;
        int offset = 0;
        int counter = 0;
        int index = -585497720;
        byte[] mapping = null;
        while (true) {
            // This equals index << 24 for any int; with the next lines and StateMix.next it turns
            // index into the case value, so StateMix decides which index leads to which case.
            int mixedIndex = (index & 0x1000000) * (index | 0x1000000) + (index & 0xfeffffff) * (~index & 0x1000000);
            int shifted = index >>> 8;
            int masked = ~((~shifted | 0xf1cb17fb | mixedIndex) - (shifted & 0xf1cb17fb | mixedIndex));
            int selector = -1081514022 - (masked & 2 | -10362931 - masked);
            int branch = StateMix.next(selector | 0xe67a7917, selector, -428181225);
            // These are the defaults for each turn; a branch that matches no case loops again with
            // index -897645243.
            int nextIndex = 2100390411;
            index = -897645243;
            int flag = 1;
            switch (branch) {
                case -1819084085:
                    {
                        // Tail step: target[length - state] is XORed with mapping[length - state],
                        // because 2*(k|c) - k - c equals k ^ c; both index expressions reduce to
                        // length - state.
                        int targetLength = target.length;
                        int negState = 0 - state;
                        int lengthForRead = target.length;
                        int restored = 0 - negState;
                        byte current = target[(lengthForRead & ~restored) - (~lengthForRead & restored)];
                        int lengthForKey = target.length;
                        byte keyByte = mapping[(lengthForKey | negState) - (0x9bfb9859 & ~negState & lengthForKey)
                                + ((negState | 0x9bfb9859) & lengthForKey)];
                        target[(targetLength | negState) * 2 - (targetLength ^ negState)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | current)) - (byte) keyByte) - (byte) current);
                        // counter becomes state - 1 for state 1 to 3; for example, state 3 gives 4
                        // - (2 | 2) = 2. While state < 2 the loop continues at 2100390411;
                        // otherwise it breaks to -2079636786.
                        counter = 4 - (5 - state | state & 2);
                        long stateValue = state;
                        long limit = 2;
                        // The compare-and-shift gives 1 only when stateValue < limit, because -1
                        // is the only result with bit 31 set.
                        int below = (stateValue < limit ? -1 : stateValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextIndex = -897645243;
                        }
                        if (below != 0) {
                            index = nextIndex;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int dataLength = data.length;
                        int negRemainder = 0 - data.length % 4;
                        // The left side reduces to length - length % 4, the bytes covered by whole
                        // blocks. Example: 12 bytes give 12, so flag stays 1 and index becomes
                        // -1469476344. Fewer than 4 bytes give 0, so flag is 0 and index is
                        // 1251644638.
                        if ((dataLength | negRemainder) - (0x3831aa16 & ~negRemainder & dataLength)
                                + ((negRemainder | 0x3831aa16) & dataLength) <= 0) {
                            flag = 0;
                        }
                        index = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            index = -1469476344;
                        }
                        // From here on, target aliases data and mapping aliases key, so every
                        // write lands in the caller's arrays.
                        mapping = key;
                        target = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int targetLength = target.length;
                        int negState = 0 - state;
                        // keyIndex reduces to length - state, and otherByte reads the same slot;
                        // the arithmetic below works out to 2 * keyByte, so that key byte is
                        // doubled modulo 256.
                        int keyIndex = (targetLength | negState) - (0xe14783f0 & ~negState & targetLength)
                                + ((negState | 0xe14783f0) & targetLength);
                        byte keyByte = mapping[keyIndex];
                        int lengthForRead = target.length;
                        byte otherByte = mapping[(negState | lengthForRead) * 2 - (lengthForRead ^ negState)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int combined = negated | otherByte;
                        mapping[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (otherByte ^ negated ^ combined));
                        index = -1057239115;
                        continue;
                    }
                // This is the only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // offset starts at 0 and grows by 4, so the three index expressions give
                        // offset+3, offset+2 and offset+1.
                        int byte3Index = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyHigh = (byte) mapping[byte3Index];
                        // For a byte h this equals h << 24, so the byte at offset+3 goes to bits
                        // 24-31. The next two bytes go to bits 16-23 and 8-15, because ~x &
                        // 0x10000 and ~x & 0x100 keep their bit for any value from 0 to 255.
                        int keyWord3 = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int offsetBit = offset & 2;
                        int byte2Index = offset + 2 - offsetBit;
                        int keyByte2 = mapping[byte2Index] & 0xff;
                        int keyWord2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyWord3 | (~keyWord2 | 0x1bdaa809)) - (keyWord2 & 0x1bdaa809 | keyWord3));
                        int byte1Index = offset + 1 - (offset & 1);
                        int keyByte1 = mapping[byte1Index] & 0xff;
                        int keyWord1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyPartial | (~keyWord1 | 0x4f34c9ef)) - (keyWord1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = mapping[offset] & 0xff;
                        // ByteJoin.join combines the upper bits with the byte at offset; the data
                        // word is built the same way from target.
                        int keyWord = ByteJoin.join(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataHigh = (byte) target[byte3Index];
                        int dataWord3 = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = target[byte2Index] & 0xff;
                        int dataWord2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = WordMix.mix(~dataWord3 & 0x622bed86 & dataWord2, dataWord2, dataWord3,
                                (dataWord3 | 0x622bed86) & dataWord2);
                        int dataByte1 = target[byte1Index] & 0xff;
                        int dataWord1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataPartial | (~dataWord1 | 0x853f6546)) - (dataWord1 & 0x853f6546 | dataPartial));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = ByteJoin.join(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyAsDouble = keyWord;
                        // Every comparison with NaN is false, so the expression gives 1, 1 >>> 31
                        // is 0, and the key word is not shifted.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2*(a & b) equals a ^ b, so the block is XORed with the key word
                        // and written back little-endian, with the low byte at offset.
                        int mixedWord = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) mixedWord;
                        target[byte1Index] = (byte) (mixedWord >>> 8);
                        target[byte2Index] = (byte) (mixedWord >>> 16);
                        target[byte3Index] = (byte) (mixedWord >>> 24);
                        // With offsetBit 0 this is -11 - (-15 - offset) = offset + 4, so offset
                        // steps 0, 4, 8.
                        offset = -11 - (-15 - offset | offsetBit);
                        int targetLength = target.length;
                        int lengthAdjust = LengthMix.adjust(target.length);
                        long offsetValue = offset;
                        // limit reduces to length - LengthMix.adjust(length). The block step
                        // repeats through -1469476344 while offset is below it; otherwise index
                        // becomes 1251644638 and control drops into the default continue.
                        long limit = (targetLength & ~lengthAdjust) * 2 - (targetLength ^ lengthAdjust);
                        int below = (offsetValue < limit ? -1 : offsetValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            index = 1251644638;
                        }
                        if (below != 0) {
                            index = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int targetLength = target.length;
                        int negCounter = 0 - counter;
                        double keyValue = (byte) mapping[(targetLength | negCounter) - (0x310b7971 & ~negCounter & targetLength)
                                + ((negCounter | 0x310b7971) & targetLength)];
                        // Comparing with NaN always gives 1, so this test is false and index is
                        // always -1057239115; state then takes counter's value.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            index = -897645243;
                        } else {
                            index = -1057239115;
                        }
                        state = counter;
                        continue;
                    }
                case 2013813686:
                    {
                        // counter is the number of tail bytes, from 0 to 3. With none left
                        // (counter < 1) the loop continues at 2100390411; otherwise it breaks and
                        // index becomes -2079636786.
                        counter = target.length % 4;
                        long counterValue = counter;
                        long limit = 1;
                        int below = (counterValue < limit ? -1 : counterValue == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextIndex = -897645243;
                        }
                        if (below != 0) {
                            index = nextIndex;
                            continue;
                        }
                        break;
                    }
            }
            // Only the two cases that break out of the switch reach this line.
            index = -2079636786;
        }
    }
}
