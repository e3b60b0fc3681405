/*
 * Looks up a private-key entry in a KeyStore under an alias held as XOR-masked bytes, and checks
 * the license from a SecurityThreatListener against the one a LicenseVerifier holds. Strings are
 * rebuilt from byte-array pairs through combineBytes, or through LicenseVerifier.applyCipher for
 * the store lookup, and read as UTF-8. repeatedAlert first asks the verifier's ContextStore for a
 * rebuilt entry; if it is absent, the license goes to saveFlag and the result is false. Only when
 * that entry exists and the license differs from getLicenseKey does it assemble a message, pass it
 * to report and return true. Several indices and bytes depend on fully qualified class name
 * lengths, so moving or renaming IntegrityChecker or LicenseVerifier changes what is rebuilt.
 */
package com.zallador.talsec.security;

import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import app.support.ContextStore;
import support.IndexMath;
import support.IntMath;
import app.support.LicenseVerifier;
import support.LongMath;
import support.MaskMath;
import java.nio.charset.Charset;

/**
 * report, used in repeatedAlert, is not declared here, so it comes through ProtectedComponent.
 */
final public class IntegrityChecker extends ProtectedComponent {
    // The key alias is stored XOR-masked and decoded just before the lookup.
    static public KeyStore.PrivateKeyEntry getPrivateKeyEntry(KeyStore keyStore) {
        // Any exception from decoding or getEntry, such as an uninitialized keystore or an entry
        // that cannot be recovered, ends in null, so callers must read null as both absent and
        // failed.
        try {
            // Both arrays are 13 bytes long, which combineBytes needs because it reads the key at
            // every position of the data.
            byte[] aliasbytes = new byte[]{-124, -93, 74, 22, -22, 126, -56, 115, -54, -107, 105, 97, -73};
            byte[] keybytes = new byte[]{-48, -62, 38, 101, -113, 29, -118, 26, -92, -15, 0, 15, -48};
            // Fresh arrays are built on each call, so the in-place XOR never runs twice over the
            // same bytes.
            combineBytes(aliasbytes, keybytes);
            String alias = new String(aliasbytes, StandardCharsets.UTF_8).intern();
            // A null protection parameter is passed; if the keystore refuses that for the entry,
            // the exception is caught below.
            KeyStore.Entry entry = keyStore.getEntry(alias, null);
            // A missing alias gives a null entry, and a secret-key or certificate entry fails the
            // instanceof test; both return null.
            return !(entry instanceof KeyStore.PrivateKeyEntry) ? null : ((KeyStore.PrivateKeyEntry) entry);
        } catch (Exception e) {
            return null;
        }
    }

    // XORs array1 in place with array2, element by element.
    static public void combineBytes(byte[] array1, byte[] array2) {
        // The update i = (i ^ 1) + (i & 1) * 2 steps 0 to 1 (1 + 0), 1 to 2 (0 + 2), 2 to 3, 3 to
        // 4, so every index is visited in order until the break at array1.length; an empty array1
        // skips the body entirely. array2 must be at least as long as array1 or an
        // ArrayIndexOutOfBoundsException is thrown, and any extra key bytes are ignored.
        for (int i = 0; array1.length > 0; i = i) {
            // XOR is its own inverse, so a second call with the same key restores array1.
            byte temp = (byte) (array1[i] ^ array2[i]);
            array1[i] = temp;
            int asInt = i & 1;
            i = (i ^ 1) + asInt * 2;
            if (!(i >= array1.length))
                continue;
            break;
        }
    }

    /**
     * Supplies the ContextStore and stored license key read in repeatedAlert, and receives
     * saveFlag when the store lacks the rebuilt entry.
     */
    public final LicenseVerifier keyHandler;
    /**
     * Source of the current license; a null license makes repeatedAlert return false without
     * touching keyHandler.
     */
    public final SecurityThreatListener listener;

