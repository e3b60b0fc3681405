/*
 * Runs a reflective check and reports how it went. e(Context) hands performCheck to x.a as a
 * lambda and gets back a CheckResult. It then passes a name string and that result to f, calls d
 * when the result reports success, and calls sender.c when it reports failure. performCheck
 * rebuilds its strings at run time. Each starts as a byte array holding literals plus values
 * computed from the length of this class's binary name, is XORed with a key array of the same size
 * through xorBytes, and is turned into a UTF-8 string. Those strings name a class to load, a
 * static method to invoke and two arguments for s; any Throwable turns the outcome into false.
 */
package app.support;

import android.content.Context;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Declares no fields of its own, and performCheck allocates fresh arrays on every call, so
 * repeated calls don't share state through this class. Every derived byte and index below depends
 * on SecurityCheck.class.getName().length(), so moving or renaming the class changes what they
 * evaluate to.
 */
public final class SecurityCheck extends com.zallador.talsec.security.u0 {

    /**
     * Forwards both arguments unchanged to the u0 constructor and does nothing else.
     */
    public SecurityCheck(com.zallador.talsec.security.r securityContext, com.zallador.talsec.security.n intentEventSender) {
        super(securityContext, intentEventSender);
    }

    /**
     * XORs every byte of {@code data} in place with the key byte at the same index.
     */
    public static void xorBytes(byte[] data, byte[] key) {
        // The loop is bounded by data.length alone, so key must be at least as long as data or an
        // ArrayIndexOutOfBoundsException is thrown, and extra key bytes are ignored. An empty data
        // array leaves both arrays as they were. Example: data {0x41} with key {0x03} becomes
        // {0x42}.
        for (int i = 0; i < data.length; i++) {
            // The key byte is widened to double only for the comparison on the next statement; the
            // widening doesn't change its value.
            double keyValue = key[i];
            // A comparison with NaN is never true, so the key byte is never doubled
            if (keyValue < Double.NaN) {
                key[i] = (byte) (key[i] * 2);
            }
            // The XOR happens in int and is narrowed back, which keeps exactly the low 8 bits.
            // Because key is left unchanged, calling xorBytes twice with the same key restores the
            // original data.
            data[i] = (byte) (data[i] ^ key[i]);
        }
    }

