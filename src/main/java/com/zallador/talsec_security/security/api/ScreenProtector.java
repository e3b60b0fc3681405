/*
 * Registers and removes an activity's screen-capture and screen-recording callbacks through static
 * state shared by every instance, and supplies an in-place byte transform that turns embedded byte
 * arrays into interned UTF-8 strings. The static initializer runs that transform once to build
 * sharedString, then creates INSTANCE. registerScreenCallbacks creates the two callback holders
 * while callbacksRegistered is false. Each call then hands the lazily created callback of each
 * holder to the activity or its window manager. unregisterScreenCallbacks removes those same
 * callback objects. Many array indices and bytes are computed from callbacksRegistered or the
 * holder classes' flags, so the flag's value at each point feeds that arithmetic.
 */
package com.zallador.talsec_security.security.api;

import android.app.Activity;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.IntMixer;
import unnamed.RecordingCallbackFactory;
import unnamed.RecordingCallbacks;
import unnamed.IntSelector;
import unnamed.MainExecutors;
import unnamed.CaptureCallbackFactory;
import unnamed.CaptureCallbacks;
import unnamed.IntArithmetic;
import unnamed.LongBitOps;
import unnamed.IntCombiner;
import unnamed.IntXorMixer;
import unnamed.IntBlend;
import unnamed.SignBits;

/**
 * Instance methods read and write only static fields, so all callers share one registration state
 * whatever instance they hold; INSTANCE is the ready-made instance.
 */
public final class ScreenProtector {
    // Screen capture callbacks, created on the first registration.
    @Nullable
    public static CaptureCallbacks captureCallbackHolder;
    // Screen recording callbacks, created on the first registration.
    @Nullable
    public static RecordingCallbacks recordingCallbackHolder;
    /**
     * Set to true by the first registerScreenCallbacks call. Nothing in this class sets it back,
     * including unregisterScreenCallbacks, so the holders are built once, from the first activity
     * passed in. Its 0/1 value also feeds the index and byte arithmetic throughout; during static
     * initialization it still has its default false.
     */
    public static boolean callbacksRegistered;
    /**
     * Holds the UTF-8 text of the 21 bytes that decodeBytes leaves in the data array during static
     * initialization, interned.
     */
    @NotNull
    public static final String sharedString;
    /**
     * Assigned last in the static initializer, after sharedString, so code that reaches INSTANCE
     * also sees sharedString set.
     */
    @NotNull
    public static final ScreenProtector INSTANCE;

