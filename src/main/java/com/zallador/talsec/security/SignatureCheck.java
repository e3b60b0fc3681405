/*
 * Collects X.509 certificates from a list of Android package signatures. It passes them to
 * inherited register methods, together with a caller-supplied entry list and a description of each
 * signature that fails to load. Three byte arrays are each paired with a key array of equal
 * length, run through decryptBlocks and decoded as UTF-8 to form the labels those calls use; the
 * suffix argument is appended to the first and third labels only. Control runs in a fixed order:
 * registerList first, then one loadCertificate per signature with registerPair on each failure,
 * then a single registerCertificates call with the certificates that loaded. Many array bytes and
 * indices are derived from the class name's length by bit arithmetic rather than written as
 * literals.
 */
package com.zallador.talsec.security;

import android.content.pm.Signature;
import app.support.IntMath;
import app.support.ReflectUtil;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Result;

/**
 * Declared final; decryptBlocks, loadCertificate, describeError and the three register methods are
 * called unqualified but not declared in this class body, so they resolve to members inherited
 * through TaskRunner.
 */
public final class SignatureCheck extends TaskRunner {
    public static final Companion Companion = new Companion();

    /**
     * The signatures list is read with a raw iterator and every element is cast to Signature;
     * entries is forwarded untouched to registerList and suffix is concatenated onto two of the
     * labels. An empty signatures list still produces both registerList and registerCertificates
     * calls, the latter with an empty list, and no registerPair call.
     */
    public final void verifySignatures(List signatures, String suffix, List entries) {
        // Each label array is filled slot by slot; every one of the 26 positions must be assigned
        // before decryptBlocks runs, because an unassigned slot keeps its default zero and changes
        // the decoded label.
        byte[] listLabel = new byte[26];
        listLabel[0] = 56;
        listLabel[1] = -92;
        // Operator precedence matters throughout these expressions: + and - bind tighter than &,
        // which binds tighter than ^, which binds tighter than |, so a trailing ^ constant applies
        // to the whole preceding sum.
        int mask2 = (~SignatureCheck.class.getName().length() | 0x3b5408d9) & 0x11504254;
        int lengthMask2 = SignatureCheck.class.getName().length() & 0x44224;
        // Only the low eight bits survive the (byte) cast, and for +, -, &, |, ^ and ~ those bits
        // depend only on the operands' low bits, so the high bits of the masks and constants do
        // not affect the stored byte.
        listLabel[2] = (byte) (0xc6abbd57 ^ (~lengthMask2 & 0x280400a8) + lengthMask2 + mask2);
        listLabel[3] = -81;
        listLabel[4] = -40;
        listLabel[5] = 117;
        listLabel[6] = -53;
        listLabel[7] = -51;
        // The index is computed instead of written: every other position from 0 to 25 is assigned
        // by a literal index, leaving 8 as the only slot this line can fill; a result outside
        // 0..25 would throw ArrayIndexOutOfBoundsException.
        listLabel[((~SignatureCheck.class.getName().length() | 0xbbb8d4ee) & 0x4d848074)
                + (SignatureCheck.class.getName().length() & 0x46440212 | 0x2500a0b) ^ 0x4fd48a77] = 98;
        listLabel[9] = 5;
        listLabel[10] = 58;
        listLabel[11] = -43;
        listLabel[12] = 54;
        listLabel[13] = 63;
        listLabel[14] = -96;
        // mask15 is added to the bitwise result of the block below before the final XOR that
        // produces byte 15.
        int mask15 = (~SignatureCheck.class.getName().length() | 0xc350ff12) & 0x59020831;
        int nameLength15 = SignatureCheck.class.getName().length();
        long constant15 = 402784355;
        long length15 = nameLength15;
        // Adds the two values with their bits spread apart, then packs the result back together
        long spread15 = ((((constant15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((constant15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constant15 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((constant15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((length15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((length15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((length15 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((length15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Both inputs were spread onto even bit positions, so each two-bit pair holds a_i + b_i,
        // at most 2, and never carries into the next pair; the odd bit of a pair is therefore a_i
        // AND b_i. For example, bits 1 and 1 give pair 10 (odd bit 1), while 1 and 0 give 01 (odd
        // bit 0).
        long high15 = spread15 >>> 48 & 0xaaaaL;
        // Shifting by one moves the odd bits onto even positions; OR-ing with the further shift
        // and masking with 0x33333333, then with 0x0f0f0f0f below, squeezes the 16 spread bits of
        // a chunk back into eight adjacent bits.
        long highPairs15 = (high15 >>> 2 | high15 >>> 1) & 0x33333333L;
        long highNibbles15 = (highPairs15 >>> 2 | highPairs15) & 0xf0f0f0fL;
        long upper15 = spread15 >>> 32 & 0xaaaaL;
        long upperPairs15 = (upper15 >>> 2 | upper15 >>> 1) & 0x33333333L;
        long upperNibbles15 = (upperPairs15 >>> 2 | upperPairs15) & 0xf0f0f0fL;
        long lower15 = spread15 >>> 16 & 0xaaaaL;
        long lowerPairs15 = (lower15 >>> 2 | lower15 >>> 1) & 0x33333333L;
        long lowerNibbles15 = (lowerPairs15 >>> 2 | lowerPairs15) & 0xf0f0f0fL;
        long low15 = spread15 & 0xaaaaL;
        long lowPairs15 = (low15 >>> 2 | low15 >>> 1) & 0x33333333L;
        long lowNibbles15 = (lowPairs15 >>> 2 | lowPairs15) & 0xf0f0f0fL;
        // The final >>>4 step with mask 0xff00ff completes the packing and the four bytes are
        // rejoined at shifts 0, 8, 16 and 24, so the cast value is constant15 AND the name length,
        // which is then ORed with a constant, added to mask15 and XORed.
        listLabel[15] = (byte) (mask15 + ((int) (((lowNibbles15 >>> 4 | lowNibbles15) & 0xff00ffL)
                + (((lowerNibbles15 >>> 4 | lowerNibbles15) & 0xff00ffL) << 8
                | (((upperNibbles15 >>> 4 | upperNibbles15) & 0xff00ffL) << 16)
                + (((highNibbles15 >>> 4 | highNibbles15) & 0xff00ffL) << 24))) | 0x20044a)
                ^ 0x59220c18);
        listLabel[16] = -110;
        listLabel[17] = -40;
        listLabel[18] = 89;
        listLabel[19] = -83;
        listLabel[20] = -30;
        listLabel[21] = 102;
        listLabel[22] = -44;
        listLabel[23] = -128;
        listLabel[24] = 53;
        listLabel[25] = -44;
        // The key has the same length as listLabel; decryptBlocks receives the two as a pair.
        byte[] listKey = new byte[26];
        listKey[0] = 81;
        listKey[1] = -54;
        listKey[2] = -35;
        // This byte depends on what ReflectUtil.classCode returns for this class as well as on the
        // name length.
        listKey[3] = (byte) (((ReflectUtil.classCode(-1, SignatureCheck.class) | 0x2455a9ec) & 0x20058043)
                + (SignatureCheck.class.getName().length() & 0x80000403 | 0x80020c04) ^ 0x5ff87389);
        listKey[4] = -76;
        listKey[5] = 28;
        listKey[6] = -81;
        listKey[7] = -98;
        listKey[8] = 11;
        listKey[9] = 98;
        listKey[10] = 84;
        listKey[11] = -76;
        listKey[12] = 66;
        listKey[13] = 74;
        listKey[14] = -46;
        listKey[15] = 6;
        listKey[16] = -42;
        listKey[17] = -79;
        listKey[18] = 62;
        listKey[19] = -56;
        // Same pattern as element 3 but from the name length alone; the (byte) cast keeps only the
        // low eight bits of the XOR.
        listKey[20] = (byte) (((~SignatureCheck.class.getName().length() | 0x4d9aec14) & 0x40a14a04)
                + (SignatureCheck.class.getName().length() & 0x20210240 | 0x30002062) ^ 0x8f5e95f7);
        int mask21 = (~SignatureCheck.class.getName().length() | 0xfee57e0d) & 0xa28a095;
        // Positions 0 to 20 and 22 to 25 all have literal indices, so this computed index can only
        // fill slot 21; the ^ applies after the sum because of precedence.
        listKey[84017503 - (~(SignatureCheck.class.getName().length() & 0x5088190) | 0x5020160) + mask21 ^ 0xf2aa1e0] = 18;
        listKey[22] = -104;
        listKey[23] = -23;
        listKey[24] = 70;
        listKey[25] = -96;
        // Only listLabel is read afterward, so the label text is whatever decryptBlocks leaves in
        // that array; the call must come after both arrays are complete.
        decryptBlocks(listLabel, listKey);
        Charset charset = StandardCharsets.UTF_8;
        // A UTF-8 String constructor replaces malformed byte sequences with U+FFFD instead of
        // throwing. The suffix is appended after intern(), so the string passed on is a fresh
        // concatenation. This runs before any signature is examined, so it happens even when every
        // signature later fails.
        registerList(new String(listLabel, charset).intern() + suffix, entries);
        // Certificates are appended in the iteration order of signatures; signatures that fail or
        // yield null leave no entry, so positions here need not match positions in the input list.
        ArrayList certificates = new ArrayList<>();
        Iterator iterator = signatures.iterator();
        while (iterator.hasNext()) {
            // loadCertificate returns a Kotlin Result as a plain Object: either the successful
            // value itself or a failure wrapper holding a Throwable.
            Object result = loadCertificate((Signature) iterator.next());
            // exceptionOrNull yields the Throwable only for a failure wrapper; a success value
            // gives null, which skips the whole branch below.
            Throwable error = Result.exceptionOrNull_impl(result);
            if (error != null) {
                // The error label and key are rebuilt for every failing signature and never on the
                // success path.
                byte[] errorLabel = new byte[22];
                int nameLength0 = SignatureCheck.class.getName().length();
                // With constant0 equal to -1, all four bytes extracted from it are 0xff.
                long constant0 = -1;
                long length0 = nameLength0;
                long spread0 = ((((constant0 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((constant0 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((constant0 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((constant0 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((length0
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((length0 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((length0 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((length0 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                // Here the even bits are kept instead: after adding two even-spread values each
                // even bit is a_i XOR b_i (1+1 gives 10, leaving 0), so with all ones this yields
                // the bitwise NOT of the name length's low 32 bits.
                long high0 = spread0 >>> 48 & 0x5555L;
                long highPairs0 = (high0 >>> 1 | high0) & 0x33333333L;
                long highNibbles0 = (highPairs0 >>> 2 | highPairs0) & 0xf0f0f0fL;
                long upper0 = spread0 >>> 32 & 0x5555L;
                long upperPairs0 = (upper0 >>> 1 | upper0) & 0x33333333L;
                long upperNibbles0 = (upperPairs0 >>> 2 | upperPairs0) & 0xf0f0f0fL;
                long lower0 = spread0 >>> 16 & 0x5555L;
                long lowerPairs0 = (lower0 >>> 1 | lower0) & 0x33333333L;
                long lowerNibbles0 = (lowerPairs0 >>> 2 | lowerPairs0) & 0xf0f0f0fL;
                long low0 = spread0 & 0x5555L;
                long lowPairs0 = (low0 >>> 1 | low0) & 0x33333333L;
                long lowNibbles0 = (lowPairs0 >>> 2 | lowPairs0) & 0xf0f0f0fL;
                // The packed XOR value is ORed, masked, added to a length-derived term and finally
                // XORed; only the low byte is stored.
                errorLabel[0] = (byte) ((((int) (((lowNibbles0 >>> 4 | lowNibbles0) & 0xff00ffL)
                        + (((lowerNibbles0 >>> 4 | lowerNibbles0) & 0xff00ffL) << 8
                        | (((upperNibbles0 >>> 4 | upperNibbles0) & 0xff00ffL) << 16
                        | ((highNibbles0 >>> 4 | highNibbles0) & 0xff00ffL) << 24))) | 0xee51f3bb)
                        & 0x93614809) + (SignatureCheck.class.getName().length() & 0x35220d02 | 0x24022502) ^ 0x489c92ff);
                errorLabel[1] = -68;
                errorLabel[2] = -80;
                // Slots 0 to 2 and 4 to 21 use literal indices, so this computed index can only
                // fill slot 3.
                errorLabel[((~SignatureCheck.class.getName().length() | 0x5966b4cd) & 0x224102a4)
                        + (SignatureCheck.class.getName().length() & 0x22011220 | 0xc0081000) ^ 0xe24912a7] = -64;
                errorLabel[4] = 126;
                errorLabel[5] = -14;
                errorLabel[6] = -17;
                errorLabel[7] = -27;
                errorLabel[8] = -99;
                errorLabel[9] = 10;
                errorLabel[10] = -117;
                errorLabel[11] = -46;
                errorLabel[12] = 106;
                errorLabel[13] = 9;
                errorLabel[14] = -118;
                errorLabel[15] = 49;
                errorLabel[16] = -91;
                errorLabel[17] = -102;
                errorLabel[18] = 66;
                errorLabel[19] = 33;
                errorLabel[20] = 86;
                errorLabel[21] = -128;
                // Same length as errorLabel, matching the pairing used for the list label.
                byte[] errorKey = new byte[22];
                errorKey[0] = -107;
                errorKey[1] = -52;
                errorKey[2] = -64;
                errorKey[3] = -119;
                int indexBase4 = ((ReflectUtil.classCode(-1, SignatureCheck.class) | 0x534b2b58) & 0xda3b8ca)
                        + (SignatureCheck.class.getName().length() & 0x4ca893a2 | 0x600c0320);
                int orMask4 = (ReflectUtil.classCode(-1, SignatureCheck.class) | 0x9adfd44a) & 0xc0249184;
                int lengthMask4 = SignatureCheck.class.getName().length() & 0x48a04184 | 0x88a4000;
                // 1840233454 equals 0x6dafbbee, and x + k - 2*(x & k) equals x ^ k, so the index
                // is indexBase4 ^ 0x6dafbbee; slots 0 to 3 and 5 to 21 are assigned elsewhere,
                // leaving 4.
                errorKey[1840233454 + indexBase4 - (indexBase4 & 0x6dafbbee) * 2] =
                        (byte) (IntMath.mix(lengthMask4, ~orMask4, ~lengthMask4 - orMask4 - 1) ^ 0xc8aed194);
                errorKey[5] = -122;
                errorKey[6] = -118;
                errorKey[7] = -126;
                errorKey[8] = -17;
                errorKey[9] = 99;
                errorKey[10] = -1;
                errorKey[11] = -85;
                int invertedLength12 = ~SignatureCheck.class.getName().length();
                long constant12 = -47493627;
                long length12 = invertedLength12;
                // Adding 6148914691236517205, which is 0x5555555555555555, puts an extra 1 in
                // every even bit, so each pair holds a_i + b_i + 1, at most 3, still without
                // carrying into the next pair.
                long spread12 = ((((constant12 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((constant12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((constant12 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((constant12 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((length12
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((length12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((length12 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((length12 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                // The odd bit of each pair is now a_i OR b_i: 0+0+1 gives 01, 1+0+1 gives 10 and
                // 1+1+1 gives 11, so this block yields constant12 OR the inverted name length.
                long high12 = spread12 >>> 48 & 0xaaaaL;
                long highPairs12 = (high12 >>> 2 | high12 >>> 1) & 0x33333333L;
                long highNibbles12 = (highPairs12 >>> 2 | highPairs12) & 0xf0f0f0fL;
                long upper12 = spread12 >>> 32 & 0xaaaaL;
                long upperPairs12 = (upper12 >>> 2 | upper12 >>> 1) & 0x33333333L;
                long upperNibbles12 = (upperPairs12 >>> 2 | upperPairs12) & 0xf0f0f0fL;
                long lower12 = spread12 >>> 16 & 0xaaaaL;
                long lowerPairs12 = (lower12 >>> 2 | lower12 >>> 1) & 0x33333333L;
                long lowerNibbles12 = (lowerPairs12 >>> 2 | lowerPairs12) & 0xf0f0f0fL;
                long low12 = spread12 & 0xaaaaL;
                long lowPairs12 = (low12 >>> 2 | low12 >>> 1) & 0x33333333L;
                long lowNibbles12 = (lowPairs12 >>> 2 | lowPairs12) & 0xf0f0f0fL;
                long constant12b = -1407942511;
                // The (int) cast keeps the low 32 bits and sign-extends into the long; only those
                // low 32 bits are spread again below, so the sign extension has no effect.
                long folded12 = (int) (((lowerNibbles12 >>> 4 | lowerNibbles12) & 0xff00ffL) << 8
                        | (((upperNibbles12 >>> 4 | upperNibbles12) & 0xff00ffL) << 16)
                        + (((highNibbles12 >>> 4 | highNibbles12) & 0xff00ffL) << 24)
                        | (lowNibbles12 >>> 4 | lowNibbles12) & 0xff00ffL);
                // A second OR block, again ending with the 0x5555555555555555 addition, combines
                // constant12b with folded12.
                long spread12b = ((((constant12b >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((constant12b >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constant12b >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((constant12b & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((folded12
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((folded12 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((folded12 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((folded12 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long high12b = spread12b >>> 48 & 0xaaaaL;
                long highPairs12b = (high12b >>> 2 | high12b >>> 1) & 0x33333333L;
                long highNibbles12b = (highPairs12b >>> 2 | highPairs12b) & 0xf0f0f0fL;
                long upper12b = spread12b >>> 32 & 0xaaaaL;
                long upperPairs12b = (upper12b >>> 2 | upper12b >>> 1) & 0x33333333L;
                long upperNibbles12b = (upperPairs12b >>> 2 | upperPairs12b) & 0xf0f0f0fL;
                long lower12b = spread12b >>> 16 & 0xaaaaL;
                long lowerPairs12b = (lower12b >>> 2 | lower12b >>> 1) & 0x33333333L;
                long lowerNibbles12b = (lowerPairs12b >>> 2 | lowerPairs12b) & 0xf0f0f0fL;
                long low12b = spread12b & 0xaaaaL;
                long lowPairs12b = (low12b >>> 2 | low12b >>> 1) & 0x33333333L;
                long lowNibbles12b = (lowPairs12b >>> 2 | lowPairs12b) & 0xf0f0f0fL;
                int nameLength12 = SignatureCheck.class.getName().length();
                // The index is 0xac16e8b5 XOR the whole sum, since + binds tighter than ^; slots 0
                // to 11 and 13 to 21 use literal indices, leaving 12 as the slot this can fill.
                errorKey[0xac16e8b5 ^ (0x168898 & nameLength12) + 157736 - (nameLength12 & 0x20808)
                        + (int) (((lowerNibbles12b >>> 4 | lowerNibbles12b) & 0xff00ffL) << 8
                        | (((upperNibbles12b >>> 4 | upperNibbles12b) & 0xff00ffL) << 16
                        | ((highNibbles12b >>> 4 | highNibbles12b) & 0xff00ffL) << 24)
                        | (lowNibbles12b >>> 4 | lowNibbles12b) & 0xff00ffL)] = 41;
                errorKey[13] = 97;
                errorKey[14] = -17;
                errorKey[15] = 82;
                int invertedLength16 = ~SignatureCheck.class.getName().length();
                int lengthMask16 = SignatureCheck.class.getName().length() & 0x900820f;
                // -lengthMask16 - 1 is ~lengthMask16, and (x ^ k) + (x & k) equals x | k, so the
                // last term is 0x282c21d AND (invertedLength16 OR 0x5a8b60f2).
                int sum16 = 151004163 + lengthMask16 + (-lengthMask16 - 1 | 0xf6ffdbfd)
                        + (0x282c21d & (0x5a8b60f2 ^ invertedLength16) + (invertedLength16 & 0x5a8b60f2));
                // -193127983 is 0xf47d19d1 as an int, so by the identity x + k - 2*(x & k) = x ^ k
                // this byte is sum16 ^ 0xf47d19d1.
                errorKey[16] = (byte) (-193127983 + sum16 - (0xf47d19d1 & sum16) * 2);
                int mask17 = 0x9405100c & 512014586 - (~~SignatureCheck.class.getName().length() | 0x1e84b8fb);
                int nameLength17 = SignatureCheck.class.getName().length();
                int partial17 = ReflectUtil.classCode(nameLength17, SignatureCheck.class)
                        + (SignatureCheck.class.getName().length() & 0xa2010405);
                // nameLength17 and the inline getName().length() are the same value, so the two OR
                // terms cancel and combined17 is 0x22000501 OR partial17.
                int combined17 = 0x22000501 | (SignatureCheck.class.getName().length() | 0xa2010405)
                        - (nameLength17 | 0xa2010405) + partial17;
                int negatedMask17 = -mask17;
                // (~n & c) - (n & ~c) equals c - n, so with n = -mask17 this byte is 0x49faead2
                // XOR (combined17 + mask17).
                errorKey[17] = (byte) (0x49faead2 ^ (~negatedMask17 & combined17) - (negatedMask17 & ~combined17));
                errorKey[18] = 48;
                errorKey[19] = 83;
                errorKey[20] = 57;
                errorKey[21] = -14;
                decryptBlocks(errorLabel, errorKey);
                Charset errorCharset = StandardCharsets.UTF_8;
                // One registerPair call per failing signature, each with the same label and the
                // text from describeError; several failures produce several calls.
                registerPair(new String(errorLabel, errorCharset).intern(), describeError(error));
                // Clearing result keeps the cast below from seeing the failure wrapper, which is
                // not an X509Certificate and would throw ClassCastException.
                result = null;
            }
            X509Certificate certificate = (X509Certificate) result;
            // The null check skips both cleared failures and any success value that is itself
            // null.
            if (certificate != null) {
                certificates.add(certificate);
            }
        }
        int mask18 = (~SignatureCheck.class.getName().length() | 0x8281ec91) & 0x18013181;
        int nameLength18 = SignatureCheck.class.getName().length();
        // Element 18 is computed: (k | x) - (x ^ k) equals x & k, so it is (mask18 + (0x120022 |
        // (nameLength18 & 0x18021102))) ^ 0x18133192, cut to a byte.
        byte[] certLabel = {-77, 87, -47, -2, 86, 56, -4, -57, 110, -112, -77, 94, -101, -26, 105, -14, 51, -32,
                (byte) (mask18 + (0x120022 | (0x18021102 | nameLength18) - (nameLength18 ^ 0x18021102)) ^ 0x18133192), 5,
                -30, -124, -49, -88, -105, -71};
        int mask23 = (~SignatureCheck.class.getName().length() | 0xda34f07e) & 0x37400814;
        int nameLength23 = SignatureCheck.class.getName().length();
        long constant23 = -1521416192;
        long length23 = nameLength23;
        // No constant is added here, so the odd bits kept below give constant23 AND the name
        // length, as in the block for byte 15.
        long spread23 = ((((constant23 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((constant23 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constant23 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((constant23 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((length23 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((length23 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((length23 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((length23 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long high23 = spread23 >>> 48 & 0xaaaaL;
        long highPairs23 = (high23 >>> 2 | high23 >>> 1) & 0x33333333L;
        long highNibbles23 = (highPairs23 | highPairs23 >>> 2) & 0xf0f0f0fL;
        long upper23 = spread23 >>> 32 & 0xaaaaL;
        long upperPairs23 = (upper23 >>> 2 | upper23 >>> 1) & 0x33333333L;
        long upperNibbles23 = (upperPairs23 | upperPairs23 >>> 2) & 0xf0f0f0fL;
        long lower23 = spread23 >>> 16 & 0xaaaaL;
        long lowerPairs23 = (lower23 >>> 2 | lower23 >>> 1) & 0x33333333L;
        long lowerNibbles23 = (lowerPairs23 | lowerPairs23 >>> 2) & 0xf0f0f0fL;
        long low23 = spread23 & 0xaaaaL;
        long lowPairs23 = (low23 >>> 2 | low23 >>> 1) & 0x33333333L;
        long lowNibbles23 = (lowPairs23 | lowPairs23 >>> 2) & 0xf0f0f0fL;
        long constant23b = -2146369408;
        // folded23 is that AND result cast to int; its low 32 bits feed the second block.
        long folded23 = (int) ((lowNibbles23 | lowNibbles23 >>> 4) & 0xff00ffL
                | (((lowerNibbles23 | lowerNibbles23 >>> 4) & 0xff00ffL) << 8
                | (((upperNibbles23 | upperNibbles23 >>> 4) & 0xff00ffL) << 16)
                + (((highNibbles23 | highNibbles23 >>> 4) & 0xff00ffL) << 24)));
        // This block adds 0x5555555555555555 at the end, so the odd bits give constant23b OR
        // folded23; the spread bytes are joined in a different order, which does not matter
        // because their 16-bit chunks do not overlap.
        long spread23b = ((((constant23b >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | (((constant23b & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L | (((constant23b >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16 | (((constant23b >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)) + (((((folded23 >>> 24 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((folded23
                >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                | ((((folded23 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((folded23 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long high23b = spread23b >>> 48 & 0xaaaaL;
        long highPairs23b = (high23b >>> 2 | high23b >>> 1) & 0x33333333L;
        long highNibbles23b = (highPairs23b | highPairs23b >>> 2) & 0xf0f0f0fL;
        long upper23b = spread23b >>> 32 & 0xaaaaL;
        long upperPairs23b = (upper23b >>> 2 | upper23b >>> 1) & 0x33333333L;
        long upperNibbles23b = (upperPairs23b | upperPairs23b >>> 2) & 0xf0f0f0fL;
        long lower23b = spread23b >>> 16 & 0xaaaaL;
        long lowerPairs23b = (lower23b >>> 2 | lower23b >>> 1) & 0x33333333L;
        long lowerNibbles23b = (lowerPairs23b | lowerPairs23b >>> 2) & 0xf0f0f0fL;
        long low23b = spread23b & 0xaaaaL;
        long lowPairs23b = (low23b >>> 2 | low23b >>> 1) & 0x33333333L;
        long lowNibbles23b = (lowPairs23b | lowPairs23b >>> 2) & 0xf0f0f0fL;
        // mixed23 feeds element 23 of the inline key array.
        int mixed23 = mask23 + (int) ((lowNibbles23b | lowNibbles23b >>> 4) & 0xff00ffL
                | (((lowerNibbles23b | lowerNibbles23b >>> 4) & 0xff00ffL) << 8
                | (((upperNibbles23b | upperNibbles23b >>> 4) & 0xff00ffL) << 16)
                + (((highNibbles23b | highNibbles23b >>> 4) & 0xff00ffL) << 24)));
        // The key is passed inline with the same 26 elements as certLabel; (~m & k) - (k & m) + m
        // equals m ^ k, so element 23 is mixed23 ^ 0x48aef755.
        decryptBlocks(certLabel, new byte[]{-38, 57, -89, -97, 58, 81, -104, -124, 11, -30, -57, 55, -3, -113, 10, -109,
                71, -123, 120, 107, -124, -21, -125, (byte) ((~mixed23 & 0x48aef755) - (0x48aef755 & mixed23) + mixed23),
                -28, -51});
        Charset certCharset = StandardCharsets.UTF_8;
        // Called once, after the loop, even when no certificate loaded, in which case the list is
        // empty; the suffix is appended here just as for the list label.
        registerCertificates(new String(certLabel, certCharset).intern() + suffix, certificates);
    }
}
