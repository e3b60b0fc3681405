/*
 * Computes a digest of an Android package signature and returns it as a Base64 string inside a
 * kotlin Result held as Object. digestSignature turns the Signature into bytes and builds a text
 * by running decode over an embedded byte table with a key table. It hands the bytes and that text
 * to MessageCodec.check, then calls digestBytes. digestBytes decodes an algorithm name the same
 * way, runs MessageDigest over the data, Base64-encodes the digest, checks the encoded text and
 * fills the raw digest with random bytes; an exception in the digest step becomes a failed Result.
 * decode rewrites its data array in place and can also write to its key array.
 */
package com.zallador.talsec.security;

import android.content.pm.Signature;
import android.util.Base64;

import app.support.ArrayLengthHelper;
import app.support.BitMath;
import app.support.BitMixer;
import app.support.BitSelect;
import app.support.HashMixer;
import app.support.IntBitOps;
import app.support.IntMixer;
import app.support.MessageCodec;
import app.support.RandomHolder;
import app.support.ReflectUtil;

import errors.UnsupportedAlgorithmException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Random;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Every member is static. Many array entries and indices below are computed from the length of
 * this class's runtime name, so renaming or moving the class changes those values, and a computed
 * index outside its array throws ArrayIndexOutOfBoundsException.
 */
