/*
 * Builds strings from fixed byte arrays, once when the class loads and again on every
 * construction, then stores the event sender that was passed in. Each array, and some of its bytes
 * or slot indices, come from the length of this class's own name. That length runs through mask,
 * add and bit-lane arithmetic, with BitMixer, IntMixer and ReflectUtil adding further mixing.
 * Every array goes with a key array to decode, a state-driven loop whose cases capture the arrays,
 * XOR a data byte with the key byte at the same index in place, and step the index. The bytes are
 * then read as UTF-8 and interned. The constructor passes the security context to BaseRuleRegistry
 * first and assigns config only after all decoding is done.
 */
package com.zallador.talsec.security;

import app.support.BitMixer;
import app.support.IntMixer;
import app.support.ReflectUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Abstract, so only subclasses are created, and each of them repeats the constructor's decoding
 * work before config is set.
 */
public abstract class EncryptedStringBase extends BaseRuleRegistry {
    /**
     * Assigned once, as the constructor's last step, to the sender passed in. There is no null
     * check, so it can hold null.
     */
    public final IntentEventSender config;

    // Decodes an obfuscated string constant; the result is not kept.
    static {
        // Bytes 0-7 and 9 are literals. The other slot is filled through an index computed from
        // the name length, and an index outside 0-9 throws ArrayIndexOutOfBoundsException, which
        // fails class initialization.
        byte[] encoded = new byte[10];
        encoded[0] = -94;
        encoded[1] = 29;
        encoded[2] = -48;
        encoded[3] = 95;
        encoded[4] = -26;
        encoded[5] = 83;
        encoded[6] = 97;
        encoded[7] = 94;
        // lengthMix and indexMix fold the class name length through OR, AND, XOR and add steps.
        // The length is fixed for a given build, so the index is the same on every load, but it
        // can change if the class is renamed or moved to another package.
        int lengthMix = (~EncryptedStringBase.class.getName().length() | 0x77fffbf6) - 1996290886;
        int nameLength = EncryptedStringBase.class.getName().length();
        int indexMix = (0x9c000c09 & nameLength ^ 0x34140900) + (nameLength & 0x14000800) + lengthMix;
        encoded[indexMix - 1122562639 - (0xbd170db1 & indexMix) * 2] = 17;
        encoded[9] = -68;
        // decode pairs key bytes with data bytes by index, so the key matches the ten encoded
        // bytes.
        byte[] key = new byte[10];
        key[0] = -61;
        // The slot index comes from ReflectUtil.mixClass, whose result is masked and offset before
        // use. As with the encoded array, an out-of-range result fails class initialization.
        key[(ReflectUtil.mixClass(-1, EncryptedStringBase.class) | 0xf7dbfafd) + 203703700
                + (EncryptedStringBase.class.getName().length() & 0x8240506 | 0xc80204) ^ 0xcec4796] = 121;
        key[2] = -78;
        // lowMask and highMask feed IntMixer.combine. The (byte) cast keeps only the low eight
        // bits of the XORed result.
        int lowMask = (~EncryptedStringBase.class.getName().length() | 0x5fe8d6c3) & 0x44c944c0;
        int nameLength2 = EncryptedStringBase.class.getName().length();
        int highMask = 0x2b302006 | (nameLength2 | 0xb010006) - (nameLength2 ^ 0xb010006);
        key[3] = (byte) (IntMixer.combine(lowMask | highMask, 2, ~lowMask ^ highMask) ^ 0x6ff964dc);
        key[4] = -120;
        key[5] = 50;
        // Follows the same pattern: the name length and its complement go through masks and an
        // add, and the cast keeps the low byte.
        int invertedLength = ~EncryptedStringBase.class.getName().length();
        key[6] = (byte) (0xbe3babfe ^ (0x8e3b0bb8 & (EncryptedStringBase.class.getName().length() & ~invertedLength
                & 0x201f515a) + 538923354 + invertedLength
                - ((invertedLength | EncryptedStringBase.class.getName().length()) & 0x201f515a))
                + (EncryptedStringBase.class.getName().length() & 0xae20aae1 | 0x3000a045));
        key[7] = 50;
        key[8] = 116;
        key[9] = -40;
        // encoded is rewritten in place, so the String below is built from the decoded bytes.
        decode(encoded, key);
        // intern places the string in the JVM string pool, and the returned reference is dropped.
        Charset charset = StandardCharsets.UTF_8;
        new String(encoded, charset).intern();
    }

