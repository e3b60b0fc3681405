/*
 * Checks whether the app's files directory path contains any entry of a static pattern list, and
 * reports a hit. isFilesDirSuspicious reads the absolute path and lower-cases it. It rebuilds two
 * short strings from ciphertext and key byte arrays, and passes each one to NullChecks.checkValue
 * together with the path. It then scans ByteCipher.checks for a substring of the lower-cased path.
 * Only on a hit does it rebuild a third string and call report with that string and the
 * lower-cased path. Every array size, several slot indices and some key bytes are derived from the
 * local classNameLength of 31, so that value and the constants must change together.
 */
package com.zallador.talsec.security;

import app.support.NullChecks;
import android.content.Context;
import app.support.BitMixer;
import app.support.IntMixer;
import app.support.StringUtils;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Declares no decrypt or report method of its own, so both calls resolve through the SecurityCheck
 * hierarchy.
 */
public final class ByteCipher extends SecurityCheck {
    /**
     * Patterns tested against the lower-cased files directory path. When the list is empty,
     * isFilesDirSuspicious returns false without iterating it.
     */
    public static final List checks;

    // Looks for any of the known patterns in the app's files directory path and reports a match.
    public final boolean isFilesDirSuspicious(Context context) {
        // Length of the class name that the derived indices and key bytes below were built for.
        int classNameLength = 31;
        // The path is read once, before any string is rebuilt, and both the null check and the
        // search below use this value.
        String absolutePath = context.getFilesDir().getAbsolutePath();
        int sizeInverted = ~classNameLength;
        // The parenthesised part reduces to 31 + 1063462751 - 32 - 1063462751 = -1, because
        // 1063462751 equals 0x3f63275f and 31 & ~(-32) & 0x3f63275f is 31. So sizeBase is just
        // 0x2d440212.
        int sizeBase = 0x2d440212 & (classNameLength & ~sizeInverted & 0x3f63275f) + 1063462751 + sizeInverted
                - ((sizeInverted | classNameLength) & 0x3f63275f);
        int sizeLength = classNameLength;
        long sizeSeed = 33827076;
        long sizeLengthLong = sizeLength;
        // Spreads each byte of the seed and of the length onto the even bits of its own 16-bit
        // lane (multiply, mask, multiply, shift, mask 0x5555), then adds the two spread values.
        // Odd bits start at zero, so bit 2i+1 of the sum holds seed bit i AND length bit i, and
        // bit 2i holds their XOR.
        long sizeBits = ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sizeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((sizeLengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((sizeLengthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((sizeLengthLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sizeLengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking with 0xaaaa keeps the carry bits, and the two shift-and-fold steps pack them
        // back into bytes. With seed 0x02042904 and length 31, the lanes rebuild seed & length =
        // 4.
        long sizeLane3 = sizeBits >>> 48 & 0xaaaaL;
        long sizeLane3Pairs = (sizeLane3 >>> 2 | sizeLane3 >>> 1) & 0x33333333L;
        long sizeLane3Nibbles = (sizeLane3Pairs >>> 2 | sizeLane3Pairs) & 0xf0f0f0fL;
        long sizeLane2 = sizeBits >>> 32 & 0xaaaaL;
        long sizeLane2Pairs = (sizeLane2 >>> 2 | sizeLane2 >>> 1) & 0x33333333L;
        long sizeLane2Nibbles = (sizeLane2Pairs >>> 2 | sizeLane2Pairs) & 0xf0f0f0fL;
        long sizeLane1 = sizeBits >>> 16 & 0xaaaaL;
        long sizeLane1Pairs = (sizeLane1 >>> 2 | sizeLane1 >>> 1) & 0x33333333L;
        long sizeLane1Nibbles = (sizeLane1Pairs >>> 2 | sizeLane1Pairs) & 0xf0f0f0fL;
        long sizeLane0 = sizeBits & 0xaaaaL;
        long sizeLane0Pairs = (sizeLane0 >>> 2 | sizeLane0 >>> 1) & 0x33333333L;
        long sizeLane0Nibbles = (sizeLane0Pairs | sizeLane0Pairs >>> 2) & 0xf0f0f0fL;
        // The size is (0x2d440212 + (4 | 0x2023905)) ^ 0x2f463b03 = 0x2f463b17 ^ 0x2f463b03 = 20.
        // That matches the twenty slots written below and the 20-byte key.
        byte[] pathLabel = new byte[sizeBase + ((int) ((sizeLane0Nibbles | sizeLane0Nibbles >>> 4) & 0xff00ffL
                | (((sizeLane1Nibbles >>> 4 | sizeLane1Nibbles) & 0xff00ffL) << 8)
                + (((sizeLane2Nibbles >>> 4 | sizeLane2Nibbles) & 0xff00ffL) << 16
                | ((sizeLane3Nibbles >>> 4 | sizeLane3Nibbles) & 0xff00ffL) << 24)) | 0x2023905) ^ 0x2f463b03];
        // Ciphertext bytes. They are turned into text only after every pathLabelKey slot has been
        // filled.
        pathLabel[0] = 62;
        pathLabel[1] = 48;
        pathLabel[2] = 90;
        pathLabel[3] = 41;
        pathLabel[4] = 102;
        pathLabel[5] = -111;
        pathLabel[6] = -99;
        pathLabel[7] = 7;
        pathLabel[8] = -19;
        pathLabel[9] = 113;
        pathLabel[10] = 6;
        pathLabel[11] = -84;
        pathLabel[12] = -82;
        pathLabel[13] = 75;
        pathLabel[14] = 96;
        pathLabel[15] = 31;
        pathLabel[16] = 0;
        pathLabel[17] = -47;
        pathLabel[18] = -118;
        pathLabel[19] = -105;
        // Sized to match pathLabel. Slots 12, 17 and 18 are filled by computed expressions rather
        // than literals.
        byte[] pathLabelKey = new byte[20];
        pathLabelKey[0] = -74;
        pathLabelKey[1] = 18;
        pathLabelKey[2] = -16;
        pathLabelKey[3] = 4;
        pathLabelKey[4] = 124;
        pathLabelKey[5] = 110;
        pathLabelKey[6] = -120;
        pathLabelKey[7] = 27;
        pathLabelKey[8] = -41;
        pathLabelKey[9] = 125;
        pathLabelKey[10] = 98;
        pathLabelKey[11] = 42;
        int keyInverted = ~classNameLength;
        int keyMasked = classNameLength & 0x20988044;
        // This key byte is derived from classNameLength, so changing the 31 changes the rebuilt
        // string even when every literal stays the same.
        pathLabelKey[12] = (byte) (0x5f4347da ^ (~keyMasked & 0x2004a042) + keyMasked
                + ((keyInverted ^ 0xf621fc99) + (keyInverted & 0xf621fc99) & 0x80b81805));
        pathLabelKey[13] = 96;
        pathLabelKey[14] = -91;
        pathLabelKey[15] = -4;
        pathLabelKey[16] = 39;
        int keyLength = classNameLength;
        // keyLength - 1 - keyLength * 2 is -32, so the OR gives 0xffffffe3, and the mask leaves
        // keyIndexBase = 0x7a069440.
        int keyIndexBase = (0x18538e23 | keyLength - 1 - keyLength * 2) & 0x7a069450;
        int keyIndexMasked = classNameLength & 0xe2441052;
        long keySeed = -2141716474;
        long keyIndexMaskedLong = keyIndexMasked;
        // Same lane spreading as the size step, but the spread seed, the spread masked length and
        // the 0x5555 pattern go through BitMixer.mix. The odd bits of its result are then repacked
        // below.
        long keyBits = BitMixer.mix((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((keySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((keySeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16
                | ((keySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                (((keyIndexMaskedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48 | ((((keyIndexMaskedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32 | ((((keyIndexMaskedLong >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((keyIndexMaskedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                6148914691236517205L);
        long keyLane3 = keyBits >>> 48 & 0xaaaaL;
        long keyLane3Pairs = (keyLane3 >>> 2 | keyLane3 >>> 1) & 0x33333333L;
        long keyLane3Nibbles = (keyLane3Pairs >>> 2 | keyLane3Pairs) & 0xf0f0f0fL;
        long keyLane2 = keyBits >>> 32 & 0xaaaaL;
        long keyLane2Pairs = (keyLane2 >>> 2 | keyLane2 >>> 1) & 0x33333333L;
        long keyLane2Nibbles = (keyLane2Pairs >>> 2 | keyLane2Pairs) & 0xf0f0f0fL;
        long keyLane1 = keyBits >>> 16 & 0xaaaaL;
        long keyLane1Pairs = (keyLane1 >>> 2 | keyLane1 >>> 1) & 0x33333333L;
        long keyLane1Nibbles = (keyLane1Pairs >>> 2 | keyLane1Pairs) & 0xf0f0f0fL;
        long keyLane0 = keyBits & 0xaaaaL;
        long keyLane0Pairs = (keyLane0 >>> 2 | keyLane0 >>> 1) & 0x33333333L;
        long keyLane0Nibbles = (keyLane0Pairs | keyLane0Pairs >>> 2) & 0xf0f0f0fL;
        // After the literal and computed writes, slot 17 is the only one left. This index must
        // land there, or that key byte stays zero.
        pathLabelKey[keyIndexBase + (int) (((keyLane0Nibbles | keyLane0Nibbles >>> 4) & 0xff00ffL)
                + ((((keyLane1Nibbles >>> 4 | keyLane1Nibbles) & 0xff00ffL) << 8)
                + (((keyLane2Nibbles >>> 4 | keyLane2Nibbles) & 0xff00ffL) << 16
                | ((keyLane3Nibbles >>> 4 | keyLane3Nibbles) & 0xff00ffL) << 24))) ^ 0xfa5e9447] = (byte) (((~classNameLength
                | 0x7064af87) & 0x5a86c610) + (classNameLength & 0xb824911 | 0x21200905)
                ^ 0x7ba6cf4b);
        // (~31 | 0xfc98fa65) & 0x30199980 gives 0x30199980, and 31 & 0x40870180 | 0x48a60018 gives
        // 0x48a60018. Their sum 0x78bf9998 XOR 0x78bf998a is 18.
        pathLabelKey[((~classNameLength | 0xfc98fa65) & 0x30199980)
                + (classNameLength & 0x40870180 | 0x48a60018) ^ 0x78bf998a] = 82;
        pathLabelKey[19] = -93;
        // Runs only after all twenty key slots are set. The text is then read back from pathLabel
        // itself, not from a return value.
        decrypt(pathLabel, pathLabelKey);
        Charset charset = StandardCharsets.UTF_8;
        // The UTF-8 string is interned before being handed to NullChecks.checkValue along with the
        // raw path.
        NullChecks.checkValue(absolutePath, new String(pathLabel, charset).intern());
        String lowerPath = absolutePath.toLowerCase(Locale.ROOT);
        // Second 16-byte ciphertext, paired with the 16-byte key built below.
        byte[] lowerPathLabel = {88, -75, -87, -59, -106, 106, 67, -44, 70, 115, -1, 121, -2, -49, 127, -85};
        byte[] lowerPathLabelKey = new byte[16];
        lowerPathLabelKey[0] = -115;
        lowerPathLabelKey[1] = -93;
        lowerPathLabelKey[2] = -127;
        lowerPathLabelKey[3] = 25;
        int lowerKeyMix = ((~classNameLength | 0xce9d0123) & 0x428c4803)
                + (classNameLength & 0x10004820 | 0x90101260);
        // Key slot 4 comes from IntMixer.mix over a value derived from classNameLength.
        lowerPathLabelKey[4] = (byte) IntMixer.mix(lowerKeyMix | 0x2d63a5e2, 761505250, lowerKeyMix);
        int lowerKeyInverted = ~classNameLength;
        // The subtraction of 142677290 adds 0xf77eead6 in 32-bit arithmetic, so the first term is
        // (-32 | 0xf77eead6) & 0x440a0848 = 0x440a0840. Adding 0x2202238 gives lowerKeyIndex =
        // 0x462a2a78.
        int lowerKeyIndex = (0x440a0848 & lowerKeyInverted - 142677290 - (lowerKeyInverted & 0xf77eead6))
                + (classNameLength & 0x200038 | 0x2202230);
        // (~x & M) - (M & x) + x equals x ^ M, here 0x462a2a78 ^ 0x462a2a7d = 5, filling the one
        // slot skipped between 4 and 6.
        lowerPathLabelKey[(~lowerKeyIndex & 0x462a2a7d) - (0x462a2a7d & lowerKeyIndex) + lowerKeyIndex] = 84;
        lowerPathLabelKey[6] = 101;
        lowerPathLabelKey[7] = -103;
        lowerPathLabelKey[8] = 62;
        lowerPathLabelKey[9] = -101;
        lowerPathLabelKey[10] = -106;
        lowerPathLabelKey[11] = -9;
        int lowerKeyLength = classNameLength;
        // A seed of -1 makes every spread lane all ones on its even bits. seedLane0 to seedLane3
        // stay as separate locals because the message key step reuses them.
        long lowerKeySeed = -1;
        long lowerKeyLengthLong = lowerKeyLength;
        long seedLane0 = ((lowerKeySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long seedLane1 = (((lowerKeySeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long seedLane2 = (((lowerKeySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long seedLane3 = (((lowerKeySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // The four seed lanes occupy separate bit ranges, so | and + combine them identically
        // before the spread length is added.
        long lowerKeyBits = (seedLane3 | (seedLane2 | seedLane1 + seedLane0)) + ((((lowerKeyLengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((lowerKeyLengthLong >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lowerKeyLengthLong >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((lowerKeyLengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Unlike the other steps, this one masks with 0x5555, keeping the XOR bits. The lanes
        // therefore rebuild -1 ^ 31, which is 0xffffffe0, and only then mix with the constants for
        // slot 12.
        long lowerKeyLane3 = lowerKeyBits >>> 48 & 0x5555L;
        long lowerKeyLane3Pairs = (lowerKeyLane3 >>> 1 | lowerKeyLane3) & 0x33333333L;
        long lowerKeyLane3Nibbles = (lowerKeyLane3Pairs >>> 2 | lowerKeyLane3Pairs) & 0xf0f0f0fL;
        long lowerKeyLane2 = lowerKeyBits >>> 32 & 0x5555L;
        long lowerKeyLane2Pairs = (lowerKeyLane2 >>> 1 | lowerKeyLane2) & 0x33333333L;
        long lowerKeyLane2Nibbles = (lowerKeyLane2Pairs >>> 2 | lowerKeyLane2Pairs) & 0xf0f0f0fL;
        long lowerKeyLane1 = lowerKeyBits >>> 16 & 0x5555L;
        long lowerKeyLane1Pairs = (lowerKeyLane1 >>> 1 | lowerKeyLane1) & 0x33333333L;
        long lowerKeyLane1Nibbles = (lowerKeyLane1Pairs >>> 2 | lowerKeyLane1Pairs) & 0xf0f0f0fL;
        long lowerKeyLane0 = lowerKeyBits & 0x5555L;
        long lowerKeyLane0Pairs = (lowerKeyLane0 >>> 1 | lowerKeyLane0) & 0x33333333L;
        long lowerKeyLane0Nibbles = (lowerKeyLane0Pairs >>> 2 | lowerKeyLane0Pairs) & 0xf0f0f0fL;
        lowerPathLabelKey[12] = (byte) ((((int) ((lowerKeyLane0Nibbles >>> 4 | lowerKeyLane0Nibbles) & 0xff00ffL
                | (((lowerKeyLane1Nibbles >>> 4 | lowerKeyLane1Nibbles) & 0xff00ffL) << 8)
                + ((((lowerKeyLane2Nibbles >>> 4 | lowerKeyLane2Nibbles) & 0xff00ffL) << 16)
                + (((lowerKeyLane3Nibbles >>> 4 | lowerKeyLane3Nibbles) & 0xff00ffL) << 24))) | 0x793bb6a0)
                & 0xd3aba80) + (classNameLength & 0xb4004809 | 0xf0814449) ^ 0xfdbbfebf);
        lowerPathLabelKey[13] = 34;
        lowerPathLabelKey[14] = 28;
        lowerPathLabelKey[15] = 66;
        // Every slot from 0 to 15 is written before this call, including the computed slots 4, 5
        // and 12.
        decrypt(lowerPathLabel, lowerPathLabelKey);
        // The second rebuilt string is paired with the lower-cased path, not the original.
        NullChecks.checkValue(lowerPath, new String(lowerPathLabel, charset).intern());
        // Reads the static list once. Only the patterns it holds at this moment are tested.
        List patterns = ByteCipher.checks;
        boolean matched;
        // The labelled blocks give one exit per outcome: "break search" falls through to matched =
        // false, and "break result" skips it with matched = true.
        result: {
            search: {
                // For an empty list the whole search block is skipped and the result is false.
                if (!(patterns instanceof Collection) || !patterns.isEmpty()) {
                    Iterator iterator = patterns.iterator();
                    do {
                        // Running out of patterns without a hit leaves through the search label.
                        if (!iterator.hasNext()) {
                            break search;
                        }
                    } while (!StringUtils.contains(lowerPath, (String) iterator.next(), false));
                    matched = true;
                    break result;
                }
            }
            matched = false;
        }
        // The third string is rebuilt and report called only on a match. A miss returns false
        // without reporting anything.
        if (matched) {
            byte[] message = new byte[18];
            // (~31 | 0x7567f7cd) & 0x604a8404 gives 0x604a8404, and the right term gives
            // 0x17200882. The sum 0x776a8c86 XOR 0x776a8c86 is 0.
            message[((~classNameLength | 0x7567f7cd) & 0x604a8404)
                    + (classNameLength & 0x15080880 | 0x17200882) ^ 0x776a8c86] = -108;
            // (~31 | 0xf630d9cf) is 0xffffffef, so the mask leaves messageIndexBase = 0x5100140d.
            int messageIndexBase = (~classNameLength | 0xf630d9cf) & 0x5100140d;
            int messageLength = classNameLength;
            long messageSeed = 18089250;
            long messageLengthLong = messageLength;
            long messageBits = ((((messageSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((messageSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((messageSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((messageSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((messageLengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((messageLengthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((messageLengthLong >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((messageLengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long messageLane3 = messageBits >>> 48 & 0xaaaaL;
            long messageLane3Pairs = (messageLane3 >>> 2 | messageLane3 >>> 1) & 0x33333333L;
            long messageLane3Nibbles = (messageLane3Pairs >>> 2 | messageLane3Pairs) & 0xf0f0f0fL;
            long messageLane2 = messageBits >>> 32 & 0xaaaaL;
            long messageLane2Pairs = (messageLane2 >>> 2 | messageLane2 >>> 1) & 0x33333333L;
            long messageLane2Nibbles = (messageLane2Pairs >>> 2 | messageLane2Pairs) & 0xf0f0f0fL;
            long messageLane1 = messageBits >>> 16 & 0xaaaaL;
            long messageLane1Pairs = (messageLane1 >>> 2 | messageLane1 >>> 1) & 0x33333333L;
            long messageLane1Nibbles = (messageLane1Pairs >>> 2 | messageLane1Pairs) & 0xf0f0f0fL;
            long messageLane0 = messageBits & 0xaaaaL;
            long messageLane0Pairs = (messageLane0 >>> 2 | messageLane0 >>> 1) & 0x33333333L;
            long messageLane0Nibbles = (messageLane0Pairs >>> 2 | messageLane0Pairs) & 0xf0f0f0fL;
            // The carry bits rebuild 0x01140522 & 31 = 2. Then (0x5100140d + (2 | 0x160132)) ^
            // 0x5116153e = 0x5116153f ^ 0x5116153e = 1, filling slot 1.
            message[messageIndexBase + ((int) ((messageLane0Nibbles >>> 4 | messageLane0Nibbles) & 0xff00ffL
                    | (((messageLane1Nibbles >>> 4 | messageLane1Nibbles) & 0xff00ffL) << 8)
                    + ((((messageLane2Nibbles >>> 4 | messageLane2Nibbles) & 0xff00ffL) << 16)
                    + (((messageLane3Nibbles >>> 4 | messageLane3Nibbles) & 0xff00ffL) << 24))) | 0x160132)
                    ^ 0x5116153e] = -123;
            message[2] = -71;
            message[3] = -75;
            message[4] = 127;
            message[5] = -123;
            message[6] = -10;
            message[7] = 84;
            message[8] = 37;
            message[9] = -98;
            message[10] = 83;
            message[11] = 118;
            message[12] = -94;
            message[13] = -57;
            message[14] = 80;
            message[15] = 7;
            message[16] = -73;
            message[17] = -75;
            byte[] messageKey = new byte[18];
            // Gives (0xfffffff0 & 0x9512094) + (0x7 | 0xc0000003) = 0xc9512097. This is the second
            // operand spread into messageKeyBits.
            int messageKeyMix = ((~classNameLength | 0x470f3230) & 0x9512094)
                    + (classNameLength & 0xc8500087 | 0xc0000003);
            long messageKeySeed = -917430030;
            long messageKeyMixLong = messageKeyMix;
            long messageKeyBits = ((((messageKeySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((messageKeySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((messageKeySeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((messageKeySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((messageKeyMixLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((messageKeyMixLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((messageKeyMixLong >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((messageKeyMixLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Again masks with 0x5555, so key slot 0 comes from the low byte of seed XOR
            // messageKeyMix rather than their AND.
            long messageKeyLane3 = messageKeyBits >>> 48 & 0x5555L;
            long messageKeyLane3Pairs = (messageKeyLane3 >>> 1 | messageKeyLane3) & 0x33333333L;
            long messageKeyLane3Nibbles = (messageKeyLane3Pairs >>> 2 | messageKeyLane3Pairs) & 0xf0f0f0fL;
            long messageKeyLane2 = messageKeyBits >>> 32 & 0x5555L;
            long messageKeyLane2Pairs = (messageKeyLane2 >>> 1 | messageKeyLane2) & 0x33333333L;
            long messageKeyLane2Nibbles = (messageKeyLane2Pairs >>> 2 | messageKeyLane2Pairs) & 0xf0f0f0fL;
            long messageKeyLane1 = messageKeyBits >>> 16 & 0x5555L;
            long messageKeyLane1Pairs = (messageKeyLane1 >>> 1 | messageKeyLane1) & 0x33333333L;
            long messageKeyLane1Nibbles = (messageKeyLane1Pairs >>> 2 | messageKeyLane1Pairs) & 0xf0f0f0fL;
            long messageKeyLane0 = messageKeyBits & 0x5555L;
            long messageKeyLane0Pairs = (messageKeyLane0 | messageKeyLane0 >>> 1) & 0x33333333L;
            long messageKeyLane0Nibbles = (messageKeyLane0Pairs | messageKeyLane0Pairs >>> 2) & 0xf0f0f0fL;
            messageKey[0] = (byte) (int) (((messageKeyLane0Nibbles | messageKeyLane0Nibbles >>> 4) & 0xff00ffL)
                    + ((((messageKeyLane1Nibbles >>> 4 | messageKeyLane1Nibbles) & 0xff00ffL) << 8)
                    + (((messageKeyLane2Nibbles >>> 4 | messageKeyLane2Nibbles) & 0xff00ffL) << 16
                    | ((messageKeyLane3Nibbles >>> 4 | messageKeyLane3Nibbles) & 0xff00ffL) << 24)));
            messageKey[1] = -57;
            messageKey[2] = -34;
            messageKey[3] = 29;
            messageKey[4] = -37;
            messageKey[5] = -33;
            messageKey[6] = -54;
            messageKey[7] = -95;
            messageKey[8] = 99;
            long messageKeyLength = classNameLength;
            // Reuses the four lanes built from seed -1 earlier, so changing that seed also moves
            // this index.
            long messageKeyIndexBits = BitMixer.mix(seedLane2, seedLane1 | seedLane0, seedLane3,
                    (((messageKeyLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((messageKeyLength >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((messageKeyLength & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((messageKeyLength >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16));
            long indexLane3 = messageKeyIndexBits >>> 48 & 0x5555L;
            long indexLane3Pairs = (indexLane3 | indexLane3 >>> 1) & 0x33333333L;
            long indexLane3Nibbles = (indexLane3Pairs | indexLane3Pairs >>> 2) & 0xf0f0f0fL;
            long indexLane2 = messageKeyIndexBits >>> 32 & 0x5555L;
            long indexLane2Pairs = (indexLane2 | indexLane2 >>> 1) & 0x33333333L;
            long indexLane2Nibbles = (indexLane2Pairs | indexLane2Pairs >>> 2) & 0xf0f0f0fL;
            long indexLane1 = messageKeyIndexBits >>> 16 & 0x5555L;
            long indexLane1Pairs = (indexLane1 | indexLane1 >>> 1) & 0x33333333L;
            long indexLane1Nibbles = (indexLane1Pairs | indexLane1Pairs >>> 2) & 0xf0f0f0fL;
            long indexLane0 = messageKeyIndexBits & 0x5555L;
            long indexLane0Pairs = (indexLane0 | indexLane0 >>> 1) & 0x33333333L;
            long indexLane0Nibbles = (indexLane0Pairs | indexLane0Pairs >>> 2) & 0xf0f0f0fL;
            int indexLow = classNameLength & 0x62e4128 | 0x6000882;
            int indexHigh = -(((int) ((indexLane0Nibbles | indexLane0Nibbles >>> 4) & 0xff00ffL
                    | (((indexLane1Nibbles | indexLane1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + (((indexLane3Nibbles | indexLane3Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((indexLane2Nibbles | indexLane2Nibbles >>> 4) & 0xff00ffL) << 16)) | 0xb1911ec2)
                    & 0x80bf4168);
            int indexCombined = indexHigh | indexLow;
            // indexCombined - 2 * indexHigh + (indexLow ^ indexHigh ^ indexCombined) is plain
            // integer arithmetic on the two parts, and any overflow wraps.
            int messageKeyIndex = indexCombined - indexHigh * 2 + (indexLow ^ indexHigh ^ indexCombined);
            // (m | C) - (C & m) equals m ^ C. The result must be 9, the only messageKey slot not
            // written by a literal.
            messageKey[(messageKeyIndex | 0x86bf49e3) - (0x86bf49e3 & messageKeyIndex)] = -102;
            messageKey[10] = 36;
            messageKey[11] = -14;
            messageKey[12] = 114;
            messageKey[13] = 53;
            messageKey[14] = 90;
            messageKey[15] = -98;
            messageKey[16] = 67;
            messageKey[17] = -17;
            // Runs only after all eighteen key slots are set. The message text is read back from
            // the message array.
            decrypt(message, messageKey);
            Charset messageCharset = StandardCharsets.UTF_8;
            // The rebuilt text goes to report together with the lower-cased path rather than
            // absolutePath.
            report(new String(message, messageCharset).intern(), lowerPath);
        }
        // True only when some entry of checks occurred in the lower-cased path.
        return matched;
    }
}
