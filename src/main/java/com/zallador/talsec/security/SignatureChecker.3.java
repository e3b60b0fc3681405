package com.zallador.talsec.security;
import app.support.NullChecks;
import android.content.pm.Signature;
import app.support.ArrayUtils;
import app.support.CollectionUtils;
import app.support.HashMixer;
import app.support.ReflectUtil;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;

/**
 * Verifies app signatures.
 *
 * <p>Computes a digest for each signing certificate and checks the digests against the trusted
 * hashes held in {@link CheckRule}.
 */
public final class SignatureChecker extends SecureCodec {
    public static final SignatureDigestKt instance;

    public final CheckRule strings;

    /**
     * Returns true only when every signature yields a digest and the digest list passes the check
     * chosen by signatureDebugMode. An empty list or a failed digest reports a detection and
     * returns false.
     */
    public final boolean verifySignatures(String signatures,
                                          boolean signatureDebugMode,
                                          List signatureList,
                                          String certBase64) {
        // An empty list has to fail here: signaturesAllowed uses containsAll, which is true for an
        // empty argument, so without this return a call with no signatures would pass.
        if (signatureList.isEmpty()) {
            byte[] key = {48, 37, 103, -69, 19, -36, 8, -26, 51, 66, 76, -3, -84, -2, -26, 107, 41, -110, 27, -31, 7,
                    -95};
            byte[] data = new byte[22];
            data[0] = 81;
            data[1] = 85;
            int inverted = ~(signatureDebugMode ? 1 : 0);
            // The arithmetic below always yields index 2, whatever the flag.
            data[((inverted | 0x62ee44e6) & 0x68236000) + 100666369 ^ 0x6e236c03] = 23;
            data[3] = -14;
            data[4] = 125;
            data[5] = -88;
            data[6] = 109;
            data[7] = -127;
            data[8] = 65;
            data[9] = 43;
            data[10] = 56;
            data[11] = (byte) (0x7bebdb39
                    ^ (inverted | 0x9ddea495) - ((0x99de8094 | inverted) ^ 0x84102415)
                    + ((signatureDebugMode ? 1 : 0) & 0x40024a9 | 0x400a8));
            data[12] = -17;
            data[13] = -106;
            data[14] = -125;
            data[15] = 8;
            data[16] = 66;
            data[17] = -41;
            data[18] = 105;
            data[19] = -109;
            data[20] = 104;
            data[21] = -45;
            // Decodes the message into key.
            decryptBlocks(key, data);
            Charset charset = StandardCharsets.UTF_8;
            // The empty-list report carries certBase64 as its detail, unlike the digest-failure
            // report below, which carries the error text.
            notifyDetection(new String(key, charset).intern(), certBase64);
            return false;
        }
        // Presizes the list to the number of signatures, since each one adds at most one digest.
        int capacity = CollectionUtils.sizeOrDefault(signatureList);
        ArrayList digests = new ArrayList<>(capacity);
        // Holds the digest list until a digest fails, then holds the failure, so exactly one of
        // the two reaches the Result below.
        Object result = digests;
        // Unchecked cast: an element that is not a Signature throws ClassCastException here
        // instead of being reported as a detection.
        for (Signature sig : (List<Signature>) signatureList) {
            Object digest = SignatureDigestKt.digestSignature(sig);
            Throwable failure = Result.exceptionOrNull_impl(digest);
            if (failure != null) {
                // The first failure stops the loop and drops the digests collected so far; later
                // signatures are never digested.
                result = ResultKt.createFailure(failure);
                break;
            }
            digests.add((String) digest);
        }
        Object outcome = Result.constructor_impl(result);
        // Non-null only when the loop stored a failure; otherwise outcome is the full digest list,
        // in signature order.
        Throwable error = Result.exceptionOrNull_impl(outcome);
        if (error == null) {
            List digestList = (List) outcome;
            // The debug flag selects the check. True uses the allow-list in strings; false uses
            // matchesKnownPackage. A failed check is reported and returns false.
            if (signatureDebugMode ? !signaturesAllowed(digestList) : !matchesKnownPackage(digestList)) {
                // The report receives the raw signatures, the caller's string and the computed
                // digests, so it can show what was expected and what was found.
                reportSignatureMismatch(signatureList, signatures, digestList);
                return false;
            }
            return true;
        }
        // Reached only when a digest failed. This path builds a second message the same way as the
        // empty-list path and reports it with the error text.
        int inverted = ~(signatureDebugMode ? 1 : 0);
        int mask = (inverted | 0xffbffffc) + 206047796;
        // Bit-spreading arithmetic: the results are opaque constants used to build bytes and indices.
        long seed = 1883508747;
        long flagBits = (long) (signatureDebugMode ? 1 : 0);
        long spreadSum = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Each byte of a 32-bit input is spread across 16 bits, so the four lanes sit at shifts 0,
        // 16, 32 and 48. These steps read each lane back and pack it into one byte of an int.
        long top = spreadSum >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spreadSum >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spreadSum >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spreadSum & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        byte[] key = {62, 66, 87, 39, -91, -65, 2,
                (byte) (mask + ((int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL
                | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0x7004d008)
                ^ 0x83b32584), -109, 121, 75, 25, -31, -1, 29, 51, 89, 47, 58, -49, 3, -88};
        byte[] data = new byte[22];
        data[0] = 95;
        data[1] = 50;
        data[2] = 39;
        data[3] = (byte) (((0x18cde90a | inverted) & 0x2159141c) + 2252802 ^ 0x217b7470);
        data[4] = -53;
        data[5] = -53;
        data[6] = 103;
        data[7] = -40;
        data[8] = -31;
        // Slots 0 to 8 and 10 to 19 are set directly. This computed index is the only write that
        // can fill slot 9. A result outside 0 to 21 throws.
        data[(0x5af5fdef | inverted - (signatureDebugMode ? 1 : 0) + (signatureDebugMode ? 1 : 0)) - 1514479048
                ^ 0xa5bae23e] = 16;
        data[10] = 63;
        data[11] = 96;
        data[12] = -94;
        data[13] = -105;
        data[14] = 120;
        data[15] = 80;
        data[16] = 50;
        data[17] = 106;
        data[18] = 72;
        data[19] = -67;
        long seed2 = -1783018455;
        long invertedBits = inverted;
        long spreadSum2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((seed2 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed2 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)) + (((((invertedBits
                >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                + (((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((invertedBits >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
                + 6148914691236517205L;
        long top2 = spreadSum2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 | topPairs2 >>> 2) & 0xf0f0f0fL;
        long upper2 = spreadSum2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 | upperPairs2 >>> 2) & 0xf0f0f0fL;
        long lower2 = spreadSum2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 | lowerPairs2 >>> 2) & 0xf0f0f0fL;
        long bottom2 = spreadSum2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
        int mixed = ((int) ((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL
                | (((lowerNibbles2 | lowerNibbles2 >>> 4) & 0xff00ffL) << 8)
                + ((((upperNibbles2 | upperNibbles2 >>> 4) & 0xff00ffL) << 16)
                + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24))) & 0x73260e)
                + 41959760;
        data[20] = (byte) ((mixed & 0xfd0c98cd) * 2 + (49506098 - mixed));
        data[21] = -38;
        // Every data byte must be written before this call. A slot left unset stays zero and
        // changes the message placed in key.
        decryptBlocks(key, data);
        Charset charset = StandardCharsets.UTF_8;
        // The message sent here is the bytes in key read as UTF-8. The detail is
        // describeError(error), not certBase64.
        notifyDetection(new String(key, charset).intern(), describeError(error));
        return false;
    }

    /**
     * Returns true when every digest in signatureHashes is also in strings.hashes. Order and
     * duplicates do not matter, extra trusted hashes are ignored, and an empty argument returns
     * true.
     */
    public final boolean signaturesAllowed(List signatureHashes) {
        String[] hashes = strings.hashes;
        byte[] key = new byte[32];
        key[0] = -6;
        key[1] = -102;
        key[2] = -81;
        key[3] = 7;
        key[4] = -112;
        key[5] = -126;
        key[6] = -93;
        key[7] = -30;
        key[8] = 53;
        key[9] = -14;
        key[10] = -50;
        key[11] = 50;
        key[12] = 59;
        key[13] = -128;
        key[14] = -33;
        key[15] = 36;
        key[16] = 31;
        key[17] = 50;
        key[18] = -42;
        key[19] = -29;
        key[20] = -121;
        key[21] = -16;
        // This value and several below depend on the length of this class's fully qualified name.
        // Renaming the class or moving it to another package changes the computed key and data
        // bytes and indices.
        int classMask = (~SignatureChecker.class.getName().length() | 0xfb4fdc95) & 0xd020c110;
        int nameLength = SignatureChecker.class.getName().length();
        // Bit-spreading arithmetic: the results are opaque constants used to build bytes and indices.
        long seed = 6293760;
        long lengthBits = nameLength;
        long spreadSum = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((lengthBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((lengthBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top = spreadSum >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = spreadSum >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = spreadSum >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = spreadSum & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int spread = (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                + (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16)
                + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
        // Slots 0 to 21 and 23 to 31 are set directly. This computed index is the only write that
        // can fill slot 22. A result outside 0 to 31 throws ArrayIndexOutOfBoundsException.
        key[HashMixer.mix(spread, -spread - 1 | 0xfdbaf77b, 38078597, classMask) ^ 0xd265c982] = -106;
        key[23] = 48;
        key[24] = 79;
        key[25] = 11;
        key[26] = 24;
        key[27] = -26;
        key[28] = 73;
        key[29] = -9;
        key[30] = 71;
        key[31] = -69;
        byte[] data = new byte[32];
        data[0] = -99;
        // Depends on what ReflectUtil.hashOf returns for this class, so anything that changes that
        // value also changes data[1] and data[9].
        int classCode = ReflectUtil.hashOf(-1, SignatureChecker.class);
        long seed2 = -568513693;
        long codeBits = classCode;
        long spreadSum2 = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((codeBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((codeBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((codeBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((codeBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
                + 6148914691236517205L;
        long top2 = spreadSum2 >>> 48 & 0xaaaaL;
        long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
        long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
        long upper2 = spreadSum2 >>> 32 & 0xaaaaL;
        long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
        long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
        long lower2 = spreadSum2 >>> 16 & 0xaaaaL;
        long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
        long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
        long bottom2 = spreadSum2 & 0xaaaaL;
        long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
        long bottomNibbles2 = (bottomPairs2 | bottomPairs2 >>> 2) & 0xf0f0f0fL;
        data[1] = (byte) (((int) (((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL)
                + ((((lowerNibbles2 >>> 4 | lowerNibbles2) & 0xff00ffL) << 8)
                + (((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16
                | ((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24))) & 0x8802f0)
                + (SignatureChecker.class.getName().length() & 0x80810490 | 0x80030400) ^ 0x7f74f90f);
        data[2] = -37;
        data[3] = 70;
        data[4] = -4;
        data[5] = -18;
        data[6] = -52;
        data[7] = -107;
        data[8] = 80;
        int codeMask = (ReflectUtil.hashOf(-1, SignatureChecker.class) | 0x79d7dc96) & 0xc04456;
        int nameLength2 = SignatureChecker.class.getName().length();
        int lengthMix = (0x28020240 & nameLength2) + 1744994824 - (nameLength2 & 0x28020200);
        data[9] = (byte) ((codeMask & lengthMix) * 2 + (lengthMix ^ codeMask) ^ 0x973d39c8);
        data[10] = -115;
        int lengthMask = ~SignatureChecker.class.getName().length() | 0xcc6017f8;
        long seed3 = -1475034815;
        long maskBits = lengthMask;
        long spreadSum3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((maskBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((maskBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        long top3 = spreadSum3 >>> 48 & 0xaaaaL;
        long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
        long topNibbles3 = (topPairs3 | topPairs3 >>> 2) & 0xf0f0f0fL;
        long upper3 = spreadSum3 >>> 32 & 0xaaaaL;
        long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
        long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
        long lower3 = spreadSum3 >>> 16 & 0xaaaaL;
        long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
        long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
        long bottom3 = spreadSum3 & 0xaaaaL;
        long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
        long bottomNibbles3 = (bottomPairs3 | bottomPairs3 >>> 2) & 0xf0f0f0fL;
        int nameLength3 = SignatureChecker.class.getName().length();
        // Slots 0 to 10 and 12 to 31 are set directly. This computed index is the only write that
        // can fill slot 11, and it also depends on the class name length.
        data[(int) ((bottomNibbles3 | bottomNibbles3 >>> 4) & 0xff00ffL
                | (((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8
                | (((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16)
                + (((topNibbles3 | topNibbles3 >>> 4) & 0xff00ffL) << 24)))
                + (0x4001608 | 605341185 + nameLength3 - (nameLength3 | 0x2414c601)) ^ 0xac14d742] = 87;
        data[12] = 73;
        data[13] = -12;
        data[14] = -74;
        data[15] = 66;
        data[16] = 118;
        data[17] = 81;
        data[18] = -73;
        data[19] = -105;
        data[20] = -30;
        data[21] = -72;
        data[22] = -9;
        data[23] = 67;
        data[24] = 39;
        data[25] = 110;
        data[26] = 107;
        data[27] = -50;
        data[28] = 103;
        data[29] = -39;
        data[30] = 105;
        data[31] = -110;
        // All 32 key and data bytes must be in place before this call.
        decryptBlocks(key, data);
        Charset charset = StandardCharsets.UTF_8;
        // Runs before the comparison, so the check below sees hashes as this call leaves them.
        NullChecks.v(hashes, new String(key, charset).intern());
        // Digests are compared with String.equals. A trusted hash in a different letter case or
        // encoding than the digest output never matches.
        return ArrayUtils.toList(hashes).containsAll(signatureHashes);
    }

}