    static {
        // Fills a 21-byte data array and a 21-byte key, transforms the data in place and interns
        // the result. A few slots are written through computed expressions rather than literals,
        // and each is evaluated here with the flag at 0.
        byte[] encoded = new byte[21];
        encoded[0] = 79;
        // Read while the class is still initializing, so this is 0 here, which fixes the computed
        // indices below.
        int flag = ScreenProtector.callbacksRegistered ? 1 : 0;
        // With flag 0, (-1 | 0xb14506de) & 0x51485a40 is 0x51485a40. Adding 0x2108180 gives
        // 0x5358dbc0, and XOR with 0x5358dbc1 leaves 1, the slot between the literal writes at 0
        // and 2.
        encoded[((flag - 1 - flag * 2 | 0xb14506de) & 0x51485a40) + (0x4018d980 & flag | 0x2108180) ^ 0x5358dbc1] = 124;
        encoded[2] = 98;
        encoded[3] = -108;
        encoded[4] = -89;
        int notFlag = ~flag;
        // With flag 0, notFlag is -1, so the first term is 0x71008490 and the second 0x2002005,
        // and they sum to 0x7300a495.
        int index = ((0x2fbabb79 | notFlag) & 0x71008490) + (0x52002485 & flag | 0x2002005);
        // (c | i) - (i & c) keeps the bits of i that lie outside c. Here 0x7300a495 minus
        // 0x7300a490 is 5, the slot between indices 4 and 6.
        encoded[(0x7300a490 | index) - (index & 0x7300a490)] = 45;
        encoded[6] = -100;
        encoded[7] = -95;
        encoded[8] = 50;
        encoded[9] = (byte) ((0xaa008008 & flag | 0x880224) - ~((0x11005db5 ^ notFlag) + (0x11005db5 & notFlag) & 0xaa00dc18) - 1
                ^ 0x557721c7);
        encoded[10] = 33;
        encoded[11] = -62;
        encoded[12] = 58;
        encoded[13] = 62;
        encoded[14] = 92;
        encoded[15] = 78;
        // Each byte of a value is multiplied by 0x0101010101010101, masked with 0x8040201008040201
        // and multiplied by 0x0102040810204081, then shifted right 49 and masked with 0x5555. That
        // spreads the byte's 8 bits onto the even positions of a 16-bit lane, and four lanes at
        // shifts 0, 16, 32 and 48 hold a whole 32-bit value.
        long seed = 133003124;
        long salt = ((0x690573c9 | notFlag) & 0x780200b2) + (0x90128832 & flag | 0x80108800);
        // Adding two spread values never carries across bit pairs, because each even position sums
        // to at most 2. The even bit then holds seed XOR salt and the odd bit holds seed AND salt,
        // so the sum carries both results at once.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking each lane with 0x5555 keeps the XOR bits. The pairs and nibbles steps and the
        // final OR squeeze the 8 even bits of each lane back into one byte.
        long lane48 = spread >>> 48 & 0x5555L;
        long pairs48 = (lane48 >>> 1 | lane48) & 0x33333333L;
        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
        long lane32 = spread >>> 32 & 0x5555L;
        long pairs32 = (lane32 >>> 1 | lane32) & 0x33333333L;
        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
        long lane16 = spread >>> 16 & 0x5555L;
        long pairs16 = (lane16 >>> 1 | lane16) & 0x33333333L;
        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
        long lane0 = spread & 0x5555L;
        long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        // Rejoins the four compacted bytes into a 32-bit word; the byte cast keeps only its lowest
        // 8 bits.
        encoded[16] = (byte) (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
        encoded[17] = -29;
        encoded[18] = 19;
        encoded[19] = -107;
        encoded[20] = -54;
        // Filled like the data array; its one computed slot uses the same spread-and-add trick,
        // applied to all-ones and the flag.
        byte[] key = new byte[21];
        key[0] = 4;
        long allOnes = -1;
        long flagWide = flag;
        // The even bits of this sum give -1 XOR flag, which is ~flag, so with flag 0 keyIndex
        // below becomes -1.
        long keySpread = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long keyLane48 = keySpread >>> 48 & 0x5555L;
        long keyPairs48 = (keyLane48 >>> 1 | keyLane48) & 0x33333333L;
        long keyNibbles48 = (keyPairs48 >>> 2 | keyPairs48) & 0xf0f0f0fL;
        long keyLane32 = keySpread >>> 32 & 0x5555L;
        long keyPairs32 = (keyLane32 >>> 1 | keyLane32) & 0x33333333L;
        long keyNibbles32 = (keyPairs32 >>> 2 | keyPairs32) & 0xf0f0f0fL;
        long keyLane16 = keySpread >>> 16 & 0x5555L;
        long keyPairs16 = (keyLane16 >>> 1 | keyLane16) & 0x33333333L;
        long keyNibbles16 = (keyPairs16 >>> 2 | keyPairs16) & 0xf0f0f0fL;
        long keyLane0 = keySpread & 0x5555L;
        long keyPairs0 = (keyLane0 >>> 1 | keyLane0) & 0x33333333L;
        long keyNibbles0 = (keyPairs0 >>> 2 | keyPairs0) & 0xf0f0f0fL;
        int keyIndex = (int) (((keyNibbles0 >>> 4 | keyNibbles0) & 0xff00ffL) + (((keyNibbles16 >>> 4 | keyNibbles16) & 0xff00ffL) << 8
                | (((keyNibbles32 >>> 4 | keyNibbles32) & 0xff00ffL) << 16 | ((keyNibbles48 >>> 4 | keyNibbles48) & 0xff00ffL) << 24)));
        // With keyIndex -1, (~keyIndex & 0x43fd3ad6) + keyIndex is -1, so the AND keeps 0xc4d3202.
        // Adding 0xf1a00880 gives 0xfded3a82, and XOR with 0xfded3a83 leaves 1.
        key[(0xc4d3202 & (~keyIndex & 0x43fd3ad6) + keyIndex) + (0x6d800000 & flag | 0xf1a00880) ^ 0xfded3a83] = 77;
        key[2] = -8;
        key[3] = -1;
        key[4] = -85;
        key[5] = (byte) (0x4b0f2b21 ^ ((0xab9f11b2 | notFlag) & 0x90b294d) + (flag & 0x2042a4d | 0x42040212));
        key[6] = -71;
        key[7] = -37;
        key[8] = 41;
        key[9] = -50;
        key[10] = 46;
        key[11] = -59;
        key[12] = 83;
        key[13] = 124;
        key[14] = 29;
        key[15] = 83;
        key[16] = -116;
        key[17] = -80;
        key[18] = 81;
        key[19] = 19;
        key[20] = -72;
        // Rewrites encoded in place. The key is passed by reference, so changes decodeBytes makes
        // to its key buffer land in this array too.
        decodeBytes(encoded, key);
        // Every byte-to-text conversion in this class uses UTF-8.
        Charset charset = StandardCharsets.UTF_8;
        // Interning makes every equal string in the process share this one instance.
        sharedString = new String(encoded, charset).intern();
        INSTANCE = new ScreenProtector();
    }

    // Decodes data in place with the given key; the order of steps is driven by a state machine.
    public static void decodeBytes(byte[] data, byte[] keyBytes) {
        // Runs as a loop over a numeric state. Each pass derives a selector from state, runs the
        // matching case, and that case chooses the next state; only the returning case leaves the
        // loop.
        byte[] source = data;
        byte[] keyBuffer = null;
        // These carry progress between passes: offset walks the 4-byte words, remainder holds the
        // leftover count, and tail counts down the trailing bytes.
        int remainder = 0;
        int offset = 0;
        int tail = 0;
        int state = 1180709023;
        // target and keyBuffer stay null until the setup case assigns them, so that case has to
        // run before any case that reads them.
        byte[] target = null;
        while (true) {
            // Exactly one of the two products is non-zero, chosen by bit 24 of state. Either way
            // the result equals state << 24, the low byte moved to the top.
            int stateLow = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            // The mixing of the state's upper three bytes with its shifted low byte is done by
            // IntArithmetic.apply.
            int mixed = IntArithmetic.apply(stateHigh, stateLow, 1, -1 - stateHigh | -1 - stateLow);
            // (m ^ c) + (m & c) * 2 equals m + c with wrap-around, so this adds 0xf3f8baed.
            int shifted = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // state is preset to 1621215041 before the switch, so the default case, and any case
            // that does not assign state, resume with that value.
            int nextState = 1565752577;
            state = 1621215041;
            // Case labels are images of state values under these steps, not the state values
            // themselves. Changing a state constant requires recomputing its label through the
            // same steps.
            switch (shifted - 814310662 - (shifted & 0xcf769afa) * 2) {
                // Stores the leftover-byte count into tail, after reading the key byte at length -
                // remainder.
                case -2000520841:
                    {
                        // (length & ~p) * 2 - (length ^ p) equals length - p. For length 10 and
                        // remainder 2 this reads key index 8, so the key must reach that index.
                        int length = target.length;
                        int position = 0 - (0 - remainder);
                        double value = (byte) keyBuffer[(length & ~position) * 2 - (length ^ position)];
                        int nonNegative;
                        // Every comparison with NaN is false, so this expression is 1, nonNegative
                        // is 1 and state becomes 1565752577.
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            nonNegative = 0;
                        } else {
                            nonNegative = 1;
                        }
                        if (nonNegative == 0) {
                            nextState = 1621215041;
                        }
                        if (nonNegative != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tail = remainder;
                        continue;
                    }
                // Handles one 4-byte word at offset: it builds a key word and a data word from the
                // same four slots, XORs the data with the key plus a constant, writes the result
                // back and advances offset by 4.
                case -870579640:
                    {
                        // offset - 1 - (offset | ~3) is offset + 3 when offset is a multiple of 4;
                        // for offset 4 it gives 4 - 1 - (-4) = 7.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte byte3 = (byte) keyBuffer[index3];
                        // Same selection trick as for state: the result is byte3 << 24 whether
                        // byte3 is negative or not.
                        int byte3Shifted = (byte3 & 0x1000000) * (byte3 | 0x1000000) + (byte3 & 0xfeffffff) * (~byte3 & 0x1000000);
                        // offset + 3 + (~offset | ~2) is offset + 2 while bit 1 of offset is
                        // clear; for offset 4 it gives 7 + (-1) = 6.
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int byte2 = keyBuffer[index2] & 0xff;
                        // byte2 is at most 255, so bit 16 of ~byte2 is set and the product is
                        // byte2 << 16. The byte1 product below is byte1 << 8 for the same reason.
                        int byte2Shifted = byte2 * (~byte2 & 0x10000);
                        // Reduces to byte2Shifted | byte3Shifted. ~(A - B) equals ~A + B, the two
                        // pieces sit in disjoint bit ranges, and the constant cancels out.
                        int upperKey = ~((0xb46b5cf6 | ~byte2Shifted | byte3Shifted) - (byte2Shifted & 0xb46b5cf6 | byte3Shifted));
                        int index1 = IntBlend.blend(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int byte1 = keyBuffer[index1] & 0xff;
                        int byte1Shifted = byte1 * (~byte1 & 0x100);
                        int byte0 = keyBuffer[offset] & 0xff;
                        // a + b - (a & b) is a | b, and (~byte0 & x) + byte0 is x | byte0. So
                        // keyWord packs the four key bytes, with the byte at offset lowest.
                        int keyWord = (~byte0 & byte1Shifted + upperKey - (byte1Shifted & upperKey)) + byte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataByte3Shifted = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataByte2Shifted = dataByte2 * (~dataByte2 & 0x10000);
                        // Builds the data word's upper half the same way upperKey was built, so
                        // the data and key words share a byte order.
                        int upperData = ~((dataByte3Shifted | (~dataByte2Shifted | 0xaf2f3113)) - (dataByte2Shifted & 0xaf2f3113 | dataByte3Shifted));
                        int dataByte1 = target[index1] & 0xff;
                        int dataByte1Shifted = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial = IntArithmetic.apply(dataByte1Shifted, upperData, 1, -1 - dataByte1Shifted | -1 - upperData);
                        // a - 1 - (~b | a) equals a + (b & ~a), which adds in the bits of
                        // target[offset] that dataPartial lacks.
                        int dataWord = dataPartial - 1 - (~(target[offset] & 0xff) | dataPartial);
                        double keyValue = keyWord;
                        // The NaN comparison yields 1, and 1 >>> 31 is 0, so the shift is by zero
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // (x ^ c) + (x & c) * 2 is x + c, so this adds 0xe715d017 with 32-bit
                        // wrap-around.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - (a & b) * 2 is a ^ b, so the data word is XORed with the
                        // adjusted key word.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Writes the result over the same four slots it was read from, lowest byte
                        // at offset, changing the caller's data array in place.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // (offset ^ 4) + (offset & 4) * 2 equals offset + 4, stepping to the next
                        // word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int lengthAdjust = SignBits.compute(target.length);
                        long offsetWide = offset;
                        // (a & ~b) * 2 - (a ^ b) equals a - b, so limit is the length minus the
                        // value SignBits.compute returns.
                        long limit = (length & ~lengthAdjust) * 2 - (length ^ lengthAdjust);
                        // The compare-and-shift gives 1 exactly when offset < limit, which selects
                        // the state for another word; otherwise the state becomes 1621215041.
                        if (((offsetWide < limit ? -1 : offsetWide == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                // Counts the bytes left after the whole words and chooses between finishing and
                // handling that tail.
                case -97532338:
                    {
                        // A non-negative length gives a remainder from 0 to 3.
                        remainder = target.length % 4;
                        long remainderWide = remainder;
                        long one = 1;
                        // remainder < 1 holds only for remainder 0. With no leftover bytes the
                        // next state is 986083301; otherwise the break below leads to -1138188205.
                        int isZero = (remainderWide < one ? -1 : remainderWide == one ? 0 : 1) >>> 31 & 1;
                        if (isZero != 0) {
                            state = 986083301;
                        }
                        if (isZero != 0) {
                            continue;
                        }
                        break;
                    }
                // Adds one key byte into another key byte.
                case 298177592:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        // The written slot comes from IntMixer and IntCombiner over -tail and the
                        // length, and the source slot from IntSelector, so those helpers decide
                        // which key bytes combine.
                        int position = IntMixer.mix(length & 2 | IntCombiner.combine(negTail, length), negTail * 3);
                        byte current = keyBuffer[position];
                        int targetLength = target.length;
                        int positiveTail = 0 - negTail;
                        int combinedLength = positiveTail | targetLength;
                        byte previous = keyBuffer[IntSelector.select(positiveTail, 2, combinedLength, targetLength ^ positiveTail ^ combinedLength)];
                        // (a ^ b) + 2 * (a & b) is a + b, so the slot becomes the byte sum of the
                        // two, modulo 256. keyBuffer is the caller's key array, so the caller sees
                        // this change.
                        keyBuffer[position] = (byte) ((byte) (previous ^ current) + (byte) ((byte) 2 * (byte) (previous & current)));
                        state = 1565752577;
                        continue;
                    }
                case 373627814:
                    // The only way out of the loop.
                    return;
                // Handles one trailing byte, at index length - tail.
                case 975213712:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        int targetLength = target.length;
                        int notNegTail = ~negTail;
                        // (L | n) - (c & ~n & L) + ((n | c) & L) simplifies to L + n, which is
                        // length - tail; for length 10 and tail 2 this reads index 8.
                        byte dataByte = target[(targetLength | negTail) - (0xd8e528c6 & notNegTail & targetLength) + ((negTail | 0xd8e528c6) & targetLength)];
                        int keyLength = target.length;
                        // (L ^ ~n) + (L | n) * 2 + 1 is also L + n, so the key byte comes from the
                        // same index as the data byte, and the key must be at least as long as the
                        // data.
                        byte keyByte = keyBuffer[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // (k - d) + 2 * (~k & d) equals k ^ d, so the trailing byte is XORed in
                        // place with the key byte at its own index.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // ~tail + tail * 2 is tail - 1, and the tail-setting case copies it back
                        // into tail. For length 10 and remainder 2, bytes 8 and then 9 are
                        // handled.
                        remainder = ~tail + tail * 2;
                        long tailWide = tail;
                        long two = 2;
                        // Once tail is below 2 the last trailing byte is done and the state moves
                        // to 986083301; otherwise the break leads to -1138188205.
                        int belowTwo = (tailWide < two ? -1 : tailWide == two ? 0 : 1) >>> 31 & 1;
                        if (belowTwo != 0) {
                            state = 986083301;
                        }
                        if (belowTwo != 0) {
                            continue;
                        }
                        break;
                    }
                // Setup case: binds the working arrays, resets offset and checks whether at least
                // one whole word exists.
                case 1548321255:
                    {
                        int length = data.length;
                        int dataRemainder = 0 - (0 - data.length % 4);
                        // (a & ~b) - (~a & b) equals a - b, here length - length % 4, the span of
                        // whole words. Data shorter than 4 bytes skips the word case.
                        if ((length & ~dataRemainder) - (~length & dataRemainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // keyBuffer aliases keyBytes and target aliases data, so every later write
                        // lands in the caller's arrays.
                        keyBuffer = keyBytes;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Any selector without a case retries with the preset state 1621215041.
                default:
                    continue;
            }
            // Cases that end with break continue from state -1138188205.
            state = -1138188205;
        }
    }

    /**
     * Registers the activity for screen-capture and screen-recording notifications. The first call
     * sets callbacksRegistered and creates both holders from this activity. Every call then
     * registers the callback of each holder that is not null, so a repeated call registers the
     * same callback objects again.
     */
    public final void registerScreenCallbacks(@NotNull Activity activity) {
        // Builds an 8-byte tag, transforms it with an empty key and interns it; the string is not
        // stored here.
        byte[] tag = new byte[8];
        tag[0] = 14;
        tag[1] = 118;
        tag[2] = 113;
        tag[3] = 66;
        tag[4] = 23;
        // 0 on the first call and 1 on later ones, as seen by the tag arithmetic below.
        int flag = ScreenProtector.callbacksRegistered ? 1 : 0;
        int notFlag = ~flag;
        long seed = 192980106;
        // | binds loosest, so this is notFlag | 0xdacaaf6d. The constant's bit 0 is set and
        // notFlag is -1 or -2, so salt is -1 for either flag value.
        long salt = notFlag - flag + flag | 0xdacaaf6d;
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((salt >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Masking with 0xaaaa keeps the odd bits, which after the add hold seed AND salt. The
        // extra right shift by one moves them to even positions before the usual compaction.
        long lane48 = spread >>> 48 & 0xaaaaL;
        long pairs48 = (lane48 >>> 2 | lane48 >>> 1) & 0x33333333L;
        long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
        long lane32 = spread >>> 32 & 0xaaaaL;
        long pairs32 = (lane32 >>> 2 | lane32 >>> 1) & 0x33333333L;
        long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
        long lane16 = spread >>> 16 & 0xaaaaL;
        long pairs16 = (lane16 >>> 2 | lane16 >>> 1) & 0x33333333L;
        long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
        // For flag 0 or 1, 0xfeffff7d | flag stays 0xfeffff7d, and adding 16777347 wraps to 0, so
        // mask is 0x104a4141.
        int mask = (0xfeffff7d | flag) - -16777347 | 0x104a4141;
        int negated = -(int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL) + ((((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8)
                + (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
        // (m ^ n) - (n & ~m) * 2 equals m - n, giving 0x1bcae5ce ^ (mask + (seed & salt)). With
        // salt -1 that is 0x104a4141 + 192980106 = 0x1bcae5cb, and XOR gives 5 for either flag
        // value.
        tag[0x1bcae5ce ^ (mask ^ negated) - (negated & ~mask) * 2] = -113;
        tag[6] = -92;
        tag[7] = -2;
        // decodeBytes rewrites tag in place; the empty array is passed as its key.
        decodeBytes(tag, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tag, charset).intern();
        // Nothing in this class sets callbacksRegistered back to false, so this block runs once,
        // with the first activity passed in.
        if (!ScreenProtector.callbacksRegistered) {
            // Set before the holders are created, so the flag reads below see 1.
            ScreenProtector.callbacksRegistered = true;
            boolean captureFlag = CaptureCallbacks.flag;
            int registeredFlag = ScreenProtector.callbacksRegistered ? 1 : 0;
            long allOnes = -1;
            long flagWide = registeredFlag;
            long flagSpread = (((flagWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((flagWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((flagWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((flagWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long onesLow = ((((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16)
                    + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
            long onesMid = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long onesHigh = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The even bits of this sum hold -1 XOR 1, that is 0xfffffffe, which the compaction
            // below rebuilds.
            long sum = onesHigh + (onesMid | onesLow) + flagSpread;
            long sumLane48 = sum >>> 48 & 0x5555L;
            long sumPairs48 = (sumLane48 >>> 1 | sumLane48) & 0x33333333L;
            long sumNibbles48 = (sumPairs48 >>> 2 | sumPairs48) & 0xf0f0f0fL;
            long sumLane32 = sum >>> 32 & 0x5555L;
            long sumPairs32 = (sumLane32 >>> 1 | sumLane32) & 0x33333333L;
            long sumNibbles32 = (sumPairs32 >>> 2 | sumPairs32) & 0xf0f0f0fL;
            long sumLane16 = sum >>> 16 & 0x5555L;
            long sumPairs16 = (sumLane16 >>> 1 | sumLane16) & 0x33333333L;
            long sumNibbles16 = (sumPairs16 >>> 2 | sumPairs16) & 0xf0f0f0fL;
            long sumLane0 = sum & 0x5555L;
            long sumPairs0 = (sumLane0 >>> 1 | sumLane0) & 0x33333333L;
            long sumNibbles0 = (sumPairs0 >>> 2 | sumPairs0) & 0xf0f0f0fL;
            // 0xfffffffe | 0x93efb2e1 is all ones, so lengthBits is 0xd8204994.
            int lengthBits = ((int) (((sumNibbles0 >>> 4 | sumNibbles0) & 0xff00ffL) + ((((sumNibbles16 >>> 4 | sumNibbles16) & 0xff00ffL) << 8)
                    + ((((sumNibbles32 >>> 4 | sumNibbles32) & 0xff00ffL) << 16) + (((sumNibbles48 >>> 4 | sumNibbles48) & 0xff00ffL) << 24)))) | 0x93efb2e1)
                    & 0xd8204994;
            int lengthMask = 0x48105954 & registeredFlag | 0x1103040;
            // lengthMask is 0x1103040 because bit 0 of 0x48105954 is clear. The OR gives
            // 0xd93079d4, both correction terms are 0, and XOR with 0xd93079c1 gives 21, the
            // number of slots filled below.
            byte[] nameBytes = new byte[0xd93079c1 ^ (lengthMask | lengthBits) - (~lengthBits & registeredFlag & lengthMask) + ((lengthBits | registeredFlag) & lengthMask)];
            nameBytes[0] = 70;
            nameBytes[1] = -68;
            nameBytes[2] = -121;
            nameBytes[3] = -10;
            nameBytes[4] = 113;
            nameBytes[5] = -18;
            nameBytes[6] = 63;
            nameBytes[7] = 68;
            nameBytes[8] = -40;
            nameBytes[9] = -128;
            nameBytes[10] = 13;
            nameBytes[11] = -35;
            nameBytes[12] = 72;
            nameBytes[13] = -28;
            nameBytes[14] = -68;
            nameBytes[15] = 57;
            nameBytes[16] = -120;
            nameBytes[17] = 25;
            nameBytes[18] = 55;
            nameBytes[19] = 51;
            nameBytes[20] = -42;
            byte[] nameKey = new byte[21];
            nameKey[0] = -5;
            nameKey[1] = 12;
            nameKey[2] = -42;
            nameKey[3] = -98;
            nameKey[4] = -3;
            nameKey[5] = -68;
            nameKey[6] = 86;
            nameKey[7] = 64;
            nameKey[8] = -109;
            nameKey[9] = 21;
            nameKey[10] = 83;
            nameKey[11] = -52;
            nameKey[12] = 1;
            nameKey[13] = -58;
            nameKey[14] = -67;
            nameKey[15] = 102;
            long combined = LongBitOps.combine(onesMid, onesLow, onesHigh, flagSpread);
            long combinedLane48 = combined >>> 48 & 0x5555L;
            long combinedPairs48 = (combinedLane48 >>> 1 | combinedLane48) & 0x33333333L;
            long combinedNibbles48 = (combinedPairs48 >>> 2 | combinedPairs48) & 0xf0f0f0fL;
            long combinedLane32 = combined >>> 32 & 0x5555L;
            long combinedPairs32 = (combinedLane32 >>> 1 | combinedLane32) & 0x33333333L;
            long combinedNibbles32 = (combinedPairs32 >>> 2 | combinedPairs32) & 0xf0f0f0fL;
            long combinedLane16 = combined >>> 16 & 0x5555L;
            long combinedPairs16 = (combinedLane16 >>> 1 | combinedLane16) & 0x33333333L;
            long combinedNibbles16 = (combinedPairs16 >>> 2 | combinedPairs16) & 0xf0f0f0fL;
            long combinedLane0 = combined & 0x5555L;
            long combinedPairs0 = (combinedLane0 >>> 1 | combinedLane0) & 0x33333333L;
            long combinedNibbles0 = (combinedPairs0 >>> 2 | combinedPairs0) & 0xf0f0f0fL;
            nameKey[(((int) ((combinedNibbles0 >>> 4 | combinedNibbles0) & 0xff00ffL | (((combinedNibbles16 >>> 4 | combinedNibbles16) & 0xff00ffL) << 8)
                    + (((combinedNibbles32 >>> 4 | combinedNibbles32) & 0xff00ffL) << 16 | ((combinedNibbles48 >>> 4 | combinedNibbles48) & 0xff00ffL) << 24)) | 0x409a5f56)
                    & 0x343248aa) + (0x762020a8 & registeredFlag | 0x42003440) ^ 0x76327cfa] = -42;
            nameKey[17] = -86;
            nameKey[18] = 45;
            nameKey[19] = 117;
            nameKey[20] = -92;
            // nameKey has the same length as nameBytes, so key reads at data indices stay in
            // range.
            decodeBytes(nameBytes, nameKey);
            new String(nameBytes, charset).intern();
            // Built from this first activity and kept in the static field for every later call.
            ScreenProtector.captureCallbackHolder = CaptureCallbackFactory.create(activity);
            boolean recordingFlag = RecordingCallbacks.flag;
            byte[] recordingTag = new byte[21];
            recordingTag[0] = -120;
            recordingTag[1] = 32;
            recordingTag[2] = 21;
            recordingTag[3] = 118;
            recordingTag[4] = -3;
            recordingTag[5] = -104;
            recordingTag[6] = -46;
            // callbacksRegistered is already true here, so currentFlag is 1 and notCurrentFlag is
            // -2, which fixes the two computed indices below.
            int currentFlag = ScreenProtector.callbacksRegistered ? 1 : 0;
            int notCurrentFlag = ~currentFlag;
            // ~0 | 0x10b1024 is -1, so the start is 17502244 (0x10b1024), and (0x827e5b9f | -2) &
            // 0x8010c891 is 0x8010c891. Their sum 0x811bd8b5 XOR 0x811bd8b2 gives 7.
            recordingTag[17502243 - (~(0x1039024 & currentFlag) | 0x10b1024) + ((0x827e5b9f | notCurrentFlag) & 0x8010c891) ^ 0x811bd8b2] = -34;
            recordingTag[8] = -39;
            recordingTag[9] = 17;
            recordingTag[10] = -30;
            recordingTag[11] = -70;
            recordingTag[12] = 44;
            recordingTag[13] = 121;
            recordingTag[14] = 49;
            recordingTag[15] = 51;
            recordingTag[16] = 24;
            recordingTag[17] = 55;
            // (0x8edca53d | -2) & 0x83948120 is 0x83948120, and 1 | 0x402a0293 is 0x402a0293. The
            // sum 0xc3be83b3 XOR 0xc3be83a1 gives 18.
            recordingTag[((0x8edca53d | notCurrentFlag) & 0x83948120) + (0x41220083 & currentFlag | 0x402a0293) ^ 0xc3be83a1] = 15;
            recordingTag[19] = 7;
            recordingTag[20] = 103;
            long recordingSeed = -1242266325;
            long recordingSalt = notCurrentFlag;
            // The added 0x5555555555555555 makes each bit pair sum to at most 3, so the odd bits
            // hold seed OR salt rather than AND.
            long recordingSpread = ((((recordingSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((recordingSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((recordingSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((recordingSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((recordingSalt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((recordingSalt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((recordingSalt >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((recordingSalt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long recordingLane48 = recordingSpread >>> 48 & 0xaaaaL;
            long recordingPairs48 = (recordingLane48 >>> 2 | recordingLane48 >>> 1) & 0x33333333L;
            long recordingNibbles48 = (recordingPairs48 >>> 2 | recordingPairs48) & 0xf0f0f0fL;
            long recordingLane32 = recordingSpread >>> 32 & 0xaaaaL;
            long recordingPairs32 = (recordingLane32 >>> 2 | recordingLane32 >>> 1) & 0x33333333L;
            long recordingNibbles32 = (recordingPairs32 >>> 2 | recordingPairs32) & 0xf0f0f0fL;
            long recordingLane16 = recordingSpread >>> 16 & 0xaaaaL;
            long recordingPairs16 = (recordingLane16 >>> 2 | recordingLane16 >>> 1) & 0x33333333L;
            long recordingNibbles16 = (recordingPairs16 >>> 2 | recordingPairs16) & 0xf0f0f0fL;
            long recordingLane0 = recordingSpread & 0xaaaaL;
            long recordingPairs0 = (recordingLane0 >>> 2 | recordingLane0 >>> 1) & 0x33333333L;
            long recordingNibbles0 = (recordingPairs0 | recordingPairs0 >>> 2) & 0xf0f0f0fL;
            // Transformed with an empty key; the interned text is not stored here.
            decodeBytes(recordingTag, new byte[]{});
            new String(recordingTag, charset).intern();
            // Like the capture holder, built once from the first activity.
            ScreenProtector.recordingCallbackHolder = RecordingCallbackFactory.create(activity);
        }
        // Reads the static field once, so the null check and the registration below use the same
        // reference.
        CaptureCallbacks captureCallbacks = ScreenProtector.captureCallbackHolder;
        if (captureCallbacks != null) {
            byte[] captureTag = {};
            byte[] captureKey = new byte[8];
            captureKey[0] = 104;
            captureKey[1] = -62;
            int captureState = CaptureCallbacks.flag ? 1 : 0;
            int base = (~captureState | 0xffedddbf) + 777134793;
            long captureSeed = -1073723088;
            long captureSalt = (captureState | 0xffedd48f) - -1190769;
            long combined = LongBitOps.combine((((captureSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((captureSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((captureSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((captureSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    (((captureSalt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((captureSalt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((captureSalt >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((captureSalt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    6148914691236517205L);
            // Same odd-bit extraction as above, applied to the value LongBitOps.combine returns.
            long captureLane48 = combined >>> 48 & 0xaaaaL;
            long capturePairs48 = (captureLane48 >>> 2 | captureLane48 >>> 1) & 0x33333333L;
            long captureNibbles48 = (capturePairs48 | capturePairs48 >>> 2) & 0xf0f0f0fL;
            long captureLane32 = combined >>> 32 & 0xaaaaL;
            long capturePairs32 = (captureLane32 >>> 2 | captureLane32 >>> 1) & 0x33333333L;
            long captureNibbles32 = (capturePairs32 >>> 2 | capturePairs32) & 0xf0f0f0fL;
            long captureLane16 = combined >>> 16 & 0xaaaaL;
            long capturePairs16 = (captureLane16 >>> 2 | captureLane16 >>> 1) & 0x33333333L;
            long captureNibbles16 = (capturePairs16 >>> 2 | capturePairs16) & 0xf0f0f0fL;
            long captureLane0 = combined & 0xaaaaL;
            long capturePairs0 = (captureLane0 >>> 2 | captureLane0 >>> 1) & 0x33333333L;
            long captureNibbles0 = (capturePairs0 | capturePairs0 >>> 2) & 0xf0f0f0fL;
            captureKey[0xee526bfa ^ base + (int) (((captureNibbles0 | captureNibbles0 >>> 4) & 0xff00ffL) + ((((captureNibbles16 >>> 4 | captureNibbles16) & 0xff00ffL) << 8)
                    + ((((captureNibbles32 >>> 4 | captureNibbles32) & 0xff00ffL) << 16) + (((captureNibbles48 | captureNibbles48 >>> 4) & 0xff00ffL) << 24))))] = -102;
            captureKey[3] = 50;
            captureKey[4] = -88;
            captureKey[5] = 55;
            captureKey[6] = -81;
            captureKey[7] = -22;
            CaptureCallbacks.decode(captureTag, captureKey);
            new String(captureTag, charset).intern();
            // The callback comes from the holder's Lazy, which returns one unchanging value once
            // initialized, so unregisterScreenCallbacks can remove this exact instance.
            // Notifications run on the executor from MainExecutors.
            activity.registerScreenCaptureCallback(MainExecutors.getMainExecutor(activity),
                    (Activity.ScreenCaptureCallback) captureCallbacks.lazyCallback.getValue());
        }
        // Null until the first registration creates the holder, so this branch is skipped before
        // then.
        RecordingCallbacks recordingCallbacks = ScreenProtector.recordingCallbackHolder;
        if (recordingCallbacks != null) {
            byte[] recordingTag = new byte[8];
            recordingTag[0] = -118;
            recordingTag[1] = 102;
            recordingTag[2] = -107;
            int recordingState = RecordingCallbacks.flag ? 1 : 0;
            int low = (~recordingState | 0x399121d) & 0x8a30358;
            int high = 0xb220141 & recordingState | 0x3044401;
            recordingTag[3] = (byte) (IntXorMixer.mix(low | high, 2, ~low ^ high) ^ 0xf458b8d4);
            long allOnes = -1;
            long stateWide = recordingState;
            long stateSpread = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((stateWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((stateWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((stateWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((stateWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long stateLane48 = stateSpread >>> 48 & 0x5555L;
            long statePairs48 = (stateLane48 >>> 1 | stateLane48) & 0x33333333L;
            long stateNibbles48 = (statePairs48 >>> 2 | statePairs48) & 0xf0f0f0fL;
            long stateLane32 = stateSpread >>> 32 & 0x5555L;
            long statePairs32 = (stateLane32 >>> 1 | stateLane32) & 0x33333333L;
            long stateNibbles32 = (statePairs32 >>> 2 | statePairs32) & 0xf0f0f0fL;
            long stateLane16 = stateSpread >>> 16 & 0x5555L;
            long statePairs16 = (stateLane16 >>> 1 | stateLane16) & 0x33333333L;
            long stateNibbles16 = (statePairs16 >>> 2 | statePairs16) & 0xf0f0f0fL;
            long stateLane0 = stateSpread & 0x5555L;
            long statePairs0 = (stateLane0 >>> 1 | stateLane0) & 0x33333333L;
            long stateNibbles0 = (statePairs0 >>> 2 | statePairs0) & 0xf0f0f0fL;
            int stateBits = recordingState & 0x8702608;
            recordingTag[0x48fa3608 ^ 8520713 + stateBits + (-stateBits - 1 | 0xff7dfbf7) + (((int) (((stateNibbles0 | stateNibbles0 >>> 4) & 0xff00ffL) + ((((stateNibbles16
                    >>> 4 | stateNibbles16) & 0xff00ffL) << 8)
                    + ((((stateNibbles32 >>> 4 | stateNibbles32) & 0xff00ffL) << 16) + (((stateNibbles48 >>> 4 | stateNibbles48) & 0xff00ffL) << 24)))) | 0xc68d9005)
                    & 0x48783204)] = -72;
            recordingTag[5] = 119;
            recordingTag[6] = -54;
            recordingTag[7] = -15;
            RecordingCallbacks.decode(recordingTag, new byte[]{});
            new String(recordingTag, charset).intern();
            // addScreenRecordingCallback returns the window's current recording-visibility state.
            // Passing it straight to accept lets the callback act on that state without waiting
            // for a change, and the Lazy yields the same Consumer for both uses.
            Lazy lazyCallback = recordingCallbacks.lazyCallback;
            ((Consumer) lazyCallback.getValue())
                    .accept(activity.getWindowManager()
                    .addScreenRecordingCallback(MainExecutors.getMainExecutor(activity), (Consumer) lazyCallback.getValue()));
        }
    }

    /**
     * Removes the capture and recording callbacks for whichever holders exist. callbacksRegistered
     * and the holder fields keep their values, so a later registerScreenCallbacks skips holder
     * creation and re-registers the same callback objects.
     */
    public final void unregisterScreenCallbacks(@NotNull Activity activity) {
        byte[] tag = new byte[8];
        tag[0] = 59;
        tag[1] = 10;
        int flag = ScreenProtector.callbacksRegistered ? 1 : 0;
        tag[2] = (byte) (((~flag | 0xfff0fbd2) & 0x8176004) + (0x70004 & flag | 0x80004a) ^ 0x897605b);
        tag[3] = 85;
        // index is 0x53a4b75b for flag 0 and for flag 1, since the first term becomes 0x5204b549
        // or 0x5204b548 and the second adds the missing bit.
        int index = ((-1 - flag | 0x120d3132) & 0x5204b549) + (flag & 0x4100845b | 0x1a00212);
        // (~i & c) - (c & i) + i equals c - i when the bits of i lie within c, so the slot is
        // 0x53a4b75f - 0x53a4b75b = 4.
        tag[(~index & 0x53a4b75f) - (0x53a4b75f & index) + index] = 29;
        tag[5] = 93;
        tag[6] = 109;
        tag[7] = 33;
        decodeBytes(tag, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(tag, charset).intern();
        // Before any registration this holder is null and nothing is removed.
        CaptureCallbacks captureCallbacks = ScreenProtector.captureCallbackHolder;
        if (captureCallbacks != null) {
            byte[] captureTag = new byte[8];
            captureTag[0] = -23;
            captureTag[1] = -32;
            captureTag[2] = -120;
            captureTag[3] = 62;
            captureTag[4] = -70;
            int captureState = CaptureCallbacks.flag ? 1 : 0;
            int notCaptureState = -1 - captureState;
            long captureSeed = -1112705896;
            long captureSalt = (0xb18d309c & (captureState & ~notCaptureState & 0xf7edd91) + 259972497 + notCaptureState - ((captureState | notCaptureState) & 0xf7edd91))
                    + (captureState & 0xbc81200d | 0xc204401);
            long captureSpread = ((((captureSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((captureSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((captureSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((captureSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((captureSalt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((captureSalt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((captureSalt >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((captureSalt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long lane48 = captureSpread >>> 48 & 0x5555L;
            long pairs48 = (lane48 >>> 1 | lane48) & 0x33333333L;
            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
            long lane32 = captureSpread >>> 32 & 0x5555L;
            long pairs32 = (lane32 >>> 1 | lane32) & 0x33333333L;
            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
            long lane16 = captureSpread >>> 16 & 0x5555L;
            long pairs16 = (lane16 >>> 1 | lane16) & 0x33333333L;
            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
            long lane0 = captureSpread & 0x5555L;
            long pairs0 = (lane0 >>> 1 | lane0) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            captureTag[(int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                    | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)))] = -65;
            captureTag[6] = -85;
            captureTag[7] = -106;
            CaptureCallbacks.decode(captureTag, new byte[]{});
            new String(captureTag, charset).intern();
            // Removal matches by object, so this must be the instance that was registered, which
            // the Lazy provides while the holder field is unchanged.
            activity.unregisterScreenCaptureCallback((Activity.ScreenCaptureCallback) captureCallbacks.lazyCallback.getValue());
        }
        // Null before any registration, in which case no recording callback is removed.
        RecordingCallbacks recordingCallbacks = ScreenProtector.recordingCallbackHolder;
        if (recordingCallbacks != null) {
            byte[] recordingTag = new byte[8];
            recordingTag[0] = 94;
            recordingTag[1] = 104;
            recordingTag[2] = -18;
            recordingTag[3] = -10;
            int recordingState = RecordingCallbacks.flag ? 1 : 0;
            long recordingSeed = 1809557967;
            long recordingSalt = ~recordingState;
            long combined = LongBitOps.combine((((recordingSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48,
                    (((recordingSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((recordingSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((recordingSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((recordingSalt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((recordingSalt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((recordingSalt >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((recordingSalt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                    6148914691236517205L);
            long lane48 = combined >>> 48 & 0xaaaaL;
            long pairs48 = (lane48 >>> 2 | lane48 >>> 1) & 0x33333333L;
            long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
            long lane32 = combined >>> 32 & 0xaaaaL;
            long pairs32 = (lane32 >>> 2 | lane32 >>> 1) & 0x33333333L;
            long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
            long lane16 = combined >>> 16 & 0xaaaaL;
            long pairs16 = (lane16 >>> 2 | lane16 >>> 1) & 0x33333333L;
            long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
            long lane0 = combined & 0xaaaaL;
            long pairs0 = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
            int base = (recordingState | 0x6dff6b85) - 1845455749;
            recordingTag[0xbadab4fa ^ (~base & 0xa200946a) + base + ((int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL) + (((nibbles16 >>> 4 | nibbles16)
                    & 0xff00ffL) << 8 | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16 | ((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)))
                    & 0x18da2094)] = 67;
            recordingTag[5] = 60;
            recordingTag[6] = 28;
            recordingTag[7] = 10;
            RecordingCallbacks.decode(recordingTag, new byte[]{});
            new String(recordingTag, charset).intern();
            // Removes the Consumer that registration added to this activity's window manager.
            activity.getWindowManager().removeScreenRecordingCallback((Consumer) recordingCallbacks.lazyCallback.getValue());
        }
    }
}