public final class SignatureDigestKt {
    /**
     * Returns whatever digestBytes returns: the plain Base64 string on success, or a failure
     * wrapper otherwise. A null signature throws NullPointerException at toByteArray, which is
     * outside any try.
     */
    public static Object digestSignature(Signature signature) {
        byte[] signatureBytes = signature.toByteArray();
        // Sixteen-byte table that decode turns into the text given to MessageCodec.check. Entry 13
        // is filled by an expression, and one entry is placed at a computed index.
        byte[] messageBytes = new byte[16];
        messageBytes[0] = 45;
        messageBytes[1] = -78;
        messageBytes[2] = -79;
        messageBytes[3] = 36;
        messageBytes[4] = 9;
        messageBytes[5] = 66;
        messageBytes[6] = -84;
        messageBytes[7] = -17;
        messageBytes[8] = 68;
        messageBytes[9] = 43;
        messageBytes[10] = 62;
        messageBytes[11] = -25;
        messageBytes[12] = 43;
        // Depends only on the class name length, so it is fixed for a given class name and changes
        // if the class is renamed.
        int offset = ((~SignatureDigestKt.class.getName().length() | 0x66d482c1) & 0xea28002)
                + (SignatureDigestKt.class.getName().length() & 0x48260002 | 0x40045400);
        long seed = 1319556172;
        long offsetValue = offset;
        // Each byte of seed and offsetValue is spread so that bit k lands at bit 2k of a 16-bit
        // lane, with bytes 0 to 3 at shifts 0, 16, 32 and 48. Multiplying by 0x0101010101010101
        // copies the byte eight times, the mask keeps bit k in copy k, and the second multiply
        // with the shift by 49 gathers them. Adding two spread values puts a XOR b in the even
        // bits and a AND b in the odd bits. Each pair sums to at most 2, so its carry stops in the
        // odd bit.
        long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((offsetValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((offsetValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((offsetValue >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((offsetValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Compaction reverses the spread. The 0x5555 mask keeps the even bits of a lane, and the
        // shifts by 1, 2 and 4 with masks 0x33333333, 0x0f0f0f0f and 0x00ff00ff pack them into one
        // byte. Worked case: input bits 1 and 1 sum to binary 10, so the even bit and the result
        // bit are 0. Bits 1 and 0 give 1.
        long top = interleaved >>> 48 & 0x5555L;
        long topPairs = (top >>> 1 | top) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long high = interleaved >>> 32 & 0x5555L;
        long highPairs = (high >>> 1 | high) & 0x33333333L;
        long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
        long low = interleaved >>> 16 & 0x5555L;
        long lowPairs = (low >>> 1 | low) & 0x33333333L;
        long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0x5555L;
        long bottomPairs = (bottom | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs | bottomPairs >>> 2) & 0xf0f0f0fL;
        // The four compacted lanes are rejoined low lane first, and the byte cast keeps only the
        // lowest byte. Entry 13 therefore gets the low byte of seed XOR offset.
        messageBytes[13] = (byte) (int) (((bottomNibbles | bottomNibbles >>> 4) & 0xff00ffL)
                + ((((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) << 8)
                + (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16 | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
        int maskedLength = (~SignatureDigestKt.class.getName().length() | 0x52bd076) & 0x7141b41b;
        int shiftedLength = 11551263 - (~(SignatureDigestKt.class.getName().length() & 0x70f06409) | 0xb04220);
        int negated = -maskedLength;
        // By the identity 2(~n & s) - (n ^ s) = s - n, the index equals (shiftedLength +
        // maskedLength) ^ 0x71f1f635. It comes from the class name length alone and must fall in
        // 0..15.
        messageBytes[0x71f1f635 ^ (~negated & shiftedLength) * 2 - (negated ^ shiftedLength)] = 75;
        messageBytes[15] = 31;
        // Key table for decode, as long as messageBytes. decode reads key bytes at the same
        // offsets it transforms in the data.
        byte[] keyBytes = new byte[16];
        keyBytes[0] = 112;
        keyBytes[1] = -83;
        keyBytes[2] = 9;
        keyBytes[3] = 69;
        keyBytes[4] = -108;
        keyBytes[5] = -9;
        keyBytes[6] = 2;
        // keyMask and keyBits come from the class name length and fix where -123 goes. It is the
        // only key entry whose position is computed rather than literal.
        int keyMask = (~SignatureDigestKt.class.getName().length() | 0x97c7391b) & 0x67b09;
        int keyBits = SignatureDigestKt.class.getName().length() & 0x80104214;
        keyBytes[keyMask + ~((SignatureDigestKt.class.getName().length() | 0x778fffab | keyBits)
                - (keyBits | SignatureDigestKt.class.getName().length() & 0x88700054)) ^ 0x88767b5a] = -123;
        keyBytes[8] = 77;
        keyBytes[9] = 26;
        keyBytes[10] = 93;
        keyBytes[11] = -74;
        keyBytes[12] = 28;
        keyBytes[13] = 48;
        keyBytes[14] = 123;
        keyBytes[15] = 29;
        // Must run before the String is built, because decode rewrites messageBytes in place.
        // keyBytes may also be written, and a fresh key table is built on each call.
        decode(messageBytes, keyBytes);
        Charset charset = StandardCharsets.UTF_8;
        // The decoded bytes are read as UTF-8 and interned. MessageCodec.check receives the raw
        // signature bytes along with that text before any hashing happens.
        MessageCodec.check(signatureBytes, new String(messageBytes, charset).intern());
        // The Result from digestBytes is passed through unchanged, so a digest failure reaches the
        // caller as a failed Result rather than as a thrown exception.
        return SignatureDigestKt.digestBytes(signatureBytes);
    }

    /**
     * Static bridge whose instance argument is ignored; it forwards the signature to
     * digestSignature.
     */
    public static final Object digestSignatureVia(SignatureDigestKt self, Signature signature) {
        return SignatureDigestKt.digestSignature(signature);
    }

    /**
     * Same pattern for raw bytes: self is ignored and digestBytes does the work.
     */
    public static final Object digestBytesVia(SignatureDigestKt self, byte[] bytes) {
        return SignatureDigestKt.digestBytes(bytes);
    }

    /**
     * Hashes data with an algorithm whose name is decoded at run time. Success and failure both go
     * through the local result and are split by exceptionOrNull_impl after the catch, so both
     * paths leave through the same code.
     */
    public static Object digestBytes(byte[] data) {
        Object result;
        try {
            // Seven-byte name table with an eight-byte key. decode leaves the algorithm name in
            // algorithmBytes, which is then read as UTF-8.
            byte[] algorithmBytes = {103, -96, 98, 53, -62, -30, 32};
            decode(algorithmBytes, new byte[]{75, -72, 57, -1, -16, -41, 22, -92});
            Charset charset = StandardCharsets.UTF_8;
            // Result.constructor_impl returns its argument unchanged, so on success result holds
            // the digest byte array itself. MessageDigest.getInstance throws
            // NoSuchAlgorithmException for a name the runtime lacks. That exception, like any
            // other thrown in this block, lands in the catch.
            result = Result.constructor_impl(MessageDigest.getInstance(new String(algorithmBytes, charset).intern()).digest(data));
        } catch (Exception e) {
            // Builds the error text from a 25-byte table in the same way as the other texts. Two
            // entries, holding -86 and 121, sit at computed indices.
            byte[] messageBytes = new byte[25];
            messageBytes[0] = 123;
            messageBytes[1] = -104;
            messageBytes[2] = -111;
            int classMix = ReflectUtil.classNameMix(-1, SignatureDigestKt.class);
            messageBytes[((classMix ^ 0xef86ba8e) + (classMix & 0xef86ba8e) & 0x19002a85)
                    + (SignatureDigestKt.class.getName().length() & 0x50908001 | 0x40d0900a) ^ 0x59d0ba8c] = -86;
            messageBytes[4] = -72;
            messageBytes[5] = 122;
            messageBytes[6] = 103;
            messageBytes[7] = 13;
            messageBytes[8] = -36;
            messageBytes[9] = 56;
            messageBytes[10] = -121;
            messageBytes[11] = -29;
            messageBytes[12] = -65;
            int lengthMask = (~SignatureDigestKt.class.getName().length() | 0x57263860) & 0x8ceb9a59;
            int lengthBits = SignatureDigestKt.class.getName().length() & 0xc8c98219;
            messageBytes[IntMixer.combine(lengthBits, -lengthBits - 1 | 0x8cfffaff, 1929381121, lengthMask) ^ 0xffeb9f54] = 121;
            messageBytes[14] = -107;
            messageBytes[15] = -8;
            messageBytes[16] = -127;
            messageBytes[17] = 95;
            messageBytes[18] = 115;
            messageBytes[19] = 123;
            messageBytes[20] = -51;
            messageBytes[21] = 34;
            messageBytes[22] = -112;
            messageBytes[23] = 21;
            messageBytes[24] = 93;
            int invertedLength = ~SignatureDigestKt.class.getName().length();
            long seed = -1028102958;
            long lengthValue = invertedLength;
            // HashMixer.mix receives the spread lanes of seed and invertedLength plus the constant
            // 0x5555555555555555. Its result is read below through its odd bits.
            long mixed = HashMixer.mix((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48,
                    ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((lengthValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((lengthValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lengthValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lengthValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            // The 0xaaaa masks keep the odd bits of each lane. The extra shift by 1 in the first
            // packing step moves them onto even positions before the usual compaction.
            long top = mixed >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long high = mixed >>> 32 & 0xaaaaL;
            long highPairs = (high >>> 2 | high >>> 1) & 0x33333333L;
            long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
            long low = mixed >>> 16 & 0xaaaaL;
            long lowPairs = (low >>> 2 | low >>> 1) & 0x33333333L;
            long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
            long bottom = mixed & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // sizeBase joins the four compacted bytes into one int, low lane first.
            int sizeBase = (int) ((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL | (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) << 8
                    | (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)));
            // The key length comes from sizeBase and the class name length. It must be at least
            // 25, because indices up to 24 are written below and decode reads the key at the same
            // offsets as the 25-byte message.
            byte[] keyBytes = new byte[0x7fcb28a1
                    ^ sizeBase + 868425912 - (sizeBase | 0x33c320b8)
                    + (SignatureDigestKt.class.getName().length() & 0x71430028 | 0x4c080800)];
            keyBytes[0] = 85;
            keyBytes[1] = -70;
            keyBytes[2] = -7;
            keyBytes[3] = -84;
            keyBytes[4] = -31;
            keyBytes[5] = 42;
            keyBytes[6] = 38;
            // secondValue below is secondSeed AND lengthFlags. The two spread values are added
            // without the 0x55 constant, so each odd bit holds the carry of its pair, which is 1
            // only when both input bits are 1.
            int lengthFlags = ~SignatureDigestKt.class.getName().length() | 0x6b21516;
            long secondSeed = 148326919;
            long flagValue = lengthFlags;
            long secondInterleaved = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((flagValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((flagValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((flagValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long secondTop = secondInterleaved >>> 48 & 0xaaaaL;
            long secondTopPairs = (secondTop >>> 2 | secondTop >>> 1) & 0x33333333L;
            long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
            long secondHigh = secondInterleaved >>> 32 & 0xaaaaL;
            long secondHighPairs = (secondHigh >>> 2 | secondHigh >>> 1) & 0x33333333L;
            long secondHighNibbles = (secondHighPairs >>> 2 | secondHighPairs) & 0xf0f0f0fL;
            long secondLow = secondInterleaved >>> 16 & 0xaaaaL;
            long secondLowPairs = (secondLow >>> 2 | secondLow >>> 1) & 0x33333333L;
            long secondLowNibbles = (secondLowPairs >>> 2 | secondLowPairs) & 0xf0f0f0fL;
            long secondBottom = secondInterleaved & 0xaaaaL;
            long secondBottomPairs = (secondBottom >>> 2 | secondBottom >>> 1) & 0x33333333L;
            long secondBottomNibbles = (secondBottomPairs | secondBottomPairs >>> 2) & 0xf0f0f0fL;
            int secondValue = (int) (((secondBottomNibbles | secondBottomNibbles >>> 4) & 0xff00ffL)
                    + ((((secondLowNibbles >>> 4 | secondLowNibbles) & 0xff00ffL) << 8)
                    + (((secondHighNibbles >>> 4 | secondHighNibbles) & 0xff00ffL) << 16
                    | ((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24)));
            int lengthMaskBits = SignatureDigestKt.class.getName().length() & 0x18454b01;
            long thirdSeed = 271069440;
            long maskValue = lengthMaskBits;
            // Adding 0x5555555555555555 to the two spread values makes each pair sum a + b + 1.
            // Its odd bit is set when a or b is 1, and it never carries past the pair. The odd
            // bits therefore give thirdSeed OR lengthMaskBits, and thirdValue is the complement of
            // that.
            long thirdInterleaved = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((thirdSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((thirdSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((maskValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((maskValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((maskValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((maskValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long thirdTop = thirdInterleaved >>> 48 & 0xaaaaL;
            long thirdTopPairs = (thirdTop >>> 2 | thirdTop >>> 1) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs >>> 2 | thirdTopPairs) & 0xf0f0f0fL;
            long thirdHigh = thirdInterleaved >>> 32 & 0xaaaaL;
            long thirdHighPairs = (thirdHigh >>> 2 | thirdHigh >>> 1) & 0x33333333L;
            long thirdHighNibbles = (thirdHighPairs >>> 2 | thirdHighPairs) & 0xf0f0f0fL;
            long thirdLow = thirdInterleaved >>> 16 & 0xaaaaL;
            long thirdLowPairs = (thirdLow >>> 2 | thirdLow >>> 1) & 0x33333333L;
            long thirdLowNibbles = (thirdLowPairs >>> 2 | thirdLowPairs) & 0xf0f0f0fL;
            long thirdBottom = thirdInterleaved & 0xaaaaL;
            long thirdBottomPairs = (thirdBottom >>> 2 | thirdBottom >>> 1) & 0x33333333L;
            long thirdBottomNibbles = (thirdBottomPairs >>> 2 | thirdBottomPairs) & 0xf0f0f0fL;
            int thirdValue = ~(int) ((thirdBottomNibbles >>> 4 | thirdBottomNibbles) & 0xff00ffL
                    | (((thirdLowNibbles >>> 4 | thirdLowNibbles) & 0xff00ffL) << 8
                    | (((thirdHighNibbles >>> 4 | thirdHighNibbles) & 0xff00ffL) << 16
                    | ((thirdTopNibbles >>> 4 | thirdTopNibbles) & 0xff00ffL) << 24)));
            int negated = -secondValue;
            // The index receiving 76 comes from BitSelect.apply over secondValue and thirdValue.
            // keyBytes[7] has no literal assignment.
            keyBytes[BitSelect.apply(~negated, thirdValue, thirdValue + negated + 1) ^ 0x18ff7b00] = 76;
            keyBytes[8] = -52;
            keyBytes[9] = 36;
            keyBytes[10] = -8;
            keyBytes[11] = -86;
            keyBytes[12] = -18;
            keyBytes[13] = -24;
            keyBytes[14] = -5;
            keyBytes[15] = 119;
            keyBytes[16] = -1;
            keyBytes[17] = 1;
            keyBytes[18] = 42;
            keyBytes[19] = 66;
            keyBytes[20] = -64;
            keyBytes[21] = 19;
            keyBytes[22] = -6;
            keyBytes[23] = 91;
            keyBytes[24] = 115;
            // decode reads each key byte at the same offset as the data byte, so it turns
            // messageBytes into the error text.
            decode(messageBytes, keyBytes);
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(messageBytes, charset).intern();
            // The caught exception becomes the cause, and createFailure wraps the new exception so
            // that exceptionOrNull_impl below returns it.
            result = Result.constructor_impl(ResultKt.createFailure(new UnsupportedAlgorithmException(message, e)));
        }
        // Null means the try block succeeded and result is the digest array. Otherwise e is the
        // UnsupportedAlgorithmException built in the catch.
        Throwable e = Result.exceptionOrNull_impl(result);
        if (e == null) {
            byte[] digest = (byte[]) result;
            // Flag 2 is Base64.NO_WRAP, so the text contains no line breaks. The encoding happens
            // before the digest array is overwritten further down.
            String encoded = Base64.encodeToString(digest, 2);
            // A 19-byte table for the text checked against the encoded digest. Entries 5 and 6 and
            // one computed index are filled by expressions.
            byte[] messageBytes = new byte[19];
            messageBytes[0] = -90;
            messageBytes[1] = 119;
            messageBytes[2] = -111;
            messageBytes[3] = 121;
            messageBytes[4] = -27;
            messageBytes[5] = (byte) (((~SignatureDigestKt.class.getName().length() | 0xe43ca1ab) & 0x886d5208)
                    + (SignatureDigestKt.class.getName().length() & 0x8415a41 | 0x41020841) ^ 0xc96f5a0a);
            int lengthMask = (~SignatureDigestKt.class.getName().length() | 0x65b639ad) & 0x4881a74;
            int lengthBits = SignatureDigestKt.class.getName().length() & 0x480250;
            long seed = -2006957824;
            long lengthValue = lengthBits;
            // Adds the spread seed, the spread lengthBits and 0x5555555555555555. The odd bits
            // extracted below therefore give seed OR lengthBits.
            long interleaved = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((lengthValue >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((lengthValue >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lengthValue >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lengthValue & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long top = interleaved >>> 48 & 0xaaaaL;
            long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
            long high = interleaved >>> 32 & 0xaaaaL;
            long highPairs = (high >>> 2 | high >>> 1) & 0x33333333L;
            long highNibbles = (highPairs >>> 2 | highPairs) & 0xf0f0f0fL;
            long low = interleaved >>> 16 & 0xaaaaL;
            long lowPairs = (low >>> 2 | low >>> 1) & 0x33333333L;
            long lowNibbles = (lowPairs >>> 2 | lowPairs) & 0xf0f0f0fL;
            long bottom = interleaved & 0xaaaaL;
            long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
            // The OR result, joined into an int, is added to lengthMask and then XORed with
            // 0x8ce85b5b. The cast keeps only the low byte.
            messageBytes[6] = (byte) (lengthMask + (int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL)
                    + (((lowNibbles >>> 4 | lowNibbles) & 0xff00ffL) << 8
                    | (((highNibbles >>> 4 | highNibbles) & 0xff00ffL) << 16
                    | ((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) ^ 0x8ce85b5b);
            messageBytes[7] = -62;
            messageBytes[8] = -78;
            messageBytes[9] = -94;
            messageBytes[10] = -10;
            messageBytes[11] = 15;
            messageBytes[12] = -78;
            int length = SignatureDigestKt.class.getName().length();
            long allOnes = -1;
            long lengthLong = length;
            // Spreading the low 32 bits of -1 sets every even bit of each lane, so the four parts
            // together form 0x5555555555555555.
            long onesBottom = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            long onesLow = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 16;
            long onesHigh = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32;
            long onesTop = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48;
            // Adding the spread class name length to those all-even ones leaves the length XOR
            // 0xffffffff in the even bits, which the 0x5555 masks below read. That is the length's
            // bitwise complement.
            long secondInterleaved = (onesTop | (onesHigh | (onesLow | onesBottom)))
                    + (((((lengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((lengthLong >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthLong >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long secondTop = secondInterleaved >>> 48 & 0x5555L;
            long secondTopPairs = (secondTop >>> 1 | secondTop) & 0x33333333L;
            long secondTopNibbles = (secondTopPairs >>> 2 | secondTopPairs) & 0xf0f0f0fL;
            long secondHigh = secondInterleaved >>> 32 & 0x5555L;
            long secondHighPairs = (secondHigh >>> 1 | secondHigh) & 0x33333333L;
            long secondHighNibbles = (secondHighPairs >>> 2 | secondHighPairs) & 0xf0f0f0fL;
            long secondLow = secondInterleaved >>> 16 & 0x5555L;
            long secondLowPairs = (secondLow >>> 1 | secondLow) & 0x33333333L;
            long secondLowNibbles = (secondLowPairs >>> 2 | secondLowPairs) & 0xf0f0f0fL;
            long secondBottom = secondInterleaved & 0x5555L;
            long secondBottomPairs = (secondBottom >>> 1 | secondBottom) & 0x33333333L;
            long secondBottomNibbles = (secondBottomPairs >>> 2 | secondBottomPairs) & 0xf0f0f0fL;
            int nameLength = SignatureDigestKt.class.getName().length();
            // lengthTerm and negatedMask both derive from the class name length and decide where
            // 55 is stored.
            int lengthTerm = (0x8100529 & nameLength) + 16908353 - (nameLength & 1);
            int negatedMask = -(((int) ((secondBottomNibbles >>> 4 | secondBottomNibbles) & 0xff00ffL
                    | (((secondLowNibbles >>> 4 | secondLowNibbles) & 0xff00ffL) << 8
                    | (((secondHighNibbles >>> 4 | secondHighNibbles) & 0xff00ffL) << 16)
                    + (((secondTopNibbles >>> 4 | secondTopNibbles) & 0xff00ffL) << 24))) | 0xb4acda12)
                    & 0x88380d28);
            // By the identity a - b = (a ^ b) - 2(~a & b), the index is (lengthTerm - negatedMask)
            // ^ 0x893a0d64, and it must lie in 0..18.
            messageBytes[0x893a0d64 ^ (lengthTerm ^ negatedMask) - (negatedMask & ~lengthTerm) * 2] = 55;
            messageBytes[14] = 71;
            messageBytes[15] = 103;
            messageBytes[16] = -41;
            messageBytes[17] = -27;
            messageBytes[18] = 50;
            // Key for this text, the same length as messageBytes. Entry 16 and one computed index
            // hold computed values.
            byte[] keyBytes = new byte[19];
            long thirdLength = SignatureDigestKt.class.getName().length();
            // Same construction as secondInterleaved. Here + binds tighter than |, but the parts
            // share no bits, so the sum is unchanged and the even bits again give the complement
            // of the name length.
            long thirdInterleaved = (onesTop | (onesHigh | onesLow + onesBottom))
                    + ((((thirdLength >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((thirdLength >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdLength >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((thirdLength & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long thirdTop = thirdInterleaved >>> 48 & 0x5555L;
            long thirdTopPairs = (thirdTop | thirdTop >>> 1) & 0x33333333L;
            long thirdTopNibbles = (thirdTopPairs | thirdTopPairs >>> 2) & 0xf0f0f0fL;
            long thirdHigh = thirdInterleaved >>> 32 & 0x5555L;
            long thirdHighPairs = (thirdHigh >>> 1 | thirdHigh) & 0x33333333L;
            long thirdHighNibbles = (thirdHighPairs >>> 2 | thirdHighPairs) & 0xf0f0f0fL;
            long thirdLow = thirdInterleaved >>> 16 & 0x5555L;
            long thirdLowPairs = (thirdLow >>> 1 | thirdLow) & 0x33333333L;
            long thirdLowNibbles = (thirdLowPairs >>> 2 | thirdLowPairs) & 0xf0f0f0fL;
            long thirdBottom = thirdInterleaved & 0x5555L;
            long thirdBottomPairs = (thirdBottom | thirdBottom >>> 1) & 0x33333333L;
            long thirdBottomNibbles = (thirdBottomPairs | thirdBottomPairs >>> 2) & 0xf0f0f0fL;
            // The index for -38 combines that complement with the class name length. keyBytes[0]
            // has no other assignment.
            keyBytes[(((int) ((((thirdLowNibbles >>> 4 | thirdLowNibbles) & 0xff00ffL) << 8)
                    + ((((thirdHighNibbles >>> 4 | thirdHighNibbles) & 0xff00ffL) << 16)
                    + (((thirdTopNibbles | thirdTopNibbles >>> 4) & 0xff00ffL) << 24))
                    | (thirdBottomNibbles | thirdBottomNibbles >>> 4) & 0xff00ffL) | 0xdecadbdd) & 0xa241c201)
                    + (SignatureDigestKt.class.getName().length() & 0x30030400 | 0x103205a0) ^ 0xb273c7a1] = -38;
            keyBytes[1] = -23;
            keyBytes[2] = 7;
            keyBytes[3] = -2;
            keyBytes[4] = -104;
            keyBytes[5] = -10;
            keyBytes[6] = -112;
            keyBytes[7] = -108;
            keyBytes[8] = -8;
            keyBytes[9] = -90;
            keyBytes[10] = -102;
            keyBytes[11] = 77;
            keyBytes[12] = -13;
            keyBytes[13] = 32;
            keyBytes[14] = -123;
            keyBytes[15] = 48;
            // Mixes ReflectUtil.classNameMix with the class name length, and the cast keeps the
            // low byte.
            keyBytes[16] = (byte) (0x37f13039 ^ ((ReflectUtil.classNameMix(-1, SignatureDigestKt.class) | 0xc420f55f) & 0x880eca40)
                    + (SignatureDigestKt.class.getName().length() & 0x480e0f80 | 0x40000580));
            keyBytes[17] = -53;
            keyBytes[18] = 27;
            // Both arrays are locals of this call, so the in-place writes made by decode reach
            // nothing else.
            decode(messageBytes, keyBytes);
            Charset charset = StandardCharsets.UTF_8;
            // MessageCodec.check receives the encoded digest together with the decoded text before
            // the string is returned.
            MessageCodec.check(encoded, new String(messageBytes, charset).intern());
            // Overwrite the raw digest once it has been encoded.
            if (digest != null) {
                // Random.nextBytes fills every element of digest. The Base64 text was produced
                // earlier, so it keeps the real hash.
                RandomHolder.random.nextBytes(digest);
            } else {
                Random random = RandomHolder.random;
            }
            // On success the Result value is the Base64 string itself.
            return Result.constructor_impl(encoded);
        }
        // Reached only when e is non-null; a new failure is built around that same exception.
        return Result.constructor_impl(ResultKt.createFailure(e));
    }

    // Decodes data in place with the given key; the control flow is a flattened state machine.
    public static void decode(byte[] data, byte[] key) {
        // target stays the caller's array, so every write through dataRef changes the data the
        // caller passed in.
        byte[] target = data;
        byte[] keyRef = null;
        // Each pass of the loop turns state into a switch key, runs one step, and stores the next
        // state. Only the case that returns ends the loop.
        int state = 1516727821;
        // tailIndex tracks bytes after the last whole four-byte word, and position is the offset
        // of the current word. remainder holds length mod 4 or a value from BitMath.fold.
        int tailIndex = 0;
        int position = 0;
        int remainder = 0;
        byte[] dataRef = null;
        while (true) {
            // stateBits, blended and selector depend on state alone, so a given state always
            // reaches the same case.
            int stateBits = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int blended = BitMixer.blend(0x26cc2060 & ~stateBits & shifted, shifted, stateBits, (stateBits | 0x26cc2060) & shifted);
            // (b ^ c) + 2(b & c) equals b + c, so selector is blended plus 0x264c5215 in 32-bit
            // arithmetic.
            int selector = (blended ^ 0x264c5215) + (blended & 0x264c5215) * 2;
            // Set before the switch so that a case which breaks instead of storing a state
            // continues from this value. The assignment after the switch stores the same value.
            state = -365117735;
            int flag = 1;
            // ~s + 2(s | 1) equals s ^ 1 for any int. For s = 4 it gives -5 + 10 = 5. The switch
            // key is therefore selector ^ 1 ^ 0x3962f1ef.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                case -1896910703:
                    {
                        // The second key index comes from BitMixer.merge over tailIndex and the
                        // data length.
                        int length = dataRef.length;
                        int negatedTail = 0 - tailIndex;
                        // By (a ^ b) + 2(a & b) = a + b, index is length - tailIndex, the tail
                        // offset counted from the end.
                        int index = (length ^ negatedTail) + (length & negatedTail) * 2;
                        byte current = keyRef[index];
                        int lengthAgain = dataRef.length;
                        int tail = 0 - negatedTail;
                        int combined = tail | lengthAgain;
                        byte other = keyRef[BitMixer.merge(tail, 2, combined, lengthAgain ^ tail ^ combined)];
                        // 2(a | b) - (a ^ b) equals a + b, so the key byte at index becomes other
                        // + current, wrapped to a byte. The caller's key array is changed in
                        // place.
                        keyRef[index] = (byte) ((byte) ((byte) 2 * (byte) (other | current)) - (byte) (other ^ current));
                        state = -746753280;
                        continue;
                    }
                case -1725904394:
                    {
                        // Counts the bytes after the last whole word; for an 11-byte array this is
                        // 3.
                        remainder = dataRef.length % 4;
                        long remainderLong = remainder;
                        long one = 1;
                        // The three-way comparison yields -1 only when remainder is below 1, and
                        // >>> 31 & 1 maps -1 to 1. The branch is therefore taken when the length
                        // is a multiple of four.
                        if (((remainderLong < one ? -1 : remainderLong == one ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case -1399959314:
                    {
                        // Reads one four-byte group at the same offsets in key and data. position
                        // is only set to 0 or raised by 4, so its low two bits are clear, and the
                        // expressions below reduce to position + 2 for byteIndex1 and position + 1
                        // for byteIndex2.
                        int byteIndex0 = BitMixer.blend(0xb82b9fa4 & position, position, 3, 0xb82b9fa7 & position);
                        byte keyByte0 = (byte) keyRef[byteIndex0];
                        int keyHigh = (keyByte0 & 0x1000000) * (keyByte0 | 0x1000000)
                                + (keyByte0 & 0xfeffffff) * (~keyByte0 & 0x1000000);
                        int previous = position - 1;
                        int byteIndex1 = previous - (position | 0xfffffffd);
                        int keyByte1 = keyRef[byteIndex1] & 0xff;
                        // keyByte1 lies in 0..255, so ~keyByte1 always has bit 16 set and the
                        // product is keyByte1 shifted left by 16. The same trick with 0x100 shifts
                        // keyByte2 and dataByte2 left by 8.
                        int keyPart1 = keyByte1 * (~keyByte1 & 0x10000);
                        int keyPartial = IntMixer.combine(keyPart1, keyHigh, 1, -1 - keyPart1 | -1 - keyHigh);
                        int byteIndex2 = previous - (position | 0xfffffffe);
                        int keyByte2 = keyRef[byteIndex2] & 0xff;
                        int keyPart2 = keyByte2 * (~keyByte2 & 0x100);
                        int keyPartial2 = keyPart2 - 1 - (~keyPartial | keyPart2);
                        int keyByte3 = keyRef[position] & 0xff;
                        int keyWord = IntMixer.combine(keyPartial2, keyByte3, 1, -1 - keyPartial2 | -1 - keyByte3);
                        byte dataByte0 = (byte) dataRef[byteIndex0];
                        int dataHigh = (dataByte0 & 0x1000000) * (dataByte0 | 0x1000000)
                                + (dataByte0 & 0xfeffffff) * (~dataByte0 & 0x1000000);
                        int dataByte1 = dataRef[byteIndex1] & 0xff;
                        // (x & ~h) + h equals x | h, so dataByte1 shifted left by 16 is ORed into
                        // dataHigh.
                        int dataPartial = (dataByte1 * (~dataByte1 & 0x10000) & ~dataHigh) + dataHigh;
                        int dataByte2 = dataRef[byteIndex2] & 0xff;
                        int dataPart2 = dataByte2 * (~dataByte2 & 0x100);
                        int dataPartial2 = ~((~dataPart2 | 0x3652d953 | dataPartial) - (dataPart2 & 0x3652d953 | dataPartial));
                        int dataByte3 = dataRef[position] & 0xff;
                        int dataWord = ~((~dataPartial2 | 0x557285b4 | dataByte3) - (dataPartial2 & 0x557285b4 | dataByte3));
                        double keyWordValue = keyWord;
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                        // a + b - 2(a & b) equals a ^ b, so the new word is the data word XOR the
                        // adjusted key word.
                        int word = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                        // The word is written back in the order it was read: low byte at position,
                        // then position + 1 and position + 2, with the top byte at byteIndex0.
                        dataRef[position] = (byte) word;
                        dataRef[byteIndex2] = (byte) (word >>> 8);
                        dataRef[byteIndex1] = (byte) (word >>> 16);
                        dataRef[byteIndex0] = (byte) (word >>> 24);
                        // Equals position + 4, which steps to the next word.
                        position = (position ^ 4) + (position & 4) * 2;
                        int length = dataRef.length;
                        int negatedRemainder = 0 - dataRef.length % 4;
                        long positionLong = position;
                        // The comparison chooses the next state. While position is below limit the
                        // word step repeats; otherwise the state moves on to tail handling.
                        long limit = ArrayLengthHelper.combine(length & 2 | IntBitOps.combine(negatedRemainder, length), negatedRemainder * 3);
                        int below = (positionLong < limit ? -1 : positionLong == limit ? 0 : 1) >>> 31 & 1;
                        state = below != 0 ? -1605440657 : -365117735;
                        if (below != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit from the loop; by this point data has been rewritten.
                    return;
                case 180635757:
                    {
                        // Set-up step and the only place that assigns keyRef and dataRef. The
                        // other cases dereference both, so this step has to run before them.
                        int length = data.length;
                        int negatedRemainder = 0 - data.length % 4;
                        // By (a ^ ~b) + 2(a | b) + 1 = a + b, the test is length - length % 4 <=
                        // 0, i.e. no whole word exists. For a 3-byte array, 3 - 3 = 0, so flag
                        // drops to 0 and the state becomes the one the word step uses once it
                        // reaches its limit.
                        if ((length ^ ~negatedRemainder) + (length | negatedRemainder) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        keyRef = key;
                        dataRef = target;
                        position = 0;
                        continue;
                    }
                case 511524454:
                    {
                        int length = dataRef.length;
                        int negatedTail = 0 - tailIndex;
                        int tail = 0 - negatedTail;
                        int lengthAgain = dataRef.length;
                        // dataByte and keyByte are both read at length - tailIndex, using the same
                        // add and subtract identities as elsewhere.
                        byte dataByte = dataRef[(lengthAgain | negatedTail) * 2 - (lengthAgain ^ negatedTail)];
                        int lengthOnceMore = dataRef.length;
                        byte keyByte = keyRef[(negatedTail ^ lengthOnceMore) + (lengthOnceMore & negatedTail) * 2];
                        // By (a ^ b) - 2(~a & b) = a - b, the target index is length - tailIndex.
                        // Also k - d + 2(~k & d) equals k ^ d, so the tail byte becomes the data
                        // byte XOR the key byte at the same offset.
                        dataRef[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                        remainder = BitMath.fold(tailIndex, 3, ~tailIndex * 2);
                        long tailLong = tailIndex;
                        long two = 2;
                        // Branch taken while tailIndex is below 2, using the same comparison trick
                        // as the remainder check.
                        if (((tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                case 961838909:
                    {
                        int length = dataRef.length;
                        int negatedRemainder = 0 - remainder;
                        // Reads a key byte at an index built from the data length and remainder.
                        // The result only selects which state follows.
                        double keyByteValue = (byte) keyRef[(length | negatedRemainder)
                                - (0x9dab291 & ~negatedRemainder & length) + ((negatedRemainder | 0x9dab291) & length)];
                        if ((keyByteValue < Double.NaN ? -1 : keyByteValue == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tailIndex takes the value in remainder whichever next state was chosen.
                        tailIndex = remainder;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break or the default case, and stores the same state that was set
            // before the switch.
            state = -365117735;
        }
    }
}
