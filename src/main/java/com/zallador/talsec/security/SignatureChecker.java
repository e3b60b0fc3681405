/*
 * Checks an app's signing certificates and package name against configured lists, and reports any
 * mismatch through methods it inherits from SecureCodec. verifySignatures turns each
 * android.content.pm.Signature into a digest string. It then either checks the digests against
 * strings.hashes in signaturesAllowed or passes them to matchesKnownPackage, and reports failures
 * with notifyDetection or reportSignatureMismatch. isPackageAllowed compares the context's package
 * name with strings.paths and records a miss with addPair. Message texts are kept as byte arrays
 * and turned into strings at run time by decode or decryptBlocks; some of those bytes and indices
 * are computed from the class name's length and from ClassKeys or ReflectUtil values, so renaming
 * or moving the class changes them.
 */
package com.zallador.talsec.security;

import app.support.NullChecks;
import support.ClassKeys;
import support.ErrorReporter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import app.support.BitMath;
import app.support.BitOps2;
import app.support.HashMixer;
import app.support.IntMath;
import android.content.pm.Signature;
import app.support.ArrayUtils;
import app.support.CollectionUtils;
import app.support.ReflectUtil;
import java.util.ArrayList;
import java.util.List;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

public final class SignatureChecker extends SecureCodec {
    public static final SignatureCheckerCompanion COMPANION = new SignatureCheckerCompanion();
    /**
     * Supplies the two string arrays read here: hashes, the digests signaturesAllowed accepts, and
     * paths, the package names isPackageAllowed accepts.
     */
    public final CheckRule strings;
    public final SecurityModule config;

    /**
     * Hands context, errorReporter and intentEventSender to SecureCodec first. It then builds
     * several strings from encoded byte arrays with the inherited decode, passes both rule objects
     * to NullChecks with a decoded label, and only then stores them in the final fields.
     */
    public SignatureChecker(SecurityContext context, ErrorReporter errorReporter, IntentEventSender intentEventSender, CheckRule strings, SecurityModule config) {
        super(context, errorReporter, intentEventSender);
        // String constants are stored encoded; the index expressions are opaque ways of writing fixed positions.
        byte[] text1 = {};
        // Each constant string is rebuilt from a text array and a key array given to the inherited
        // decode, then read as UTF-8 and interned.
        byte[] key1 = new byte[8];
        key1[0] = -91;
        // The index is computed from ClassKeys.keyOf and the class name's length. It has to land
        // within 0..7 or the store throws ArrayIndexOutOfBoundsException, so it only holds for the
        // current class name.
        key1[((ClassKeys.keyOf(-1, SignatureChecker.class) | 0x222f79b2) & 0x9023d606) + (SignatureChecker.class.getName().length() & 0x92108704 | 0xa980110)
                ^ 0x9abbd717] = -84;
        // These values feed the next index. (~n & l) * 2 - (n ^ l) equals l - n, so with n =
        // -maskedLength the index is 0xe7dca433 XOR (lengthBits + maskedLength). For l = 6 and n =
        // 3: 2 * (6 & ~3) = 8 and 6 ^ 3 = 5, giving 3 = 6 - 3.
        int maskedLength = (~SignatureChecker.class.getName().length() | 0x965988f7) & 0x86c02431;
        int lengthBits = SignatureChecker.class.getName().length() & 0x218ca400 | 0x611c8000;
        int negatedLength = -maskedLength;
        key1[0xe7dca433 ^ (~negatedLength & lengthBits) * 2 - (negatedLength ^ lengthBits)] = -70;
        key1[3] = 67;
        key1[4] = -69;
        key1[5] = -124;
        key1[6] = -27;
        key1[7] = -31;
        decode(text1, key1);
        // One UTF-8 charset instance serves every byte-to-string conversion in the constructor.
        Charset charset = StandardCharsets.UTF_8;
        new String(text1, charset).intern();
        byte[] text2 = {};
        byte[] key2 = new byte[8];
        key2[0] = 124;
        key2[1] = -32;
        key2[2] = -9;
        key2[3] = 43;
        key2[4] = -84;
        // This key position also depends on the class name's length and must fall within the
        // 8-byte key.
        key2[((~SignatureChecker.class.getName().length() | 0x45c301fb) & 0x1cb080e1)
                + (SignatureChecker.class.getName().length() & 0x38308010 | 0x61400414) ^ 0x7df084f0] = -48;
        key2[6] = 81;
        key2[7] = -60;
        decode(text2, key2);
        new String(text2, charset).intern();
        byte[] text3 = {};
        decode(text3, new byte[]{});
        new String(text3, charset).intern();
        byte[] stringsName = {};
        int invertedLength = ~SignatureChecker.class.getName().length();
        // The fourth key byte is computed from the inverted class-name length, so this key, like
        // the others, matches only the current class name.
        decode(stringsName, new byte[]{-5, -41, 88,
                (byte) ((0x20e62409 & invertedLength + (-invertedLength - 1 | 0x7f1cc0db) - 2132590811)
                + (SignatureChecker.class.getName().length() & 0xa2140349 | 0x82100b40) ^ 0x5d09d0a3), -116, 11, 18, 13, 91, 103});
        // The decoded text is the label NullChecks receives alongside the strings argument.
        NullChecks.requireNonNullParameter(strings, new String(stringsName, charset).intern());
        byte[] configName = {};
        decode(configName, new byte[]{});
        NullChecks.requireNonNullParameter(config, new String(configName, charset).intern());
        this.strings = strings;
        this.config = config;
    }