    /**
     * Decodes two more arrays in the same style as the static block. If any step throws, for
     * example on an out-of-range computed index, construction fails before config is assigned.
     */
    public EncryptedStringBase(SecurityContext securityContext, IntentEventSender config) {
        super(securityContext);
        // Decodes obfuscated string constants; the results are not kept.
        byte[] firstEncoded = {11, 100, 44, -14, -16, 22};
        // The key is longer than the six data bytes. The XOR step needs a key byte for every data
        // index.
        byte[] firstKey = new byte[8];
        int lengthMix = ((~EncryptedStringBase.class.getName().length() | 0x6f2cfff6) & 0x580e880)
                + (EncryptedStringBase.class.getName().length() & 0x801000 | 0xc0001238);
        // spreadSum moves each of the low four bytes of seedA and seedB onto the even bits of its
        // own 16-bit lane (keep 0x5555 after the multiply-and-gather) and adds the two spreads.
        // Inside a lane, an even bit ends up holding the XOR of the two input bits, and the odd
        // bit above it holds their AND as the carry. For example, 1+1 gives binary 10. A lane sum
        // is at most 0xAAAA, so no carry crosses into the next lane.
        long seedA = -981402952;
        long seedB = lengthMix;
        long spreadSum = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Each lane's even bits are packed back together by masking 0x5555 and then folding pairs,
        // nibbles and bytes. For example, lane bits 0b101 pack to 0b11. Reassembled at shifts 0,
        // 8, 16 and 24, the index below is the XOR of the low 32 bits of seedA and seedB.
        long sumPart48 = spreadSum >>> 48 & 0x5555L;
        long sumPair48 = (sumPart48 >>> 1 | sumPart48) & 0x33333333L;
        long sumNibble48 = (sumPair48 >>> 2 | sumPair48) & 0xf0f0f0fL;
        long sumPart32 = spreadSum >>> 32 & 0x5555L;
        long sumPair32 = (sumPart32 >>> 1 | sumPart32) & 0x33333333L;
        long sumNibble32 = (sumPair32 >>> 2 | sumPair32) & 0xf0f0f0fL;
        long sumPart16 = spreadSum >>> 16 & 0x5555L;
        long sumPair16 = (sumPart16 >>> 1 | sumPart16) & 0x33333333L;
        long sumNibble16 = (sumPair16 >>> 2 | sumPair16) & 0xf0f0f0fL;
        long sumPart0 = spreadSum & 0x5555L;
        long sumPair0 = (sumPart0 >>> 1 | sumPart0) & 0x33333333L;
        long sumNibble0 = (sumPair0 >>> 2 | sumPair0) & 0xf0f0f0fL;
        // The packed XOR is the firstKey slot. Any value outside 0-7 throws
        // ArrayIndexOutOfBoundsException from the constructor.
        firstKey[(int) (((sumNibble0 >>> 4 | sumNibble0) & 0xff00ffL) + (((sumNibble16 >>> 4 | sumNibble16) & 0xff00ffL) << 8
                | (((sumNibble32 >>> 4 | sumNibble32) & 0xff00ffL) << 16 | ((sumNibble48 >>> 4 | sumNibble48) & 0xff00ffL) << 24)))] = 103;
        // Only the low byte of the masked, offset and XORed name length survives the cast.
        firstKey[1] = (byte) (((~EncryptedStringBase.class.getName().length() | 0x94ddb714) & 0x809b0352)
                + (EncryptedStringBase.class.getName().length() & 0x24422046 | 0x34602c04) ^ 0xb4fb2f5d);
        firstKey[2] = 75;
        firstKey[3] = -107;
        firstKey[4] = -107;
        firstKey[5] = 100;
        firstKey[6] = -74;
        firstKey[7] = -90;
        // firstEncoded is rewritten in place before it is read as UTF-8 and interned.
        decode(firstEncoded, firstKey);
        Charset charset = StandardCharsets.UTF_8;
        new String(firstEncoded, charset).intern();
        // The length is computed from the name length. A negative result throws
        // NegativeArraySizeException, and index 7 is written below, so fewer than eight slots also
        // fails.
        byte[] secondEncoded = new byte[((~EncryptedStringBase.class.getName().length() | 0xbb235b71) & 0x31e43580)
                + ((EncryptedStringBase.class.getName().length() | 0xff3adb5f) - -12919969 | 0x8030830) ^ 0x39e73db8];
        int nameLength = EncryptedStringBase.class.getName().length();
        // Spreading -1 gives 0x5555 in every lane. Adding those lanes to the spread name length
        // and keeping the even bits XORs the length with all ones, so lengthBits is the complement
        // of the name length (5 becomes 0xFFFFFFFA) ORed with 0x47f1d660. In the packing, | and +
        // between lanes give the same result because the lanes never overlap.
        long allOnes = -1;
        long lengthLong = nameLength;
        long onesSpread0 = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long onesSpread16 = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long onesSpread32 = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long onesSpread48 = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long lengthSum = (onesSpread48 | onesSpread32 + (onesSpread16 + onesSpread0)) + (((((lengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((lengthLong >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lengthLong >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long lengthPart48 = lengthSum >>> 48 & 0x5555L;
        long lengthPair48 = (lengthPart48 >>> 1 | lengthPart48) & 0x33333333L;
        long lengthNibble48 = (lengthPair48 >>> 2 | lengthPair48) & 0xf0f0f0fL;
        long lengthPart32 = lengthSum >>> 32 & 0x5555L;
        long lengthPair32 = (lengthPart32 >>> 1 | lengthPart32) & 0x33333333L;
        long lengthNibble32 = (lengthPair32 >>> 2 | lengthPair32) & 0xf0f0f0fL;
        long lengthPart16 = lengthSum >>> 16 & 0x5555L;
        long lengthPair16 = (lengthPart16 >>> 1 | lengthPart16) & 0x33333333L;
        long lengthNibble16 = (lengthPair16 >>> 2 | lengthPair16) & 0xf0f0f0fL;
        long lengthPart0 = lengthSum & 0x5555L;
        long lengthPair0 = (lengthPart0 | lengthPart0 >>> 1) & 0x33333333L;
        long lengthNibble0 = (lengthPair0 | lengthPair0 >>> 2) & 0xf0f0f0fL;
        long addendA = -1372782560;
        long lengthBits = (int) ((lengthNibble0 | lengthNibble0 >>> 4) & 0xff00ffL | (((lengthNibble16 >>> 4 | lengthNibble16) & 0xff00ffL) << 8)
                + (((lengthNibble32 >>> 4 | lengthNibble32) & 0xff00ffL) << 16 | ((lengthNibble48 >>> 4 | lengthNibble48) & 0xff00ffL) << 24)) | 0x47f1d660;
        // This time the odd bits (0xaaaa) are kept, which are the carries, so the block yields
        // addendA AND lengthBits. The (>>>2 | >>>1) step moves the odd bits down onto the packing
        // grid.
        long mixedSum = ((((addendA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((addendA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((addendA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((addendA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long mixedPart48 = mixedSum >>> 48 & 0xaaaaL;
        long mixedPair48 = (mixedPart48 >>> 2 | mixedPart48 >>> 1) & 0x33333333L;
        long mixedNibble48 = (mixedPair48 >>> 2 | mixedPair48) & 0xf0f0f0fL;
        long mixedPart32 = mixedSum >>> 32 & 0xaaaaL;
        long mixedPair32 = (mixedPart32 >>> 2 | mixedPart32 >>> 1) & 0x33333333L;
        long mixedNibble32 = (mixedPair32 >>> 2 | mixedPair32) & 0xf0f0f0fL;
        long mixedPart16 = mixedSum >>> 16 & 0xaaaaL;
        long mixedPair16 = (mixedPart16 >>> 2 | mixedPart16 >>> 1) & 0x33333333L;
        long mixedNibble16 = (mixedPair16 >>> 2 | mixedPair16) & 0xf0f0f0fL;
        long mixedPart0 = mixedSum & 0xaaaaL;
        long mixedPair0 = (mixedPart0 >>> 2 | mixedPart0 >>> 1) & 0x33333333L;
        long mixedNibble0 = (mixedPair0 | mixedPair0 >>> 2) & 0xf0f0f0fL;
        // The AND result is added to a masked form of the name length and XORed with a constant.
        // The byte cast keeps the low eight bits.
        secondEncoded[0] = (byte) ((int) ((mixedNibble0 | mixedNibble0 >>> 4) & 0xff00ffL | (((mixedNibble16 >>> 4 | mixedNibble16) & 0xff00ffL) << 8)
                + (((mixedNibble32 >>> 4 | mixedNibble32) & 0xff00ffL) << 16 | ((mixedNibble48 >>> 4 | mixedNibble48) & 0xff00ffL) << 24))
                + (EncryptedStringBase.class.getName().length() & 0xa81c4200 | 0x524200) ^ 0xae7f4276);
        long lengthLong2 = EncryptedStringBase.class.getName().length();
        // BitMixer.combine receives the all-ones lanes and the spread name length, and its result
        // is packed on even bits into combinedBits.
        long combined = BitMixer.combine(onesSpread32, onesSpread16 | onesSpread0, onesSpread48,
                ((((lengthLong2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((lengthLong2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthLong2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthLong2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long combinedPart48 = combined >>> 48 & 0x5555L;
        long combinedPair48 = (combinedPart48 >>> 1 | combinedPart48) & 0x33333333L;
        long combinedNibble48 = (combinedPair48 >>> 2 | combinedPair48) & 0xf0f0f0fL;
        long combinedPart32 = combined >>> 32 & 0x5555L;
        long combinedPair32 = (combinedPart32 >>> 1 | combinedPart32) & 0x33333333L;
        long combinedNibble32 = (combinedPair32 >>> 2 | combinedPair32) & 0xf0f0f0fL;
        long combinedPart16 = combined >>> 16 & 0x5555L;
        long combinedPair16 = (combinedPart16 >>> 1 | combinedPart16) & 0x33333333L;
        long combinedNibble16 = (combinedPair16 >>> 2 | combinedPair16) & 0xf0f0f0fL;
        long combinedPart0 = combined & 0x5555L;
        long combinedPair0 = (combinedPart0 >>> 1 | combinedPart0) & 0x33333333L;
        long combinedNibble0 = (combinedPair0 >>> 2 | combinedPair0) & 0xf0f0f0fL;
        long addendB = -593774783;
        long combinedBits = (int) (((combinedNibble0 >>> 4 | combinedNibble0) & 0xff00ffL) + ((((combinedNibble16 >>> 4 | combinedNibble16) & 0xff00ffL) << 8)
                + ((((combinedNibble32 >>> 4 | combinedNibble32) & 0xff00ffL) << 16) + (((combinedNibble48 >>> 4 | combinedNibble48) & 0xff00ffL) << 24))));
        // A second combine mixes the spread addendB, the spread combinedBits and a fixed mask. Its
        // odd bits are packed and then ANDed with 0xa0d29041 to give maskedBits.
        long secondCombined = BitMixer.combine((((addendB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((addendB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((addendB >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((addendB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((combinedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((combinedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((combinedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((combinedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long secondPart48 = secondCombined >>> 48 & 0xaaaaL;
        long secondPair48 = (secondPart48 >>> 2 | secondPart48 >>> 1) & 0x33333333L;
        long secondNibble48 = (secondPair48 >>> 2 | secondPair48) & 0xf0f0f0fL;
        long secondPart32 = secondCombined >>> 32 & 0xaaaaL;
        long secondPair32 = (secondPart32 >>> 2 | secondPart32 >>> 1) & 0x33333333L;
        long secondNibble32 = (secondPair32 >>> 2 | secondPair32) & 0xf0f0f0fL;
        long secondPart16 = secondCombined >>> 16 & 0xaaaaL;
        long secondPair16 = (secondPart16 >>> 2 | secondPart16 >>> 1) & 0x33333333L;
        long secondNibble16 = (secondPair16 >>> 2 | secondPair16) & 0xf0f0f0fL;
        long secondPart0 = secondCombined & 0xaaaaL;
        long secondPair0 = (secondPart0 >>> 2 | secondPart0 >>> 1) & 0x33333333L;
        long secondNibble0 = (secondPair0 | secondPair0 >>> 2) & 0xf0f0f0fL;
        int maskedBits = (int) (((secondNibble0 | secondNibble0 >>> 4) & 0xff00ffL) + ((((secondNibble16 >>> 4 | secondNibble16) & 0xff00ffL) << 8)
                + (((secondNibble32 >>> 4 | secondNibble32) & 0xff00ffL) << 16 | ((secondNibble48 >>> 4 | secondNibble48) & 0xff00ffL) << 24))) & 0xa0d29041;
        int nameLength2 = EncryptedStringBase.class.getName().length();
        long addendC = 541066496;
        long lengthLong3 = nameLength2;
        // Odd-bit extraction again, so the packed result is addendC AND the name length. That
        // value is ORed with 0x48004d30 and added to maskedBits to form partialSum.
        long lengthSum2 = ((((addendC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((addendC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((addendC >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((addendC & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((lengthLong3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((lengthLong3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthLong3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lengthLong3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long lengthSumPart48 = lengthSum2 >>> 48 & 0xaaaaL;
        long lengthSumPair48 = (lengthSumPart48 >>> 2 | lengthSumPart48 >>> 1) & 0x33333333L;
        long lengthSumNibble48 = (lengthSumPair48 >>> 2 | lengthSumPair48) & 0xf0f0f0fL;
        long lengthSumPart32 = lengthSum2 >>> 32 & 0xaaaaL;
        long lengthSumPair32 = (lengthSumPart32 >>> 2 | lengthSumPart32 >>> 1) & 0x33333333L;
        long lengthSumNibble32 = (lengthSumPair32 >>> 2 | lengthSumPair32) & 0xf0f0f0fL;
        long lengthSumPart16 = lengthSum2 >>> 16 & 0xaaaaL;
        long lengthSumPair16 = (lengthSumPart16 >>> 2 | lengthSumPart16 >>> 1) & 0x33333333L;
        long lengthSumNibble16 = (lengthSumPair16 >>> 2 | lengthSumPair16) & 0xf0f0f0fL;
        long lengthSumPart0 = lengthSum2 & 0xaaaaL;
        long lengthSumPair0 = (lengthSumPart0 >>> 2 | lengthSumPart0 >>> 1) & 0x33333333L;
        long lengthSumNibble0 = (lengthSumPair0 | lengthSumPair0 >>> 2) & 0xf0f0f0fL;
        long addendD = -388833948;
        long partialSum = maskedBits + ((int) ((lengthSumNibble0 | lengthSumNibble0 >>> 4) & 0xff00ffL | (((lengthSumNibble16 >>> 4 | lengthSumNibble16) & 0xff00ffL) << 8)
                + (((lengthSumNibble32 >>> 4 | lengthSumNibble32) & 0xff00ffL) << 16 | ((lengthSumNibble48 >>> 4 | lengthSumNibble48) & 0xff00ffL) << 24)) | 0x48004d30);
        // Even-bit extraction, so finalSum packs to addendD XOR partialSum. secondEncoded[1] takes
        // its low byte.
        long finalSum = ((((addendD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((addendD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((addendD >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((addendD & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((partialSum >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((partialSum >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((partialSum >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((partialSum & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long finalPart48 = finalSum >>> 48 & 0x5555L;
        long finalPair48 = (finalPart48 | finalPart48 >>> 1) & 0x33333333L;
        long finalNibble48 = (finalPair48 | finalPair48 >>> 2) & 0xf0f0f0fL;
        long finalPart32 = finalSum >>> 32 & 0x5555L;
        long finalPair32 = (finalPart32 | finalPart32 >>> 1) & 0x33333333L;
        long finalNibble32 = (finalPair32 | finalPair32 >>> 2) & 0xf0f0f0fL;
        long finalPart16 = finalSum >>> 16 & 0x5555L;
        long finalPair16 = (finalPart16 | finalPart16 >>> 1) & 0x33333333L;
        long finalNibble16 = (finalPair16 | finalPair16 >>> 2) & 0xf0f0f0fL;
        long finalPart0 = finalSum & 0x5555L;
        long finalPair0 = (finalPart0 | finalPart0 >>> 1) & 0x33333333L;
        long finalNibble0 = (finalPair0 | finalPair0 >>> 2) & 0xf0f0f0fL;
        secondEncoded[1] = (byte) (int) (((finalNibble0 | finalNibble0 >>> 4) & 0xff00ffL) + (((finalNibble16 | finalNibble16 >>> 4) & 0xff00ffL) << 8
                | (((finalNibble32 | finalNibble32 >>> 4) & 0xff00ffL) << 16) + (((finalNibble48 | finalNibble48 >>> 4) & 0xff00ffL) << 24)));
        // Uses the same mask-and-offset pattern as firstKey[1], keeping only the low byte.
        secondEncoded[2] = (byte) (((~EncryptedStringBase.class.getName().length() | 0x555f6fdf) & 0x480c02c7)
                + (EncryptedStringBase.class.getName().length() & 0x8010018 | 0x12111938) ^ 0x5a1d1bbd);
        secondEncoded[3] = -86;
        secondEncoded[4] = -96;
        secondEncoded[5] = -26;
        int maskA = (~EncryptedStringBase.class.getName().length() | 0x170d21fa) & 0xdb000022;
        int maskB = (EncryptedStringBase.class.getName().length() | 0x37ffefff) - 939519999 | 0x209088;
        // (a & b) + (a | b) always equals a + b, so indexMix is maskA + maskB.
        int indexMix = (maskB & maskA) + (maskA | maskB);
        // (x | c) - (c & x) equals x XOR c, because OR minus AND leaves exactly the bits set in
        // one operand only. For example, 6 and 3 give 7 - 2 = 5. An out-of-range result throws.
        secondEncoded[(indexMix | 0xdb2090ac) - (0xdb2090ac & indexMix)] = -65;
        secondEncoded[7] = 95;
        // The inline key has eight bytes. The XOR step reads key[index] for each data index, so a
        // data array longer than eight bytes would throw there.
        decode(secondEncoded, new byte[]{36, 112, 35, -55, -44, -113, -48, 49});
        new String(secondEncoded, charset).intern();
        // Assigned only after every decode has succeeded.
        this.config = config;
    }

    // Decodes data in place with the given key; the control flow is flattened into a state machine.
    public static void decode(byte[] data, byte[] key) {
        byte[] keyBytes = null;
        int index = 0;
        int nextIndex = 0;
        // On each pass the current state is turned into a switch key by the stepMix and stepKey
        // arithmetic. The case bodies then write the next state.
        int state = -1850458006;
        byte[] dataBytes = null;
        while (true) {
            int shifted = state >>> 8;
            int keepGoing = 1;
            int stepMix = shifted - 1 - (~((0x1000000 & state) * (state | 0x1000000) + (0xfeffffff & state) * (~state & 0x1000000)) | shifted);
            int stepKey = -1700147435 - (stepMix & 2 | 2028104049 - stepMix);
            // Resetting state before the switch means a case that assigns nothing, or the default
            // branch, continues from this value. Every case that uses continue has already set its
            // own state. The same value is set again after the switch.
            state = -1396193641;
            switch (0xaebb822b ^ ~stepKey + (stepKey | 1) * 2) {
                case -1940167324:
                    {
                        // (x & ~y) - (~x & y) equals x - y, and here y = -x, so the key byte is
                        // doubled mod 256 in place. For example, 3 gives 2 - (-4) = 6.
                        byte value = keyBytes[index];
                        int negated = (byte) 0 - (byte) value;
                        keyBytes[index] = (byte) ((byte) (value & ~negated) - (byte) (~value & negated));
                        state = 614229416;
                        continue;
                    }
                case -360299937:
                    {
                        // Every comparison with NaN is false, so the expression yields 1 for every
                        // key value. keepGoing therefore stays 1, state becomes 614229416, and
                        // index moves to nextIndex.
                        double keyValue = (byte) keyBytes[nextIndex];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            keepGoing = 0;
                        }
                        if (keepGoing == 0) {
                            state = 427928065;
                        }
                        if (keepGoing != 0) {
                            state = 614229416;
                        }
                        index = nextIndex;
                        continue;
                    }
                case 399486784:
                    return;
                case 585276366:
                    // Setup step: empty data picks the reset state, and non-empty data picks
                    // 1985663266. Both branches capture the arrays and start nextIndex at 0.
                    if (data.length <= 0) {
                        state = -1396193641;
                    } else {
                        state = 1985663266;
                    }
                    dataBytes = data;
                    keyBytes = key;
                    nextIndex = 0;
                    continue;
                case 1733787683:
                    {
                        byte value = dataBytes[index];
                        byte keyValue = keyBytes[index];
                        // k + v - 2*(k & v) equals k XOR v. For example, 5 and 3 give 8 - 2 = 6,
                        // which is 0110.
                        dataBytes[index] = (byte) ((byte) ((byte) keyValue + (byte) value) - (byte) ((byte) 2 * (byte) (keyValue & value)));
                        // This equals index + 1 in both cases. An even index gains 1 from the XOR,
                        // and an odd one loses 1 and gains 2, so 4 gives 5 and 5 gives 6.
                        nextIndex = (index ^ 1) + (index & 1) * 2;
                        long next = nextIndex;
                        long length = dataBytes.length;
                        // The comparison maps to -1 only when next < length, and the sign bit test
                        // picks out that case. The loop stays in this state until the last data
                        // byte has been processed.
                        if (((next < length ? -1 : next == length ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1985663266;
                            continue;
                        }
                        // At the end of the data, break falls through to the state reset below.
                        break;
                    }
                default:
                    break;
            }
            state = -1396193641;
        }
    }
}
