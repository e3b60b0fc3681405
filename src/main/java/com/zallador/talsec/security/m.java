/*
 * Builds four data byte arrays in the static initializer and pairs each with a key byte array. It
 * passes each pair to G, reads the data array afterwards as UTF-8 and interns the resulting
 * string, then stores a new k in the static field m. Most bytes are literals. The rest, a few
 * array indices and the length of the last key array are computed during class initialization from
 * L, the length of this class's fully qualified name, in places mixed with results of
 * BitMixer.combine and ClassHasher.hash. The four blocks run strictly in source order and share
 * only the charset local, so renaming or moving the class changes L and every value derived from
 * it.
 */
package com.zallador.talsec.security;

import app.support.BitMixer;
import app.support.ClassHasher;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Declared final and extending c1; the static block below runs once, when the JVM first
 * initializes the class, before m can be read.
 */
public final class m extends c1 {
    /**
     * Set only at the very end of the static block. If any earlier step throws, such as an array
     * store at an index that falls outside its array, class initialization fails with
     * ExceptionInInitializerError and later uses of the class fail with NoClassDefFoundError.
     * Inside the class, m.class names the type rather than this field, so the two uses of m do not
     * clash.
     */
    public static final k m;
    public final h k_2;
    public final x0 l;

    // Each block below rebuilds an obfuscated byte array, decodes it in place with G and interns the result.
    static {
        // aOne has 19 slots and all but slots 2 and 10 get literals; slot 2 is written through a
        // computed index and slot 10 receives a computed value, both derived from L.
        byte[] aOne = new byte[19];
        aOne[0] = -19;
        aOne[1] = -52;
        // The index is a fixed function of L: (~L | 0x6460fc70) & 0xc6201014, plus (L & 0x8300600c
        // | 0x1006908), with the sum XORed with 0xc720791e because + binds tighter than ^. It has
        // to come out as 2, the only slot the literals leave empty; if a different L moved it,
        // slot 2 would stay zero or the store would throw ArrayIndexOutOfBoundsException.
        aOne[((~m.class.getName().length() | 0x6460fc70) & 0xc6201014)
                + (m.class.getName().length() & 0x8300600c | 0x1006908) ^ 0xc720791e] = -47;
        aOne[3] = 0;
        aOne[4] = 86;
        aOne[5] = 74;
        aOne[6] = -27;
        aOne[7] = -38;
        aOne[8] = -61;
        aOne[9] = -7;
        // Equals (~L & 0xe2c0350) | (0x1c3247ab & 0xe2c0350): bits of the second mask that the
        // first mask also has are always set, the others follow ~L. The value is added into slot
        // 10 at the end of this block.
        int maskedLength1 = (~m.class.getName().length() | 0x1c3247ab) & 0xe2c0350;
        // getName() returns the same name for a loaded class, so recomputing length() on each use,
        // as this block does many times, always yields the same L.
        int nameLength1 = m.class.getName().length();
        long seed1 = 35446868;
        long operand1 = nameLength1;
        // Spreads each 32-bit operand into the even bit positions of a 64-bit word, one byte per
        // 16-bit lane: multiplying a byte by 0x0101010101010101 copies it into all eight bytes, &
        // 0x8040201008040201 keeps bit i of byte i, and multiplying by 0x0102040810204081 then
        // shifting right by 49 gathers those bits at positions 0, 2 and so on up to 14, kept by &
        // 0x5555. Lanes never overlap, so the mixed | and + between them give the same result.
        // Byte 5, binary 101, spreads to binary 10001, which is 17.
        long spread1 = ((((seed1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((operand1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((operand1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((operand1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Adding two spread words puts a XOR b in each even bit and the carry, a AND b, in the
        // empty odd bit above it, where it stops because both odd bits were zero. Example: 5 and 3
        // spread to 17 and 5, which sum to 22, binary 10110; its even bits read 110, which is 6 =
        // 5 ^ 3, and its odd bits read 001, which is 1 = 5 & 3. Mask 0xaaaa keeps the odd bits of
        // each lane, so this block computes seed1 & L.
        long top1 = spread1 >>> 48 & 0xaaaaL;
        // Compacts a lane's eight odd bits: shifting by 1 and 2 under 0x33333333 packs them into
        // 2-bit groups, the next step forms 4-bit groups at bits 0 to 3 and 8 to 11 under
        // 0x0f0f0f0f, and the >>> 4 with 0xff00ff done during reassembly merges those into one
        // byte.
        long topPairs1 = (top1 >>> 2 | top1 >>> 1) & 0x33333333L;
        long topBits1 = (topPairs1 >>> 2 | topPairs1) & 0xf0f0f0fL;
        long upper1 = spread1 >>> 32 & 0xaaaaL;
        long upperPairs1 = (upper1 >>> 2 | upper1 >>> 1) & 0x33333333L;
        long upperBits1 = (upperPairs1 >>> 2 | upperPairs1) & 0xf0f0f0fL;
        long lower1 = spread1 >>> 16 & 0xaaaaL;
        long lowerPairs1 = (lower1 >>> 2 | lower1 >>> 1) & 0x33333333L;
        long lowerBits1 = (lowerPairs1 >>> 2 | lowerPairs1) & 0xf0f0f0fL;
        long bottom1 = spread1 & 0xaaaaL;
        long bottomPairs1 = (bottom1 >>> 2 | bottom1 >>> 1) & 0x33333333L;
        long bottomBits1 = (bottomPairs1 | bottomPairs1 >>> 2) & 0xf0f0f0fL;
        long seed2 = 1107972;
        // Reassembles the four compacted lanes into an int, the bottom lane in bits 0 to 7 up to
        // the top lane in bits 24 to 31, so operand2 is 35446868 & L. The parts are disjoint, so +
        // and | are interchangeable here too.
        long operand2 = (int) ((bottomBits1 | bottomBits1 >>> 4) & 0xff00ffL | (((lowerBits1 >>> 4 | lowerBits1) & 0xff00ffL) << 8)
                + (((upperBits1 >>> 4 | upperBits1) & 0xff00ffL) << 16 | ((topBits1 >>> 4 | topBits1) & 0xff00ffL) << 24));
        // seed2 and operand2 are spread the same way and passed to BitMixer.combine as three
        // pieces, the top lane of seed2, the other three lanes of seed2 and all lanes of operand2,
        // together with 0x5555555555555555, the even-bit mask used throughout. The returned long
        // is then read through its odd bits and compacted exactly like spread1.
        long mixed2 = BitMixer.combine((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                (((operand2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((operand2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((operand2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((operand2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long top2 = mixed2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topBits2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = mixed2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperBits2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = mixed2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerBits2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = mixed2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomBits2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
        // Slot 10 gets maskedLength1 plus the packed result from mixed2, with that sum XORed with
        // 0xe3ceb56 since + binds tighter than ^; the byte cast keeps only the low 8 bits, so
        // anything above bit 7 is dropped.
        aOne[10] = (byte) (maskedLength1 + (int) (((bottomBits2 >>> 4 | bottomBits2) & 0xff00ffL) + (((lowerBits2 >>> 4 | lowerBits2) & 0xff00ffL) << 8
                | (((upperBits2 >>> 4 | upperBits2) & 0xff00ffL) << 16) + (((topBits2 >>> 4 | topBits2) & 0xff00ffL) << 24))) ^ 0xe3ceb56);
        aOne[11] = 17;
        aOne[12] = -72;
        aOne[13] = 78;
        aOne[14] = -62;
        aOne[15] = 92;
        aOne[16] = 6;
        aOne[17] = -57;
        aOne[18] = 35;
        // encKey1, the key paired with aOne, also has 19 slots; slots 3 and 5 hold computed values
        // and slots 0 and 14 are reached through computed indices.
        byte[] encKey1 = new byte[19];
        int nameLength3 = m.class.getName().length();
        // nameLength3 - 1 - nameLength3 * 2 is -L - 1, which equals ~L, so this index has the same
        // shape as the one in aOne; it must evaluate to 0, the slot the literals leave empty.
        encKey1[((nameLength3 - 1 - nameLength3 * 2 | 0x3d31fbda) & 0x81471804)
                + (m.class.getName().length() & 0x80560004 | 0x40100081) ^ 0xc1571885] = -92;
        encKey1[1] = -94;
        encKey1[2] = -91;
        encKey1[3] = (byte) (((~m.class.getName().length() | 0xe7c9d1fc) & 0x20cd0080)
                + (m.class.getName().length() & 0x1244010 | 0x3204112) ^ 0x23ed41f7);
        encKey1[4] = 36;
        // Serves as the second operand of the spread below and, like every L-only expression here,
        // is fixed once L is fixed.
        int maskedLength3 = ((~m.class.getName().length() | 0xa6a2a5d5) & 0x3270294)
                + (m.class.getName().length() & 0x1055202 | 0x80007042);
        long seed3 = -2094566670;
        long operand3 = maskedLength3;
        long spread3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((operand3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((operand3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((operand3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Mask 0x5555 reads the even bits, so this block yields seed3 ^ maskedLength3 per byte
        // instead of an AND. Because the bits already sit at even positions, compaction starts
        // with a shift of 1 rather than 2.
        long top3 = spread3 >>> 48 & 0x5555L;
        long topPairs3 = (top3 >>> 1 | top3) & 0x33333333L;
        long topBits3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0x5555L;
        long upperPairs3 = (upper3 >>> 1 | upper3) & 0x33333333L;
        long upperBits3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0x5555L;
        long lowerPairs3 = (lower3 >>> 1 | lower3) & 0x33333333L;
        long lowerBits3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0x5555L;
        long bottomPairs3 = (bottom3 | bottom3 >>> 1) & 0x33333333L;
        long bottomBits3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
        // The byte cast keeps only the low byte of (-2094566670 ^ maskedLength3) for slot 5.
        encKey1[5] = (byte) (int) (((bottomBits3 | bottomBits3 >>> 4) & 0xff00ffL) + ((((lowerBits3 >>> 4 | lowerBits3) & 0xff00ffL) << 8)
                + (((upperBits3 >>> 4 | upperBits3) & 0xff00ffL) << 16 | ((topBits3 >>> 4 | topBits3) & 0xff00ffL) << 24)));
        encKey1[6] = -124;
        encKey1[7] = -74;
        encKey1[8] = -29;
        encKey1[9] = -86;
        encKey1[10] = 70;
        encKey1[11] = 90;
        encKey1[12] = -104;
        encKey1[13] = 43;
        // Must evaluate to 14, the other slot the literals leave empty in encKey1.
        encKey1[((~m.class.getName().length() | 0x6df3b155) & 0x4303108)
                + (m.class.getName().length() & 0x61010008 | 0x71010080) ^ 0x75313186] = -80;
        encKey1[15] = 46;
        encKey1[16] = 105;
        encKey1[17] = -75;
        encKey1[18] = 13;
        // Both arrays have 19 slots here. The string below is built from aOne itself after the
        // call, so only changes G makes to aOne in place can reach that string.
        G(aOne, encKey1);
        // One UTF-8 charset serves all four blocks. new String(bytes, Charset) replaces byte
        // sequences that are not valid UTF-8 with the replacement character instead of throwing,
        // so this step cannot fail on the bytes it receives.
        Charset charset = StandardCharsets.UTF_8;
        new String(aOne, charset).intern();
        // bOne has 32 slots; slots 5 and 25 are reached through computed indices and every other
        // slot gets a literal.
        byte[] bOne = new byte[32];
        bOne[0] = -48;
        bOne[1] = -113;
        bOne[2] = -82;
        bOne[3] = -16;
        bOne[4] = -61;
        int maskedLength4 = ((~m.class.getName().length() | 0x1da010fa) & 0x19202781)
                + (m.class.getName().length() & 0x7a701 | 0x78800);
        // The index is 2 * (maskedLength4 & 0xe6d8507b) + 422031236 - maskedLength4 in wrapping
        // int arithmetic; it must land on 5, the gap between slots 4 and 6.
        bOne[(maskedLength4 & 0xe6d8507b) * 2 + (422031236 - maskedLength4)] = -32;
        bOne[6] = -93;
        bOne[7] = -36;
        bOne[8] = 42;
        bOne[9] = -101;
        bOne[10] = -73;
        bOne[11] = -56;
        bOne[12] = -27;
        bOne[13] = 53;
        bOne[14] = -104;
        bOne[15] = 4;
        bOne[16] = 32;
        bOne[17] = -86;
        bOne[18] = 52;
        bOne[19] = -118;
        bOne[20] = 40;
        bOne[21] = 77;
        bOne[22] = 115;
        bOne[23] = 49;
        bOne[24] = 51;
        int nameLength5 = m.class.getName().length();
        // With seed -1 every one of the low 32 bits is set, so the even-bit read below yields -1 ^
        // L, that is ~L, and packed5 becomes (~L | 0x5d0a3b60) & 0x5118d640.
        long seed5 = -1;
        long operand5 = nameLength5;
        long spread5 = ((((seed5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((operand5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((operand5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand5 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((operand5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top5 = spread5 >>> 48 & 0x5555L;
        long topPairs5 = (top5 >>> 1 | top5) & 0x33333333L;
        long topBits5 = (topPairs5 >>> 2 | topPairs5) & 0xf0f0f0fL;
        long upper5 = spread5 >>> 32 & 0x5555L;
        long upperPairs5 = (upper5 >>> 1 | upper5) & 0x33333333L;
        long upperBits5 = (upperPairs5 >>> 2 | upperPairs5) & 0xf0f0f0fL;
        long lower5 = spread5 >>> 16 & 0x5555L;
        long lowerPairs5 = (lower5 >>> 1 | lower5) & 0x33333333L;
        long lowerBits5 = (lowerPairs5 >>> 2 | lowerPairs5) & 0xf0f0f0fL;
        long bottom5 = spread5 & 0x5555L;
        long bottomPairs5 = (bottom5 | bottom5 >>> 1) & 0x33333333L;
        long bottomBits5 = (bottomPairs5 | bottomPairs5 >>> 2) & 0xf0f0f0fL;
        int packed5 = ((int) (((bottomBits5 | bottomBits5 >>> 4) & 0xff00ffL) + ((((lowerBits5 >>> 4 | lowerBits5) & 0xff00ffL) << 8)
                + (((upperBits5 >>> 4 | upperBits5) & 0xff00ffL) << 16 | ((topBits5 >>> 4 | topBits5) & 0xff00ffL) << 24))) | 0x5d0a3b60)
                & 0x5118d640;
        int nameLength6 = m.class.getName().length();
        // This block uses the odd-bit read, so packed6 is -2146384764 & L.
        long seed6 = -2146384764;
        long operand6 = nameLength6;
        long spread6 = ((((seed6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed6 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((operand6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((operand6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((operand6 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((operand6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top6 = spread6 >>> 48 & 0xaaaaL;
        long topPairs6 = (top6 >>> 2 | top6 >>> 1) & 0x33333333L;
        long topBits6 = (topPairs6 >>> 2 | topPairs6) & 0xf0f0f0fL;
        long upper6 = spread6 >>> 32 & 0xaaaaL;
        long upperPairs6 = (upper6 >>> 2 | upper6 >>> 1) & 0x33333333L;
        long upperBits6 = (upperPairs6 >>> 2 | upperPairs6) & 0xf0f0f0fL;
        long lower6 = spread6 >>> 16 & 0xaaaaL;
        long lowerPairs6 = (lower6 >>> 2 | lower6 >>> 1) & 0x33333333L;
        long lowerBits6 = (lowerPairs6 >>> 2 | lowerPairs6) & 0xf0f0f0fL;
        long bottom6 = spread6 & 0xaaaaL;
        long bottomPairs6 = (bottom6 >>> 2 | bottom6 >>> 1) & 0x33333333L;
        long bottomBits6 = (bottomPairs6 >>> 2 | bottomPairs6) & 0xf0f0f0fL;
        int packed6 = (int) ((bottomBits6 >>> 4 | bottomBits6) & 0xff00ffL | (((lowerBits6 >>> 4 | lowerBits6) & 0xff00ffL) << 8
                | (((upperBits6 >>> 4 | upperBits6) & 0xff00ffL) << 16) + (((topBits6 >>> 4 | topBits6) & 0xff00ffL) << 24)));
        int indexMix6 = ~((m.class.getName().length() | 0x7f9ffe6a | packed6) - (packed6 | m.class.getName().length() & 0x80600195));
        // ^ binds looser than + and -, so the whole sum is XORed with 0xd178d7cc. The result
        // depends on L, packed5 and indexMix6 and has to be 25, the last gap in bOne.
        bOne[0xd178d7cc ^ (indexMix6 | packed5) - (m.class.getName().length() & ~packed5 & indexMix6)
                + ((packed5 | m.class.getName().length()) & indexMix6)] = 98;
        bOne[26] = 20;
        bOne[27] = 75;
        bOne[28] = 118;
        bOne[29] = -114;
        bOne[30] = -38;
        bOne[31] = -39;
        // encKey2 has 32 slots, the same as bOne; slot 4 holds a computed value and slots 11 and
        // 19 are reached through computed indices.
        byte[] encKey2 = new byte[32];
        encKey2[0] = -107;
        encKey2[1] = -3;
        encKey2[2] = -36;
        encKey2[3] = -97;
        encKey2[4] = (byte) (((~m.class.getName().length() | 0xb281fbb) & 0x40944680)
                + (m.class.getName().length() & 0x40944000 | 0x2009002) ^ 0xbd6b2933);
        encKey2[5] = -64;
        encKey2[6] = -44;
        encKey2[7] = -76;
        encKey2[8] = 67;
        encKey2[9] = -9;
        encKey2[10] = -46;
        int maskedLength7 = (~m.class.getName().length() | 0xbf4315da) & 0x9a400420;
        int shifted7 = 85066319 - (~(m.class.getName().length() & 0x5020060) | 0x5120250);
        int negated7 = -maskedLength7;
        long seed7 = -1622014341;
        // (a ^ b) - 2 * (b & ~a) equals a - b, so operand7 is shifted7 - negated7, that is
        // shifted7 + maskedLength7, computed in wrapping int arithmetic before widening to long.
        // Check with a = 5, b = 3: 5 ^ 3 = 6, 3 & ~5 = 2, and 6 - 4 = 2 = 5 - 3.
        long operand7 = (shifted7 ^ negated7) - (negated7 & ~shifted7) * 2;
        long spread7 = ((((seed7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed7 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((operand7 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((operand7 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((operand7 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((operand7 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Even-bit read, so the packed value is seed7 ^ operand7. The whole int, not just one
        // byte, serves as the index below, so it must equal exactly 11.
        long top7 = spread7 >>> 48 & 0x5555L;
        long topPairs7 = (top7 >>> 1 | top7) & 0x33333333L;
        long topBits7 = (topPairs7 >>> 2 | topPairs7) & 0xf0f0f0fL;
        long upper7 = spread7 >>> 32 & 0x5555L;
        long upperPairs7 = (upper7 >>> 1 | upper7) & 0x33333333L;
        long upperBits7 = (upperPairs7 >>> 2 | upperPairs7) & 0xf0f0f0fL;
        long lower7 = spread7 >>> 16 & 0x5555L;
        long lowerPairs7 = (lower7 >>> 1 | lower7) & 0x33333333L;
        long lowerBits7 = (lowerPairs7 >>> 2 | lowerPairs7) & 0xf0f0f0fL;
        long bottom7 = spread7 & 0x5555L;
        long bottomPairs7 = (bottom7 >>> 1 | bottom7) & 0x33333333L;
        long bottomBits7 = (bottomPairs7 >>> 2 | bottomPairs7) & 0xf0f0f0fL;
        encKey2[(int) (((bottomBits7 >>> 4 | bottomBits7) & 0xff00ffL) + ((((lowerBits7 >>> 4 | lowerBits7) & 0xff00ffL) << 8)
                + ((((upperBits7 >>> 4 | upperBits7) & 0xff00ffL) << 16) + (((topBits7 >>> 4 | topBits7) & 0xff00ffL) << 24))))] = -24;
        encKey2[12] = -107;
        encKey2[13] = 84;
        encKey2[14] = -22;
        encKey2[15] = 119;
        encKey2[16] = 73;
        encKey2[17] = -60;
        encKey2[18] = 83;
        int nameLength8 = m.class.getName().length();
        // ~L appears again as nameLength8 - 1 - nameLength8 * 2; with the other terms the index
        // must come to 19.
        encKey2[((0xf79e881 | nameLength8 - 1 - nameLength8 * 2) & 0x4940585) + (m.class.getName().length() & 0x8c3514 | 0x80083010)
                ^ 0x849c3586] = -86;
        encKey2[20] = 75;
        encKey2[21] = 40;
        encKey2[22] = 1;
        encKey2[23] = 69;
        encKey2[24] = 90;
        encKey2[25] = 4;
        encKey2[26] = 125;
        encKey2[27] = 40;
        encKey2[28] = 23;
        encKey2[29] = -6;
        encKey2[30] = -65;
        encKey2[31] = -9;
        // bOne and encKey2 both have 32 slots when they are passed to G.
        G(bOne, encKey2);
        new String(bOne, charset).intern();
        // cOne has 25 slots; slots 12 and 15 hold computed values, slot 19 gets both a computed
        // index and a computed value, and the key for this block is built inline at the call to G.
        byte[] cOne = new byte[25];
        cOne[0] = 73;
        cOne[1] = -63;
        cOne[2] = -89;
        cOne[3] = 15;
        cOne[4] = -76;
        cOne[5] = -113;
        cOne[6] = -71;
        cOne[7] = -23;
        cOne[8] = 81;
        cOne[9] = 37;
        cOne[10] = 47;
        cOne[11] = -66;
        cOne[12] = (byte) (((~m.class.getName().length() | 0x11141ea1) & 0x148510b2)
                + (m.class.getName().length() & 0x4818c12 | 0xc0008c40) ^ 0xd4859c88);
        cOne[13] = 68;
        cOne[14] = -15;
        int maskedLength9 = (~m.class.getName().length() | 0xb5ba284a) & 0x298d60b4;
        int nameLength9 = m.class.getName().length();
        long seed9 = 134693110;
        long operand9 = nameLength9;
        long spread9 = ((((seed9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed9 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed9 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((operand9 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((operand9 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operand9 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((operand9 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top9 = spread9 >>> 48 & 0xaaaaL;
        long topPairs9 = (top9 >>> 2 | top9 >>> 1) & 0x33333333L;
        long topBits9 = (topPairs9 >>> 2 | topPairs9) & 0xf0f0f0fL;
        long upper9 = spread9 >>> 32 & 0xaaaaL;
        long upperPairs9 = (upper9 >>> 2 | upper9 >>> 1) & 0x33333333L;
        long upperBits9 = (upperPairs9 >>> 2 | upperPairs9) & 0xf0f0f0fL;
        long lower9 = spread9 >>> 16 & 0xaaaaL;
        long lowerPairs9 = (lower9 >>> 2 | lower9 >>> 1) & 0x33333333L;
        long lowerBits9 = (lowerPairs9 >>> 2 | lowerPairs9) & 0xf0f0f0fL;
        long bottom9 = spread9 & 0xaaaaL;
        long bottomPairs9 = (bottom9 >>> 2 | bottom9 >>> 1) & 0x33333333L;
        long bottomBits9 = (bottomPairs9 | bottomPairs9 >>> 2) & 0xf0f0f0fL;
        int packed9 = (int) ((bottomBits9 | bottomBits9 >>> 4) & 0xff00ffL | (((lowerBits9 >>> 4 | lowerBits9) & 0xff00ffL) << 8)
                + (((upperBits9 >>> 4 | upperBits9) & 0xff00ffL) << 16 | ((topBits9 >>> 4 | topBits9) & 0xff00ffL) << 24));
        // (a ^ b) + (a & b) equals a | b because the two terms share no set bits, so sum9 is
        // packed9 | 0x12020042, where packed9 is 134693110 & L from the odd-bit read. Check with 6
        // and 3: 5 + 2 = 7 = 6 | 3.
        int sum9 = (0x12020042 ^ packed9) + (packed9 & 0x12020042);
        cOne[15] = (byte) ((sum9 | maskedLength9) - (m.class.getName().length() & ~maskedLength9 & sum9)
                + (sum9 & (maskedLength9 | m.class.getName().length())) ^ 0x3b8f60c6);
        cOne[16] = 103;
        cOne[17] = 31;
        cOne[18] = 10;
        // ~L is negative, so widening it to long sign-extends it, but the spreading reads only
        // bytes 0 to 3, so the upper 32 bits never affect the result.
        int inverted10 = ~m.class.getName().length();
        long seed10 = 2108589410;
        long operand10 = inverted10;
        long mixed10 = BitMixer.combine((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((seed10 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((operand10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((operand10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((operand10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((operand10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long top10 = mixed10 >>> 48 & 0xaaaaL;
        long topPairs10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
        long topBits10 = (topPairs10 >>> 2 | topPairs10) & 0xf0f0f0fL;
        long upper10 = mixed10 >>> 32 & 0xaaaaL;
        long upperPairs10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
        long upperBits10 = (upperPairs10 >>> 2 | upperPairs10) & 0xf0f0f0fL;
        long lower10 = mixed10 >>> 16 & 0xaaaaL;
        long lowerPairs10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
        long lowerBits10 = (lowerPairs10 >>> 2 | lowerPairs10) & 0xf0f0f0fL;
        long bottom10 = mixed10 & 0xaaaaL;
        long bottomPairs10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
        long bottomBits10 = (bottomPairs10 | bottomPairs10 >>> 2) & 0xf0f0f0fL;
        int packed10 = (int) ((bottomBits10 | bottomBits10 >>> 4) & 0xff00ffL | (((lowerBits10 >>> 4 | lowerBits10) & 0xff00ffL) << 8)
                + (((upperBits10 >>> 4 | upperBits10) & 0xff00ffL) << 16 | ((topBits10 >>> 4 | topBits10) & 0xff00ffL) << 24));
        // hashed10 depends on what ClassHasher.hash returns for packed10 and this class, so the
        // index below can move if that result changes, even with the same L.
        int hashed10 = ClassHasher.hash(packed10, m.class) + (m.class.getName().length() & 0x70120c02);
        // The index must come out as 19, the one slot the literals leave empty in cOne; the stored
        // value is a separate function of L alone.
        cOne[0x753b0d11 ^ (m.class.getName().length() | 0x70120c02) - (packed10 | 0x70120c02) + hashed10
                + (m.class.getName().length() & 0x380800 | 0x5290100)] = (byte) (((~m.class.getName().length()
                | 0x97cf9fb9) & 0x90a8028) + (m.class.getName().length() & 0x8000000 | 0x40d41800) ^ 0xb62167d2);
        cOne[20] = 85;
        cOne[21] = -67;
        cOne[22] = -6;
        cOne[23] = 1;
        cOne[24] = -89;
        // key11, key12 and key13 fill slots 11, 12 and 16 of the inline key array, where the byte
        // casts keep only their low 8 bits.
        int key11 = ((~m.class.getName().length() | 0xd1dd8833) & 0x30940016)
                + (m.class.getName().length() & 0x2000c404 | 0xe580) ^ 0xcf6b1a08;
        int inverted12 = ~m.class.getName().length();
        int masked12 = m.class.getName().length() & 0x1040908 | 0x1440d02;
        int negated12 = -(0x48214088 & -542417208 + inverted12 + (-inverted12 - 1 | 0x2054a138));
        int combined12 = negated12 | masked12;
        int key12 = 0x49654d98 ^ combined12 - negated12 * 2 + (negated12 ^ masked12 ^ combined12);
        int key13 = ((~m.class.getName().length() | 0x566653cb) & 0x14167018)
                + (m.class.getName().length() & 0x8102072 | 0xa208066) ^ 0x1e36f070;
        // The OR with 0x405fa4ea forces those bits on whatever the hash returns; the odd-bit read
        // below then gives 730237105 & hashed14.
        int hashed14 = ClassHasher.hash(-1, m.class) | 0x405fa4ea;
        long seed14 = 730237105;
        long operand14 = hashed14;
        long spread14 = ((((seed14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((operand14 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((operand14 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((operand14 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((operand14 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long top14 = spread14 >>> 48 & 0xaaaaL;
        long topPairs14 = (top14 >>> 2 | top14 >>> 1) & 0x33333333L;
        long topBits14 = (topPairs14 >>> 2 | topPairs14) & 0xf0f0f0fL;
        long upper14 = spread14 >>> 32 & 0xaaaaL;
        long upperPairs14 = (upper14 >>> 2 | upper14 >>> 1) & 0x33333333L;
        long upperBits14 = (upperPairs14 >>> 2 | upperPairs14) & 0xf0f0f0fL;
        long lower14 = spread14 >>> 16 & 0xaaaaL;
        long lowerPairs14 = (lower14 >>> 2 | lower14 >>> 1) & 0x33333333L;
        long lowerBits14 = (lowerPairs14 >>> 2 | lowerPairs14) & 0xf0f0f0fL;
        long bottom14 = spread14 & 0xaaaaL;
        long bottomPairs14 = (bottom14 >>> 2 | bottom14 >>> 1) & 0x33333333L;
        long bottomBits14 = (bottomPairs14 >>> 2 | bottomPairs14) & 0xf0f0f0fL;
        // The inline key has 25 entries, the same as cOne. Slot 18 is the low byte of the packed
        // 730237105 & hashed14 plus ((L | 0xc47fb7ee) + 998262802 | 0x14104040), with that sum
        // XORed with 0x3f96c89c; subtracting -998262802 adds it with int wrap-around. Slot 23 is
        // again a function of L only.
        G(cOne, new byte[]{12, -77, -43, 96, -58, -81, -50, -127, 56, 73, 74, (byte) key11, (byte) key12, 37, -126, 88,
                (byte) key13, 113,
                (byte) ((int) (((bottomBits14 >>> 4 | bottomBits14) & 0xff00ffL) + ((((lowerBits14 >>> 4 | lowerBits14) & 0xff00ffL) << 8)
                + ((((upperBits14 >>> 4 | upperBits14) & 0xff00ffL) << 16) + (((topBits14 >>> 4 | topBits14) & 0xff00ffL) << 24))))
                + ((m.class.getName().length() | 0xc47fb7ee) - -998262802 | 0x14104040) ^ 0x3f96c89c), -38, 49, -36,
                -114,
                (byte) (((~m.class.getName().length() | 0xde2ee01) & 0xaa322210)
                + (m.class.getName().length() & 0xa2100031 | 0x4069) ^ 0xaa326219), -119});
        new String(cOne, charset).intern();
        // dOne has 29 slots; slot 3 holds a computed value, slots 17 and 18 are filled through the
        // two computed indices below, and the rest are literals.
        byte[] dOne = new byte[29];
        dOne[0] = -124;
        dOne[1] = -125;
        dOne[2] = -59;
        int masked15 = (~m.class.getName().length() | 0x5ee6351d) & 0xa09e0819;
        int widened15 = m.class.getName().length() | 0x5fe733fb;
        dOne[3] = (byte) (0x5b6121dc ^ widened15 - 1541823990 + (-(widened15 - 1608987643) - 1 | 0xfbff29fb) + masked15);
        dOne[4] = -42;
        dOne[5] = -33;
        dOne[6] = 83;
        dOne[7] = 99;
        dOne[8] = 25;
        dOne[9] = -40;
        dOne[10] = 104;
        dOne[11] = 81;
        dOne[12] = -116;
        dOne[13] = 111;
        dOne[14] = -110;
        dOne[15] = -7;
        dOne[16] = 5;
        // Unlike hashed14, this hash result goes in without an OR mask, so every one of its bits
        // reaches BitMixer.combine.
        int hashed16 = ClassHasher.hash(-1, m.class);
        long seed16 = -1455667256;
        long operand16 = hashed16;
        // The second argument lists the lanes of seed16 in a different order from the earlier
        // calls, but the lanes are disjoint, so its value is the same as if they were ordered.
        long mixed16 = BitMixer.combine((((seed16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((seed16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | (((seed16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((seed16 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16),
                (((operand16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((operand16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((operand16 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((operand16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long top16 = mixed16 >>> 48 & 0xaaaaL;
        long topPairs16 = (top16 >>> 2 | top16 >>> 1) & 0x33333333L;
        long topBits16 = (topPairs16 | topPairs16 >>> 2) & 0xf0f0f0fL;
        long upper16 = mixed16 >>> 32 & 0xaaaaL;
        long upperPairs16 = (upper16 >>> 2 | upper16 >>> 1) & 0x33333333L;
        long upperBits16 = (upperPairs16 | upperPairs16 >>> 2) & 0xf0f0f0fL;
        long lower16 = mixed16 >>> 16 & 0xaaaaL;
        long lowerPairs16 = (lower16 >>> 2 | lower16 >>> 1) & 0x33333333L;
        long lowerBits16 = (lowerPairs16 | lowerPairs16 >>> 2) & 0xf0f0f0fL;
        long bottom16 = mixed16 & 0xaaaaL;
        long bottomPairs16 = (bottom16 >>> 2 | bottom16 >>> 1) & 0x33333333L;
        long bottomBits16 = (bottomPairs16 | bottomPairs16 >>> 2) & 0xf0f0f0fL;
        int nameLength16 = m.class.getName().length();
        // Sums three parts: (0x40018126 & L) ^ 0x88000900, since & binds tighter than ^, then L &
        // 0x100, then the packed odd-bit result from mixed16 masked by 0x410d8226.
        int index16 = (0x40018126 & nameLength16 ^ 0x88000900) + (nameLength16 & 0x100) + ((int) (((bottomBits16 | bottomBits16 >>> 4) & 0xff00ffL)
                + (((lowerBits16 | lowerBits16 >>> 4) & 0xff00ffL) << 8
                | (((upperBits16 | upperBits16 >>> 4) & 0xff00ffL) << 16) + (((topBits16 | topBits16 >>> 4) & 0xff00ffL) << 24))) & 0x410d8226);
        // (a | b) - (a & b) equals a ^ b, so the index is 0xc90d8b37 ^ index16. Check with 6 and
        // 3: 7 - 2 = 5 = 6 ^ 3. Together with the next store, it fills slots 17 and 18.
        dOne[(0xc90d8b37 | index16) - (0xc90d8b37 & index16)] = 82;
        int masked17 = (~m.class.getName().length() | 0xb2d16f36) & 0xd06008d8;
        int orred17 = m.class.getName().length() & 0x412022cd | 0x100a205;
        int negated17 = -masked17;
        // 2 * (~n & o) - (n ^ o) equals o - n, so the index is 0xd160aacf ^ (orred17 - negated17),
        // that is 0xd160aacf ^ (orred17 + masked17). Check with o = 5, n = 3: 2 * 4 - 6 = 2 = 5 -
        // 3.
        dOne[0xd160aacf ^ (~negated17 & orred17) * 2 - (negated17 ^ orred17)] = 92;
        dOne[19] = -8;
        dOne[20] = 117;
        dOne[21] = -13;
        dOne[22] = 38;
        dOne[23] = 48;
        dOne[24] = -19;
        dOne[25] = 8;
        dOne[26] = -103;
        dOne[27] = -109;
        dOne[28] = -2;
        // The length is computed from L and must be at least 29, or the store into slot 28 below
        // throws ArrayIndexOutOfBoundsException before G is reached.
        byte[] encKey3 = new byte[((~m.class.getName().length() | 0x1b639d05) & 0x6649c500)
                + (m.class.getName().length() & 0x64084284 | 0x108002a4) ^ 0x76c9c7b9];
        encKey3[0] = -47;
        encKey3[1] = -19;
        encKey3[2] = -92;
        encKey3[3] = -93;
        encKey3[4] = -70;
        encKey3[5] = -70;
        encKey3[6] = 115;
        encKey3[7] = 23;
        encKey3[8] = 118;
        encKey3[9] = -8;
        encKey3[10] = 26;
        encKey3[11] = 52;
        encKey3[12] = -8;
        encKey3[13] = 29;
        encKey3[14] = -5;
        // Slot 15 is the only computed value in encKey3; every other slot is a literal.
        encKey3[15] = (byte) (((~m.class.getName().length() | 0xa6a3a990) & 0xb08f1030)
                + (m.class.getName().length() & 0x100c1820 | 0x48100980) ^ 0x760e62c);
        encKey3[16] = 115;
        encKey3[17] = 55;
        encKey3[18] = 124;
        encKey3[19] = -117;
        encKey3[20] = 28;
        encKey3[21] = -108;
        encKey3[22] = 72;
        encKey3[23] = 81;
        encKey3[24] = -103;
        encKey3[25] = 125;
        encKey3[26] = -21;
        encKey3[27] = -10;
        encKey3[28] = -48;
        G(dOne, encKey3);
        new String(dOne, charset).intern();
        // new k() receives none of the arrays or strings built above as arguments, and it runs
        // only after all four blocks have completed.
        m = new k();
    }
}