    /**
     * Decodes a class name and calls one of its static methods, then passes two decoded strings to {@code s}.
     *
     * @return true if all steps succeeded, false on any error
     */
    public final boolean performCheck() {
        // Every loading, invoking and array step sits inside this single try. An exception from
        // Class.forName, getMethod, invoke, a computed index out of range, or s therefore ends the
        // check with false instead of propagating. Catching Throwable absorbs Errors as well as
        // exceptions.
        try {
            // The 49 slots here are matched one for one by the 49-byte iv built further down,
            // since xorBytes reads the key at every data index. Most slots are literals. Slots 8,
            // 30 and 32, and the slots written through computed indices, are derived from the
            // class-name length.
            byte[] classNameBytes = new byte[49];
            classNameBytes[0] = 74;
            classNameBytes[1] = -61;
            classNameBytes[2] = 26;
            classNameBytes[3] = -88;
            classNameBytes[4] = 120;
            classNameBytes[5] = 61;
            classNameBytes[6] = -46;
            classNameBytes[7] = -52;
            // Only the low 8 bits of this int expression survive the byte cast. The expression
            // mixes the complemented length and the plain length with fixed masks, so the stored
            // byte follows the name length.
            classNameBytes[8] = (byte) (((~SecurityCheck.class.getName().length() | 0xcf93056f) & 0x2981827)
                    + (SecurityCheck.class.getName().length() & 0x408da80 | 0x441c280) ^ 0xf926254b);
            classNameBytes[9] = -69;
            classNameBytes[10] = -76;
            classNameBytes[11] = -52;
            classNameBytes[12] = 80;
            classNameBytes[13] = -63;
            classNameBytes[14] = 71;
            classNameBytes[15] = 31;
            classNameBytes[16] = 107;
            classNameBytes[17] = -64;
            classNameBytes[18] = 111;
            classNameBytes[19] = -30;
            classNameBytes[20] = 76;
            classNameBytes[21] = -89;
            classNameBytes[22] = -3;
            // This starts the work for the index used at the assignment that stores 66. The length
            // is widened to long so that its bits can be spread the same way as the other
            // operands.
            int index23Length = SecurityCheck.class.getName().length();
            // Its low 32 bits are all ones. These four bytes are spread into minusOneSpread below,
            // and that value is reused for byte 32, methodNameKey[13] and names19.
            long minusOne = -1;
            long index23LengthWide = index23Length;
            // This bit-spreading idiom recurs throughout. Multiplying the masked byte by
            // 0x0101010101010101 copies it into all eight byte lanes, and the 0x8040201008040201
            // mask keeps a different bit in each lane. The second multiply gathers those bits so
            // that, after the shift by 49 and the 0x5555 mask, bit i of the byte sits at bit 2i.
            // For 0xff the result is 0x5555.
            long minusOneSpread0 = ((minusOne & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            // The next three bytes are spread the same way and shifted into the 16-bit lanes at
            // 16, 32 and 48. Bit i of the whole 32-bit input therefore ends up at bit 2i of the
            // long.
            long minusOneSpread16 = (((minusOne >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long minusOneSpread32 = (((minusOne >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long minusOneSpread48 = (((minusOne >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // The lanes never overlap, so mixing | and + here gives the same value as using only
            // one of them. For an all-ones input every even bit is set, giving 0x5555555555555555.
            long minusOneSpread = minusOneSpread48 | (minusOneSpread32 | minusOneSpread16 + minusOneSpread0);
            // Adds the spread length to the spread all-ones value. Both operands use only even
            // bits, so each column's carry moves into the empty odd bit above it and stops there.
            // The even bits of the sum then hold a XOR b, and the odd bits hold a AND b. Example:
            // a=3 (spread 0b0101) plus b=1 (spread 0b0001) is 0b0110; the even bits give 0b10 = 3
            // XOR 1 and the odd bit gives 1 = 3 AND 1.
            long index23Sum = ((((index23LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((index23LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((index23LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((index23LengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + minusOneSpread;
            // Compaction undoes the spread for one 16-bit lane. The 0x5555 mask keeps its even
            // bits, and the shift-or steps by 1 and 2 with the 0x3333… and 0x0f0f… masks pull them
            // together. The step by 4 with 0xff00ff in the packing expression finishes the job.
            // For this sum the recovered bits are the XOR half, which is the bitwise complement of
            // the name length.
            long index23Bits48 = index23Sum >>> 48 & 0x5555L;
            long index23Pairs48 = (index23Bits48 >>> 1 | index23Bits48) & 0x33333333L;
            long index23Nibbles48 = (index23Pairs48 >>> 2 | index23Pairs48) & 0xf0f0f0fL;
            long index23Bits32 = index23Sum >>> 32 & 0x5555L;
            long index23Pairs32 = (index23Bits32 >>> 1 | index23Bits32) & 0x33333333L;
            long index23Nibbles32 = (index23Pairs32 >>> 2 | index23Pairs32) & 0xf0f0f0fL;
            long index23Bits16 = index23Sum >>> 16 & 0x5555L;
            long index23Pairs16 = (index23Bits16 >>> 1 | index23Bits16) & 0x33333333L;
            long index23Nibbles16 = (index23Pairs16 >>> 2 | index23Pairs16) & 0xf0f0f0fL;
            long index23Bits0 = index23Sum & 0x5555L;
            long index23Pairs0 = (index23Bits0 >>> 1 | index23Bits0) & 0x33333333L;
            long index23Nibbles0 = (index23Pairs0 >>> 2 | index23Pairs0) & 0xf0f0f0fL;
            // The seed and the packed complement are both spread before being handed to
            // MixedLongOps.combine. The last argument, 0x5555555555555555, has exactly the even
            // bits set.
            long index23Seed = -1741213544;
            // Packs the four compacted lanes into one 32-bit value, with lane 0 in bits 0–7 and
            // lane 48 in bits 24–31. The int cast sign-extends it into the long, but the spreading
            // that follows reads only its low 32 bits.
            long index23Packed = (int) ((index23Nibbles0 >>> 4 | index23Nibbles0) & 0xff00ffL | (((index23Nibbles16 >>> 4 | index23Nibbles16) & 0xff00ffL) << 8
                    | (((index23Nibbles32 >>> 4 | index23Nibbles32) & 0xff00ffL) << 16) + (((index23Nibbles48 >>> 4 | index23Nibbles48) & 0xff00ffL) << 24)));
            // Whatever combine returns, only its odd bits are read back, through the 0xaaaa masks
            // on the next lines.
            long index23Mixed = MixedLongOps.combine((((index23Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((index23Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((index23Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((index23Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((index23Packed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((index23Packed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((index23Packed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((index23Packed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            // Odd-bit compaction works like the even version, with one difference. The 0xaaaa mask
            // keeps the odd bits of the lane, and shifting right by 1 (and by 2) moves them into
            // the 0x3333 pattern before the same packing. When the input is a plain sum of two
            // spread values, these bits give the AND of the two operands.
            long index23MixedBits48 = index23Mixed >>> 48 & 0xaaaaL;
            long index23MixedPairs48 = (index23MixedBits48 >>> 2 | index23MixedBits48 >>> 1) & 0x33333333L;
            long index23MixedNibbles48 = (index23MixedPairs48 >>> 2 | index23MixedPairs48) & 0xf0f0f0fL;
            long index23MixedBits32 = index23Mixed >>> 32 & 0xaaaaL;
            long index23MixedPairs32 = (index23MixedBits32 >>> 2 | index23MixedBits32 >>> 1) & 0x33333333L;
            long index23MixedNibbles32 = (index23MixedPairs32 >>> 2 | index23MixedPairs32) & 0xf0f0f0fL;
            long index23MixedBits16 = index23Mixed >>> 16 & 0xaaaaL;
            long index23MixedPairs16 = (index23MixedBits16 >>> 2 | index23MixedBits16 >>> 1) & 0x33333333L;
            long index23MixedNibbles16 = (index23MixedPairs16 >>> 2 | index23MixedPairs16) & 0xf0f0f0fL;
            long index23MixedBits0 = index23Mixed & 0xaaaaL;
            long index23MixedPairs0 = (index23MixedBits0 >>> 2 | index23MixedBits0 >>> 1) & 0x33333333L;
            long index23MixedNibbles0 = (index23MixedPairs0 >>> 2 | index23MixedPairs0) & 0xf0f0f0fL;
            // The index is ((packed & 0x88214398) + (length & 0x805b04 | 0x50801824)) XOR
            // 0xd8a15bab, because + binds before ^. If the result falls outside 0–48, the catch
            // turns the exception into false.
            classNameBytes[((int) ((index23MixedNibbles0 >>> 4 | index23MixedNibbles0) & 0xff00ffL | (((index23MixedNibbles16 >>> 4 | index23MixedNibbles16) & 0xff00ffL) << 8
                    | (((index23MixedNibbles32 >>> 4 | index23MixedNibbles32) & 0xff00ffL) << 16) + (((index23MixedNibbles48 >>> 4 | index23MixedNibbles48) & 0xff00ffL) << 24))) & 0x88214398)
                    + (SecurityCheck.class.getName().length() & 0x805b04 | 0x50801824) ^ 0xd8a15bab] = 66;
            classNameBytes[24] = 36;
            classNameBytes[25] = -36;
            classNameBytes[26] = 103;
            classNameBytes[27] = -56;
            classNameBytes[28] = -57;
            classNameBytes[29] = -109;
            // Slot 30 is computed with int arithmetic on the length and its complement only; the
            // byte keeps just the low 8 bits of the final XOR. For example, any result ending in
            // 0x41 stores 65.
            int byte30Complement = ~SecurityCheck.class.getName().length();
            int byte30Length = SecurityCheck.class.getName().length();
            classNameBytes[30] = (byte) (((byte30Complement ^ 0x16f71dfa) + (byte30Complement & 0x16f71dfa) & 0x804b8b43)
                    + (byte30Length - 1063734783 - (byte30Length | 0xc098b201) | 0x40903028) ^ 0x3f2444b9);
            classNameBytes[31] = -66;
            // This is the same sum as index23Sum, spread length plus spread all ones, so the even
            // bits compacted next again give the complement of the length.
            long byte32LengthWide = SecurityCheck.class.getName().length();
            long byte32Sum = minusOneSpread + ((((byte32LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48 | ((((byte32LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte32LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((byte32LengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long byte32Bits48 = byte32Sum >>> 48 & 0x5555L;
            long byte32Pairs48 = (byte32Bits48 >>> 1 | byte32Bits48) & 0x33333333L;
            long byte32Nibbles48 = (byte32Pairs48 >>> 2 | byte32Pairs48) & 0xf0f0f0fL;
            long byte32Bits32 = byte32Sum >>> 32 & 0x5555L;
            long byte32Pairs32 = (byte32Bits32 >>> 1 | byte32Bits32) & 0x33333333L;
            long byte32Nibbles32 = (byte32Pairs32 >>> 2 | byte32Pairs32) & 0xf0f0f0fL;
            long byte32Bits16 = byte32Sum >>> 16 & 0x5555L;
            long byte32Pairs16 = (byte32Bits16 >>> 1 | byte32Bits16) & 0x33333333L;
            long byte32Nibbles16 = (byte32Pairs16 >>> 2 | byte32Pairs16) & 0xf0f0f0fL;
            long byte32Bits0 = byte32Sum & 0x5555L;
            long byte32Pairs0 = (byte32Bits0 >>> 1 | byte32Bits0) & 0x33333333L;
            long byte32Nibbles0 = (byte32Pairs0 >>> 2 | byte32Pairs0) & 0xf0f0f0fL;
            // Repacks that complement, forces bits on with 0x2575a1b8 and then clears all bits
            // outside 0xc013c920.
            int byte32Masked = ((int) (((byte32Nibbles0 >>> 4 | byte32Nibbles0) & 0xff00ffL) + (((byte32Nibbles16 >>> 4 | byte32Nibbles16) & 0xff00ffL) << 8
                    | (((byte32Nibbles32 >>> 4 | byte32Nibbles32) & 0xff00ffL) << 16 | ((byte32Nibbles48 >>> 4 | byte32Nibbles48) & 0xff00ffL) << 24))) | 0x2575a1b8)
                    & 0xc013c920;
            int byte32Length = SecurityCheck.class.getName().length();
            // Pure int arithmetic on the length. The result is merged with byte32Masked on the
            // next statement.
            int byte32Offset = (0xc4024802 & byte32Length) + 69210626 - (byte32Length & 0x4000002);
            // (a & b) + (a | b) always equals a + b. The slot is therefore the low byte of
            // 0xc433db77 XOR (byte32Offset + byte32Masked).
            classNameBytes[32] = (byte) (0xc433db77 ^ (byte32Offset & byte32Masked) + (byte32Masked | byte32Offset));
            classNameBytes[33] = 78;
            // The index for the next slot is built from the length alone.
            int index34Masked = (~SecurityCheck.class.getName().length() | 0x7348dbca) & 0x210960b0;
            int index34Length = SecurityCheck.class.getName().length();
            // (k | x) - (x ^ k) equals x & k. The inner term therefore reduces to length &
            // 0x80012134, which is then ORed with 0x80101104 and added to index34Masked before the
            // final XOR.
            classNameBytes[index34Masked + (0x80101104 | (0x80012134 | index34Length) - (index34Length ^ 0x80012134)) ^ 0xa1197196] = -119;
            classNameBytes[35] = -71;
            classNameBytes[36] = 3;
            classNameBytes[37] = -45;
            classNameBytes[38] = 23;
            classNameBytes[39] = 25;
            classNameBytes[40] = 5;
            classNameBytes[41] = -97;
            classNameBytes[42] = 67;
            classNameBytes[43] = 65;
            classNameBytes[44] = -20;
            classNameBytes[45] = 13;
            classNameBytes[46] = -51;
            classNameBytes[47] = -112;
            classNameBytes[48] = -97;
            // This is the key for classNameBytes. Its length has to be at least that of the data,
            // which here is exactly 49.
            byte[] iv = new byte[49];
            iv[0] = 41;
            iv[1] = -84;
            iv[2] = 119;
            // iv[3] combines a masked complement of the length with length & 0x60f28221. The
            // second value goes through MixedLongOps.combine alongside the spread seed, and only
            // the odd bits of the returned value are used.
            int key3Masked = (~SecurityCheck.class.getName().length() | 0x5c0864ec) & 0x3872e681;
            int key3LengthBits = SecurityCheck.class.getName().length() & 0x60f28221;
            long key3Seed = 1149308968;
            long key3LengthWide = key3LengthBits;
            long key3Mixed = MixedLongOps.combine((((key3Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((key3Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((key3Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key3Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    (((key3LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key3LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key3LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key3LengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    6148914691236517205L);
            long key3MixedBits48 = key3Mixed >>> 48 & 0xaaaaL;
            long key3MixedPairs48 = (key3MixedBits48 >>> 2 | key3MixedBits48 >>> 1) & 0x33333333L;
            long key3MixedNibbles48 = (key3MixedPairs48 >>> 2 | key3MixedPairs48) & 0xf0f0f0fL;
            long key3MixedBits32 = key3Mixed >>> 32 & 0xaaaaL;
            long key3MixedPairs32 = (key3MixedBits32 >>> 2 | key3MixedBits32 >>> 1) & 0x33333333L;
            long key3MixedNibbles32 = (key3MixedPairs32 >>> 2 | key3MixedPairs32) & 0xf0f0f0fL;
            long key3MixedBits16 = key3Mixed >>> 16 & 0xaaaaL;
            long key3MixedPairs16 = (key3MixedBits16 >>> 2 | key3MixedBits16 >>> 1) & 0x33333333L;
            long key3MixedNibbles16 = (key3MixedPairs16 >>> 2 | key3MixedPairs16) & 0xf0f0f0fL;
            long key3MixedBits0 = key3Mixed & 0xaaaaL;
            long key3MixedPairs0 = (key3MixedBits0 >>> 2 | key3MixedBits0 >>> 1) & 0x33333333L;
            long key3MixedNibbles0 = (key3MixedPairs0 >>> 2 | key3MixedPairs0) & 0xf0f0f0fL;
            // The byte is the low 8 bits of (key3Masked + packed) XOR 0x830c092f, because + binds
            // before ^.
            iv[3] = (byte) (key3Masked + (int) (((key3MixedNibbles0 >>> 4 | key3MixedNibbles0) & 0xff00ffL) + (((key3MixedNibbles16 >>> 4 | key3MixedNibbles16) & 0xff00ffL) << 8
                    | (((key3MixedNibbles32 >>> 4 | key3MixedNibbles32) & 0xff00ffL) << 16) + (((key3MixedNibbles48 >>> 4 | key3MixedNibbles48) & 0xff00ffL) << 24))) ^ 0x830c092f);
            iv[4] = 25;
            iv[5] = 85;
            iv[6] = -73;
            iv[7] = -83;
            iv[8] = -120;
            iv[9] = -46;
            iv[10] = -64;
            iv[11] = -87;
            iv[12] = 51;
            iv[13] = -17;
            iv[14] = 51;
            iv[15] = 126;
            iv[16] = 7;
            iv[17] = -77;
            iv[18] = 10;
            iv[19] = -127;
            iv[20] = 19;
            iv[21] = -44;
            iv[22] = -104;
            iv[23] = 33;
            iv[24] = 81;
            iv[25] = -82;
            // The index that receives 14 uses two routes: key26Partial and key26Offset come from
            // int arithmetic, while key26Sum goes through spreading.
            int key26Complement = ~SecurityCheck.class.getName().length();
            int key26Partial = (0x62d314fb | key26Complement) - SecurityCheck.class.getName().length() + (SecurityCheck.class.getName().length() & 0x5203de8);
            int key26Offset = (SecurityCheck.class.getName().length() | 0x5203de8) - (key26Complement | 0x67f33dfb) + key26Partial;
            int key26Length = SecurityCheck.class.getName().length();
            long key26Seed = 86026498;
            long key26LengthWide = key26Length;
            // This is a plain sum of two spread values. Its odd bits, compacted below, give
            // 86026498 AND the name length.
            long key26Sum = ((((key26Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key26Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key26Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key26Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((key26LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((key26LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key26LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key26LengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long key26Bits48 = key26Sum >>> 48 & 0xaaaaL;
            long key26Pairs48 = (key26Bits48 >>> 2 | key26Bits48 >>> 1) & 0x33333333L;
            long key26Nibbles48 = (key26Pairs48 >>> 2 | key26Pairs48) & 0xf0f0f0fL;
            long key26Bits32 = key26Sum >>> 32 & 0xaaaaL;
            long key26Pairs32 = (key26Bits32 >>> 2 | key26Bits32 >>> 1) & 0x33333333L;
            long key26Nibbles32 = (key26Pairs32 >>> 2 | key26Pairs32) & 0xf0f0f0fL;
            long key26Bits16 = key26Sum >>> 16 & 0xaaaaL;
            long key26Pairs16 = (key26Bits16 >>> 2 | key26Bits16 >>> 1) & 0x33333333L;
            long key26Nibbles16 = (key26Pairs16 >>> 2 | key26Pairs16) & 0xf0f0f0fL;
            long key26Bits0 = key26Sum & 0xaaaaL;
            long key26Pairs0 = (key26Bits0 >>> 2 | key26Bits0 >>> 1) & 0x33333333L;
            long key26Nibbles0 = (key26Pairs0 >>> 2 | key26Pairs0) & 0xf0f0f0fL;
            // The index is 0x4565bdf0 XOR (key26Offset + (packed | 0x40458002)); the parentheses
            // keep the OR inside the addition.
            iv[0x4565bdf0 ^ key26Offset + ((int) ((key26Nibbles0 >>> 4 | key26Nibbles0) & 0xff00ffL | (((key26Nibbles16 >>> 4 | key26Nibbles16) & 0xff00ffL) << 8
                    | (((key26Nibbles32 >>> 4 | key26Nibbles32) & 0xff00ffL) << 16) + (((key26Nibbles48 >>> 4 | key26Nibbles48) & 0xff00ffL) << 24))) | 0x40458002)] = 14;
            iv[27] = -68;
            iv[28] = -66;
            iv[29] = -67;
            iv[30] = -95;
            iv[31] = -37;
            iv[32] = 54;
            iv[33] = 59;
            iv[34] = -5;
            iv[35] = -48;
            iv[36] = 119;
            iv[37] = -86;
            iv[38] = 57;
            iv[39] = 120;
            iv[40] = 117;
            // Both the index and the stored byte depend on the length. The index is
            // MixedIntOps.combine's result XORed with 0x371d70ae.
            int key41Complement = ~SecurityCheck.class.getName().length();
            int key41LengthBits = SecurityCheck.class.getName().length() & 0x25154084;
            iv[MixedIntOps.combine(key41LengthBits, -key41LengthBits - 1 | 0xebfbeffd, 335810563, (key41Complement | 0xeb3be5a5) - ((0xca2aa521 | key41Complement) ^ 0x23196085))
                    ^ 0x371d70ae] = (byte) (((-1 - SecurityCheck.class.getName().length() | 0xad715f9) & 0x1899a5b0)
                    + (SecurityCheck.class.getName().length() & 0x504ca04a | 0xc144004e) ^ 0x26225a08);
            // Because 0x942c8ed6 has its top bit set, key42Masked is negative for any length.
            // Widening it to long sign-extends it, but the spreading reads only its low 32 bits.
            int key42Masked = ~SecurityCheck.class.getName().length() | 0x942c8ed6;
            long key42Seed = 269986952;
            long key42MaskedWide = key42Masked;
            // The odd bits of this sum give 269986952 AND key42Masked.
            long key42Sum = ((((key42Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((key42Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key42Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key42Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((key42MaskedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key42MaskedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key42MaskedWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key42MaskedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long key42Bits48 = key42Sum >>> 48 & 0xaaaaL;
            long key42Pairs48 = (key42Bits48 >>> 2 | key42Bits48 >>> 1) & 0x33333333L;
            long key42Nibbles48 = (key42Pairs48 >>> 2 | key42Pairs48) & 0xf0f0f0fL;
            long key42Bits32 = key42Sum >>> 32 & 0xaaaaL;
            long key42Pairs32 = (key42Bits32 >>> 2 | key42Bits32 >>> 1) & 0x33333333L;
            long key42Nibbles32 = (key42Pairs32 >>> 2 | key42Pairs32) & 0xf0f0f0fL;
            long key42Bits16 = key42Sum >>> 16 & 0xaaaaL;
            long key42Pairs16 = (key42Bits16 >>> 2 | key42Bits16 >>> 1) & 0x33333333L;
            long key42Nibbles16 = (key42Pairs16 >>> 2 | key42Pairs16) & 0xf0f0f0fL;
            long key42Bits0 = key42Sum & 0xaaaaL;
            long key42Pairs0 = (key42Bits0 >>> 2 | key42Bits0 >>> 1) & 0x33333333L;
            long key42Nibbles0 = (key42Pairs0 >>> 2 | key42Pairs0) & 0xf0f0f0fL;
            int key42Length = SecurityCheck.class.getName().length();
            // length minus length cancels, so key42Partial is length & 0xc13200b. On the next line
            // the two OR terms are identical and cancel as well, which leaves key42Offset equal to
            // key42Partial.
            int key42Partial = key42Length - SecurityCheck.class.getName().length() + (SecurityCheck.class.getName().length() & 0xc13200b);
            int key42Offset = (SecurityCheck.class.getName().length() | 0xc13200b) - (key42Length | 0xc13200b) + key42Partial;
            // (a ^ k) + (a & k) equals a | k, because the two terms share no bits. So key42Index
            // is (key42Offset | 0xd400023) plus the packed AND value.
            int key42Index = (0xd400023 ^ key42Offset) + (0xd400023 & key42Offset) + (int) ((key42Nibbles0 >>> 4 | key42Nibbles0) & 0xff00ffL | (((key42Nibbles16 >>> 4 | key42Nibbles16)
                    & 0xff00ffL) << 8 | (((key42Nibbles32 >>> 4 | key42Nibbles32) & 0xff00ffL) << 16 | ((key42Nibbles48 >>> 4 | key42Nibbles48) & 0xff00ffL) << 24)));
            // IndexOps.combine receives key42Index twice, once ORed with 0x1d57ac81, plus a
            // constant; 109 is stored at the index it returns.
            iv[IndexOps.combine(0x1d57ac81 | key42Index, 492285057, key42Index)] = 109;
            iv[43] = 21;
            iv[44] = -115;
            iv[45] = 97;
            iv[46] = -66;
            // key47Masked clears everything outside 0xe0100421. The sum built below has odd bits
            // equal to -2145385980 AND the length, taken over the low 32 bits.
            int key47Masked = (~SecurityCheck.class.getName().length() | 0x74b6ae63) & 0xe0100421;
            int key47Length = SecurityCheck.class.getName().length();
            long key47Seed = -2145385980;
            long key47LengthWide = key47Length;
            long key47Sum = ((((key47Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key47Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key47Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key47Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((key47LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key47LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key47LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key47LengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long key47Bits48 = key47Sum >>> 48 & 0xaaaaL;
            long key47Pairs48 = (key47Bits48 >>> 2 | key47Bits48 >>> 1) & 0x33333333L;
            long key47Nibbles48 = (key47Pairs48 >>> 2 | key47Pairs48) & 0xf0f0f0fL;
            long key47Bits32 = key47Sum >>> 32 & 0xaaaaL;
            long key47Pairs32 = (key47Bits32 >>> 2 | key47Bits32 >>> 1) & 0x33333333L;
            long key47Nibbles32 = (key47Pairs32 >>> 2 | key47Pairs32) & 0xf0f0f0fL;
            long key47Bits16 = key47Sum >>> 16 & 0xaaaaL;
            long key47Pairs16 = (key47Bits16 >>> 2 | key47Bits16 >>> 1) & 0x33333333L;
            long key47Nibbles16 = (key47Pairs16 >>> 2 | key47Pairs16) & 0xf0f0f0fL;
            long key47Bits0 = key47Sum & 0xaaaaL;
            long key47Pairs0 = (key47Bits0 >>> 2 | key47Bits0 >>> 1) & 0x33333333L;
            long key47Nibbles0 = (key47Pairs0 | key47Pairs0 >>> 2) & 0xf0f0f0fL;
            // The byte is the low 8 bits of (key47Masked + (packed | 0x4208206)) XOR 0x1bcf79d2.
            iv[47] = (byte) (key47Masked + ((int) (((key47Nibbles0 | key47Nibbles0 >>> 4) & 0xff00ffL) + ((((key47Nibbles16 >>> 4 | key47Nibbles16) & 0xff00ffL) << 8)
                    + (((key47Nibbles32 >>> 4 | key47Nibbles32) & 0xff00ffL) << 16 | ((key47Nibbles48 >>> 4 | key47Nibbles48) & 0xff00ffL) << 24))) | 0x4208206)
                    ^ 0x1bcf79d2);
            iv[48] = -4;
            // After this call classNameBytes holds the XORed bytes, and iv itself is left
            // unchanged.
            xorBytes(classNameBytes, iv);
            // This String constructor replaces malformed UTF-8 with a substitute character instead
            // of throwing. A wrong byte therefore shows up as ClassNotFoundException from forName,
            // not at decoding time.
            Charset charset = StandardCharsets.UTF_8;
            // Class.forName initialises the class it loads, so any static initialisers run here. A
            // class that can't be found ends the check with false.
            Class<?> clazz = Class.forName(new String(classNameBytes, charset).intern());
            byte[] methodNameBytes = {};
            byte[] methodNameKey = new byte[22];
            methodNameKey[0] = -60;
            methodNameKey[1] = -116;
            methodNameKey[2] = -88;
            methodNameKey[3] = -72;
            // methodNameKey[4] is built from the masked complement of the length and a
            // MixedLongOps.combine of 881328736 with length & 0x20280200. The result is XORed with
            // 0xf4a98649.
            int methodKey4Masked = (~SecurityCheck.class.getName().length() | 0xdc4ff7bc) & 0xc0218418;
            int methodKey4LengthBits = SecurityCheck.class.getName().length() & 0x20280200;
            long methodKey4Seed = 881328736;
            long methodKey4LengthWide = methodKey4LengthBits;
            long methodKey4Mixed = MixedLongOps.combine((((methodKey4Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((methodKey4Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((methodKey4Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((methodKey4Seed & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((methodKey4LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((methodKey4LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((methodKey4LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((methodKey4LengthWide & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                    6148914691236517205L);
            long methodKey4MixedBits48 = methodKey4Mixed >>> 48 & 0xaaaaL;
            long methodKey4MixedPairs48 = (methodKey4MixedBits48 >>> 2 | methodKey4MixedBits48 >>> 1) & 0x33333333L;
            long methodKey4MixedNibbles48 = (methodKey4MixedPairs48 >>> 2 | methodKey4MixedPairs48) & 0xf0f0f0fL;
            long methodKey4MixedBits32 = methodKey4Mixed >>> 32 & 0xaaaaL;
            long methodKey4MixedPairs32 = (methodKey4MixedBits32 >>> 2 | methodKey4MixedBits32 >>> 1) & 0x33333333L;
            long methodKey4MixedNibbles32 = (methodKey4MixedPairs32 >>> 2 | methodKey4MixedPairs32) & 0xf0f0f0fL;
            long methodKey4MixedBits16 = methodKey4Mixed >>> 16 & 0xaaaaL;
            long methodKey4MixedPairs16 = (methodKey4MixedBits16 >>> 2 | methodKey4MixedBits16 >>> 1) & 0x33333333L;
            long methodKey4MixedNibbles16 = (methodKey4MixedPairs16 >>> 2 | methodKey4MixedPairs16) & 0xf0f0f0fL;
            long methodKey4MixedBits0 = methodKey4Mixed & 0xaaaaL;
            long methodKey4MixedPairs0 = (methodKey4MixedBits0 >>> 2 | methodKey4MixedBits0 >>> 1) & 0x33333333L;
            long methodKey4MixedNibbles0 = (methodKey4MixedPairs0 | methodKey4MixedPairs0 >>> 2) & 0xf0f0f0fL;
            methodNameKey[4] = (byte) (0xf4a98649 ^ methodKey4Masked + (int) ((methodKey4MixedNibbles0 | methodKey4MixedNibbles0 >>> 4) & 0xff00ffL | (((methodKey4MixedNibbles16 >>> 4 | methodKey4MixedNibbles16)
                    & 0xff00ffL) << 8)
                    + (((methodKey4MixedNibbles32 >>> 4 | methodKey4MixedNibbles32) & 0xff00ffL) << 16 | ((methodKey4MixedNibbles48 >>> 4 | methodKey4MixedNibbles48) & 0xff00ffL) << 24)));
            methodNameKey[5] = 98;
            methodNameKey[6] = -118;
            methodNameKey[7] = 94;
            methodNameKey[8] = 119;
            methodNameKey[9] = 107;
            methodNameKey[10] = -71;
            methodNameKey[11] = 41;
            methodNameKey[12] = -90;
            long methodKey13LengthWide = SecurityCheck.class.getName().length();
            // Reuses the two low lanes of the all-ones spread from the start of the method rather
            // than spreading -1 again.
            long minusOneSpreadLow = minusOneSpread16 | minusOneSpread0;
            // This equals spread(all ones) plus spread(length), so the even bits read next give
            // the complement of the length, exactly as for index23Sum.
            long methodKey13Sum = minusOneSpread48 + (minusOneSpread32 | minusOneSpreadLow) + (((((methodKey13LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((methodKey13LengthWide >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((methodKey13LengthWide >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((methodKey13LengthWide
                    & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long methodKey13Bits48 = methodKey13Sum >>> 48 & 0x5555L;
            long methodKey13Pairs48 = (methodKey13Bits48 >>> 1 | methodKey13Bits48) & 0x33333333L;
            long methodKey13Nibbles48 = (methodKey13Pairs48 >>> 2 | methodKey13Pairs48) & 0xf0f0f0fL;
            long methodKey13Bits32 = methodKey13Sum >>> 32 & 0x5555L;
            long methodKey13Pairs32 = (methodKey13Bits32 >>> 1 | methodKey13Bits32) & 0x33333333L;
            long methodKey13Nibbles32 = (methodKey13Pairs32 >>> 2 | methodKey13Pairs32) & 0xf0f0f0fL;
            long methodKey13Bits16 = methodKey13Sum >>> 16 & 0x5555L;
            long methodKey13Pairs16 = (methodKey13Bits16 >>> 1 | methodKey13Bits16) & 0x33333333L;
            long methodKey13Nibbles16 = (methodKey13Pairs16 >>> 2 | methodKey13Pairs16) & 0xf0f0f0fL;
            long methodKey13Bits0 = methodKey13Sum & 0x5555L;
            long methodKey13Pairs0 = (methodKey13Bits0 >>> 1 | methodKey13Bits0) & 0x33333333L;
            long methodKey13Nibbles0 = (methodKey13Pairs0 >>> 2 | methodKey13Pairs0) & 0xf0f0f0fL;
            int methodKey13LengthBits = SecurityCheck.class.getName().length() & 0x3004a0a8 | 0x10070008;
            // methodKey13Negated is the negation of ((packed | 0xcb73121c) & 0x2810b0a4).
            int methodKey13Negated = -(((int) ((((methodKey13Nibbles16 >>> 4 | methodKey13Nibbles16) & 0xff00ffL) << 8)
                    + ((((methodKey13Nibbles32 >>> 4 | methodKey13Nibbles32) & 0xff00ffL) << 16) + (((methodKey13Nibbles48 >>> 4 | methodKey13Nibbles48) & 0xff00ffL) << 24))
                    | (methodKey13Nibbles0 >>> 4 | methodKey13Nibbles0) & 0xff00ffL) | 0xcb73121c) & 0x2810b0a4);
            int methodKey13Combined = methodKey13Negated | methodKey13LengthBits;
            // With C = n | L, the term n ^ L ^ C equals n & L, and C + (n & L) equals n + L. The
            // index therefore reduces to 0x3817b0a1 XOR (methodKey13LengthBits -
            // methodKey13Negated).
            methodNameKey[0x3817b0a1 ^ methodKey13Combined - methodKey13Negated * 2 + (methodKey13Negated ^ methodKey13LengthBits ^ methodKey13Combined)] = 74;
            methodNameKey[14] = -53;
            methodNameKey[15] = 125;
            methodNameKey[16] = 123;
            methodNameKey[17] = 23;
            methodNameKey[18] = 2;
            methodNameKey[19] = -91;
            methodNameKey[20] = 63;
            methodNameKey[21] = 17;
            xorBytes(methodNameBytes, methodNameKey);
            // A null parameter-type array is treated as empty, so getMethod looks up a public
            // method with no parameters. Passing null as the receiver to invoke works only for a
            // static method; otherwise it throws NullPointerException, which the catch turns into
            // false.
            clazz.getMethod(new String(methodNameBytes, charset).intern(), null).invoke(null, null);
            // This 26-byte buffer is paired with the 26-byte methodNamesKey. Once XORed, it
            // becomes methodNames, the first argument to s.
            byte[] methodNamesBytes = new byte[26];
            methodNamesBytes[0] = -19;
            methodNamesBytes[1] = -23;
            methodNamesBytes[2] = -84;
            methodNamesBytes[3] = -65;
            methodNamesBytes[4] = -68;
            methodNamesBytes[5] = -90;
            methodNamesBytes[6] = 87;
            methodNamesBytes[7] = 118;
            // Because 0x66177aa3 is positive, names8Masked can be positive or negative depending
            // on the length. The odd bits of names8Sum give 8808450 AND names8Masked.
            int names8Masked = ~SecurityCheck.class.getName().length() | 0x66177aa3;
            long names8Seed = 8808450;
            long names8MaskedWide = names8Masked;
            long names8Sum = ((((names8Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((names8Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((names8Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((names8Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((names8MaskedWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((names8MaskedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((names8MaskedWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((names8MaskedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long names8Bits48 = names8Sum >>> 48 & 0xaaaaL;
            long names8Pairs48 = (names8Bits48 >>> 2 | names8Bits48 >>> 1) & 0x33333333L;
            long names8Nibbles48 = (names8Pairs48 >>> 2 | names8Pairs48) & 0xf0f0f0fL;
            long names8Bits32 = names8Sum >>> 32 & 0xaaaaL;
            long names8Pairs32 = (names8Bits32 >>> 2 | names8Bits32 >>> 1) & 0x33333333L;
            long names8Nibbles32 = (names8Pairs32 >>> 2 | names8Pairs32) & 0xf0f0f0fL;
            long names8Bits16 = names8Sum >>> 16 & 0xaaaaL;
            long names8Pairs16 = (names8Bits16 >>> 2 | names8Bits16 >>> 1) & 0x33333333L;
            long names8Nibbles16 = (names8Pairs16 >>> 2 | names8Pairs16) & 0xf0f0f0fL;
            long names8Bits0 = names8Sum & 0xaaaaL;
            long names8Pairs0 = (names8Bits0 >>> 2 | names8Bits0 >>> 1) & 0x33333333L;
            long names8Nibbles0 = (names8Pairs0 >>> 2 | names8Pairs0) & 0xf0f0f0fL;
            int names8LengthBits = SecurityCheck.class.getName().length() & 0x8b00081;
            // MixedIntOps.combine's result is XORed with 0x88b6688b to choose the slot that
            // receives 55.
            methodNamesBytes[MixedIntOps.combine(names8LengthBits, -names8LengthBits - 1 | 0x77cfff7e, -2010120062,
                    (int) ((names8Nibbles0 >>> 4 | names8Nibbles0) & 0xff00ffL | (((names8Nibbles16 >>> 4 | names8Nibbles16) & 0xff00ffL) << 8
                    | (((names8Nibbles32 >>> 4 | names8Nibbles32) & 0xff00ffL) << 16 | ((names8Nibbles48 >>> 4 | names8Nibbles48) & 0xff00ffL) << 24))))
                    ^ 0x88b6688b] = 55;
            methodNamesBytes[9] = -16;
            methodNamesBytes[10] = -109;
            methodNamesBytes[11] = 54;
            methodNamesBytes[12] = 55;
            methodNamesBytes[13] = 29;
            // names14Offset is the sum of two masked forms of the length, one complemented and one
            // plain.
            int names14Offset = ((~SecurityCheck.class.getName().length() | 0xcb628ebb) & 0xb2a20024)
                    + (SecurityCheck.class.getName().length() & 0x38800044 | 0xc401040);
            long names14Seed = -1092480918;
            long names14OffsetWide = names14Offset;
            // The even bits of this sum give names14Seed XOR names14Offset. That value is used
            // directly as the index for -28, with no further masking or offset.
            long names14Sum = ((((names14Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((names14Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((names14Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((names14Seed & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((names14OffsetWide
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48 | ((((names14OffsetWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32) + (((((names14OffsetWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((names14OffsetWide & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long names14Bits48 = names14Sum >>> 48 & 0x5555L;
            long names14Pairs48 = (names14Bits48 >>> 1 | names14Bits48) & 0x33333333L;
            long names14Nibbles48 = (names14Pairs48 >>> 2 | names14Pairs48) & 0xf0f0f0fL;
            long names14Bits32 = names14Sum >>> 32 & 0x5555L;
            long names14Pairs32 = (names14Bits32 >>> 1 | names14Bits32) & 0x33333333L;
            long names14Nibbles32 = (names14Pairs32 >>> 2 | names14Pairs32) & 0xf0f0f0fL;
            long names14Bits16 = names14Sum >>> 16 & 0x5555L;
            long names14Pairs16 = (names14Bits16 >>> 1 | names14Bits16) & 0x33333333L;
            long names14Nibbles16 = (names14Pairs16 >>> 2 | names14Pairs16) & 0xf0f0f0fL;
            long names14Bits0 = names14Sum & 0x5555L;
            long names14Pairs0 = (names14Bits0 >>> 1 | names14Bits0) & 0x33333333L;
            long names14Nibbles0 = (names14Pairs0 >>> 2 | names14Pairs0) & 0xf0f0f0fL;
            methodNamesBytes[(int) ((names14Nibbles0 >>> 4 | names14Nibbles0) & 0xff00ffL | (((names14Nibbles16 >>> 4 | names14Nibbles16) & 0xff00ffL) << 8
                    | (((names14Nibbles32 >>> 4 | names14Nibbles32) & 0xff00ffL) << 16) + (((names14Nibbles48 >>> 4 | names14Nibbles48) & 0xff00ffL) << 24)))] = -28;
            methodNamesBytes[15] = -127;
            methodNamesBytes[16] = 86;
            methodNamesBytes[17] = 17;
            methodNamesBytes[18] = 48;
            long names19LengthWide = SecurityCheck.class.getName().length();
            // The all-ones spread is passed in three pieces (lane 32, the low lanes, lane 48),
            // with the spread length as the fourth argument. Only the even bits of the returned
            // value are read back.
            long names19Mixed = MixedLongOps.combine(minusOneSpread32, minusOneSpreadLow, minusOneSpread48,
                    (((names19LengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((names19LengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((names19LengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((names19LengthWide & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long names19MixedBits48 = names19Mixed >>> 48 & 0x5555L;
            long names19MixedPairs48 = (names19MixedBits48 >>> 1 | names19MixedBits48) & 0x33333333L;
            long names19MixedNibbles48 = (names19MixedPairs48 >>> 2 | names19MixedPairs48) & 0xf0f0f0fL;
            long names19MixedBits32 = names19Mixed >>> 32 & 0x5555L;
            long names19MixedPairs32 = (names19MixedBits32 >>> 1 | names19MixedBits32) & 0x33333333L;
            long names19MixedNibbles32 = (names19MixedPairs32 >>> 2 | names19MixedPairs32) & 0xf0f0f0fL;
            long names19MixedBits16 = names19Mixed >>> 16 & 0x5555L;
            long names19MixedPairs16 = (names19MixedBits16 >>> 1 | names19MixedBits16) & 0x33333333L;
            long names19MixedNibbles16 = (names19MixedPairs16 >>> 2 | names19MixedPairs16) & 0xf0f0f0fL;
            long names19MixedBits0 = names19Mixed & 0x5555L;
            long names19MixedPairs0 = (names19MixedBits0 >>> 1 | names19MixedBits0) & 0x33333333L;
            long names19MixedNibbles0 = (names19MixedPairs0 >>> 2 | names19MixedPairs0) & 0xf0f0f0fL;
            int names19LengthBits = SecurityCheck.class.getName().length() & 0x870101 | 0x830501;
            // names19Negated is the negation of ((packed | 0xfdfbe0fa) & 0x14c004a).
            int names19Negated = -(((int) (((names19MixedNibbles0 >>> 4 | names19MixedNibbles0) & 0xff00ffL) + ((((names19MixedNibbles16 >>> 4 | names19MixedNibbles16) & 0xff00ffL) << 8)
                    + ((((names19MixedNibbles32 >>> 4 | names19MixedNibbles32) & 0xff00ffL) << 16) + (((names19MixedNibbles48 >>> 4 | names19MixedNibbles48) & 0xff00ffL) << 24))))
                    | 0xfdfbe0fa) & 0x14c004a);
            // (~n & L) - (n & ~L) equals L - n, because the bits the two share cancel. The index
            // therefore reduces to 0x1cf0558 XOR (names19LengthBits - names19Negated).
            methodNamesBytes[0x1cf0558 ^ (~names19Negated & names19LengthBits) - (names19Negated & ~names19LengthBits)] = 11;
            methodNamesBytes[20] = -126;
            methodNamesBytes[21] = 4;
            methodNamesBytes[22] = 2;
            methodNamesBytes[23] = -53;
            methodNamesBytes[24] = 61;
            methodNamesBytes[25] = -61;
            byte[] methodNamesKey = new byte[26];
            int namesKey0Complement = ~SecurityCheck.class.getName().length();
            // The byte combines the complemented length with two OR masks, adds the masked plain
            // length, and XORs the total with 0x8a69ff26; only its low 8 bits are kept.
            methodNamesKey[0] = (byte) (0x8a69ff26 ^ (0x5d532447 | namesKey0Complement) + 286654506 - (namesKey0Complement | 0x5d57246f)
                    + (SecurityCheck.class.getName().length() & 0x240400a8 | 0x64800080));
            methodNamesKey[1] = -103;
            methodNamesKey[2] = -59;
            int namesKey3Masked = ~SecurityCheck.class.getName().length() | 0xaf8a2c08;
            long namesKey3Seed = 1246888000;
            long namesKey3MaskedWide = namesKey3Masked;
            // The odd bits of this sum give 1246888000 AND namesKey3Masked.
            long namesKey3Sum = ((((namesKey3Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((namesKey3Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((namesKey3Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((namesKey3Seed & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((namesKey3MaskedWide
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48) + ((((namesKey3MaskedWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32 | ((((namesKey3MaskedWide >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((namesKey3MaskedWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long namesKey3Bits48 = namesKey3Sum >>> 48 & 0xaaaaL;
            long namesKey3Pairs48 = (namesKey3Bits48 >>> 2 | namesKey3Bits48 >>> 1) & 0x33333333L;
            long namesKey3Nibbles48 = (namesKey3Pairs48 >>> 2 | namesKey3Pairs48) & 0xf0f0f0fL;
            long namesKey3Bits32 = namesKey3Sum >>> 32 & 0xaaaaL;
            long namesKey3Pairs32 = (namesKey3Bits32 >>> 2 | namesKey3Bits32 >>> 1) & 0x33333333L;
            long namesKey3Nibbles32 = (namesKey3Pairs32 >>> 2 | namesKey3Pairs32) & 0xf0f0f0fL;
            long namesKey3Bits16 = namesKey3Sum >>> 16 & 0xaaaaL;
            long namesKey3Pairs16 = (namesKey3Bits16 >>> 2 | namesKey3Bits16 >>> 1) & 0x33333333L;
            long namesKey3Nibbles16 = (namesKey3Pairs16 >>> 2 | namesKey3Pairs16) & 0xf0f0f0fL;
            long namesKey3Bits0 = namesKey3Sum & 0xaaaaL;
            long namesKey3Pairs0 = (namesKey3Bits0 >>> 2 | namesKey3Bits0 >>> 1) & 0x33333333L;
            long namesKey3Nibbles0 = (namesKey3Pairs0 >>> 2 | namesKey3Pairs0) & 0xf0f0f0fL;
            // The index is (packed + (length & 0x40500144 | 0x801104)) XOR 0x4ad21147.
            methodNamesKey[(int) ((namesKey3Nibbles0 >>> 4 | namesKey3Nibbles0) & 0xff00ffL | (((namesKey3Nibbles16 >>> 4 | namesKey3Nibbles16) & 0xff00ffL) << 8
                    | (((namesKey3Nibbles32 >>> 4 | namesKey3Nibbles32) & 0xff00ffL) << 16 | ((namesKey3Nibbles48 >>> 4 | namesKey3Nibbles48) & 0xff00ffL) << 24)))
                    + (SecurityCheck.class.getName().length() & 0x40500144 | 0x801104) ^ 0x4ad21147] = -14;
            methodNamesKey[4] = -39;
            // This index comes from int masks of the length and its complement only.
            methodNamesKey[((~SecurityCheck.class.getName().length() | 0xbcaaef96) & 0xc6800404)
                    + (SecurityCheck.class.getName().length() & 0x62000101 | 0x30010181) ^ 0xf6810580] = -46;
            methodNamesKey[6] = 63;
            methodNamesKey[7] = 25;
            methodNamesKey[8] = 83;
            methodNamesKey[9] = -66;
            methodNamesKey[10] = -14;
            methodNamesKey[11] = 91;
            methodNamesKey[12] = 82;
            methodNamesKey[13] = 83;
            methodNamesKey[14] = -117;
            int namesKey15Masked = (-1 - SecurityCheck.class.getName().length() | 0x8ee04021) & 0x1d72a328;
            int namesKey15Length = SecurityCheck.class.getName().length();
            // 286499598 is 0x1113a30e, and k + x - (x | k) equals x & k. The inner term is
            // therefore length & 0x1113a30e, which is then ORed with 0x40010407.
            methodNamesKey[namesKey15Masked + (0x40010407 | 286499598 + namesKey15Length - (namesKey15Length | 0x1113a30e)) ^ 0x5d73a720] = -11;
            methodNamesKey[16] = 25;
            methodNamesKey[17] = 115;
            int namesKey18Complement = ~SecurityCheck.class.getName().length();
            // length | ~length is all ones, and -1 - X equals ~X, so the outer ~ cancels. That
            // leaves namesKey18Partial = ~length | (length & 0xa48b43f8), which equals ~length |
            // 0xa48b43f8.
            int namesKey18Partial = ~((SecurityCheck.class.getName().length() | 0x5b74bc07 | namesKey18Complement)
                    - (namesKey18Complement | SecurityCheck.class.getName().length() & 0xa48b43f8));
            // (k | p) - (p ^ k) equals p & k. The index is 0xf1240ac5 XOR ((namesKey18Partial &
            // 0xb1240215) + (length & 0x11240045 | 0x400008c2)).
            methodNamesKey[0xf1240ac5
                    ^ (0xb1240215 | namesKey18Partial) - (namesKey18Partial ^ 0xb1240215) + (SecurityCheck.class.getName().length() & 0x11240045 | 0x400008c2)] = 86;
            methodNamesKey[19] = 126;
            methodNamesKey[20] = -15;
            methodNamesKey[21] = 103;
            methodNamesKey[22] = 99;
            methodNamesKey[23] = -65;
            methodNamesKey[24] = 88;
            methodNamesKey[25] = -89;
            xorBytes(methodNamesBytes, methodNamesKey);
            // Interned like the other strings built here. It becomes the first argument to s.
            String methodNames = new String(methodNamesBytes, charset).intern();
            byte[] methodSignatureBytes = {};
            // The key is built inline. Only its third element depends on the length: the low 8
            // bits of 0x7804b820 XOR the masked sum.
            xorBytes(methodSignatureBytes, new byte[]{-95, -40,
                    (byte) (0x7804b820 ^ ((~SecurityCheck.class.getName().length() | 0x73eb485e) & 0x70048007)
                    + (SecurityCheck.class.getName().length() & 0x4b001 | 0x8003840)), -73, -63, -36, 59, 98});
            // Reached only if every earlier step succeeded. An exception thrown by s is still
            // caught and yields false.
            s(methodNames, new String(methodSignatureBytes, charset).intern());
            // This is the only path that returns true.
            return true;
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Reporting always follows the same sequence: run the check, call checks.i(), call f with the
     * result, then take whichever outcome branches the result selects. Any exception from these
     * calls propagates, because there is no try here.
     */
    @Override
    public final void e(Context context) {
        // performCheck is handed over as a lambda rather than called here, so it runs under x.a's
        // control. x.a returns the CheckResult that both branches below test.
        CheckResult result = com.zallador.talsec.security.x.a(() -> this.performCheck());
        // The inherited field i is read once into sender, and its field a once into checks. Both
        // branches below use these same references.
        com.zallador.talsec.security.n sender = this.i;
        com.zallador.talsec.security.x0.f checks = sender.a;
        // The value returned here is discarded, unlike the call in the failure branch, which keeps
        // it as size.
        checks.i();
        byte[] checkNameBytes = {};
        long firstSeed = 1837194703;
        // -65 has every bit set except bit 6. Its low byte 0xbf therefore spreads to 0x4555, which
        // is 0x5555 with bit 12 cleared, and the higher bytes spread to 0x5555.
        long negativeOffset = -65;
        long offsetSpread0 = ((negativeOffset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long offsetSpread16 = (((negativeOffset >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long offsetSpread32 = (((negativeOffset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long offsetSpread48 = (((negativeOffset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The spread 1837194703 and the spread -65 go through MixedLongOps.combine, and the odd
        // bits of the result are compacted below.
        long firstMixed = MixedLongOps.combine((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((firstSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((firstSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                offsetSpread48 | (offsetSpread32 | offsetSpread16 + offsetSpread0), 6148914691236517205L);
        long firstMixedBits48 = firstMixed >>> 48 & 0xaaaaL;
        long firstMixedPairs48 = (firstMixedBits48 >>> 2 | firstMixedBits48 >>> 1) & 0x33333333L;
        long firstMixedNibbles48 = (firstMixedPairs48 >>> 2 | firstMixedPairs48) & 0xf0f0f0fL;
        long firstMixedBits32 = firstMixed >>> 32 & 0xaaaaL;
        long firstMixedPairs32 = (firstMixedBits32 >>> 2 | firstMixedBits32 >>> 1) & 0x33333333L;
        long firstMixedNibbles32 = (firstMixedPairs32 >>> 2 | firstMixedPairs32) & 0xf0f0f0fL;
        long firstMixedBits16 = firstMixed >>> 16 & 0xaaaaL;
        long firstMixedPairs16 = (firstMixedBits16 >>> 2 | firstMixedBits16 >>> 1) & 0x33333333L;
        long firstMixedNibbles16 = (firstMixedPairs16 >>> 2 | firstMixedPairs16) & 0xf0f0f0fL;
        long firstMixedBits0 = firstMixed & 0xaaaaL;
        long firstMixedPairs0 = (firstMixedBits0 >>> 2 | firstMixedBits0 >>> 1) & 0x33333333L;
        long firstMixedNibbles0 = (firstMixedPairs0 >>> 2 | firstMixedPairs0) & 0xf0f0f0fL;
        // firstValue is ((packed & 0x810807e0) + 46153729) XOR 0x83c847fd.
        int firstValue = ((int) (((firstMixedNibbles0 >>> 4 | firstMixedNibbles0) & 0xff00ffL) + ((((firstMixedNibbles16 >>> 4 | firstMixedNibbles16) & 0xff00ffL) << 8)
                + (((firstMixedNibbles32 >>> 4 | firstMixedNibbles32) & 0xff00ffL) << 16 | ((firstMixedNibbles48 >>> 4 | firstMixedNibbles48) & 0xff00ffL) << 24))) & 0x810807e0)
                + 46153729 ^ 0x83c847fd;
        long secondSeed = 5447698;
        // The odd bits of this sum give 5447698 AND -65, which is 5447698 with bit 6 cleared.
        long secondSum = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (offsetSpread48 | (offsetSpread32 | (offsetSpread16 | offsetSpread0)));
        long secondSumBits48 = secondSum >>> 48 & 0xaaaaL;
        long secondSumPairs48 = (secondSumBits48 >>> 2 | secondSumBits48 >>> 1) & 0x33333333L;
        long secondSumNibbles48 = (secondSumPairs48 | secondSumPairs48 >>> 2) & 0xf0f0f0fL;
        long secondSumBits32 = secondSum >>> 32 & 0xaaaaL;
        long secondSumPairs32 = (secondSumBits32 >>> 2 | secondSumBits32 >>> 1) & 0x33333333L;
        long secondSumNibbles32 = (secondSumPairs32 >>> 2 | secondSumPairs32) & 0xf0f0f0fL;
        long secondSumBits16 = secondSum >>> 16 & 0xaaaaL;
        long secondSumPairs16 = (secondSumBits16 >>> 2 | secondSumBits16 >>> 1) & 0x33333333L;
        long secondSumNibbles16 = (secondSumPairs16 >>> 2 | secondSumPairs16) & 0xf0f0f0fL;
        long secondSumBits0 = secondSum & 0xaaaaL;
        long secondSumPairs0 = (secondSumBits0 >>> 2 | secondSumBits0 >>> 1) & 0x33333333L;
        long secondSumNibbles0 = (secondSumPairs0 | secondSumPairs0 >>> 2) & 0xf0f0f0fL;
        com.zallador.talsec.security.u0.z(checkNameBytes,
                new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // f receives the result before either branch runs, so it is called whatever the outcome
        // is.
        f(new String(checkNameBytes, charset).intern(), result);
        // On success a 17-byte key is built and passed with messageBytes to u0.z. The bytes are
        // then turned into a string, checks.i() is called again, and the string goes to d.
        if (result.isSuccess()) {
            byte[] messageBytes = {};
            byte[] messageKey = new byte[17];
            messageKey[0] = 87;
            messageKey[1] = 107;
            long messageKey2Seed = 268945680;
            long messageKey2MinusOne = -1;
            // The odd bits of this sum give 268945680 AND all ones, which is 268945680 itself.
            long messageKey2Sum = ((((messageKey2Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((messageKey2Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((messageKey2Seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((messageKey2Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((messageKey2MinusOne >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((messageKey2MinusOne >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((messageKey2MinusOne >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((messageKey2MinusOne & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long messageKey2Bits48 = messageKey2Sum >>> 48 & 0xaaaaL;
            long messageKey2Pairs48 = (messageKey2Bits48 >>> 2 | messageKey2Bits48 >>> 1) & 0x33333333L;
            long messageKey2Nibbles48 = (messageKey2Pairs48 >>> 2 | messageKey2Pairs48) & 0xf0f0f0fL;
            long messageKey2Bits32 = messageKey2Sum >>> 32 & 0xaaaaL;
            long messageKey2Pairs32 = (messageKey2Bits32 >>> 2 | messageKey2Bits32 >>> 1) & 0x33333333L;
            long messageKey2Nibbles32 = (messageKey2Pairs32 >>> 2 | messageKey2Pairs32) & 0xf0f0f0fL;
            long messageKey2Bits16 = messageKey2Sum >>> 16 & 0xaaaaL;
            long messageKey2Pairs16 = (messageKey2Bits16 >>> 2 | messageKey2Bits16 >>> 1) & 0x33333333L;
            long messageKey2Nibbles16 = (messageKey2Pairs16 >>> 2 | messageKey2Pairs16) & 0xf0f0f0fL;
            long messageKey2Bits0 = messageKey2Sum & 0xaaaaL;
            long messageKey2Pairs0 = (messageKey2Bits0 >>> 2 | messageKey2Bits0 >>> 1) & 0x33333333L;
            long messageKey2Nibbles0 = (messageKey2Pairs0 >>> 2 | messageKey2Pairs0) & 0xf0f0f0fL;
            // Worked through: 268945680 is 0x1007c910, and adding 9446401 (0x902401) gives
            // 0x1097ed11. XOR 0x1097ed13 then gives index 2, filling the slot between the literals
            // at 1 and 3.
            messageKey[(int) ((messageKey2Nibbles0 >>> 4 | messageKey2Nibbles0) & 0xff00ffL | (((messageKey2Nibbles16 >>> 4 | messageKey2Nibbles16) & 0xff00ffL) << 8
                    | (((messageKey2Nibbles32 >>> 4 | messageKey2Nibbles32) & 0xff00ffL) << 16 | ((messageKey2Nibbles48 >>> 4 | messageKey2Nibbles48) & 0xff00ffL) << 24))) + 9446401
                    ^ 0x1097ed13] = 45;
            messageKey[3] = 103;
            messageKey[4] = 65;
            messageKey[5] = -54;
            messageKey[6] = -98;
            messageKey[7] = -79;
            messageKey[8] = 37;
            messageKey[9] = 62;
            messageKey[10] = -124;
            messageKey[11] = -71;
            messageKey[12] = -109;
            messageKey[13] = 127;
            long messageKey14Seed = 673466400;
            long messageKey14Value = 64;
            // 673466400 and 64 are spread and passed to MixedLongOps.combine, and only the odd
            // bits of the result are used.
            long messageKey14Mixed = MixedLongOps.combine((((messageKey14Seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((messageKey14Seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((messageKey14Seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((messageKey14Seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    (((messageKey14Value >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((messageKey14Value >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((messageKey14Value >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((messageKey14Value & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long messageKey14MixedBits48 = messageKey14Mixed >>> 48 & 0xaaaaL;
            long messageKey14MixedPairs48 = (messageKey14MixedBits48 >>> 2 | messageKey14MixedBits48 >>> 1) & 0x33333333L;
            long messageKey14MixedNibbles48 = (messageKey14MixedPairs48 >>> 2 | messageKey14MixedPairs48) & 0xf0f0f0fL;
            long messageKey14MixedBits32 = messageKey14Mixed >>> 32 & 0xaaaaL;
            long messageKey14MixedPairs32 = (messageKey14MixedBits32 >>> 2 | messageKey14MixedBits32 >>> 1) & 0x33333333L;
            long messageKey14MixedNibbles32 = (messageKey14MixedPairs32 >>> 2 | messageKey14MixedPairs32) & 0xf0f0f0fL;
            long messageKey14MixedBits16 = messageKey14Mixed >>> 16 & 0xaaaaL;
            long messageKey14MixedPairs16 = (messageKey14MixedBits16 >>> 2 | messageKey14MixedBits16 >>> 1) & 0x33333333L;
            long messageKey14MixedNibbles16 = (messageKey14MixedPairs16 >>> 2 | messageKey14MixedPairs16) & 0xf0f0f0fL;
            long messageKey14MixedBits0 = messageKey14Mixed & 0xaaaaL;
            long messageKey14MixedPairs0 = (messageKey14MixedBits0 >>> 2 | messageKey14MixedBits0 >>> 1) & 0x33333333L;
            long messageKey14MixedNibbles0 = (messageKey14MixedPairs0 >>> 2 | messageKey14MixedPairs0) & 0xf0f0f0fL;
            // The index is 0x396e7d6a XOR (290075908 + packed), because + binds before ^.
            messageKey[0x396e7d6a ^ 290075908 + (int) (((messageKey14MixedNibbles0 >>> 4 | messageKey14MixedNibbles0) & 0xff00ffL) + (((messageKey14MixedNibbles16 >>> 4 | messageKey14MixedNibbles16) & 0xff00ffL) << 8
                    | (((messageKey14MixedNibbles32 >>> 4 | messageKey14MixedNibbles32) & 0xff00ffL) << 16) + (((messageKey14MixedNibbles48 >>> 4 | messageKey14MixedNibbles48) & 0xff00ffL) << 24)))] = -31;
            messageKey[15] = 95;
            messageKey[16] = 76;
            com.zallador.talsec.security.u0.z(messageBytes, messageKey);
            String message = new String(messageBytes, charset).intern();
            // checks.i() is called a second time, right before d, and its return value is
            // discarded.
            checks.i();
            d(message);
        }
        // This is tested separately from isSuccess rather than as an else. Whether one, both or
        // neither branch runs depends only on what CheckResult reports.
        if (result.isFailure()) {
            // size keeps the Integer returned by checks.i() and is passed unchanged to sender.c
            // together with the event string.
            Integer size = checks.i();
            byte[] eventBytes = new byte[17];
            eventBytes[0] = -120;
            eventBytes[1] = 17;
            eventBytes[2] = 79;
            eventBytes[3] = -5;
            eventBytes[4] = 73;
            eventBytes[5] = -7;
            eventBytes[6] = -61;
            eventBytes[7] = -84;
            eventBytes[8] = -31;
            eventBytes[9] = 61;
            eventBytes[10] = 105;
            eventBytes[11] = 124;
            eventBytes[12] = -127;
            long eventIndexMinusOne = -1;
            long eventIndexValue = 64;
            // The even bits of this sum give all ones XOR 64, which is 0xffffffbf, or -65 as an
            // int.
            long eventIndexSum = ((((eventIndexMinusOne >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | (((eventIndexMinusOne & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((eventIndexMinusOne >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((eventIndexMinusOne >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + (((((eventIndexValue >>> 24 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((eventIndexValue
                    >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 32) + (((((eventIndexValue >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 16)
                    + (((eventIndexValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long eventIndexBits48 = eventIndexSum >>> 48 & 0x5555L;
            long eventIndexPairs48 = (eventIndexBits48 | eventIndexBits48 >>> 1) & 0x33333333L;
            long eventIndexNibbles48 = (eventIndexPairs48 | eventIndexPairs48 >>> 2) & 0xf0f0f0fL;
            long eventIndexBits32 = eventIndexSum >>> 32 & 0x5555L;
            long eventIndexPairs32 = (eventIndexBits32 | eventIndexBits32 >>> 1) & 0x33333333L;
            long eventIndexNibbles32 = (eventIndexPairs32 | eventIndexPairs32 >>> 2) & 0xf0f0f0fL;
            long eventIndexBits16 = eventIndexSum >>> 16 & 0x5555L;
            long eventIndexPairs16 = (eventIndexBits16 | eventIndexBits16 >>> 1) & 0x33333333L;
            long eventIndexNibbles16 = (eventIndexPairs16 | eventIndexPairs16 >>> 2) & 0xf0f0f0fL;
            long eventIndexBits0 = eventIndexSum & 0x5555L;
            long eventIndexPairs0 = (eventIndexBits0 | eventIndexBits0 >>> 1) & 0x33333333L;
            long eventIndexNibbles0 = (eventIndexPairs0 | eventIndexPairs0 >>> 2) & 0xf0f0f0fL;
            // Worked through: -65 OR 0xafd87e4b is all ones, AND 0x123e48c gives 0x0123e48c, and
            // subtracting 2146957022 (0x7ff7f6de) wraps to 0x812bedae. XOR 0x812beda3 then gives
            // index 13, the one slot not written by a literal.
            eventBytes[(((int) (((eventIndexNibbles0 | eventIndexNibbles0 >>> 4) & 0xff00ffL) + ((((eventIndexNibbles16 | eventIndexNibbles16 >>> 4) & 0xff00ffL) << 8)
                    + (((eventIndexNibbles48 | eventIndexNibbles48 >>> 4) & 0xff00ffL) << 24 | ((eventIndexNibbles32 | eventIndexNibbles32 >>> 4) & 0xff00ffL) << 16))) | 0xafd87e4b)
                    & 0x123e48c) - 2146957022 ^ 0x812beda3] = -52;
            eventBytes[14] = -93;
            eventBytes[15] = 117;
            eventBytes[16] = -112;
            com.zallador.talsec.security.u0.z(eventBytes,
                    new byte[]{});
            // The event string and the size from checks.i() are handed to sender.c. This call runs
            // only on the failure path.
            sender.c(new String(eventBytes, charset).intern(), size);
        }
    }
}