    // Compares the current license with the stored key and reports a mismatch.
    // Array indices and some byte values are rebuilt at run time from class name lengths.
    public final boolean repeatedAlert() {
        String license = listener.getLicense();
        if (license != null) {
            LicenseVerifier verifier = this.keyHandler;
            ContextStore store = verifier.store;
            // A computed index outside 0 to 22 throws ArrayIndexOutOfBoundsException, which
            // repeatedAlert does not catch.
            byte[] checkData = new byte[23];
            checkData[0] = -91;
            checkData[1] = -45;
            int notLenA = ~LicenseVerifier.class.getName().length();
            // Because (x ^ m) + (x & m) equals x | m, maskA is 0xe0d4580c & (~len | 0x8dba4fb6);
            // for example x = 5, m = 3 gives 6 + 1 = 7 = 5 | 3.
            int maskA = 0xe0d4580c & (notLenA ^ 0x8dba4fb6) + (notLenA & 0x8dba4fb6);
            int nameLenA = LicenseVerifier.class.getName().length();
            long seedA = 1665970216;
            long lenA = nameLenA;
            // Spreads the bits of both values apart, adds them, then packs the sum back together.
            long mixedA = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedA >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((lenA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((lenA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lenA >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lenA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            // Each byte was spread so its bit k sits at bit 2k of a 16-bit lane; adding two lanes
            // leaves a_k + b_k (0 to 2) in bits 2k and 2k+1 with no carry beyond, so the odd bit
            // is a_k AND b_k and the even bit a_k XOR b_k. Masking 0xaaaa keeps the AND bits: a_k
            // = b_k = 1 gives binary 10, odd bit set.
            long odd48A = mixedA >>> 48 & 0xaaaaL;
            // This and the next step move the odd bits down and close the gaps, halving the
            // spacing each time; the final >>> 4 step in the index expression leaves one byte per
            // lane, rebuilding seedA AND nameLenA as a 32-bit int.
            long pairs48A = (odd48A >>> 2 | odd48A >>> 1) & 0x33333333L;
            long nibbles48A = (pairs48A >>> 2 | pairs48A) & 0xf0f0f0fL;
            long odd32A = mixedA >>> 32 & 0xaaaaL;
            long pairs32A = (odd32A >>> 2 | odd32A >>> 1) & 0x33333333L;
            long nibbles32A = (pairs32A >>> 2 | pairs32A) & 0xf0f0f0fL;
            long odd16A = mixedA >>> 16 & 0xaaaaL;
            long pairs16A = (odd16A >>> 2 | odd16A >>> 1) & 0x33333333L;
            long nibbles16A = (pairs16A >>> 2 | pairs16A) & 0xf0f0f0fL;
            long odd0A = mixedA & 0xaaaaL;
            long pairs0A = (odd0A >>> 2 | odd0A >>> 1) & 0x33333333L;
            long nibbles0A = (pairs0A | pairs0A >>> 2) & 0xf0f0f0fL;
            // The index is (maskA + ((seedA & nameLenA) | 0x30aa020)) ^ 0xe3def82e, since + binds
            // tighter than | and | tighter than ^.
            checkData[maskA + ((int) ((nibbles0A | nibbles0A >>> 4) & 0xff00ffL | (((nibbles16A >>> 4 | nibbles16A) & 0xff00ffL) << 8)
                    + (((nibbles32A >>> 4 | nibbles32A) & 0xff00ffL) << 16 | ((nibbles48A >>> 4 | nibbles48A) & 0xff00ffL) << 24)) | 0x30aa020)
                    ^ 0xe3def82e] = -75;
            checkData[3] = 60;
            checkData[4] = 60;
            checkData[5] = 57;
            checkData[6] = 9;
            checkData[7] = 113;
            checkData[8] = -98;
            checkData[9] = 12;
            checkData[10] = 8;
            checkData[11] = -109;
            checkData[12] = -60;
            checkData[13] = -16;
            checkData[14] = 23;
            checkData[15] = 98;
            checkData[16] = -33;
            // The index is (((~len | 0x2396c85f) & 0x2063001d) + ((len & 0xc4610000) |
            // 0xc5140000)) ^ 0xe577000c; the XOR applies to the whole sum.
            checkData[((~LicenseVerifier.class.getName().length() | 0x2396c85f) & 0x2063001d)
                    + (LicenseVerifier.class.getName().length() & 0xc4610000 | 0xc5140000) ^ 0xe577000c] = -64;
            checkData[18] = -95;
            checkData[19] = -68;
            checkData[20] = -43;
            checkData[21] = -94;
            checkData[22] = 49;
            // checkKey is the second argument to applyCipher below and has the same 23-byte length
            // as checkData.
            byte[] checkKey = new byte[23];
            checkKey[0] = -57;
            checkKey[1] = -70;
            checkKey[2] = -37;
            checkKey[3] = 88;
            checkKey[4] = 85;
            checkKey[5] = 87;
            checkKey[6] = 110;
            checkKey[7] = 46;
            checkKey[8] = -3;
            checkKey[9] = 99;
            checkKey[10] = 101;
            checkKey[11] = -29;
            checkKey[12] = -85;
            int sum13 = ((~LicenseVerifier.class.getName().length() | 0xa3cccac4) & 0xc110c802)
                    + (LicenseVerifier.class.getName().length() & 0x50520402 | 0x12420400);
            // -749548529 is 0xd352cc0f as an int, and a + m - 2(a & m) equals a ^ m, so the index
            // is sum13 ^ 0xd352cc0f; for example 6 + 3 - 2 * 2 = 5 = 6 ^ 3.
            checkKey[sum13 - 749548529 - (sum13 & 0xd352cc0f) * 2] = -125;
            checkKey[((~LicenseVerifier.class.getName().length() | 0xe96bafb1) & 0x47201501)
                    + (LicenseVerifier.class.getName().length() & 0x86143010 | 0x80142814) ^ 0xc7343d1b] = 126;
            checkKey[15] = 22;
            checkKey[16] = -70;
            // Like maskA, this depends only on LicenseVerifier's name length.
            int maskB = (~LicenseVerifier.class.getName().length() | 0xbcf4a96a) & 0xec4c0820;
            int nameLenB = LicenseVerifier.class.getName().length();
            long seedB = 1082737168;
            long lenB = nameLenB;
            // Same spreading as mixedA, but lanes join with | for the seed and + for the length;
            // each lane owns its own 16 bits, so both operators give the same result.
            long mixedB = ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((lenB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((lenB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lenB >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lenB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // The odd-bit extraction again yields seedB AND nameLenB once packed.
            long odd48B = mixedB >>> 48 & 0xaaaaL;
            long pairs48B = (odd48B >>> 2 | odd48B >>> 1) & 0x33333333L;
            long nibbles48B = (pairs48B >>> 2 | pairs48B) & 0xf0f0f0fL;
            long odd32B = mixedB >>> 32 & 0xaaaaL;
            long pairs32B = (odd32B >>> 2 | odd32B >>> 1) & 0x33333333L;
            long nibbles32B = (pairs32B >>> 2 | pairs32B) & 0xf0f0f0fL;
            long odd16B = mixedB >>> 16 & 0xaaaaL;
            long pairs16B = (odd16B >>> 2 | odd16B >>> 1) & 0x33333333L;
            long nibbles16B = (pairs16B >>> 2 | pairs16B) & 0xf0f0f0fL;
            long odd0B = mixedB & 0xaaaaL;
            long pairs0B = (odd0B >>> 2 | odd0B >>> 1) & 0x33333333L;
            long nibbles0B = (pairs0B >>> 2 | pairs0B) & 0xf0f0f0fL;
            // The stored byte is the low eight bits of 0x112235af ^ (maskB + ((seedB & nameLenB) |
            // 0x291c210)); the cast drops the upper 24 bits.
            checkKey[17] = (byte) (0x112235af ^ maskB + ((int) (((nibbles16B >>> 4 | nibbles16B) & 0xff00ffL) << 8
                    | (((nibbles32B >>> 4 | nibbles32B) & 0xff00ffL) << 16) + (((nibbles48B >>> 4 | nibbles48B) & 0xff00ffL) << 24)
                    | (nibbles0B >>> 4 | nibbles0B) & 0xff00ffL) | 0x291c210));
            checkKey[18] = -56;
            checkKey[19] = -40;
            checkKey[20] = -118;
            checkKey[21] = -44;
            checkKey[22] = 3;
            // After this call only checkData is read; checkKey is not used again.
            LicenseVerifier.applyCipher(checkData, checkKey);
            Charset charset = StandardCharsets.UTF_8;
            // When the store lacks the entry, the license goes to saveFlag and the comparison is
            // skipped, so this path returns false even if the license differs from the stored key.
            if (!store.contains(new String(checkData, charset).intern())) {
                verifier.saveFlag(license);
                return false;
            }
            // license is non-null here, so a null storedKey counts as a mismatch and later prints
            // as null in the report message.
            String storedKey = verifier.getLicenseKey();
            if (!license.equals(storedKey)) {
                // titleData and titleKey are both 20 bytes; their XOR through combineBytes gives
                // the first argument to report.
                byte[] titleData = new byte[20];
                // ~~x is x, so offsetC is -1577150129 - (nameLen | 0xa1fe9950), using
                // IntegrityChecker's own name length.
                int offsetC = -1577150129 - (~~IntegrityChecker.class.getName().length() | 0xa1fe9950);
                long seedC = -1009975293;
                long valueC = offsetC;
                // The spread seedC and offsetC lanes are added; the odd bits below pack to seedC
                // AND offsetC.
                long mixedC = ((((seedC >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((seedC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seedC >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedC & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((valueC
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((valueC >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((valueC >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueC & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long odd48C = mixedC >>> 48 & 0xaaaaL;
                long pairs48C = (odd48C >>> 2 | odd48C >>> 1) & 0x33333333L;
                long nibbles48C = (pairs48C >>> 2 | pairs48C) & 0xf0f0f0fL;
                long odd32C = mixedC >>> 32 & 0xaaaaL;
                long pairs32C = (odd32C >>> 2 | odd32C >>> 1) & 0x33333333L;
                long nibbles32C = (pairs32C >>> 2 | pairs32C) & 0xf0f0f0fL;
                long odd16C = mixedC >>> 16 & 0xaaaaL;
                long pairs16C = (odd16C >>> 2 | odd16C >>> 1) & 0x33333333L;
                long nibbles16C = (pairs16C >>> 2 | pairs16C) & 0xf0f0f0fL;
                long odd0C = mixedC & 0xaaaaL;
                long pairs0C = (odd0C >>> 2 | odd0C >>> 1) & 0x33333333L;
                long nibbles0C = (pairs0C >>> 2 | pairs0C) & 0xf0f0f0fL;
                // The byte is the low eight bits of ((seedC & offsetC) + ((len & 0x42014203) |
                // 0x10005290)) ^ 0x2c32ad5b.
                titleData[0] = (byte) ((int) (((nibbles16C >>> 4 | nibbles16C) & 0xff00ffL) << 8
                        | (((nibbles32C >>> 4 | nibbles32C) & 0xff00ffL) << 16 | ((nibbles48C >>> 4 | nibbles48C) & 0xff00ffL) << 24)
                        | (nibbles0C >>> 4 | nibbles0C) & 0xff00ffL) + (IntegrityChecker.class.getName().length() & 0x42014203 | 0x10005290)
                        ^ 0x2c32ad5b);
                titleData[1] = 81;
                titleData[2] = 77;
                titleData[3] = 122;
                int nameLenD = IntegrityChecker.class.getName().length();
                // ~n - n + n evaluates left to right to ~n, as int wraparound cancels, so maskD is
                // (0x71ee5c12 | ~n) & 0x20000f70.
                int maskD = (0x71ee5c12 | ~nameLenD - nameLenD + nameLenD) & 0x20000f70;
                int lenBitsD = IntegrityChecker.class.getName().length() & 0x800043e0;
                long seedD = -2147401600;
                long valueD = lenBitsD;
                // Adding 0x5555555555555555 puts an extra 1 in every bit pair, so each pair holds
                // a_k + b_k + 1 and its odd bit is set when either input bit is set; the
                // extraction below yields seedD OR lenBitsD. For example a_k = 1, b_k = 0 gives 1
                // + 0 + 1 = binary 10.
                long mixedD = ((((seedD >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seedD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedD >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedD & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((valueD
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((valueD >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((valueD >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueD & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long odd48D = mixedD >>> 48 & 0xaaaaL;
                long pairs48D = (odd48D >>> 2 | odd48D >>> 1) & 0x33333333L;
                long nibbles48D = (pairs48D >>> 2 | pairs48D) & 0xf0f0f0fL;
                long odd32D = mixedD >>> 32 & 0xaaaaL;
                long pairs32D = (odd32D >>> 2 | odd32D >>> 1) & 0x33333333L;
                long nibbles32D = (pairs32D >>> 2 | pairs32D) & 0xf0f0f0fL;
                long odd16D = mixedD >>> 16 & 0xaaaaL;
                long pairs16D = (odd16D >>> 2 | odd16D >>> 1) & 0x33333333L;
                long nibbles16D = (pairs16D >>> 2 | pairs16D) & 0xf0f0f0fL;
                long odd0D = mixedD & 0xaaaaL;
                long pairs0D = (odd0D >>> 2 | odd0D >>> 1) & 0x33333333L;
                long nibbles0D = (pairs0D >>> 2 | pairs0D) & 0xf0f0f0fL;
                // The index is (maskD + (seedD | lenBitsD)) ^ 0xa0014ff4.
                titleData[maskD + (int) (((nibbles16D >>> 4 | nibbles16D) & 0xff00ffL) << 8
                        | (((nibbles32D >>> 4 | nibbles32D) & 0xff00ffL) << 16 | ((nibbles48D >>> 4 | nibbles48D) & 0xff00ffL) << 24)
                        | (nibbles0D >>> 4 | nibbles0D) & 0xff00ffL) ^ 0xa0014ff4] = 11;
                titleData[5] = 89;
                titleData[6] = 43;
                int maskIdx7 = (~IntegrityChecker.class.getName().length() | 0xd1fc2f67) & 0x3a800066;
                int bitsIdx7 = IntegrityChecker.class.getName().length() & 0x2a008109 | 0x498109;
                // idx7 is the IntMath.mix3 result of three name-length-derived values, XORed with
                // 0x3ac98168.
                int idx7 = IntMath.mix3(bitsIdx7, ~maskIdx7, ~bitsIdx7 - maskIdx7 - 1) ^ 0x3ac98168;
                int notLen7 = ~IntegrityChecker.class.getName().length();
                // 1254879436 is 0x4acbf0cc, and c + x - (x & c) equals x | c, so the first term is
                // 0x42400c26 & (~n | 0x4acbf0cc).
                titleData[idx7] = (byte) ((0x42400c26 & 1254879436 + notLen7 - (notLen7 & 0x4acbf0cc))
                        + (IntegrityChecker.class.getName().length() & 0x10c22 | 0x858000) ^ 0xbd3a739f);
                titleData[8] = -47;
                int notLen9 = ~IntegrityChecker.class.getName().length();
                int mix9 = ~((IntegrityChecker.class.getName().length() | 0xc800314e | notLen9)
                        - (notLen9 | IntegrityChecker.class.getName().length() & 0x37ffceb1));
                // -1069498717 is 0xc040bea3, and a + m - (a | m) equals a & m, so the byte is the
                // low eight bits of 0x130b416b ^ ((mix9 & 0xc040bea3) + ((len & 0xec103002) |
                // 0x2cb40044)).
                titleData[9] = (byte) (0x130b416b ^ -1069498717 + mix9 - (mix9 | 0xc040bea3)
                        + (IntegrityChecker.class.getName().length() & 0xec103002 | 0x2cb40044));
                titleData[10] = 115;
                titleData[11] = 45;
                titleData[12] = -75;
                titleData[13] = 0;
                titleData[14] = 110;
                int sum15 = ((~IntegrityChecker.class.getName().length() | 0x2c3beae4) & 0x13850f94)
                        + (IntegrityChecker.class.getName().length() & 0x1394251a | 0x2010200a);
                // 865415057 is ~0xcc6ad06e, and 2(a & m) + ~m - a equals ~(a ^ m), so the index is
                // ~(sum15 ^ 0xcc6ad06e); for example a = 6, m = 3 gives 4 - 4 - 6 = -6 = ~5.
                titleData[(sum15 & 0xcc6ad06e) * 2 + (865415057 - sum15)] = 40;
                titleData[16] = 37;
                titleData[17] = -40;
                titleData[18] = -4;
                titleData[19] = 61;
                byte[] titleKey = new byte[20];
                titleKey[0] = -84;
                titleKey[1] = 56;
                titleKey[2] = 41;
                titleKey[3] = 57;
                titleKey[4] = 100;
                titleKey[5] = 52;
                int sum6 = ((~IntegrityChecker.class.getName().length() | 0x2800be83) & 0xa690a908)
                        + (IntegrityChecker.class.getName().length() & 0x8ed00109 | 0x8620001);
                titleKey[IndexMath.fold(0xaef2a90f | sum6, -1359828721, sum6)] = 91;
                titleKey[7] = -42;
                titleKey[8] = -94;
                titleKey[9] = -27;
                titleKey[10] = 7;
                titleKey[11] = 72;
                titleKey[12] = -4;
                titleKey[13] = 100;
                titleKey[14] = 45;
                titleKey[15] = 64;
                int mask16 = (~IntegrityChecker.class.getName().length() | 0xc5c2f7cd) & 0x8004e281;
                int nameLen16 = IntegrityChecker.class.getName().length();
                // (m | n) - (n ^ m) equals n & m, so bits16 is n & 0x8e40000; for example n = 6, m
                // = 3 gives 7 - 5 = 2 = 6 & 3.
                int bits16 = (0x8e40000 | nameLen16) - (nameLen16 ^ 0x8e40000);
                int blend16 = MaskMath.blend(bits16, -bits16 - 1 | 0xf70fffeb, 149946389, mask16);
                long seedE = -1997217071;
                long valueE = blend16;
                // The spread seedE and blend16 are added, but the lines below keep the even bits
                // (mask 0x5555), which hold a_k XOR b_k, so titleKey[16] is the low byte of seedE
                // ^ blend16.
                long mixedE = ((((seedE >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((seedE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedE >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedE & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((valueE
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((valueE >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueE >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueE & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long even48E = mixedE >>> 48 & 0x5555L;
                // Even bits already start at bit 0, so x >>> 1 | x merges neighbours without the
                // extra shift the odd-bit blocks use.
                long pairs48E = (even48E >>> 1 | even48E) & 0x33333333L;
                long nibbles48E = (pairs48E >>> 2 | pairs48E) & 0xf0f0f0fL;
                long even32E = mixedE >>> 32 & 0x5555L;
                long pairs32E = (even32E >>> 1 | even32E) & 0x33333333L;
                long nibbles32E = (pairs32E >>> 2 | pairs32E) & 0xf0f0f0fL;
                long even16E = mixedE >>> 16 & 0x5555L;
                long pairs16E = (even16E >>> 1 | even16E) & 0x33333333L;
                long nibbles16E = (pairs16E >>> 2 | pairs16E) & 0xf0f0f0fL;
                long even0E = mixedE & 0x5555L;
                long pairs0E = (even0E >>> 1 | even0E) & 0x33333333L;
                long nibbles0E = (pairs0E >>> 2 | pairs0E) & 0xf0f0f0fL;
                titleKey[16] = (byte) (int) ((nibbles0E >>> 4 | nibbles0E) & 0xff00ffL | (((nibbles16E >>> 4 | nibbles16E) & 0xff00ffL) << 8)
                        + ((((nibbles32E >>> 4 | nibbles32E) & 0xff00ffL) << 16) + (((nibbles48E >>> 4 | nibbles48E) & 0xff00ffL) << 24)));
                titleKey[17] = -74;
                titleKey[18] = -101;
                titleKey[19] = 88;
                // titleData is overwritten in place; titleKey has the same 20-byte length.
                combineBytes(titleData, titleKey);
                String title = new String(titleData, charset).intern();
                byte[] headData = {97, 87, 91, -11, 41};
                // combineBytes walks only headData's five positions, so the inline key only needs
                // to be at least that long.
                combineBytes(headData, new byte[]{46, 59, 63, -49, 9, 124,
                        (byte) (((~IntegrityChecker.class.getName().length() | 0x4dcc8b76) & 0x13143816)
                        + (IntegrityChecker.class.getName().length() & 0xba503000 | 0xa8420420) ^ 0x44a9c385), -81});
                String head = new String(headData, charset).intern();
                int sum5 = ((~IntegrityChecker.class.getName().length() | 0x598645ef) & 0x220204eb)
                        + (IntegrityChecker.class.getName().length() & 0x36914010 | 0x15914014);
                // -932398246 is 0xc86cbb5a as an int, so by a + m - 2(a & m) = a ^ m the fifth
                // byte is the low byte of sum5 ^ 0xc86cbb5a.
                byte[] tailData = {114, 3, 97, -59, (byte) (-932398246 + sum5 - (sum5 & 0xc86cbb5a) * 2), 11, -7};
                byte[] tailKey = new byte[8];
                tailKey[0] = 94;
                tailKey[1] = 35;
                tailKey[2] = 15;
                tailKey[3] = -96;
                int notLen4 = ~IntegrityChecker.class.getName().length();
                // 848685970 is 0x3295eb92, so by a + m - (a & m) = a | m, mask4 is 0x10c1b8a &
                // (notLen4 | 0x3295eb92).
                int mask4 = 0x10c1b8a & 848685970 + notLen4 - (notLen4 & 0x3295eb92);
                int bits4 = IntegrityChecker.class.getName().length() & 0x89081009;
                long seedF = -1472126975;
                long valueF = bits4;
                // The spread seedF lanes, the spread valueF lanes and 0x5555555555555555 go to
                // LongMath.combine; the odd bits of its result are packed below.
                long mixedF = LongMath.combine((((seedF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48,
                        (((seedF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32 | ((((seedF >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((seedF & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                        ((((valueF >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((valueF >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueF >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((valueF & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long odd48F = mixedF >>> 48 & 0xaaaaL;
                long pairs48F = (odd48F >>> 2 | odd48F >>> 1) & 0x33333333L;
                long nibbles48F = (pairs48F >>> 2 | pairs48F) & 0xf0f0f0fL;
                long odd32F = mixedF >>> 32 & 0xaaaaL;
                long pairs32F = (odd32F >>> 2 | odd32F >>> 1) & 0x33333333L;
                long nibbles32F = (pairs32F >>> 2 | pairs32F) & 0xf0f0f0fL;
                long odd16F = mixedF >>> 16 & 0xaaaaL;
                long pairs16F = (odd16F >>> 2 | odd16F >>> 1) & 0x33333333L;
                long nibbles16F = (pairs16F >>> 2 | pairs16F) & 0xf0f0f0fL;
                long odd0F = mixedF & 0xaaaaL;
                long pairs0F = (odd0F >>> 2 | odd0F >>> 1) & 0x33333333L;
                long nibbles0F = (pairs0F >>> 2 | pairs0F) & 0xf0f0f0fL;
                long seedG = -1454556273;
                // The packed int is cast before it is added to mask4, so valueG holds an int-range
                // sum widened to long.
                long valueG = mask4 + (int) ((nibbles0F >>> 4 | nibbles0F) & 0xff00ffL | (((nibbles16F >>> 4 | nibbles16F) & 0xff00ffL) << 8)
                        + ((((nibbles32F >>> 4 | nibbles32F) & 0xff00ffL) << 16) + (((nibbles48F >>> 4 | nibbles48F) & 0xff00ffL) << 24)));
                // The even-bit extraction below gives seedG ^ valueG as an int, used directly as
                // the tailKey index; a value outside 0 to 7 throws ArrayIndexOutOfBoundsException.
                long mixedG = ((((seedG >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((seedG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedG >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((seedG & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((valueG
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((valueG >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueG >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((valueG & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long even48G = mixedG >>> 48 & 0x5555L;
                long pairs48G = (even48G >>> 1 | even48G) & 0x33333333L;
                long nibbles48G = (pairs48G >>> 2 | pairs48G) & 0xf0f0f0fL;
                long even32G = mixedG >>> 32 & 0x5555L;
                long pairs32G = (even32G >>> 1 | even32G) & 0x33333333L;
                long nibbles32G = (pairs32G >>> 2 | pairs32G) & 0xf0f0f0fL;
                long even16G = mixedG >>> 16 & 0x5555L;
                long pairs16G = (even16G >>> 1 | even16G) & 0x33333333L;
                long nibbles16G = (pairs16G >>> 2 | pairs16G) & 0xf0f0f0fL;
                long even0G = mixedG & 0x5555L;
                long pairs0G = (even0G | even0G >>> 1) & 0x33333333L;
                long nibbles0G = (pairs0G | pairs0G >>> 2) & 0xf0f0f0fL;
                tailKey[(int) (((nibbles0G | nibbles0G >>> 4) & 0xff00ffL) + ((((nibbles16G >>> 4 | nibbles16G) & 0xff00ffL) << 8)
                        + (((nibbles32G >>> 4 | nibbles32G) & 0xff00ffL) << 16 | ((nibbles48G >>> 4 | nibbles48G) & 0xff00ffL) << 24)))] = -46;
                tailKey[5] = 49;
                tailKey[6] = -39;
                tailKey[7] = -47;
                // combineBytes walks tailData's seven positions, so tailKey only needs at least
                // seven bytes.
                combineBytes(tailData, tailKey);
                // The message joins head, storedKey, the rebuilt tail and the current license in
                // that order.
                report(title, head + storedKey + new String(tailData, charset).intern() + license);
                // True only when the license is present, the store holds the rebuilt entry and the
                // license differs from the stored key.
                return true;
            }
        }
        // Reached when the license is null or equals the stored key.
        return false;
    }
}
