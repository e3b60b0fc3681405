package com.zallador.talsec.security;

import app.support.BitOps;
import app.support.IndexMath;
import app.support.ItemSequence;
import app.support.JsonUtil;
import app.support.RuntimeHelpers;

import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

/**
 * Runs one check: reports whether any line of a file contains an entry of checks and, on a hit,
 * records that entry's position in checks as a detail.
 */
public final class ByteCipher extends BaseCheck2 {
    /**
     * Order matters: the detail reports the list position of the first entry found, and entries
     * are tried in this order on each line.
     */
    public static final List checks;

    // Length of this class's name in the shipped build; the byte decoding below depends on it.
    private static final int CLASS_NAME_LENGTH = 31;

    // Reads a file line by line and reports the index of the first entry of checks found in it.
    public final boolean hasSuspiciousEntry() {
        // Only Exceptions are handled inside, and they make the check report false; Errors and
        // anything thrown while handling a failure reach the outer catch.
        try {
            Exception failure;
            try {
                // Slot 13 is the only one not set by a literal, so the index computed for it below
                // must come out as 13, or a slot stays zero or the store throws.
                byte[] pathBytes = new byte[15];
                pathBytes[0] = 37;
                pathBytes[1] = 67;
                int inverted = ~CLASS_NAME_LENGTH;
                // Plus binds tighter than xor, so the sum is formed first; the byte cast keeps
                // only its low 8 bits.
                pathBytes[2] = (byte) ((~((CLASS_NAME_LENGTH | 0xf2f1bf1a | inverted)
                        - (CLASS_NAME_LENGTH & 0xd0e40e5 | inverted)) & 0x238841a8)
                        + (CLASS_NAME_LENGTH & 0x3280010a | 0x90000412) ^ 0xb38845b8);
                pathBytes[3] = -112;
                pathBytes[4] = -95;
                pathBytes[5] = -2;
                pathBytes[6] = 118;
                pathBytes[7] = 75;
                pathBytes[8] = 81;
                pathBytes[9] = -68;
                pathBytes[10] = -13;
                pathBytes[11] = 8;
                pathBytes[12] = 109;
                int offset = (~CLASS_NAME_LENGTH | 0xda766103) & 0x16058342;
                int length = CLASS_NAME_LENGTH;
                long constant = 17852417;
                long varying = length & 0x411e240;
                // Each byte of a value is spread into 16 bits with its bits on even positions, and
                // the four bytes fill separate 16-bit lanes, so mixing + and | between lanes gives
                // the same result. Adding 0x5555... then makes every 2-bit group hold a+b+1, from
                // 1 to 3, which never carries out of the group; its high bit is 1 exactly when a
                // or b is 1. For a bit pair 1 and 0 that is 1+0+1 = 2, high bit 1; for 0 and 0 it
                // is 1, high bit 0. So spread encodes constant | varying.
                long spread = ((((constant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((constant >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constant >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((constant & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + (((((varying >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((varying >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((varying >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((varying & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                // These steps pull the odd bits of each lane back into a packed 32-bit value,
                // giving constant | varying.
                long word48 = spread >>> 48 & 0xaaaaL;
                long pairs48 = (word48 >>> 2 | word48 >>> 1) & 0x33333333L;
                long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                long word32 = spread >>> 32 & 0xaaaaL;
                long pairs32 = (word32 >>> 2 | word32 >>> 1) & 0x33333333L;
                long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                long word16 = spread >>> 16 & 0xaaaaL;
                long pairs16 = (word16 >>> 2 | word16 >>> 1) & 0x33333333L;
                long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                long word0 = spread & 0xaaaaL;
                long pairs0 = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
                long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                int index = offset + (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                        | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16) + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
                pathBytes[IndexMath.combine(~index | 0x1715eb4e, 387312462 - index)] = 40;
                pathBytes[14] = -2;
                // The key array has the same length as the buffer, 15 bytes.
                decryptInPlace(pathBytes, new byte[]{92, -115, 88, 12, 42, 50, -1, -23, 98, 82, -84, -66, 122, 74, -117});
                Charset charset = StandardCharsets.UTF_8;
                String path = new String(pathBytes, charset).intern();
                // A missing or unreadable file throws here, and the check then reports false
                // instead of failing.
                FileReader fileReader = new FileReader(path);
                BufferedReader reader = new BufferedReader(fileReader);
                Object match = null;
                try {
                    Iterator lines = ((ItemSequence) JsonUtil.lineSequence(reader)).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        // The inner break only leaves the candidate loop, so the match test below
                        // is needed to stop reading further lines.
                        Iterator candidates = checks.iterator();
                        while (candidates.hasNext()) {
                            Object candidate = candidates.next();
                            if (BitOps.contains(line, (String) candidate, false)) {
                                match = candidate;
                                break;
                            }
                        }
                        if (match != null) {
                            break;
                        }
                    }
                    if (match != null) {
                        // Slot 9 is the only one not set by a literal, so the computed index below
                        // must come out as 9.
                        byte[] nameBytes = new byte[16];
                        nameBytes[0] = 34;
                        nameBytes[1] = -12;
                        int invertedLength = ~CLASS_NAME_LENGTH;
                        // Plus binds tighter than &, and (x ^ c) + (x & c) equals x | c, so
                        // keyMask is 0x46d0608 & (invertedLength | 0x9f5d576e).
                        int keyMask = 0x46d0608 & (invertedLength ^ 0x9f5d576e) + (invertedLength & 0x9f5d576e);
                        int maskedLength = CLASS_NAME_LENGTH & 0x300080;
                        long valueConstant = 34738402;
                        long valueVarying = maskedLength;
                        long valueSpread = ((((valueConstant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((valueConstant >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((valueConstant >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueConstant
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L))) + (((((valueVarying >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                + ((((valueVarying >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueVarying >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((valueVarying & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                + 6148914691236517205L;
                        long valueWord48 = valueSpread >>> 48 & 0xaaaaL;
                        long valuePairs48 = (valueWord48 >>> 2 | valueWord48 >>> 1) & 0x33333333L;
                        long valueNibbles48 = (valuePairs48 >>> 2 | valuePairs48) & 0xf0f0f0fL;
                        long valueWord32 = valueSpread >>> 32 & 0xaaaaL;
                        long valuePairs32 = (valueWord32 >>> 2 | valueWord32 >>> 1) & 0x33333333L;
                        long valueNibbles32 = (valuePairs32 >>> 2 | valuePairs32) & 0xf0f0f0fL;
                        long valueWord16 = valueSpread >>> 16 & 0xaaaaL;
                        long valuePairs16 = (valueWord16 >>> 2 | valueWord16 >>> 1) & 0x33333333L;
                        long valueNibbles16 = (valuePairs16 >>> 2 | valuePairs16) & 0xf0f0f0fL;
                        long valueWord0 = valueSpread & 0xaaaaL;
                        long valuePairs0 = (valueWord0 >>> 2 | valueWord0 >>> 1) & 0x33333333L;
                        long valueNibbles0 = (valuePairs0 >>> 2 | valuePairs0) & 0xf0f0f0fL;
                        // Plus binds tighter than xor, so the sum of keyMask and the packed value
                        // is formed first.
                        int keyByte = 0x67f16e3 ^ keyMask + (int) (((valueNibbles16 >>> 4 | valueNibbles16) & 0xff00ffL) << 8 | (((valueNibbles32 >>> 4
                                | valueNibbles32) & 0xff00ffL) << 16 | ((valueNibbles48 >>> 4 | valueNibbles48) & 0xff00ffL) << 24)
                                | (valueNibbles0 >>> 4 | valueNibbles0) & 0xff00ffL);
                        nameBytes[2] = (byte) keyByte;
                        nameBytes[3] = 18;
                        nameBytes[4] = -16;
                        nameBytes[5] = 51;
                        nameBytes[6] = 45;
                        nameBytes[7] = -36;
                        nameBytes[8] = 3;
                        int nameLength = CLASS_NAME_LENGTH;
                        long indexConstant = -1;
                        long indexVarying = nameLength;
                        // With no 0x5555... added, each 2-bit group holds a+b, and its low bit is
                        // a xor b: 1+1 = 2 gives 0 and 1+0 gives 1. With indexConstant of -1, the
                        // low 32 bits come out as ~nameLength.
                        long indexSpread = ((((indexConstant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((indexConstant >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + ((((indexConstant >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((indexConstant & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)) + (((((indexVarying >>> 24 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 48) + ((((indexVarying >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((indexVarying >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((indexVarying & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L)));
                        // The even bits hold the xor here, so the mask is 0x5555 and the shift is
                        // 1, unlike the odd-bit extraction above.
                        long indexWord48 = indexSpread >>> 48 & 0x5555L;
                        long indexPairs48 = (indexWord48 >>> 1 | indexWord48) & 0x33333333L;
                        long indexNibbles48 = (indexPairs48 >>> 2 | indexPairs48) & 0xf0f0f0fL;
                        long indexWord32 = indexSpread >>> 32 & 0x5555L;
                        long indexPairs32 = (indexWord32 >>> 1 | indexWord32) & 0x33333333L;
                        long indexNibbles32 = (indexPairs32 >>> 2 | indexPairs32) & 0xf0f0f0fL;
                        long indexWord16 = indexSpread >>> 16 & 0x5555L;
                        long indexPairs16 = (indexWord16 >>> 1 | indexWord16) & 0x33333333L;
                        long indexNibbles16 = (indexPairs16 >>> 2 | indexPairs16) & 0xf0f0f0fL;
                        long indexWord0 = indexSpread & 0x5555L;
                        long indexPairs0 = (indexWord0 >>> 1 | indexWord0) & 0x33333333L;
                        long indexNibbles0 = (indexPairs0 >>> 2 | indexPairs0) & 0xf0f0f0fL;
                        nameBytes[(((int) ((indexNibbles0 >>> 4 | indexNibbles0) & 0xff00ffL | (((indexNibbles16 >>> 4 | indexNibbles16) & 0xff00ffL)
                                << 8) + ((((indexNibbles32 >>> 4 | indexNibbles32) & 0xff00ffL) << 16)
                                + (((indexNibbles48 >>> 4 | indexNibbles48) & 0xff00ffL) << 24))) | 0x24919cc1) & 0x40110f31)
                                + (CLASS_NAME_LENGTH & 0x440003f0 | 0x64010c0) ^ 0x46511ff8] = 36;
                        nameBytes[10] = -72;
                        nameBytes[11] = -112;
                        nameBytes[12] = -31;
                        nameBytes[13] = -79;
                        nameBytes[14] = 53;
                        nameBytes[15] = -93;
                        decryptInPlace(nameBytes, new byte[]{28, 124, 98, -31, 45, -32, -4, 105, 107, -108, -106,
                                (byte) (((~CLASS_NAME_LENGTH | 0x7847f1ed) & 0xa1a04042)
                                + (CLASS_NAME_LENGTH & 0x81e00006 | 0x40440004) ^ 0xe1e44069),
                                -108, 101, 0, 28});
                        Charset utf8 = StandardCharsets.UTF_8;
                        // indexOf returns the first equal element, so duplicate entries in checks
                        // always report the earliest position.
                        putDetail(new String(nameBytes, utf8).intern(), String.valueOf(checks.indexOf(match)));
                    }
                } catch (Throwable th) {
                    // On any throwable the reader is closed with the first throwable passed along,
                    // and then the throwable goes on; an Exception ends in the failure path below.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        RuntimeHelpers.closeFinally(reader, th);
                        throw th2;
                    }
                }
                // The result is taken before closing; if close throws, the outer catch turns even
                // a match into false.
                boolean found = match != null;
                reader.close();
                return found;
            } catch (Exception e) {
                failure = e;
            }
            // Slots 4 and 18 are the only ones not set by literals; the two computed indexes below
            // must come out as 4 and 18.
            byte[] messageBytes = new byte[21];
            messageBytes[0] = -112;
            messageBytes[1] = -3;
            messageBytes[2] = 61;
            messageBytes[3] = -119;
            int seed = (~CLASS_NAME_LENGTH | 0xfffff5fb) - -277527061
                    + (CLASS_NAME_LENGTH & 0x4c440a04 | 0x4c650108);
            messageBytes[RuntimeHelpers.mixBits(0x5cefbb18 | seed, 1559214872, seed)] = 76;
            messageBytes[5] = 78;
            messageBytes[6] = -114;
            messageBytes[7] = 114;
            messageBytes[8] = -1;
            messageBytes[9] = 24;
            messageBytes[10] = -1;
            messageBytes[11] = 96;
            messageBytes[12] = 17;
            messageBytes[13] = 30;
            messageBytes[14] = 54;
            messageBytes[15] = 41;
            messageBytes[16] = 41;
            messageBytes[17] = -81;
            int inverted = ~CLASS_NAME_LENGTH;
            long constant = 1591218072;
            long varying = inverted;
            long spread = ((((constant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((constant >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((constant >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((constant & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((varying >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((varying >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((varying >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((varying & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long word48 = spread >>> 48 & 0xaaaaL;
            long pairs48 = (word48 >>> 2 | word48 >>> 1) & 0x33333333L;
            long nibbles48 = (pairs48 | pairs48 >>> 2) & 0xf0f0f0fL;
            long word32 = spread >>> 32 & 0xaaaaL;
            long pairs32 = (word32 >>> 2 | word32 >>> 1) & 0x33333333L;
            long nibbles32 = (pairs32 | pairs32 >>> 2) & 0xf0f0f0fL;
            long word16 = spread >>> 16 & 0xaaaaL;
            long pairs16 = (word16 >>> 2 | word16 >>> 1) & 0x33333333L;
            long nibbles16 = (pairs16 | pairs16 >>> 2) & 0xf0f0f0fL;
            long word0 = spread & 0xaaaaL;
            long pairs0 = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
            messageBytes[((int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL) + (((nibbles16 | nibbles16 >>> 4) & 0xff00ffL) << 8
                    | (((nibbles32 | nibbles32 >>> 4) & 0xff00ffL) << 16) + (((nibbles48 | nibbles48 >>> 4) & 0xff00ffL) << 24))) & 0x66100402)
                    + (CLASS_NAME_LENGTH & 0x20080302 | 0x9080310) ^ 0x6f180700] = -124;
            messageBytes[19] = 84;
            messageBytes[20] = 36;
            // Slot 18 of the key is set through the computed index further down, and the key
            // matches the 21-byte message in length.
            byte[] messageKey = new byte[21];
            messageKey[0] = -97;
            messageKey[1] = 86;
            messageKey[2] = -13;
            messageKey[3] = -76;
            messageKey[4] = 104;
            int keySeed = ((~CLASS_NAME_LENGTH | 0x560a97a6) & 0x52823e00)
                    + (CLASS_NAME_LENGTH & 0x21c16800 | 0x21414141);
            messageKey[5] = (byte) RuntimeHelpers.mixBits(0x73c37f46 | keySeed, 1942191942, keySeed);
            messageKey[6] = 62;
            messageKey[7] = 8;
            messageKey[8] = -95;
            messageKey[9] = 74;
            messageKey[10] = -84;
            messageKey[11] = 70;
            messageKey[12] = -96;
            int maskedPart = (~CLASS_NAME_LENGTH | 0xa68a2efd) & 0xa4c08408;
            int length = CLASS_NAME_LENGTH;
            // (c | x) - (x ^ c) equals x & c, so the middle term is 0x11001260 | (length &
            // 0x409240).
            messageKey[13] = (byte) (maskedPart + (0x11001260 | (0x409240 | length) - (length ^ 0x409240)) ^ 0x4a3f69bb);
            messageKey[14] = -21;
            messageKey[15] = 114;
            messageKey[16] = 90;
            messageKey[17] = -51;
            int highMask = (~CLASS_NAME_LENGTH | 0xb0902c57) & 0xd80545c2;
            int lowMask = 2654724 - (~(CLASS_NAME_LENGTH & 0x4825c385) | 0x288205);
            messageKey[RuntimeHelpers.foldBits(highMask | lowMask, 2, ~highMask ^ lowMask) ^ 0xd82dc7d5] = 103;
            messageKey[19] = 11;
            messageKey[20] = 1;
            decryptInPlace(messageBytes, messageKey);
            Charset charset = StandardCharsets.UTF_8;
            new String(messageBytes, charset).intern();
            failure.toString();
            // Every handled Exception ends here, so the caller sees only false and no cause.
            return false;
        } catch (Throwable thrown) {
            // Whatever reaches here is passed to rethrow$, and its result is thrown.
            throw rethrow$(thrown);
        }
    }
}
