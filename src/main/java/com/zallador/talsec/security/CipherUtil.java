/*
 * Builds four text constants while the class initializes. Each one starts as a data array and a
 * key array of the same length, and a few bytes and indexes in both are computed at run time from
 * the class name length. transformBlocks then rewrites the data in place, and the result is
 * decoded as UTF-8 and interned. transformBlocks is a flattened state machine: it combines each
 * 4-byte word of data with the matching key word, and it has separate cases for the last 0 to 3
 * bytes. INSTANCE is assigned only after all four constants are built. checkFlag is a separate
 * state machine that returns false.
 */
package com.zallador.talsec.security;

import app.support.BitMixer;
import app.support.ClassHasher;
import app.support.IntCombiner;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Result;
import app.support.ArrayLengthHelper;
import app.support.BitMath;
import app.support.HashMixer;
import app.support.IndexMath;
import app.support.IntBitOps;

/**
 * Holds the static setup that builds several byte arrays, runs each data array through
 * transformBlocks with a key of the same length, and interns the UTF-8 result. Many bytes and
 * array indexes are computed from CipherUtil.class.getName().length(), which is 40 for
 * "com.zallador.talsec.security.CipherUtil". Renaming the class or moving it to another package
 * changes those bytes. It can also push a computed index out of range, and then class
 * initialization fails.
 */
public final class CipherUtil {
    /**
     * Volatile, so a value one thread stores here is visible to reads on other threads without
     * extra locking; kotlin.Result is the Kotlin standard library's success-or-failure wrapper.
     */
    public static volatile Result cachedResult;
    /**
     * Assigned as the final statement of the static block. If any earlier step throws, for example
     * a computed index out of range, class initialization fails with ExceptionInInitializerError
     * and the class cannot be used.
     */
    public static final CipherUtil INSTANCE;