    // Returns the detail message of a TalsecException, otherwise a fixed encoded message.
    public static String describeError(Throwable th) {
        // When th is the package's own exception type, its detail message is returned. Every other
        // Throwable, and null (instanceof is false for null), falls through to the fixed 19-byte
        // text below.
        if (th instanceof TalsecException) {
            return ((TalsecException) th).getDetailMessage();
        }
        byte[] text = new byte[19];
        text[0] = 28;
        text[1] = 107;
        text[2] = -56;
        text[3] = 57;
        text[4] = 107;
        text[5] = 61;
        text[6] = 32;
        // The seed folds ClassKeys.keyOf for this class into a fixed mask, so the byte position it
        // helps compute depends on that helper's result.
        int seed = ClassKeys.keyOf(-1, SignatureChecker.class) | 0xc5ffa9fe;
        long base = 1082402566;
        long seedBits = seed;
        // Each byte b is spread so that its bits occupy the even positions of a 16-bit lane. b *
        // 0x0101010101010101 copies the byte, the 0x8040201008040201 mask keeps one bit per copy,
        // and the second multiply and shift by 49 gather them. Adding two spread values leaves a_i
        // XOR b_i in the even bits and carries a_i AND b_i into the odd bits. For a = 3 and b = 1,
        // the spreads 5 and 1 sum to 6 (binary 0110), whose odd bits read 01, which is 3 & 1.
        long mixed = ((((base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((base >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // The odd bits of each lane (mask 0xaaaa) are shifted down and squeezed through the
        // 0x33333333, 0x0f0f0f0f and 0x00ff00ff stages back into one byte. The four lanes thus
        // rebuild a 32-bit AND of base and seedBits.
        long part3 = mixed >>> 48 & 0xaaaaL;
        long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
        long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
        long part2 = mixed >>> 32 & 0xaaaaL;
        long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = mixed >>> 16 & 0xaaaaL;
        long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = mixed & 0xaaaaL;
        long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
        long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
        int nameMask = SignatureChecker.class.getName().length() & 0x92000691;
        // Builds the text index from the class name's length and the packed AND value. Together
        // with the XOR step on the next line, it must give an index within 0..18.
        int offset = (SignatureChecker.class.getName().length() & ~nameMask & 0x92028091) - 1845329775 + nameMask
                - ((nameMask | SignatureChecker.class.getName().length()) & 0x92028091) + (int) ((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL | (((part1Nibbles >>> 4
                | part1Nibbles) & 0xff00ffL) << 8)
                + ((((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16) + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)));
        // (~o & C) - (C & o) + o equals o XOR C, so the stored position is offset ^ 0xd286a790.
        // For o = 5 and C = 3: ~5 & 3 = 2 and 3 & 5 = 1, so 2 - 1 + 5 = 6 = 5 ^ 3.
        text[(~offset & 0xd286a790) - (0xd286a790 & offset) + offset] = -4;
        text[8] = 6;
        text[9] = 72;
        text[10] = -72;
        text[11] = 45;
        text[12] = 29;
        text[13] = 14;
        text[14] = 120;
        text[15] = -90;
        text[16] = -92;
        text[17] = 118;
        text[18] = 57;
        // The key has 19 bytes, one per text byte, and its sixth byte is computed from the class
        // name's length.
        decode(text, new byte[]{85, 5, -68, 92, 25,
                (byte) (((~SignatureChecker.class.getName().length() | 0x84556779) & 0x92b20d10)
                + (SignatureChecker.class.getName().length() & 0x1aa20800 | 0x80900a1) ^ 0x9abb0de2), 65, -112, 38, 27, -4, 102, 61,
                107, 10, -44, -53, 4, 23});
        Charset charset = StandardCharsets.UTF_8;
        // String.intern returns the canonical instance for equal content, so repeated calls with
        // the same decoded text share one String.
        return new String(text, charset).intern();
    }



    // XORs the key into the data four bytes at a time, driven by an obfuscated state machine.
    public static void decryptBlocks(byte[] data, byte[] key) {
        byte[] source = data;
        byte[] dt = null;
        int tail = 0;
        int pos = 0;
        int rem = 0;
        // Starting state for the first selector computation; source keeps the data reference for
        // the setup case to copy into dt.
        int state = -585497720;
        byte[] aux = null;
        // Runs until the case labelled 769572960 returns; every other case either sets state and
        // continues, or breaks to the assignment after the switch.
        while (true) {
            // The next case is derived from the current state value.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | masked) - (shifted & 0xf1cb17fb | masked));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            // HashMixer.mix folds the derived bits into the value matched against the case labels.
            // A value matching none goes to default, which loops with the reset state.
            int selector = HashMixer.mix(folded | 0xe67a7917, folded, -428181225);
            int alternative = 2100390411;
            // state is reset to this value before every dispatch, so a case that continues without
            // setting state reuses it. Cases that break instead reach the assignment after the
            // switch.
            state = -897645243;
            // flag starts at 1 on each pass and is cleared only by the setup case, when data holds
            // no whole four-byte group.
            int flag = 1;
            switch (selector) {
                case -1819084085:
                    {
                        // Handles one trailing byte. Since 0 - negTail is tail, and (a & ~b) - (~a
                        // & b) equals a - b, current is dt[dt.length - tail]; with 22 bytes and
                        // tail 2 that is index 20.
                        int length = dt.length;
                        int negTail = 0 - tail;
                        int length1 = dt.length;
                        int offset = 0 - negTail;
                        byte current = dt[(length1 & ~offset) - (~length1 & offset)];
                        int length2 = dt.length;
                        // The key index reduces to length + negTail, the same dt.length - tail
                        // position as the data byte.
                        byte keyByte = aux[(length2 | negTail) - (0x9bfb9859 & ~negTail & length2)
                                + ((negTail | 0x9bfb9859) & length2)];
                        // 2 * (k | c) - k - c equals k XOR c, so the trailing data byte is XORed
                        // with the key byte at its own index. For k = 6 and c = 3: 2 * 7 - 9 = 5 =
                        // 6 ^ 3.
                        dt[(length | negTail) * 2 - (length ^ negTail)] = (byte) ((byte) ((byte) ((byte) 2
                                * (byte) (keyByte | current)) - (byte) keyByte) - (byte) current);
                        // Because & binds before |, this is 4 - ((5 - tail) | (tail & 2)), which
                        // yields tail - 1: tail 3 gives 2, tail 2 gives 1 and tail 1 gives 0.
                        rem = 4 - (5 - tail | tail & 2);
                        long value = tail;
                        long limit = 2;
                        // The three-way comparison gives -1, 0 or 1, and only -1 has bit 31 set,
                        // so less is 1 exactly when tail < 2. The same pattern recurs in the other
                        // cases.
                        int less = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            alternative = -897645243;
                        }
                        // When tail is 1, the byte just handled was the last one at dt.length - 1.
                        // state then takes alternative, which still holds 2100390411 here, because
                        // the reassignment above only runs when less is 0.
                        if (less != 0) {
                            state = alternative;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        // Setup case. The condition reduces to length + negRem, which is
                        // data.length minus data.length % 4, the bytes covered by whole groups.
                        // For 22 bytes that is 20, so flag stays 1; for 3 bytes it is 0, and flag
                        // becomes 0.
                        int length = data.length;
                        int negRem = 0 - data.length % 4;
                        if ((length | negRem) - (0x3831aa16 & ~negRem & length)
                                + ((negRem | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // aux and dt alias key and data directly, so every later write lands in
                        // the caller's arrays; pos restarts at 0 for the group loop.
                        aux = key;
                        dt = source;
                        pos = 0;
                        continue;
                    }
                case -477594107:
                    {
                        // Rewrites one key byte at dt.length - tail. mirrored reads that same
                        // element, because (negTail | length1) * 2 - (length1 ^ negTail) is
                        // length1 + negTail.
                        int length = dt.length;
                        int negTail = 0 - tail;
                        int index = (length | negTail) - (0xe14783f0 & ~negTail & length)
                                + ((negTail | 0xe14783f0) & length);
                        byte keyByte = aux[index];
                        int length1 = dt.length;
                        byte mirrored = aux[(negTail | length1) * 2 - (length1 ^ negTail)];
                        int negated = (byte) 0 - (byte) keyByte;
                        int combined = negated | mirrored;
                        // With k the key byte and n = -k, combined - 2n + (k ^ n ^ combined) is (n
                        // | k) + (n & k) - 2n = k - n = 2k, stored back as a byte. For k = 3: n =
                        // -3, n | k = -1 and k ^ n ^ -1 = 1, so -1 + 6 + 1 = 6.
                        aux[index] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negated))
                                + (byte) (mirrored ^ negated ^ combined));
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // With pos a multiple of 4, ~pos | 0xfffffffc is -1, so index3 is pos + 3;
                        // for pos = 8 it is 11. index2 and index1 below likewise reduce to pos + 2
                        // and pos + 1, because the subtracted low bits are 0.
                        int index3 = pos + 4 + (-1 - pos | 0xfffffffc);
                        byte keyHigh = (byte) aux[index3];
                        // The product identity makes keyHighBits equal keyHigh * 0x1000000, which
                        // places the byte in bits 24..31 whatever its sign.
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000)
                                + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int posBit2 = pos & 2;
                        int index2 = pos + 2 - posBit2;
                        int keyByte2 = aux[index2] & 0xff;
                        // keyByte2 is 0..255, so bit 16 of ~keyByte2 is always set and the product
                        // is keyByte2 shifted left by 16; keyBits1 below works the same way with
                        // 8.
                        int keyBits2 = keyByte2 * (~keyByte2 & 0x10000);
                        // ~((H | ~B | C) - ((B & C) | H)) equals H | B here. The subtracted bits
                        // are a subset of the first operand's, so the minus acts as a bitwise
                        // clear, and checking each bit case gives 1 only where H or B is set.
                        int keyPartial = ~((keyHighBits | (~keyBits2 | 0x1bdaa809)) - (keyBits2 & 0x1bdaa809 | keyHighBits));
                        int index1 = pos + 1 - (pos & 1);
                        int keyByte1 = aux[index1] & 0xff;
                        int keyBits1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyUpper = ~((keyPartial | (~keyBits1 | 0x4f34c9ef)) - (keyBits1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = aux[pos] & 0xff;
                        // BitMath.merge joins the upper bytes with keyByte0 into keyWord; the data
                        // bytes at the same four positions are assembled into dataWord in
                        // parallel.
                        int keyWord = BitMath.merge(keyUpper, keyByte0, 1, -1 - keyUpper | -1 - keyByte0);
                        byte dataHigh = (byte) dt[index3];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000)
                                + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataByte2 = dt[index2] & 0xff;
                        int dataBits2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = BitOps2.merge(~dataHighBits & 0x622bed86 & dataBits2, dataBits2, dataHighBits,
                                (dataHighBits | 0x622bed86) & dataBits2);
                        int dataByte1 = dt[index1] & 0xff;
                        int dataBits1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataUpper = ~((dataPartial | (~dataBits1 | 0x853f6546)) - (dataBits1 & 0x853f6546 | dataPartial));
                        int dataByte0 = dt[pos] & 0xff;
                        int dataWord = BitMath.merge(dataUpper, dataByte0, 1, -1 - dataUpper | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with Double.NaN is false, so the ternary yields 1, and
                        // 1 >>> 31 is 0: keyWord is shifted by zero places.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2 * (a & b) equals a XOR b; for a = 0x0F and b = 0x05 it gives
                        // 15 + 5 - 10 = 10 = 0x0A.
                        int result = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        // The result is written back little-endian, lowest byte at pos and highest
                        // at index3, the same positions the words were read from.
                        dt[pos] = (byte) result;
                        dt[index1] = (byte) (result >>> 8);
                        dt[index2] = (byte) (result >>> 16);
                        dt[index3] = (byte) (result >>> 24);
                        // posBit2 is 0 for a multiple of 4, so this is -11 - (-15 - pos) = pos +
                        // 4; pos 8 moves to 12.
                        pos = -11 - (-15 - pos | posBit2);
                        int length = dt.length;
                        int offset = IntMath.offset(dt.length);
                        long value = pos;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so limit is dt.length minus
                        // IntMath.offset(dt.length); another group runs only while pos is below
                        // it.
                        long limit = (length & ~offset) * 2 - (length ^ offset);
                        int less = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        // When no group remains there is no continue, so control falls into
                        // default, which continues with state 1251644638.
                        if (less == 0) {
                            state = 1251644638;
                        }
                        if (less != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                default:
                    continue;
                case 1758587480:
                    {
                        int length = dt.length;
                        int negRem = 0 - rem;
                        // Reads the key byte at dt.length - rem, by the same a + b identity as the
                        // other index expressions.
                        double keyValue = (byte) aux[(length | negRem) - (0x310b7971 & ~negRem & length)
                                + ((negRem | 0x310b7971) & length)];
                        // Comparing with NaN always yields 1, which is never <= -1, so this case
                        // always selects -1057239115.
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // The trailing-byte cases index by tail, so copying rem here sets the
                        // first trailing position they handle.
                        tail = rem;
                        continue;
                    }
                case 2013813686:
                    {
                        // rem is the count of bytes past the last whole group, 0..3 because
                        // lengths are non-negative; for 27 bytes it is 3.
                        rem = dt.length % 4;
                        long value = rem;
                        long limit = 1;
                        // less is 1 only when rem is 0, meaning data ends on a group boundary;
                        // then state takes alternative.
                        int less = (value < limit ? -1 : value == limit ? 0 : 1) >>> 31 & 1;
                        if (less == 0) {
                            alternative = -897645243;
                        }
                        if (less != 0) {
                            state = alternative;
                            continue;
                        }
                        break;
                    }
            }
            // Only cases that break reach this assignment.
            state = -2079636786;
        }
    }



    /**
     * Returns true only when signatureList is non-empty, every entry digests without error, and
     * the digest list passes the check for the current mode. An empty list reports a detection
     * with certBase64, and a digest failure reports one with describeError's text. A failed
     * comparison calls reportSignatureMismatch. Each of these paths returns false.
     */
    public final boolean verifySignatures(String signatures,
                                          boolean signatureDebugMode,
                                          List signatureList,
                                          String certBase64) {
        // An empty list fails at once, before any digest is computed.
        if (signatureList.isEmpty()) {
            // Here key holds the encoded message bytes and data the bytes combined with them.
            // decryptBlocks receives them in that order, so the message ends up in key; both
            // arrays have 22 entries.
            byte[] key = {48, 37, 103, -69, 19, -36, 8, -26, 51, 66, 76, -3, -84, -2, -26, 107, 41, -110, 27, -31, 7,
                    -95};
            byte[] data = new byte[22];
            data[0] = 81;
            data[1] = 85;
            // inverted is ~0 = -1 when the flag is false and ~1 = -2 when it is true; several
            // bytes below are built from it.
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
            // Byte 11 is built from both the flag and inverted.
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
            // The decoded text and certBase64 go to the inherited notifyDetection.
            notifyDetection(new String(key, charset).intern(), certBase64);
            return false;
        }
        // The digest list's initial capacity comes from CollectionUtils.sizeOrDefault on the input
        // list.
        int capacity = CollectionUtils.sizeOrDefault(signatureList);
        // result aliases digests until a failure replaces it.
        ArrayList digests = new ArrayList<>(capacity);
        Object result = digests;
        // The raw List is cast to List<Signature>, so an element of another type throws
        // ClassCastException when the loop reads it.
        for (Signature sig : (List<Signature>) signatureList) {
            // digestSignature returns a Kotlin Result held as Object. exceptionOrNull_impl gives
            // the Throwable for a failure; otherwise the object is the digest String itself.
            Object digest = SignatureDigestKt.digestSignature(sig);
            Throwable failure = Result.exceptionOrNull_impl(digest);
            if (failure != null) {
                // The first failure ends the loop, so later signatures are not digested, and
                // result becomes a failure object instead of the list.
                result = ResultKt.createFailure(failure);
                break;
            }
            digests.add((String) digest);
        }
        // constructor_impl keeps the value unchanged, so error is non-null exactly when some
        // digest failed.
        Object outcome = Result.constructor_impl(result);
        Throwable error = Result.exceptionOrNull_impl(outcome);
        if (error == null) {
            List digestList = (List) outcome;
            // With signatureDebugMode on, every digest must appear in strings.hashes; otherwise
            // matchesKnownPackage decides. Either way, a negative answer leads to the mismatch
            // report.
            if (signatureDebugMode ? !signaturesAllowed(digestList) : !matchesKnownPackage(digestList)) {
                // reportSignatureMismatch receives the raw Signature list, the signatures string
                // and the computed digests.
                reportSignatureMismatch(signatureList, signatures, digestList);
                return false;
            }
            return true;
        }
        // Failure path: the flag again shapes some message bytes, through inverted and mask.
        int inverted = ~(signatureDebugMode ? 1 : 0);
        int mask = (inverted | 0xffbffffc) + 206047796;
        // Bit-spreading arithmetic: the results are opaque constants used to build bytes and indices.
        long seed = 1883508747;
        long flagBits = (long) (signatureDebugMode ? 1 : 0);
        // Same lane-spreading sum as in describeError. With no constant added, the odd bits pick
        // out seed AND flagBits byte by byte.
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
        // The eighth byte of this 22-byte encoded message is computed from mask and the packed AND
        // value.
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
        // data[3] mixes in inverted, so it depends on the flag.
        data[3] = (byte) (((0x18cde90a | inverted) & 0x2159141c) + 2252802 ^ 0x217b7470);
        data[4] = -53;
        data[5] = -53;
        data[6] = 103;
        data[7] = -40;
        data[8] = -31;
        // inverted - flag + flag is inverted itself, so this index depends on the flag only
        // through inverted.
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
        // Adding 0x5555555555555555 puts an extra 1 in every even bit before the carry, so each
        // odd bit now holds a_i OR b_i. For a = 2 (spread 4) and b = 1 (spread 1): 4 + 1 + 5 = 10,
        // binary 1010, whose odd bits read 11 = 2 | 1.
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
        // The packed OR value, masked and offset, feeds data[20] through the expression below.
        int mixed = ((int) ((bottomNibbles2 | bottomNibbles2 >>> 4) & 0xff00ffL
                | (((lowerNibbles2 | lowerNibbles2 >>> 4) & 0xff00ffL) << 8)
                + ((((upperNibbles2 | upperNibbles2 >>> 4) & 0xff00ffL) << 16)
                + (((topNibbles2 | topNibbles2 >>> 4) & 0xff00ffL) << 24))) & 0x73260e)
                + 41959760;
        data[20] = (byte) ((mixed & 0xfd0c98cd) * 2 + (49506098 - mixed));
        data[21] = -38;
        // key again receives the decoded message; both arrays hold 22 bytes.
        decryptBlocks(key, data);
        Charset charset = StandardCharsets.UTF_8;
        // describeError's text for the digest failure accompanies the message to notifyDetection.
        notifyDetection(new String(key, charset).intern(), describeError(error));
        return false;
    }

    /**
     * Returns true when every digest in signatureHashes appears in strings.hashes. Order and
     * repeats do not matter, and an empty list passes, because containsAll accepts an empty
     * argument.
     */
    public final boolean signaturesAllowed(List signatureHashes) {
        // hashes is read before the null check further down; the decoded text only serves as that
        // check's message.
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
        // classMask and the spread below determine the key index chosen through HashMixer.mix,
        // which must stay within 0..31.
        int classMask = (~SignatureChecker.class.getName().length() | 0xfb4fdc95) & 0xd020c110;
        int nameLength = SignatureChecker.class.getName().length();
        // Bit-spreading arithmetic: the results are opaque constants used to build bytes and indices.
        long seed = 6293760;
        long lengthBits = nameLength;
        // With no constant added and with the 0xaaaa masks, this packs seed AND nameLength into
        // spread.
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
        // classCode comes from ReflectUtil.hashOf for this class, so data[1] depends on that
        // helper.
        int classCode = ReflectUtil.hashOf(-1, SignatureChecker.class);
        long seed2 = -568513693;
        long codeBits = classCode;
        // With the added constant, this packs seed2 OR classCode, as in verifySignatures.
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
        // (a & b) * 2 + (a ^ b) equals a + b, so data[9] is the low byte of (codeMask + lengthMix)
        // ^ 0x973d39c8. For a = 6 and b = 3: 2 * 2 + 5 = 9.
        data[9] = (byte) ((codeMask & lengthMix) * 2 + (lengthMix ^ codeMask) ^ 0x973d39c8);
        data[10] = -115;
        int lengthMask = ~SignatureChecker.class.getName().length() | 0xcc6017f8;
        long seed3 = -1475034815;
        long maskBits = lengthMask;
        // AND packing again, of seed3 and lengthMask, for the position of the byte 87 below.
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
        // The index must fall within 0..31 and changes with the class name's length.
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
        // 32 is a multiple of 4, so dt.length % 4 is 0 for these arrays.
        decryptBlocks(key, data);
        Charset charset = StandardCharsets.UTF_8;
        // Throws when hashes is null, with the decoded text in its message.
        Intrinsics.checkNotNullExpressionValue(hashes, new String(key, charset).intern());
        // Each digest is looked up in the list built from hashes.
        return ArrayUtils.toList(hashes).containsAll(signatureHashes);
    }


    /**
     * Returns true when the context's package name equals an entry of strings.paths; otherwise
     * records the name with addPair and returns false. A null name from the context is replaced by
     * a decoded fallback for the comparison.
     */
    public final boolean isPackageAllowed(Context context) {
        String packageName = context.getPackageName();
        if (packageName == null) {
            // Opaque arithmetic: the bits of two values are spread apart, added and packed back together.
            int opaqueMask = (ReflectUtil.classKey(-1, SignatureChecker.class) | 0x850dba24) & 0x14410164;
            int nameLength = SignatureChecker.class.getName().length();
            long seed = 1346502985;
            long lengthWide = nameLength;
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((lengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((lengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long top = spread >>> 48 & 0xaaaaL;
            long topPacked = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topBytes = (topPacked >>> 2 | topPacked) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0xaaaaL;
            long upperPacked = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperBytes = (upperPacked >>> 2 | upperPacked) & 0xf0f0f0fL;
            long lower = spread >>> 16 & 0xaaaaL;
            long lowerPacked = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerBytes = (lowerPacked >>> 2 | lowerPacked) & 0xf0f0f0fL;
            long bottom = spread & 0xaaaaL;
            long bottomPacked = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomBytes = (bottomPacked >>> 2 | bottomPacked) & 0xf0f0f0fL;
            // Fall back to a decoded name when the context reports no package.
            byte[] fallbackBytes = {};
            decryptBlocks(fallbackBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            packageName = new String(fallbackBytes, charset).intern();
        }
        // paths lists the package names accepted here.
        String[] names = strings.paths;
        // With 27 message bytes, decryptBlocks sees 6 whole groups and 3 trailing bytes.
        byte[] messageBytes = new byte[27];
        messageBytes[0] = 1;
        messageBytes[1] = 42;
        messageBytes[2] = -46;
        int nameLength = SignatureChecker.class.getName().length();
        long seed = -1;
        long lengthWide = nameLength;
        // seed is -1, so each of its low four bytes is 0xff and spreads to 0x5555. The four lanes
        // are kept in seedByte0..3 and reused for the key further down.
        long seedByte0 = ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long seedByte1 = (((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long seedByte2 = (((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long seedByte3 = (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        // Here the lanes are read through 0x5555 masks, the even bits, which hold a_i XOR b_i;
        // with seed -1 that is ~nameLength in the low 32 bits. For a byte 0xff and b = 1: 0x5555 +
        // 1 = 0x5556, whose even bits read 0xfe.
        long spread3 = (seedByte3 | seedByte2 + (seedByte1 | seedByte0)) + (((((lengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((lengthWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top3 = spread3 >>> 48 & 0x5555L;
        long topPacked3 = (top3 >>> 1 | top3) & 0x33333333L;
        long topBytes3 = (topPacked3 >>> 2 | topPacked3) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0x5555L;
        long upperPacked3 = (upper3 >>> 1 | upper3) & 0x33333333L;
        long upperBytes3 = (upperPacked3 >>> 2 | upperPacked3) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0x5555L;
        long lowerPacked3 = (lower3 >>> 1 | lower3) & 0x33333333L;
        long lowerBytes3 = (lowerPacked3 >>> 2 | lowerPacked3) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0x5555L;
        long bottomPacked3 = (bottom3 >>> 1 | bottom3) & 0x33333333L;
        long bottomBytes3 = (bottomPacked3 >>> 2 | bottomPacked3) & 0xf0f0f0fL;
        messageBytes[3] = (byte) ((((int) (((bottomBytes3 >>> 4 | bottomBytes3) & 0xff00ffL) + (((lowerBytes3 >>> 4 | lowerBytes3) & 0xff00ffL) << 8
                | (((upperBytes3 >>> 4 | upperBytes3) & 0xff00ffL) << 16 | ((topBytes3 >>> 4 | topBytes3) & 0xff00ffL) << 24))) | 0x5cf9302)
                & 0xa30a31) + (SignatureChecker.class.getName().length() & 0x2241831 | 0x2043004) ^ 0x2a73a4f);
        messageBytes[4] = -92;
        messageBytes[5] = -18;
        messageBytes[6] = -121;
        int inverted7 = ~SignatureChecker.class.getName().length();
        int indexPart7 = (inverted7 ^ 0x7a5131ff) + (inverted7 & 0x7a5131ff);
        int nameLength7 = SignatureChecker.class.getName().length();
        // The position written with 77 depends on ReflectUtil.classKey and the class name's
        // length, and must land within 0..26.
        int salted7 = ReflectUtil.classKey(nameLength7, SignatureChecker.class) + (SignatureChecker.class.getName().length() & 0x181a404);
        int indexBase7 = (SignatureChecker.class.getName().length() | 0x181a404) - (nameLength7 | 0x181a404) + salted7;
        messageBytes[indexBase7 + 17375252 - (indexBase7 & 0x1092014) + (indexPart7 + 147883298 - (indexPart7 | 0x8d08522)) ^ 0x9d9a531] = 77;
        messageBytes[8] = -127;
        messageBytes[9] = 66;
        int key10 = ReflectUtil.classKey(-1, SignatureChecker.class);
        long seed10 = -1199396642;
        long keyWide10 = key10;
        // OR packing of seed10 and ReflectUtil.classKey, used for byte 10.
        long spread10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((keyWide10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((keyWide10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyWide10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((keyWide10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long top10 = spread10 >>> 48 & 0xaaaaL;
        long topPacked10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
        long topBytes10 = (topPacked10 >>> 2 | topPacked10) & 0xf0f0f0fL;
        long upper10 = spread10 >>> 32 & 0xaaaaL;
        long upperPacked10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
        long upperBytes10 = (upperPacked10 >>> 2 | upperPacked10) & 0xf0f0f0fL;
        long lower10 = spread10 >>> 16 & 0xaaaaL;
        long lowerPacked10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
        long lowerBytes10 = (lowerPacked10 >>> 2 | lowerPacked10) & 0xf0f0f0fL;
        long bottom10 = spread10 & 0xaaaaL;
        long bottomPacked10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
        long bottomBytes10 = (bottomPacked10 | bottomPacked10 >>> 2) & 0xf0f0f0fL;
        messageBytes[10] = (byte) (((int) (((bottomBytes10 | bottomBytes10 >>> 4) & 0xff00ffL) + ((((lowerBytes10 >>> 4 | lowerBytes10) & 0xff00ffL) << 8)
                + (((upperBytes10 >>> 4 | upperBytes10) & 0xff00ffL) << 16 | ((topBytes10 >>> 4 | topBytes10) & 0xff00ffL) << 24))) & 0x8120137)
                + (SignatureChecker.class.getName().length() & 0x100121 | 0x41e00) ^ 0x8161f2f);
        messageBytes[11] = 110;
        messageBytes[12] = 99;
        messageBytes[13] = 29;
        messageBytes[14] = -25;
        messageBytes[15] = 35;
        messageBytes[16] = -48;
        messageBytes[17] = 41;
        int inverted18 = ~SignatureChecker.class.getName().length();
        int nameLength18 = SignatureChecker.class.getName().length();
        int salted18 = ReflectUtil.classKey(nameLength18, SignatureChecker.class) + (SignatureChecker.class.getName().length() & 0x96c81100);
        // Another computed position, built from the inverted name length and classKey; it must
        // also fall within 0..26.
        messageBytes[0x9efa995a ^ (inverted18 | 0xfdffbe7c) - ((inverted18 | 0x6d3fbe7c) ^ 0x98e28048)
                + ((SignatureChecker.class.getName().length() | 0x96c81100) - (nameLength18 | 0x96c81100) + salted18 | 0x6181900)] = 91;
        messageBytes[19] = -103;
        messageBytes[20] = 65;
        messageBytes[21] = 52;
        messageBytes[22] = -21;
        messageBytes[23] = 23;
        messageBytes[24] = 50;
        messageBytes[25] = 121;
        messageBytes[26] = -53;
        long lengthWide15 = SignatureChecker.class.getName().length();
        // spread15 reuses the seed lanes from above and XOR-packs them with the name length to
        // build the sixteenth key byte.
        long spread15 = seedByte3 + (seedByte2 | seedByte1 + seedByte0) + (((((lengthWide15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((lengthWide15 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthWide15 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthWide15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top15 = spread15 >>> 48 & 0x5555L;
        long topPacked15 = (top15 >>> 1 | top15) & 0x33333333L;
        long topBytes15 = (topPacked15 >>> 2 | topPacked15) & 0xf0f0f0fL;
        long upper15 = spread15 >>> 32 & 0x5555L;
        long upperPacked15 = (upper15 >>> 1 | upper15) & 0x33333333L;
        long upperBytes15 = (upperPacked15 >>> 2 | upperPacked15) & 0xf0f0f0fL;
        long lower15 = spread15 >>> 16 & 0x5555L;
        long lowerPacked15 = (lower15 >>> 1 | lower15) & 0x33333333L;
        long lowerBytes15 = (lowerPacked15 >>> 2 | lowerPacked15) & 0xf0f0f0fL;
        long bottom15 = spread15 & 0x5555L;
        long bottomPacked15 = (bottom15 >>> 1 | bottom15) & 0x33333333L;
        long bottomBytes15 = (bottomPacked15 >>> 2 | bottomPacked15) & 0xf0f0f0fL;
        // The key literal has 27 entries to match messageBytes, one of them computed.
        decryptBlocks(messageBytes, new byte[]{102, 79, -90, 59, -56, -126, -24, 58, -28, 38, 72, 15, 0, 118, -122,
                (byte) (((int) ((bottomBytes15 >>> 4 | bottomBytes15) & 0xff00ffL | (((lowerBytes15 >>> 4 | lowerBytes15) & 0xff00ffL) << 8
                | (((upperBytes15 >>> 4 | upperBytes15) & 0xff00ffL) << 16 | ((topBytes15 >>> 4 | topBytes15) & 0xff00ffL) << 24))) | 0xffeffcfe)
                - -672141058 + (SignatureChecker.class.getName().length() & 0x500301 | 0xc01044) ^ 0x28d01f01), -75, 103, 58, -12, 36,
                71, -61, 57, 28, 87, -30});
        Charset charset = StandardCharsets.UTF_8;
        // Throws when paths is null, with the decoded text in its message.
        Intrinsics.checkNotNull(names, new String(messageBytes, charset).intern());
        // A listed package name passes the check; any other is recorded below and fails it.
        for (String name : names) {
            // NullChecks.equal decides each match, and the first hit returns at once, so
            // duplicates in paths change nothing.
            if (NullChecks.equal(name, packageName)) {
                return true;
            }
        }
        int mask = (~SignatureChecker.class.getName().length() | 0xb6d50a9) & 0x3410c2;
        int lengthBits = SignatureChecker.class.getName().length() & 0x100043;
        int combined = (~lengthBits & 0x41008101) + lengthBits + mask;
        byte[] labelBytes = {};
        // label is decoded here and later passed to addPair together with the package name.
        decryptBlocks(labelBytes, new byte[]{});
        Charset charset1 = StandardCharsets.UTF_8;
        String label = new String(labelBytes, charset1).intern();
        // The name is read from the context again rather than taken from packageName. So when the
        // context reports null, the checkNotNull below throws, and the fallback name never reaches
        // addPair.
        String currentPackage = context.getPackageName();
        byte[] currentMessageBytes = {};
        int sizeMask = (~SignatureChecker.class.getName().length() | 0x194d6fb3) & 0xa020609;
        int sizeNameLength = SignatureChecker.class.getName().length();
        int sizeBase = sizeNameLength + 34209804 - (sizeNameLength | 0x20a000c);
        int sizeKey = (SignatureChecker.class.getName().length() & ~sizeBase & 0x80084104) - 2146942716 + sizeBase
                - ((SignatureChecker.class.getName().length() | sizeBase) & 0x80084104) + sizeMask;
        long sizeSeed = -1979037922;
        long sizeKeyWide = sizeKey;
        long sizeSpread = ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sizeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((sizeKeyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sizeKeyWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeKeyWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sizeKeyWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topSize = sizeSpread >>> 48 & 0x5555L;
        long topPackedSize = (topSize >>> 1 | topSize) & 0x33333333L;
        long topBytesSize = (topPackedSize >>> 2 | topPackedSize) & 0xf0f0f0fL;
        long upperSize = sizeSpread >>> 32 & 0x5555L;
        long upperPackedSize = (upperSize >>> 1 | upperSize) & 0x33333333L;
        long upperBytesSize = (upperPackedSize >>> 2 | upperPackedSize) & 0xf0f0f0fL;
        long lowerSize = sizeSpread >>> 16 & 0x5555L;
        long lowerPackedSize = (lowerSize >>> 1 | lowerSize) & 0x33333333L;
        long lowerBytesSize = (lowerPackedSize >>> 2 | lowerPackedSize) & 0xf0f0f0fL;
        long bottomSize = sizeSpread & 0x5555L;
        long bottomPackedSize = (bottomSize >>> 1 | bottomSize) & 0x33333333L;
        long bottomBytesSize = (bottomPackedSize >>> 2 | bottomPackedSize) & 0xf0f0f0fL;
        // The array length comes from XOR-packing sizeSeed with sizeKey; the stores up to index 18
        // require it to be at least 19.
        byte[] keyBytes = new byte[(int) (((lowerBytesSize >>> 4 | lowerBytesSize) & 0xff00ffL) << 8
                | (((upperBytesSize >>> 4 | upperBytesSize) & 0xff00ffL) << 16 | ((topBytesSize >>> 4 | topBytesSize) & 0xff00ffL) << 24)
                | (bottomBytesSize >>> 4 | bottomBytesSize) & 0xff00ffL)];
        keyBytes[0] = -16;
        keyBytes[1] = 72;
        keyBytes[2] = 11;
        keyBytes[3] = 40;
        keyBytes[4] = -77;
        keyBytes[5] = 1;
        keyBytes[6] = 69;
        keyBytes[7] = -104;
        keyBytes[8] = 60;
        keyBytes[9] = -27;
        keyBytes[10] = 117;
        keyBytes[11] = 47;
        keyBytes[12] = -73;
        keyBytes[13] = 76;
        keyBytes[14] = 89;
        keyBytes[15] = -58;
        keyBytes[16] = 36;
        keyBytes[17] = -126;
        keyBytes[18] = 19;
        // The decoded message becomes the label for the null check on currentPackage.
        decryptBlocks(currentMessageBytes, keyBytes);
        Intrinsics.checkNotNull(currentPackage, new String(currentMessageBytes, charset1).intern());
        // The miss is recorded as a pair of the decoded label and the package name before
        // returning false.
        addPair(label, currentPackage);
        return false;
    }
}