    static {
        // Each string constant is stored as data bytes plus key bytes; some bytes and indexes are
        // derived from the class name length. The values are combined by spreading the bits of two
        // numbers into even positions, adding them and compacting the even or odd bits again.
        byte[] firstData = new byte[24];
        // Most slots get literal bytes. Slots 13, 18 and 20 are filled by the computed expressions
        // below, so every slot from 0 to 23 gets a value only if the index at slot 20 really
        // evaluates to 20.
        firstData[0] = -97;
        firstData[1] = -58;
        firstData[2] = -14;
        firstData[3] = -98;
        firstData[4] = -35;
        firstData[5] = 35;
        firstData[6] = 47;
        firstData[7] = -124;
        firstData[8] = 115;
        firstData[9] = 110;
        firstData[10] = -114;
        firstData[11] = -66;
        firstData[12] = -120;
        // The class name length is read at run time rather than folded into constants, so each
        // computed byte below follows the class's actual fully qualified name.
        int nameLength = CipherUtil.class.getName().length();
        // Spreading two values into the even bit positions and adding them leaves each even bit as
        // the XOR of the two inputs, because odd positions start at zero and can only receive a
        // carry. Here seedLeft is -1, so the 32-bit result is ~nameLength; with a length of 40
        // that is -41, or 0xFFFFFFD7.
        long seedLeft = -1;
        long seedRight = nameLength;
        long seedMix = ((((seedLeft >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedLeft >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedLeft >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seedLeft & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((seedRight >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedRight >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedRight >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedRight & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Takes the even bits of each 16-bit lane and packs them back into 8 bits. Shifting and
        // ORing first packs pairs, then nibbles, and the final step with 0xff00ff packs a full
        // byte.
        long seedTop = seedMix >>> 48 & 0x5555L;
        long seedTopPairs = (seedTop >>> 1 | seedTop) & 0x33333333L;
        long seedTopNibbles = (seedTopPairs >>> 2 | seedTopPairs) & 0xf0f0f0fL;
        long seedUpper = seedMix >>> 32 & 0x5555L;
        long seedUpperPairs = (seedUpper >>> 1 | seedUpper) & 0x33333333L;
        long seedUpperNibbles = (seedUpperPairs >>> 2 | seedUpperPairs) & 0xf0f0f0fL;
        long seedLower = seedMix >>> 16 & 0x5555L;
        long seedLowerPairs = (seedLower >>> 1 | seedLower) & 0x33333333L;
        long seedLowerNibbles = (seedLowerPairs >>> 2 | seedLowerPairs) & 0xf0f0f0fL;
        long seedBottom = seedMix & 0x5555L;
        long seedBottomPairs = (seedBottom >>> 1 | seedBottom) & 0x33333333L;
        long seedBottomNibbles = (seedBottomPairs >>> 2 | seedBottomPairs) & 0xf0f0f0fL;
        // Same spread-add-compact pattern as the seed, so the even bits give the XOR of byte13Left
        // and byte13Right.
        int byte13Length = CipherUtil.class.getName().length();
        long byte13Left = -389928151;
        // Mixes the class name length with the seed computed above, so slot 13 depends on the name
        // length twice: directly and through ~nameLength.
        long byte13Right = (0x10014010 & byte13Length ^ 0x621d410) + (byte13Length & 0x14010) + ((0xeee3ff74 | -1048650834
                - (~(int) (((seedBottomNibbles >>> 4 | seedBottomNibbles) & 0xff00ffL) + (((seedLowerNibbles >>> 4 | seedLowerNibbles) & 0xff00ffL) << 8
                | (((seedUpperNibbles >>> 4 | seedUpperNibbles) & 0xff00ffL) << 16) + (((seedTopNibbles >>> 4 | seedTopNibbles) & 0xff00ffL) << 24))) | 0xc17edbaf))
                + 287047820);
        long byte13Mix = ((((byte13Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((byte13Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((byte13Left >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((byte13Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((byte13Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((byte13Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((byte13Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((byte13Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long byte13Top = byte13Mix >>> 48 & 0x5555L;
        long byte13TopPairs = (byte13Top >>> 1 | byte13Top) & 0x33333333L;
        long byte13TopNibbles = (byte13TopPairs >>> 2 | byte13TopPairs) & 0xf0f0f0fL;
        long byte13Upper = byte13Mix >>> 32 & 0x5555L;
        long byte13UpperPairs = (byte13Upper >>> 1 | byte13Upper) & 0x33333333L;
        long byte13UpperNibbles = (byte13UpperPairs >>> 2 | byte13UpperPairs) & 0xf0f0f0fL;
        long byte13Lower = byte13Mix >>> 16 & 0x5555L;
        long byte13LowerPairs = (byte13Lower >>> 1 | byte13Lower) & 0x33333333L;
        long byte13LowerNibbles = (byte13LowerPairs >>> 2 | byte13LowerPairs) & 0xf0f0f0fL;
        long byte13Bottom = byte13Mix & 0x5555L;
        long byte13BottomPairs = (byte13Bottom >>> 1 | byte13Bottom) & 0x33333333L;
        long byte13BottomNibbles = (byte13BottomPairs >>> 2 | byte13BottomPairs) & 0xf0f0f0fL;
        // Puts the four compacted lanes back into one 32-bit value with the bottom lane lowest.
        // The (byte) cast keeps only its low 8 bits, so only the bottom lane reaches slot 13.
        firstData[13] = (byte) (int) (((byte13BottomNibbles >>> 4 | byte13BottomNibbles) & 0xff00ffL) + (((byte13LowerNibbles >>> 4 | byte13LowerNibbles) & 0xff00ffL) << 8
                | (((byte13UpperNibbles >>> 4 | byte13UpperNibbles) & 0xff00ffL) << 16 | ((byte13TopNibbles >>> 4 | byte13TopNibbles) & 0xff00ffL) << 24)));
        firstData[14] = -1;
        firstData[15] = -77;
        firstData[16] = -46;
        firstData[17] = 39;
        int byte18Length = CipherUtil.class.getName().length();
        // Derives the byte with plain integer masks and no bit spreading. The subexpression
        // byte18Length - 1 - byte18Length * 2 equals ~byte18Length.
        firstData[18] = (byte) (((byte18Length - 1 - byte18Length * 2 | 0xf676d968) & 0x206a1a20)
                + (CipherUtil.class.getName().length() & 0x18884284 | 0x1a804084) ^ 0xc515a579);
        firstData[19] = 50;
        int byte20Inverted = ~CipherUtil.class.getName().length();
        // The index is computed from the name length. With a length of 40, the first bracket gives
        // 0xa0307254 and the second gives 0x484501a0. Their sum, 0xe87573f4, XORed with 0xe87573e0
        // gives 20, which is exactly the slot not written by a literal.
        firstData[((~byte20Inverted & 0x893a60d1) + byte20Inverted & 0xa0307274) + (CipherUtil.class.getName().length() & 0x204013a4 | 0x48450180) ^ 0xe87573e0] = -40;
        firstData[21] = -22;
        firstData[22] = 100;
        firstData[23] = 48;
        // Computes one key byte from the name length; it is spliced into the key array literal
        // below at position 3.
        int keyByte3Masked = (~CipherUtil.class.getName().length() | 0x94713065) & 0x80943a43;
        int keyByte3Length = CipherUtil.class.getName().length();
        // The key literal has 24 bytes, matching firstData. The word loop in transformBlocks reads
        // key bytes at the same offsets as data bytes, so a shorter key would throw
        // ArrayIndexOutOfBoundsException. firstData is changed in place.
        transformBlocks(firstData, new byte[]{-62, -33, -120,
                (byte) ((keyByte3Length & 0x28850b02 ^ 0x28010518) + (keyByte3Length & 0x28010100) + keyByte3Masked ^ 0xa8953f4f), -26, 119, 52,
                16, -7, 75, -47, -25, -27, 13, 120, -84, -92, -124, -25, 117, -106, -74, -14, 54});
        // UTF-8 is fixed and does not depend on the platform default. new String replaces
        // malformed byte sequences with the replacement character instead of throwing.
        Charset charset = StandardCharsets.UTF_8;
        // intern() enters the text in the JVM string pool, so equal literals and later intern()
        // calls return this same instance.
        new String(firstData, charset).intern();
        // Second constant: 32 data bytes and a 32-byte key built the same way, with slot 12 of the
        // data and slots 12, 16 and 22 of the key computed.
        byte[] secondData = new byte[32];
        secondData[0] = -24;
        secondData[1] = 105;
        secondData[2] = -68;
        secondData[3] = 22;
        secondData[4] = -125;
        secondData[5] = 22;
        secondData[6] = -89;
        secondData[7] = 90;
        secondData[8] = 4;
        secondData[9] = 22;
        secondData[10] = -58;
        secondData[11] = 37;
        int second12Masked = (~CipherUtil.class.getName().length() | 0x812066a6) & 0xc14104c9;
        int second12Base = CipherUtil.class.getName().length() & 0x68410049 | 0x2800c004;
        int second12Negated = -second12Masked;
        // By the identity a ^ b - 2(~a & b) = a - b, this equals second12Base - second12Negated,
        // that is second12Base + second12Masked.
        int second12Mixed = (second12Base ^ second12Negated) - (second12Negated & ~second12Base) * 2;
        // The index comes from BitMixer.mixInts. Of slots 0 to 31, only slot 12 is not written by
        // a literal index, so this call must return 12 for the array to be complete and in range.
        secondData[BitMixer.mixInts(~second12Mixed | 0xe941c4c1, -381565759 - second12Mixed)] = -32;
        secondData[13] = 122;
        secondData[14] = -72;
        secondData[15] = 122;
        secondData[16] = 26;
        secondData[17] = 89;
        secondData[18] = -108;
        secondData[19] = 35;
        secondData[20] = 3;
        secondData[21] = -50;
        secondData[22] = 12;
        secondData[23] = -73;
        secondData[24] = -18;
        secondData[25] = -4;
        int second26Inverted = ~CipherUtil.class.getName().length();
        int second26Folded = (second26Inverted + 1342532703 + (-second26Inverted - 1 | 0xaffa93a1) | 0x7b771fef) - 2071404527;
        int second26Masked = CipherUtil.class.getName().length() & 0x84c88400 | 0x2400420;
        // IntCombiner.combine decides this byte's value, and only the low 8 bits of its result
        // XORed with 0x86c8e41b are kept.
        secondData[26] = (byte) (IntCombiner.combine(second26Masked, ~second26Folded, ~second26Masked - second26Folded - 1) ^ 0x86c8e41b);
        secondData[27] = -103;
        secondData[28] = -24;
        secondData[29] = 43;
        secondData[30] = -96;
        secondData[31] = -24;
        // Key for secondData, the same length as the data. Slots 12, 16 and 22 are computed from
        // the name length.
        byte[] secondKey = new byte[32];
        secondKey[0] = -110;
        secondKey[1] = 105;
        secondKey[2] = -31;
        secondKey[3] = 79;
        secondKey[4] = -34;
        secondKey[5] = -93;
        secondKey[6] = -65;
        secondKey[7] = 76;
        secondKey[8] = 75;
        secondKey[9] = -81;
        secondKey[10] = -115;
        secondKey[11] = 112;
        int secondKey12Inverted = ~CipherUtil.class.getName().length();
        int secondKey12Offset = (secondKey12Inverted + (-secondKey12Inverted - 1 | 0x1ffabdd6) - 536526294 | 0x9fefb6f6) - -1611680010;
        // ORing with 0xffef667f sets every bit except those outside the mask, so only a few bits
        // of the length survive before the constant is added.
        int secondKey12Masked = (CipherUtil.class.getName().length() | 0xffef667f) - -1087873;
        long secondKey12Left = -2147446144;
        long secondKey12Right = secondKey12Masked;
        // Adding 0x5555555555555555 to the two spread values turns each odd bit into the OR of the
        // matching input bits. At each even position a_i + b_i + 1 carries exactly when either bit
        // is set, and the carry lands in the odd bit above.
        long secondKey12Mix = ((((secondKey12Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondKey12Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondKey12Left >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondKey12Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((secondKey12Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((secondKey12Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondKey12Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondKey12Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
                + 6148914691236517205L;
        // Masks with 0xaaaa here, not 0x5555, to pick the odd bits, which hold the OR result.
        // Shifting by 1 and by 2 moves them into the pair layout before the usual nibble and byte
        // packing.
        long secondKey12Top = secondKey12Mix >>> 48 & 0xaaaaL;
        long secondKey12TopPairs = (secondKey12Top >>> 2 | secondKey12Top >>> 1) & 0x33333333L;
        long secondKey12TopNibbles = (secondKey12TopPairs >>> 2 | secondKey12TopPairs) & 0xf0f0f0fL;
        long secondKey12Upper = secondKey12Mix >>> 32 & 0xaaaaL;
        long secondKey12UpperPairs = (secondKey12Upper >>> 2 | secondKey12Upper >>> 1) & 0x33333333L;
        long secondKey12UpperNibbles = (secondKey12UpperPairs >>> 2 | secondKey12UpperPairs) & 0xf0f0f0fL;
        long secondKey12Lower = secondKey12Mix >>> 16 & 0xaaaaL;
        long secondKey12LowerPairs = (secondKey12Lower >>> 2 | secondKey12Lower >>> 1) & 0x33333333L;
        long secondKey12LowerNibbles = (secondKey12LowerPairs >>> 2 | secondKey12LowerPairs) & 0xf0f0f0fL;
        long secondKey12Bottom = secondKey12Mix & 0xaaaaL;
        long secondKey12BottomPairs = (secondKey12Bottom >>> 2 | secondKey12Bottom >>> 1) & 0x33333333L;
        long secondKey12BottomNibbles = (secondKey12BottomPairs >>> 2 | secondKey12BottomPairs) & 0xf0f0f0fL;
        // The OR result plus secondKey12Offset, XORed with 0xe010db85, must give 12, the only key
        // slot from 0 to 11 and 13 to 15 left without a literal.
        secondKey[secondKey12Offset + (int) ((secondKey12BottomNibbles >>> 4 | secondKey12BottomNibbles) & 0xff00ffL | (((secondKey12LowerNibbles >>> 4 | secondKey12LowerNibbles) & 0xff00ffL) << 8
                | (((secondKey12UpperNibbles >>> 4 | secondKey12UpperNibbles) & 0xff00ffL) << 16) + (((secondKey12TopNibbles >>> 4 | secondKey12TopNibbles) & 0xff00ffL) << 24))) ^ 0xe010db85] = -87;
        secondKey[13] = 67;
        secondKey[14] = -75;
        secondKey[15] = 115;
        int secondKey16Masked = (~CipherUtil.class.getName().length() | 0xef314ad7) & 0xeda40830;
        int secondKey16Length = CipherUtil.class.getName().length();
        long secondKey16Left = 277610856;
        long secondKey16Right = secondKey16Length;
        // No constant is added and odd bits are extracted, so each odd bit holds the carry a_i &
        // b_i. The compacted value is 277610856 AND the name length; for a length of 40 that AND
        // is 40.
        long secondKey16Mix = ((((secondKey16Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondKey16Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondKey16Left >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((secondKey16Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((secondKey16Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondKey16Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondKey16Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondKey16Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long secondKey16Top = secondKey16Mix >>> 48 & 0xaaaaL;
        long secondKey16TopPairs = (secondKey16Top >>> 2 | secondKey16Top >>> 1) & 0x33333333L;
        long secondKey16TopNibbles = (secondKey16TopPairs >>> 2 | secondKey16TopPairs) & 0xf0f0f0fL;
        long secondKey16Upper = secondKey16Mix >>> 32 & 0xaaaaL;
        long secondKey16UpperPairs = (secondKey16Upper >>> 2 | secondKey16Upper >>> 1) & 0x33333333L;
        long secondKey16UpperNibbles = (secondKey16UpperPairs >>> 2 | secondKey16UpperPairs) & 0xf0f0f0fL;
        long secondKey16Lower = secondKey16Mix >>> 16 & 0xaaaaL;
        long secondKey16LowerPairs = (secondKey16Lower >>> 2 | secondKey16Lower >>> 1) & 0x33333333L;
        long secondKey16LowerNibbles = (secondKey16LowerPairs >>> 2 | secondKey16LowerPairs) & 0xf0f0f0fL;
        long secondKey16Bottom = secondKey16Mix & 0xaaaaL;
        long secondKey16BottomPairs = (secondKey16Bottom >>> 2 | secondKey16Bottom >>> 1) & 0x33333333L;
        long secondKey16BottomNibbles = (secondKey16BottomPairs >>> 2 | secondKey16BottomPairs) & 0xf0f0f0fL;
        // Adds the masked length to the AND result ORed with 0x1009514c, then XORs with
        // 0xfdad5921; the cast keeps the low byte for slot 16.
        secondKey[16] = (byte) (secondKey16Masked + ((int) ((secondKey16BottomNibbles >>> 4 | secondKey16BottomNibbles) & 0xff00ffL | (((secondKey16LowerNibbles >>> 4 | secondKey16LowerNibbles) & 0xff00ffL) << 8
                | (((secondKey16UpperNibbles >>> 4 | secondKey16UpperNibbles) & 0xff00ffL) << 16) + (((secondKey16TopNibbles >>> 4 | secondKey16TopNibbles) & 0xff00ffL) << 24))) | 0x1009514c)
                ^ 0xfdad5921);
        secondKey[17] = 102;
        secondKey[18] = -54;
        secondKey[19] = 28;
        secondKey[20] = 83;
        secondKey[21] = -48;
        int secondKey22Masked = (~CipherUtil.class.getName().length() | 0xf70ab0f5) & 0xc51283c4;
        int secondKey22Length = CipherUtil.class.getName().length();
        long secondKey22Left = 705954563;
        long secondKey22Right = secondKey22Length;
        // Again the odd-bit AND form, here of 705954563 and the name length, which feeds the index
        // computed for secondKey.
        long secondKey22Mix = ((((secondKey22Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((secondKey22Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondKey22Left >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondKey22Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((secondKey22Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondKey22Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondKey22Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondKey22Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long secondKey22Top = secondKey22Mix >>> 48 & 0xaaaaL;
        long secondKey22TopPairs = (secondKey22Top >>> 2 | secondKey22Top >>> 1) & 0x33333333L;
        long secondKey22TopNibbles = (secondKey22TopPairs >>> 2 | secondKey22TopPairs) & 0xf0f0f0fL;
        long secondKey22Upper = secondKey22Mix >>> 32 & 0xaaaaL;
        long secondKey22UpperPairs = (secondKey22Upper >>> 2 | secondKey22Upper >>> 1) & 0x33333333L;
        long secondKey22UpperNibbles = (secondKey22UpperPairs >>> 2 | secondKey22UpperPairs) & 0xf0f0f0fL;
        long secondKey22Lower = secondKey22Mix >>> 16 & 0xaaaaL;
        long secondKey22LowerPairs = (secondKey22Lower >>> 2 | secondKey22Lower >>> 1) & 0x33333333L;
        long secondKey22LowerNibbles = (secondKey22LowerPairs >>> 2 | secondKey22LowerPairs) & 0xf0f0f0fL;
        long secondKey22Bottom = secondKey22Mix & 0xaaaaL;
        long secondKey22BottomPairs = (secondKey22Bottom >>> 2 | secondKey22Bottom >>> 1) & 0x33333333L;
        long secondKey22BottomNibbles = (secondKey22BottomPairs >>> 2 | secondKey22BottomPairs) & 0xf0f0f0fL;
        // The computed index must come out as 22, the only gap between the literal slots 17 to 21
        // and 23 to 31.
        secondKey[0xefd693c1 ^ secondKey22Masked + ((int) (((secondKey22LowerNibbles >>> 4 | secondKey22LowerNibbles) & 0xff00ffL) << 8
                | (((secondKey22UpperNibbles >>> 4 | secondKey22UpperNibbles) & 0xff00ffL) << 16) + (((secondKey22TopNibbles >>> 4 | secondKey22TopNibbles) & 0xff00ffL) << 24)
                | (secondKey22BottomNibbles >>> 4 | secondKey22BottomNibbles) & 0xff00ffL) | 0x2ac41013)] = 79;
        secondKey[23] = -36;
        secondKey[24] = 112;
        secondKey[25] = -51;
        secondKey[26] = 49;
        secondKey[27] = 9;
        secondKey[28] = 123;
        secondKey[29] = 126;
        secondKey[30] = -82;
        secondKey[31] = -33;
        // Changes secondData in place with the 32-byte key. transformBlocks may also write into
        // secondKey, so that array is not reused afterwards.
        transformBlocks(secondData, secondKey);
        new String(secondData, charset).intern();
        // Third constant: 25 data bytes with slot 8 computed, and a 25-byte key with slots 6, 8,
        // 9, 12 and 13 computed.
        byte[] thirdData = new byte[25];
        thirdData[0] = 104;
        thirdData[1] = -64;
        thirdData[2] = 122;
        thirdData[3] = -70;
        thirdData[4] = -86;
        thirdData[5] = -25;
        thirdData[6] = -108;
        thirdData[7] = -11;
        // With a length of 40, ~~length | 0xfe72d456 is -26028930, so the subtraction gives -41.
        // ANDing with 0xd0384070 gives 0xd0384050, and the second bracket gives 0x2e4002a5. Their
        // sum, 0xfe7842f5, XORed with 0xfe7842fd gives index 8.
        thirdData[(0xd0384070 & -26028971 - (~~CipherUtil.class.getName().length() | 0xfe72d456))
                + (CipherUtil.class.getName().length() & 0x26080220 | 0x2e400285) ^ 0xfe7842fd] = 94;
        thirdData[9] = 38;
        thirdData[10] = -52;
        thirdData[11] = -48;
        thirdData[12] = 126;
        thirdData[13] = -48;
        thirdData[14] = -101;
        thirdData[15] = 69;
        thirdData[16] = -57;
        thirdData[17] = -26;
        thirdData[18] = 37;
        thirdData[19] = -39;
        thirdData[20] = 31;
        thirdData[21] = -46;
        thirdData[22] = -82;
        thirdData[23] = 76;
        thirdData[24] = -5;
        // Data and key must stay the same length, 25 here, for the word loop and the tail handling
        // to stay inside both arrays.
        byte[] thirdKey = new byte[25];
        thirdKey[0] = 36;
        thirdKey[1] = -39;
        thirdKey[2] = 7;
        thirdKey[3] = -19;
        thirdKey[4] = -76;
        thirdKey[5] = -61;
        int thirdKey6Inverted = ~CipherUtil.class.getName().length();
        // This index must be 6, the slot between the literal writes at 5 and 7.
        thirdKey[(0x508dcca1 & -1427545083 + thirdKey6Inverted - (thirdKey6Inverted & 0xaae96405))
                + (CipherUtil.class.getName().length() & 0x523488e6 | 0x230004e) ^ 0x52bdcce9] = -53;
        thirdKey[7] = -96;
        // With a length of 40, the first bracket is 0x08e52004. The second is 0 before the OR,
        // because 0xdbb3ffff + 0x244c0001 wraps to 0, and 0xa6084800 after it. The sum 0xaeed6804
        // XORed with 0xaeed680c gives index 8.
        thirdKey[((~CipherUtil.class.getName().length() | 0xcb9bf64) & 0x8e52004)
                + ((CipherUtil.class.getName().length() | 0xdbb3ffff) + 608960513 | 0xa6084800) ^ 0xaeed680c] = 36;
        // Mixes in ClassHasher.mixWithName for this class, so this index depends on that helper as
        // well as on the name length.
        int thirdKey9Masked = ((ClassHasher.mixWithName(-1, CipherUtil.class) | 0xfb1df7f1) & 0x208640c)
                + (CipherUtil.class.getName().length() & 0x80120c | 0x10c01210);
        long thirdKey9Left = 315127317;
        long thirdKey9Right = thirdKey9Masked;
        // No added constant and even bits extracted, so the index is 315127317 XOR
        // thirdKey9Masked. It must come out as 9, the gap between slots 8 and 10.
        long thirdKey9Mix = ((((thirdKey9Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((thirdKey9Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdKey9Left >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey9Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((thirdKey9Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((thirdKey9Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdKey9Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey9Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long thirdKey9Top = thirdKey9Mix >>> 48 & 0x5555L;
        long thirdKey9TopPairs = (thirdKey9Top >>> 1 | thirdKey9Top) & 0x33333333L;
        long thirdKey9TopNibbles = (thirdKey9TopPairs >>> 2 | thirdKey9TopPairs) & 0xf0f0f0fL;
        long thirdKey9Upper = thirdKey9Mix >>> 32 & 0x5555L;
        long thirdKey9UpperPairs = (thirdKey9Upper >>> 1 | thirdKey9Upper) & 0x33333333L;
        long thirdKey9UpperNibbles = (thirdKey9UpperPairs >>> 2 | thirdKey9UpperPairs) & 0xf0f0f0fL;
        long thirdKey9Lower = thirdKey9Mix >>> 16 & 0x5555L;
        long thirdKey9LowerPairs = (thirdKey9Lower >>> 1 | thirdKey9Lower) & 0x33333333L;
        long thirdKey9LowerNibbles = (thirdKey9LowerPairs >>> 2 | thirdKey9LowerPairs) & 0xf0f0f0fL;
        long thirdKey9Bottom = thirdKey9Mix & 0x5555L;
        long thirdKey9BottomPairs = (thirdKey9Bottom >>> 1 | thirdKey9Bottom) & 0x33333333L;
        long thirdKey9BottomNibbles = (thirdKey9BottomPairs >>> 2 | thirdKey9BottomPairs) & 0xf0f0f0fL;
        thirdKey[(int) (((thirdKey9BottomNibbles >>> 4 | thirdKey9BottomNibbles) & 0xff00ffL) + (((thirdKey9LowerNibbles >>> 4 | thirdKey9LowerNibbles) & 0xff00ffL) << 8
                | (((thirdKey9UpperNibbles >>> 4 | thirdKey9UpperNibbles) & 0xff00ffL) << 16) + (((thirdKey9TopNibbles >>> 4 | thirdKey9TopNibbles) & 0xff00ffL) << 24)))] = 54;
        thirdKey[10] = -92;
        thirdKey[11] = -50;
        int thirdKey12Inverted = ~CipherUtil.class.getName().length() | 0x7afc7af4;
        long thirdKey12Left = 638002464;
        long thirdKey12Right = thirdKey12Inverted;
        // Odd bits without the added constant give 638002464 AND thirdKey12Inverted, which becomes
        // thirdKey12Offset.
        long thirdKey12Mix = ((((thirdKey12Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((thirdKey12Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thirdKey12Left >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey12Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((thirdKey12Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((thirdKey12Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((thirdKey12Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((thirdKey12Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long thirdKey12Top = thirdKey12Mix >>> 48 & 0xaaaaL;
        long thirdKey12TopPairs = (thirdKey12Top >>> 2 | thirdKey12Top >>> 1) & 0x33333333L;
        long thirdKey12TopNibbles = (thirdKey12TopPairs >>> 2 | thirdKey12TopPairs) & 0xf0f0f0fL;
        long thirdKey12Upper = thirdKey12Mix >>> 32 & 0xaaaaL;
        long thirdKey12UpperPairs = (thirdKey12Upper >>> 2 | thirdKey12Upper >>> 1) & 0x33333333L;
        long thirdKey12UpperNibbles = (thirdKey12UpperPairs >>> 2 | thirdKey12UpperPairs) & 0xf0f0f0fL;
        long thirdKey12Lower = thirdKey12Mix >>> 16 & 0xaaaaL;
        long thirdKey12LowerPairs = (thirdKey12Lower >>> 2 | thirdKey12Lower >>> 1) & 0x33333333L;
        long thirdKey12LowerNibbles = (thirdKey12LowerPairs >>> 2 | thirdKey12LowerPairs) & 0xf0f0f0fL;
        long thirdKey12Bottom = thirdKey12Mix & 0xaaaaL;
        long thirdKey12BottomPairs = (thirdKey12Bottom >>> 2 | thirdKey12Bottom >>> 1) & 0x33333333L;
        // The operands of the OR are in the other order here; OR is commutative, so the packing is
        // the same as in the other lanes.
        long thirdKey12BottomNibbles = (thirdKey12BottomPairs | thirdKey12BottomPairs >>> 2) & 0xf0f0f0fL;
        int thirdKey12Offset = (int) (((thirdKey12BottomNibbles | thirdKey12BottomNibbles >>> 4) & 0xff00ffL) + ((((thirdKey12LowerNibbles >>> 4 | thirdKey12LowerNibbles) & 0xff00ffL) << 8)
                + (((thirdKey12UpperNibbles >>> 4 | thirdKey12UpperNibbles) & 0xff00ffL) << 16 | ((thirdKey12TopNibbles >>> 4 | thirdKey12TopNibbles) & 0xff00ffL) << 24)));
        int thirdKey12Length = CipherUtil.class.getName().length();
        long thirdKey12LengthLeft = -1945959104;
        long thirdKey12LengthRight = thirdKey12Length;
        // The first of two chained steps: the odd-bit AND of -1945959104 and the name length. Its
        // compacted value becomes the right operand of the OR step below.
        long thirdKey12LengthMix = ((((thirdKey12LengthLeft >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((thirdKey12LengthLeft >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdKey12LengthLeft >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((thirdKey12LengthLeft & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((thirdKey12LengthRight >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((thirdKey12LengthRight >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdKey12LengthRight >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey12LengthRight & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long thirdKey12LengthTop = thirdKey12LengthMix >>> 48 & 0xaaaaL;
        long thirdKey12LengthTopPairs = (thirdKey12LengthTop >>> 2 | thirdKey12LengthTop >>> 1) & 0x33333333L;
        long thirdKey12LengthTopNibbles = (thirdKey12LengthTopPairs >>> 2 | thirdKey12LengthTopPairs) & 0xf0f0f0fL;
        long thirdKey12LengthUpper = thirdKey12LengthMix >>> 32 & 0xaaaaL;
        long thirdKey12LengthUpperPairs = (thirdKey12LengthUpper >>> 2 | thirdKey12LengthUpper >>> 1) & 0x33333333L;
        long thirdKey12LengthUpperNibbles = (thirdKey12LengthUpperPairs >>> 2 | thirdKey12LengthUpperPairs) & 0xf0f0f0fL;
        long thirdKey12LengthLower = thirdKey12LengthMix >>> 16 & 0xaaaaL;
        long thirdKey12LengthLowerPairs = (thirdKey12LengthLower >>> 2 | thirdKey12LengthLower >>> 1) & 0x33333333L;
        long thirdKey12LengthLowerNibbles = (thirdKey12LengthLowerPairs >>> 2 | thirdKey12LengthLowerPairs) & 0xf0f0f0fL;
        long thirdKey12LengthBottom = thirdKey12LengthMix & 0xaaaaL;
        long thirdKey12LengthBottomPairs = (thirdKey12LengthBottom >>> 2 | thirdKey12LengthBottom >>> 1) & 0x33333333L;
        long thirdKey12LengthBottomNibbles = (thirdKey12LengthBottomPairs >>> 2 | thirdKey12LengthBottomPairs) & 0xf0f0f0fL;
        long thirdKey12OuterLeft = -1992294328;
        long thirdKey12OuterRight = (int) ((thirdKey12LengthBottomNibbles >>> 4 | thirdKey12LengthBottomNibbles) & 0xff00ffL | (((thirdKey12LengthLowerNibbles >>> 4 | thirdKey12LengthLowerNibbles) & 0xff00ffL) << 8
                | (((thirdKey12LengthUpperNibbles >>> 4 | thirdKey12LengthUpperNibbles) & 0xff00ffL) << 16) + (((thirdKey12LengthTopNibbles >>> 4 | thirdKey12LengthTopNibbles) & 0xff00ffL) << 24)));
        // The added 0x5555555555555555 plus odd-bit extraction makes this -1992294328 OR the
        // previous AND result.
        long thirdKey12OuterMix = ((((thirdKey12OuterLeft >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((thirdKey12OuterLeft >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thirdKey12OuterLeft >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey12OuterLeft & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((thirdKey12OuterRight >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((thirdKey12OuterRight >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdKey12OuterRight >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey12OuterRight & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long thirdKey12OuterTop = thirdKey12OuterMix >>> 48 & 0xaaaaL;
        long thirdKey12OuterTopPairs = (thirdKey12OuterTop >>> 2 | thirdKey12OuterTop >>> 1) & 0x33333333L;
        long thirdKey12OuterTopNibbles = (thirdKey12OuterTopPairs >>> 2 | thirdKey12OuterTopPairs) & 0xf0f0f0fL;
        long thirdKey12OuterUpper = thirdKey12OuterMix >>> 32 & 0xaaaaL;
        long thirdKey12OuterUpperPairs = (thirdKey12OuterUpper >>> 2 | thirdKey12OuterUpper >>> 1) & 0x33333333L;
        long thirdKey12OuterUpperNibbles = (thirdKey12OuterUpperPairs >>> 2 | thirdKey12OuterUpperPairs) & 0xf0f0f0fL;
        long thirdKey12OuterLower = thirdKey12OuterMix >>> 16 & 0xaaaaL;
        long thirdKey12OuterLowerPairs = (thirdKey12OuterLower >>> 2 | thirdKey12OuterLower >>> 1) & 0x33333333L;
        long thirdKey12OuterLowerNibbles = (thirdKey12OuterLowerPairs >>> 2 | thirdKey12OuterLowerPairs) & 0xf0f0f0fL;
        long thirdKey12OuterBottom = thirdKey12OuterMix & 0xaaaaL;
        long thirdKey12OuterBottomPairs = (thirdKey12OuterBottom >>> 2 | thirdKey12OuterBottom >>> 1) & 0x33333333L;
        long thirdKey12OuterBottomNibbles = (thirdKey12OuterBottomPairs >>> 2 | thirdKey12OuterBottomPairs) & 0xf0f0f0fL;
        // thirdKey12Offset plus the OR result, XORed with 0xaf472564, must give 12, the slot
        // between the literal writes at 11 and 14.
        thirdKey[thirdKey12Offset + (int) ((thirdKey12OuterBottomNibbles >>> 4 | thirdKey12OuterBottomNibbles) & 0xff00ffL | (((thirdKey12OuterLowerNibbles >>> 4 | thirdKey12OuterLowerNibbles) & 0xff00ffL) << 8)
                + ((((thirdKey12OuterUpperNibbles >>> 4 | thirdKey12OuterUpperNibbles) & 0xff00ffL) << 16) + (((thirdKey12OuterTopNibbles >>> 4 | thirdKey12OuterTopNibbles) & 0xff00ffL) << 24))) ^ 0xaf472564] = -11;
        int thirdKey13Inverted = ~CipherUtil.class.getName().length();
        // Works on the inverted length and needs no spreading; the value is added to the mixed
        // result for slot 13.
        int thirdKey13Offset = (thirdKey13Inverted | 0x4fadec24) - ((0x4fade824 | thirdKey13Inverted) ^ 0x462d4420);
        int thirdKey13Masked = CipherUtil.class.getName().length() & 0x610;
        long thirdKey13Left = 281051671;
        long thirdKey13Right = thirdKey13Masked;
        // BitMixer.mixLongs receives the two spread halves of the left value, the spread right
        // value and 0x5555555555555555. Its result's odd bits are compacted below, so slot 13
        // depends on what that helper computes.
        long thirdKey13Mix = BitMixer.mixLongs((((thirdKey13Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((thirdKey13Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((thirdKey13Left >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey13Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((thirdKey13Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((thirdKey13Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((thirdKey13Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdKey13Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long thirdKey13Top = thirdKey13Mix >>> 48 & 0xaaaaL;
        long thirdKey13TopPairs = (thirdKey13Top >>> 2 | thirdKey13Top >>> 1) & 0x33333333L;
        long thirdKey13TopNibbles = (thirdKey13TopPairs >>> 2 | thirdKey13TopPairs) & 0xf0f0f0fL;
        long thirdKey13Upper = thirdKey13Mix >>> 32 & 0xaaaaL;
        long thirdKey13UpperPairs = (thirdKey13Upper >>> 2 | thirdKey13Upper >>> 1) & 0x33333333L;
        long thirdKey13UpperNibbles = (thirdKey13UpperPairs >>> 2 | thirdKey13UpperPairs) & 0xf0f0f0fL;
        long thirdKey13Lower = thirdKey13Mix >>> 16 & 0xaaaaL;
        long thirdKey13LowerPairs = (thirdKey13Lower >>> 2 | thirdKey13Lower >>> 1) & 0x33333333L;
        long thirdKey13LowerNibbles = (thirdKey13LowerPairs >>> 2 | thirdKey13LowerPairs) & 0xf0f0f0fL;
        long thirdKey13Bottom = thirdKey13Mix & 0xaaaaL;
        long thirdKey13BottomPairs = (thirdKey13Bottom >>> 2 | thirdKey13Bottom >>> 1) & 0x33333333L;
        long thirdKey13BottomNibbles = (thirdKey13BottomPairs >>> 2 | thirdKey13BottomPairs) & 0xf0f0f0fL;
        // Only the low 8 bits of the offset plus the packed value, XORed with 0xa91239df, reach
        // slot 13.
        thirdKey[13] = (byte) (thirdKey13Offset + (int) ((thirdKey13BottomNibbles >>> 4 | thirdKey13BottomNibbles) & 0xff00ffL | (((thirdKey13LowerNibbles >>> 4 | thirdKey13LowerNibbles) & 0xff00ffL) << 8
                | (((thirdKey13UpperNibbles >>> 4 | thirdKey13UpperNibbles) & 0xff00ffL) << 16 | ((thirdKey13TopNibbles >>> 4 | thirdKey13TopNibbles) & 0xff00ffL) << 24))) ^ 0xa91239df);
        thirdKey[14] = -25;
        thirdKey[15] = 69;
        thirdKey[16] = -117;
        thirdKey[17] = -60;
        thirdKey[18] = -17;
        thirdKey[19] = -44;
        thirdKey[20] = 86;
        thirdKey[21] = -48;
        thirdKey[22] = -85;
        thirdKey[23] = 87;
        thirdKey[24] = -43;
        // Transforms thirdData in place with its 25-byte key before the bytes are turned into
        // text.
        transformBlocks(thirdData, thirdKey);
        new String(thirdData, charset).intern();
        // Fourth constant: 23 data bytes with slots 2 and 10 computed, and a 23-byte key with
        // slots 15 and 20 computed.
        byte[] fourthData = new byte[23];
        fourthData[0] = -66;
        fourthData[1] = -93;
        int fourth2Masked = (~CipherUtil.class.getName().length() | 0xda833b2e) & 0xe8001222;
        int fourth2Bits = CipherUtil.class.getName().length() & 0x20202400;
        // This index must give 2, the only slot between the literal writes at 1 and 3.
        fourthData[0xe829b628 ^ (CipherUtil.class.getName().length() & ~fourth2Bits & 0x29a408) + 2728968 + fourth2Bits
                - ((fourth2Bits | CipherUtil.class.getName().length()) & 0x29a408) + fourth2Masked] = 83;
        fourthData[3] = -19;
        fourthData[4] = -38;
        fourthData[5] = 48;
        fourthData[6] = 22;
        fourthData[7] = -12;
        fourthData[8] = 83;
        fourthData[9] = -3;
        int fourth10Inverted = ~CipherUtil.class.getName().length();
        long fourth10Left = 498302645;
        long fourth10Right = fourth10Inverted;
        // As for thirdKey13, the mixing goes through BitMixer.mixLongs and the odd bits of its
        // result are compacted, here with the inverted name length as the right input.
        long fourth10Mix = BitMixer.mixLongs((((fourth10Left >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((fourth10Left >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((fourth10Left >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((fourth10Left & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((fourth10Right >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((fourth10Right >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((fourth10Right >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((fourth10Right & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        long fourth10Top = fourth10Mix >>> 48 & 0xaaaaL;
        long fourth10TopPairs = (fourth10Top >>> 2 | fourth10Top >>> 1) & 0x33333333L;
        long fourth10TopNibbles = (fourth10TopPairs >>> 2 | fourth10TopPairs) & 0xf0f0f0fL;
        long fourth10Upper = fourth10Mix >>> 32 & 0xaaaaL;
        long fourth10UpperPairs = (fourth10Upper >>> 2 | fourth10Upper >>> 1) & 0x33333333L;
        long fourth10UpperNibbles = (fourth10UpperPairs >>> 2 | fourth10UpperPairs) & 0xf0f0f0fL;
        long fourth10Lower = fourth10Mix >>> 16 & 0xaaaaL;
        long fourth10LowerPairs = (fourth10Lower >>> 2 | fourth10Lower >>> 1) & 0x33333333L;
        long fourth10LowerNibbles = (fourth10LowerPairs >>> 2 | fourth10LowerPairs) & 0xf0f0f0fL;
        long fourth10Bottom = fourth10Mix & 0xaaaaL;
        long fourth10BottomPairs = (fourth10Bottom >>> 2 | fourth10Bottom >>> 1) & 0x33333333L;
        long fourth10BottomNibbles = (fourth10BottomPairs >>> 2 | fourth10BottomPairs) & 0xf0f0f0fL;
        // The compacted value is masked, added to a length-derived term and XORed with 0x10a9f89b;
        // the outcome must be 10, the gap between slots 9 and 11.
        fourthData[((int) ((fourth10BottomNibbles >>> 4 | fourth10BottomNibbles) & 0xff00ffL | (((fourth10LowerNibbles >>> 4 | fourth10LowerNibbles) & 0xff00ffL) << 8
                | (((fourth10UpperNibbles >>> 4 | fourth10UpperNibbles) & 0xff00ffL) << 16 | ((fourth10TopNibbles >>> 4 | fourth10TopNibbles) & 0xff00ffL) << 24))) & 0x10894081)
                + ((CipherUtil.class.getName().length() | 0xfff76fef) - -561169 | 0x20b810) ^ 0x10a9f89b] = -89;
        fourthData[11] = -121;
        fourthData[12] = -97;
        fourthData[13] = 113;
        fourthData[14] = 56;
        fourthData[15] = -60;
        fourthData[16] = 66;
        fourthData[17] = -116;
        fourthData[18] = -100;
        fourthData[19] = 37;
        fourthData[20] = -33;
        fourthData[21] = -38;
        fourthData[22] = 40;
        // Key for fourthData, 23 bytes, the same length as the data.
        byte[] fourthKey = new byte[23];
        fourthKey[0] = -24;
        fourthKey[1] = 35;
        fourthKey[2] = 3;
        fourthKey[3] = -26;
        fourthKey[4] = -94;
        fourthKey[5] = -127;
        fourthKey[6] = 98;
        fourthKey[7] = -77;
        fourthKey[8] = 37;
        fourthKey[9] = -71;
        fourthKey[10] = 113;
        fourthKey[11] = -2;
        fourthKey[12] = -29;
        fourthKey[13] = -127;
        fourthKey[14] = 56;
        // With a length of 40, ~40 | 0xdfbff7ef is -1, and adding 608700466 gives 0x24480831. The
        // second bracket is 0x82050200, and the sum 0xa64d0a31 XORed with 0xa64d0a3e gives index
        // 15.
        fourthKey[(~CipherUtil.class.getName().length() | 0xdfbff7ef) + 608700466
                + (CipherUtil.class.getName().length() & 0x22400a10 | 0x82050200) ^ 0xa64d0a3e] = -70;
        fourthKey[16] = 25;
        fourthKey[17] = 21;
        fourthKey[18] = -27;
        fourthKey[19] = 101;
        int fourthKey20Masked = (~CipherUtil.class.getName().length() | 0x5d75e8f8) & 0xbdd02a01;
        int fourthKey20Bits = CipherUtil.class.getName().length() & 0xa2880241;
        // The term -fourthKey20Bits - 1 equals ~fourthKey20Bits, so two length-derived masks and a
        // constant are summed here.
        int fourthKey20Mixed = 34340989 + fourthKey20Bits + (-fourthKey20Bits - 1 | 0xfdf3ff83) + fourthKey20Masked;
        // BitMixer.mixInts must return 20, the slot between the literal writes at 19 and 21.
        fourthKey[BitMixer.mixInts(~fourthKey20Mixed | 0xbfdc2a69, -1076090263 - fourthKey20Mixed)] = -70;
        fourthKey[21] = -66;
        fourthKey[22] = 6;
        // The last transform; after it, all four data arrays hold their final bytes.
        transformBlocks(fourthData, fourthKey);
        new String(fourthData, charset).intern();
        INSTANCE = new CipherUtil();
    }


    // Flattened state machine: each case is one step of the word-wise transform of data with key.
    public static void transformBlocks(byte[] data, byte[] key) {
        // Changes data in place using key, and may also write into key. Each loop pass turns state
        // into a case label: high is state << 24, HashMixer.combine mixes it with state >>> 8, and
        // simple add and XOR identities fold the result. case 373627814 is the only way out. Cases
        // that set no new state leave state at 1621215041, and a break sets -1138188205 at the
        // bottom of the loop.
        byte[] source = data;
        byte[] keyBytes = null;
        int remainder = 0;
        int offset = 0;
        int tailIndex = 0;
        // Starting state; the dispatch arithmetic maps it to the first case that runs.
        int state = 1180709023;
        byte[] target = null;
        while (true) {
            // Equals state << 24 for either value of bit 24. If the bit is set, the first product
            // is state * 0x1000000; if it is clear, the second product is.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = HashMixer.combine(shifted, high, 1, -1 - shifted | -1 - high);
            // By a + b = (a ^ b) + 2(a & b), this is mixed + 0xf3f8baed.
            int folded = (mixed ^ 0xf3f8baed) + (mixed & 0xf3f8baed) * 2;
            // Both are reset on every pass, so a case that does not assign state continues with
            // 1621215041.
            int nextState = 1565752577;
            state = 1621215041;
            // 814310662 equals -0xcf769afa, so this label is folded + C - 2(folded & C), which is
            // folded XOR 0xcf769afa.
            switch (folded - 814310662 - (folded & 0xcf769afa) * 2) {
                // Starts the tail step. It reads key[length - remainder], which throws if the key
                // is shorter than the data, and copies remainder into tailIndex.
                case -2000520841:
                    {
                        int length = target.length;
                        int negRemainder = 0 - (0 - remainder);
                        double d = (byte) keyBytes[(length & ~negRemainder) * 2 - (length ^ negRemainder)];
                        int positive;
                        // Any comparison with NaN is false, so the ternary is 1 and positive is 1.
                        // The next lines then take state = nextState, which is 1565752577.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            positive = 0;
                        } else {
                            positive = 1;
                        }
                        if (positive == 0) {
                            nextState = 1621215041;
                        }
                        if (positive != 0) {
                            state = nextState;
                        } else {
                            state = -1164716566;
                        }
                        tailIndex = remainder;
                        continue;
                    }
                // Word step: combines the four data bytes at offset to offset + 3 with the key
                // bytes at the same positions.
                case -870579640:
                    {
                        // offset starts at 0 and grows by 4, so offset | 0xfffffffc is -4 and
                        // index3 is offset + 3; likewise index2 below is offset + 2.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBytes[index3];
                        // Gives keyByte3 << 24 for both signs of the byte, the same identity as
                        // for high above, so the sign-extended bits are shifted out.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int index2 = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyByte2 = keyBytes[index2] & 0xff;
                        // keyByte2 is 0 to 255, so ~keyByte2 always has bit 16 set and this is
                        // keyByte2 << 16; keyLow below is keyByte1 << 8 the same way.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        // The subtrahend's bits are a subset of the minuend's, so the difference
                        // acts as AND NOT. The outer complement then reduces to keyMid | keyHigh,
                        // whatever the constant.
                        int keyUpper = ~((0xb46b5cf6 | ~keyMid | keyHigh) - (keyMid & 0xb46b5cf6 | keyHigh));
                        // index1 comes from BitMath.fold; the write-back puts bits 8 to 15 of the
                        // result there.
                        int index1 = BitMath.fold(0xf821c5cc & offset, offset, 1, 0xf821c5cd & offset);
                        int keyByte1 = keyBytes[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        int keyByte0 = keyBytes[offset] & 0xff;
                        // (~keyByte0 & X) + keyByte0 equals X | keyByte0, and the inner part is
                        // keyLow | keyUpper. So keyWord is the word with the key byte at offset in
                        // the lowest position.
                        int keyWord = (~keyByte0 & keyLow + keyUpper - (keyLow & keyUpper)) + keyByte0;
                        byte dataByte3 = (byte) target[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (0xfeffffff & dataByte3) * (~dataByte3 & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataMid | 0xaf2f3113)) - (dataMid & 0xaf2f3113 | dataHigh));
                        int dataByte1 = target[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataCombined = HashMixer.combine(dataLow, dataUpper, 1, -1 - dataLow | -1 - dataUpper);
                        // By x - 1 - (~y | x) = x | y, dataWord is dataCombined ORed with the data
                        // byte at offset.
                        int dataWord = dataCombined - 1 - (~(target[offset] & 0xff) | dataCombined);
                        double d = keyWord;
                        // The comparison with NaN yields 1, and 1 >>> 31 is 0, so keyWord is
                        // shifted by 0 bits.
                        int shiftedKey = keyWord << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // Equals keyWord + 0xe715d017, with 32-bit wraparound.
                        int adjustedKey = (shiftedKey ^ 0xe715d017) + (shiftedKey & 0xe715d017) * 2;
                        // a + b - 2(a & b) is a XOR b, so each output word is (keyWord +
                        // 0xe715d017) XOR dataWord.
                        int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // Writes the result back in place, with the lowest byte at offset and bits
                        // 24 to 31 at index3, the same layout the reads used.
                        target[offset] = (byte) result;
                        target[index1] = (byte) (result >>> 8);
                        target[index2] = (byte) (result >>> 16);
                        target[index3] = (byte) (result >>> 24);
                        // Equals offset + 4.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = target.length;
                        int tail = ArrayLengthHelper.tail(target.length);
                        long l = offset;
                        // By 2(a & ~b) - (a ^ b) = a - b, the limit is length minus
                        // ArrayLengthHelper.tail(length). The word step runs again while offset is
                        // below it.
                        long limit = (length & ~tail) * 2 - (length ^ tail);
                        if (((l < limit ? -1 : l == limit ? 0 : 1) >>> 31 & 1) != 0) {
                            state = 1910359311;
                            continue;
                        }
                        state = 1621215041;
                        continue;
                    }
                case -97532338:
                    {
                        // Counts the bytes left over after whole 4-byte words; a length of 25, for
                        // example, gives 1.
                        remainder = target.length % 4;
                        long l = remainder;
                        long l1 = 1;
                        // below is 1 only when remainder is 0, so arrays whose length is a
                        // multiple of 4 move to state 986083301. Otherwise the break sets
                        // -1138188205.
                        int below = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 298177592:
                    {
                        // Adds another key byte to the key byte at position; other + current is
                        // written as (other ^ current) + 2(other & current). keyBytes is the
                        // caller's key array, not a copy, so the caller sees this change.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int position = IndexMath.offset(length & 2 | IntBitOps.join(negTail, length), negTail * 3);
                        byte current = keyBytes[position];
                        int otherLength = target.length;
                        int tailOffset = 0 - negTail;
                        int bits = tailOffset | otherLength;
                        byte other = keyBytes[BitMath.merge(tailOffset, 2, bits, otherLength ^ tailOffset ^ bits)];
                        keyBytes[position] = (byte) ((byte) (other ^ current) + (byte) ((byte) 2 * (byte) (other & current)));
                        state = 1565752577;
                        continue;
                    }
                // The only return; every other case continues the loop.
                case 373627814:
                    return;
                case 975213712:
                    {
                        // Tail byte step. Both index expressions reduce to length - tailIndex, so
                        // the byte tailIndex places from the end is transformed.
                        int length = target.length;
                        int negTail = 0 - tailIndex;
                        int otherLength = target.length;
                        int notNegTail = ~negTail;
                        byte dataByte = target[(otherLength | negTail) - (0xd8e528c6 & notNegTail & otherLength) + ((negTail | 0xd8e528c6) & otherLength)];
                        int keyLength = target.length;
                        byte keyByte = keyBytes[(keyLength ^ notNegTail) + (keyLength | negTail) * 2 + 1];
                        // (k - d) + 2(~k & d) reduces to k ^ d, so the data byte is XORed with the
                        // key byte at the same index.
                        target[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        // Equals tailIndex - 1, the count of tail bytes still to process.
                        remainder = ~tailIndex + tailIndex * 2;
                        long l = tailIndex;
                        long l1 = 2;
                        // When tailIndex was below 2, this was the last tail byte and state goes
                        // to 986083301; otherwise the break sets -1138188205.
                        int below = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 986083301;
                        }
                        if (below != 0) {
                            continue;
                        }
                        break;
                    }
                case 1548321255:
                    {
                        // Set-up step. (length & ~r) - (~length & r) is length - r, the number of
                        // bytes in whole words. If that is 0, as for arrays of 0 to 3 bytes, the
                        // word step is skipped by choosing 1621215041.
                        int length = data.length;
                        int dataRemainder = 0 - (0 - data.length % 4);
                        if ((length & ~dataRemainder) - (~length & dataRemainder) <= 0) {
                            state = 1621215041;
                        } else {
                            state = 1910359311;
                        }
                        // keyBytes aliases key and target aliases data, so every write in the
                        // other cases changes the caller's arrays.
                        keyBytes = key;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Labels that match no case keep state at 1621215041 from the top of the loop.
                default:
                    continue;
            }
            // Reached only by the break paths of the remainder and tail cases.
            state = -1138188205;
        }
    }

    // Flattened state machine that always ends with the flag cleared.
    public static boolean checkFlag() {
        boolean checkFlag = false;
        // From the start value, the loop moves to -1991880933, which clears the flag and sets
        // -929299353; that state returns the flag, so the result is false.
        int n = -1476677504;
        while (true) {
            int next = -1991880933;
            if (n != -1991880933) {
                if (n == -1476677504) {
                    n = next;
                    continue;
                }
                if (n == -929299353) {
                    return checkFlag;
                }
                next = -845348502;
                if (n != -845348502) {
                    n = next;
                    continue;
                }
                checkFlag = true;
            } else {
                // The branch that state -1991880933 takes.
                checkFlag = false;
            }
            // Whatever branch ran, the next pass reaches the return at -929299353.
            n = -929299353;
        }
    }
}
