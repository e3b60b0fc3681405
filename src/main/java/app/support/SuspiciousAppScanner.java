/*
 * Scans the device's installed packages with a set of checks and wraps each hit in a
 * SuspiciousAppEvent that carries the check's elapsed time and a description. e(Context) fetches
 * an AppOpsManager into the public appOps field on first use and then submits a SecurityCheckTask
 * built from this scanner. scanInstalledApps hands that field to a fresh SuspiciousAppChecker, so
 * a scan that runs before e gives the checker null. decode is a switch-driven state machine that
 * transforms a byte array in place against a key, and the constructor and e use it to rebuild
 * strings from byte tables, with some table indices computed from strictMode by bit arithmetic.
 * Each call site here passes freshly built arrays, which matters because decode can also rewrite
 * entries of the key array.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.zallador.talsec_security.security.api.SuspiciousAppInfo;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds the strictMode flag and the AppOpsManager that e(Context) and scanInstalledApps share;
 * both constructor collaborators go unchanged to the superclass constructor.
 */
public final class SuspiciousAppScanner extends com.zallador.talsec.security.r0 {

    public static final int NO_FLAGS = 0;

    /**
     * Set once at the end of the constructor; in this class only e reads it, as 0 or 1 for its
     * index arithmetic.
     */
    public final boolean strictMode;
    /**
     * Null until e(Context) fills it, and e fetches only while it is still null, so later calls
     * reuse the same manager; scanInstalledApps passes whatever it holds at that moment to the
     * checker.
     */
    public AppOpsManager appOps;


    /**
     * Forwards both collaborators to the superclass, runs two decode passes whose strings are
     * interned and dropped, and only then records strictMode.
     */
    public SuspiciousAppScanner(com.zallador.talsec.security.r sContext, com.zallador.talsec.security.n intentEventSender, boolean strictMode) {
        super(sContext, intentEventSender);
        // Both decoded values are only interned, not kept
        byte[] headerBytes = new byte[6];
        headerBytes[0] = -109;
        // inverted is ~0 = -1 when strictMode is false and ~1 = -2 when it is true; the masked
        // expressions below mix it with fixed constants to produce indices and byte values.
        int inverted = ~(strictMode ? 1 : 0);
        // The index is computed rather than written literally; headerBytes has six slots, so the
        // result must lie in 0..5 or the store throws ArrayIndexOutOfBoundsException.
        headerBytes[((0xec602281 | inverted) & 0xe8040c2b) + (0x1043caa & (strictMode ? 1 : 0) | 0x1203084) ^ 0xe9243cae] = -101;
        headerBytes[2] = -53;
        headerBytes[3] = 98;
        headerBytes[4] = -85;
        headerBytes[5] = -25;
        int sideMask = (0x312d2db3 | inverted) & 0x100a0931;
        int flagMask = 0x226c4 & (strictMode ? 1 : 0) | 0x4026c4;
        // Decodes headerBytes in place with an empty key before the bytes are read as UTF-8.
        decode(headerBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        new String(headerBytes, charset).intern();
        byte[] valueBytes = {};
        long allOnes = -1;
        // flagBits is 0 or 1, and together with allOnes it feeds the spread-and-add step below.
        long flagBits = (long) (strictMode ? 1 : 0);
        // Each byte of the low 32 bits is spread so that its bits occupy the even positions of a
        // 16-bit lane: multiplying by 0x0101010101010101 copies the byte, the 0x8040201008040201
        // mask keeps one bit per copy, and the second multiply followed by >>> 49 gathers those
        // bits two apart. Adding two spread words puts in each 2-bit pair the sum of one bit from
        // each operand, at most 2, so no carry crosses pairs. The even bits then hold XOR and the
        // odd bits AND. For example, 0b01 spreads to 0b0001 and 0b11 to 0b0101; their sum 0b0110
        // has even bits 10 and odd bits 01.
        long interleaved = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Keeping the even bits with 0x5555 and compacting them by one, then two, then four
        // positions undoes the spreading, so the four lanes rebuild the 32-bit XOR of the
        // operands, here allOnes ^ flagBits.
        long top = interleaved >>> 48 & 0x5555L;
        long topPairs = (top >>> 1 | top) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = interleaved >>> 32 & 0x5555L;
        long upperPairs = (upper >>> 1 | upper) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = interleaved >>> 16 & 0x5555L;
        long lowerPairs = (lower >>> 1 | lower) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = interleaved & 0x5555L;
        long bottomPairs = (bottom >>> 1 | bottom) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        // The length comes from that rebuilt value, a strictMode mask and fixed constants; the
        // stores below reach index 7, so any length under 8 would throw.
        byte[] valueKey = new byte[0x1e76565b ^ (0x4560242 & (strictMode ? 1 : 0) | 0xa444400) - ~(((int) ((bottomNibbles >>> 4 | bottomNibbles)
                & 0xff00ffL | (((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) | 0xd1687935)
                & 0x14321253) - 1];
        valueKey[0] = -21;
        valueKey[1] = -107;
        valueKey[2] = 114;
        valueKey[3] = 118;
        valueKey[4] = -112;
        // This byte is derived from strictMode through the same kind of masked arithmetic, and the
        // cast keeps only its low 8 bits.
        valueKey[5] = (byte) (((inverted | 0xa19b1c32) & 0x226a4114) + (0x2e04104 & (strictMode ? 1 : 0) | 0x812400) ^ 0xdd149ab9);
        valueKey[6] = -70;
        valueKey[7] = 67;
        // decode may rewrite valueKey entries as well as valueBytes; both arrays are local, so the
        // changes go nowhere else.
        decode(valueBytes, valueKey);
        new String(valueBytes, charset).intern();
        // Assigned only after both decode calls, which use the parameter directly rather than this
        // field.
        this.strictMode = strictMode;
    }

    // Decodes the data array in place with the given key
    public static void decode(byte[] data, byte[] key) {
        // Runs as a state machine: state holds the current step, each loop pass turns it into a
        // case label, and each case does one unit of work and stores the next state. The steps are
        // setup, a pass over whole 4-byte blocks, the 0..3 trailing bytes, a step that adds one
        // key byte into another key entry, and the return. keyBuf and dataBuf alias key and data,
        // so every write lands in the caller's arrays.
        byte[] source = data;
        byte[] keyBuf = null;
        // Starting state; its value alone picks the first case.
        int state = -1003175592;
        int remainder = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] dataBuf = null;
        while (true) {
            // For any int s, (s & 0x1000000)*(s | 0x1000000) + (s & 0xfeffffff)*(~s & 0x1000000)
            // equals s << 24. When bit 24 is clear, only the second product is non-zero and it
            // equals s * 2^24; when bit 24 is set, only the first is non-zero, and OR-ing in a bit
            // that is already set changes nothing.
            int squared = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            // shifted occupies bits 0..23 and squared only bits 24..31, so every subtracted bit is
            // also set in the minuend and the expression reduces to shifted | squared, which is
            // state rotated right by 8.
            int folded = ~((~shifted | 0xbeb383ec | squared) - (shifted & 0xbeb383ec | squared));
            int selector = -1171264002 - (folded & 2 | -130029571 - folded);
            // ~s + (s | 1) * 2 equals s ^ 1: s = 4 gives -5 + 10 = 5, and s = 5 gives -6 + 10 = 4.
            // The switch therefore sees 0xbdd888e4 ^ selector ^ 1.
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                case -1922532006:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - remainder;
                        // The key byte read here is only compared with NaN, and every ordered or
                        // equality comparison with NaN is false, so the expression yields 1 and
                        // the else branch always runs.
                        double probe = (byte) keyBuf[IndexMix.combine(length & 2 | BitBlend.blend(negTail, length), negTail * 3)];
                        if ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        // Copies remainder into tailIndex so that the tail and key-update steps
                        // read the refreshed counter.
                        tailIndex = remainder;
                        continue;
                    }
                case -1486048729:
                    {
                        int length = data.length;
                        // padding equals data.length % 4, the 0..3 bytes left after the whole
                        // blocks.
                        int padding = 0 - (0 - data.length % 4);
                        int hasBlocks;
                        // (a & ~b) - (~a & b) equals a - b, so this tests whether at least one
                        // full 4-byte block exists; length 6 gives 6 - 2 = 4 > 0, and length 3
                        // gives 3 - 3 = 0.
                        if ((length & ~padding) - (~length & padding) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        // The ternary's value stands only when blocks exist; with none, the next
                        // line replaces it.
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        // Points the working buffers at the caller's arrays and starts the block
                        // offset at 0.
                        keyBuf = key;
                        dataBuf = source;
                        offset = 0;
                        continue;
                    }
                case -497756741:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        // (a | b) * 2 - (a ^ b) equals a + b, so index is length - tailIndex, the
                        // same position the tail step works on.
                        int index = (length | negTail) * 2 - (length ^ negTail);
                        byte current = keyBuf[index];
                        int length1 = dataBuf.length;
                        byte other = keyBuf[(negTail | length1) - (0x45569591 & ~negTail & length1) + ((negTail | 0x45569591) & length1)];
                        // (x ^ ~y) + 2 * (x | y) + 1 equals x + y, so this stores other + current,
                        // truncated to a byte, back into the key array; other 100 and current 50
                        // give 150, which becomes -106 as a byte.
                        keyBuf[index] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        // break leads to the shared state assignment after the switch.
                        break;
                    }
                case 256719606:
                    {
                        // For an offset that is a multiple of 4, offset | 0xfffffffc is -4, so
                        // index3 = offset + 3. The lines below likewise give index2 = offset + 2
                        // and index1 = offset + 1; offset 8 yields 11, 10 and 9.
                        int index3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyByte3 = (byte) keyBuf[index3];
                        // Same s << 24 identity as for state, which moves the sign-extended key
                        // byte into bits 24..31.
                        int keyHigh = (keyByte3 & 0x1000000) * (keyByte3 | 0x1000000) + (keyByte3 & 0xfeffffff) * (~keyByte3 & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int index2 = offsetPlus2 - (offset & 2);
                        int keyByte2 = keyBuf[index2] & 0xff;
                        // keyByte2 is at most 0xff, so ~keyByte2 always has bit 16 set and the
                        // product is keyByte2 << 16; keyLow is keyByte1 << 8 in the same way.
                        int keyMid = keyByte2 * (~keyByte2 & 0x10000);
                        int keyUpper = WordMerge.merge(keyMid, keyHigh, 1, -1 - keyMid | -1 - keyHigh);
                        int index1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int keyByte1 = keyBuf[index1] & 0xff;
                        int keyLow = keyByte1 * (~keyByte1 & 0x100);
                        // x - 1 - (~y | x) equals x + (y & ~x), which is x | y, so keyPartial
                        // joins keyLow with keyUpper.
                        int keyPartial = keyLow - 1 - (~keyUpper | keyLow);
                        int keyByte0 = keyBuf[offset] & 0xff;
                        // Every subtracted bit is also set in the minuend, so the difference is
                        // the set of bits clear in both operands, and its complement gives keyWord
                        // = keyPartial | keyByte0 whatever the constant is.
                        int keyWord = ~((keyByte0 | (~keyPartial | 0xd2faa664)) - (keyPartial & 0xd2faa664 | keyByte0));
                        byte dataByte3 = (byte) dataBuf[index3];
                        int dataHigh = (dataByte3 & 0x1000000) * (dataByte3 | 0x1000000) + (dataByte3 & 0xfeffffff) * (~dataByte3 & 0x1000000);
                        int dataByte2 = dataBuf[index2] & 0xff;
                        int dataMid = dataByte2 * (~dataByte2 & 0x10000);
                        int dataByte1 = dataBuf[index1] & 0xff;
                        int dataLow = dataByte1 * (~dataByte1 & 0x100);
                        int dataByte0 = dataBuf[offset] & 0xff;
                        double probe = keyWord;
                        // keyWord is never NaN, so the comparison expression is 1, 1 >>> 31 is 0,
                        // and the shift leaves keyWord unchanged.
                        int shiftedKey = keyWord << ((probe < Double.NaN ? -1 : probe == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (1983400305 - dataHigh | dataHigh & 2);
                        int partB = (partA ^ ~dataMid) + (partA | dataMid) * 2 + 1;
                        int partC = (partB ^ dataByte0) + (partB & dataByte0) * 2;
                        int dataWord = (partC | dataLow) - (0x8249843b & ~dataLow & partC) + ((dataLow | 0x8249843b) & partC);
                        // WordFold.fold combines the key and data words, and the result is written
                        // back low byte first at offset, index1, index2 and index3.
                        int mixed = WordFold.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        dataBuf[offset] = (byte) mixed;
                        dataBuf[index1] = (byte) (mixed >>> 8);
                        dataBuf[index2] = (byte) (mixed >>> 16);
                        dataBuf[index3] = (byte) (mixed >>> 24);
                        // (x ^ 4) + (x & 4) * 2 equals x + 4, which advances to the next block.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = dataBuf.length;
                        int negRemainder = 0 - dataBuf.length % 4;
                        long current = offset;
                        // (a | b) * 2 - (a ^ b) is a + b, so limit is length minus length % 4, the
                        // end of the last full block. Length 10 gives limit 8, so blocks run at
                        // offsets 0 and 4 and bytes 8 and 9 are left for the tail.
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        // The comparison yields -1 only when offset < limit; >>> 31 & 1 turns that
                        // into 1 and turns 0 or 1 into 0.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        // Once the last block is done, control moves to the state that follows the
                        // block pass.
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // remainder is 0..3 because an array length is never negative.
                        remainder = dataBuf.length % 4;
                        long current = remainder;
                        long one = 1;
                        // noTail is 1 only when remainder is 0; length 8 takes the first state,
                        // while length 11, with remainder 3, takes the other.
                        int noTail = 1 & (current < one ? -1 : current == one ? 0 : 1) >>> 31;
                        if (noTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (noTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only return; every other case sets state and loops.
                case 1870596681:
                    return;
                case 1879000533:
                    {
                        int length = dataBuf.length;
                        int negTail = 0 - tailIndex;
                        int tail = 0 - negTail;
                        int tailOr = tail | length;
                        int length1 = dataBuf.length;
                        // (tail ^ len) - 2 * (tail & ~len) equals len - tail, and the key index
                        // and store index below reduce to the same value. With length 11, counter
                        // values 3, 2 and 1 address indices 8, 9 and 10.
                        byte current = dataBuf[(tail ^ length1) - (~length1 & tail) * 2];
                        int length2 = dataBuf.length;
                        byte keyByte = keyBuf[(negTail | length2) * 2 - (length2 ^ negTail)];
                        // ~k + 2 * (k | 1) equals k ^ 1, so after the two ^ 1 cancel, the stored
                        // byte is keyByte ^ current; key 0x0F and data 0x35 give 0x3A.
                        dataBuf[tailOr - tail * 2 + (length ^ tail ^ tailOr)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ current ^ 1);
                        // ~t + 2t equals t - 1, the next counter value; tailIndex itself is
                        // refreshed from remainder in another step.
                        remainder = ~tailIndex + tailIndex * 2;
                        long position = tailIndex;
                        long two = 2;
                        // lastTail is 1 when tailIndex was below 2, which means this byte sat at
                        // len - 1.
                        int lastTail = 1 & (position < two ? -1 : position == two ? 0 : 1) >>> 31;
                        if (lastTail != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (lastTail != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Shared assignment reached from default and from both break exits.
            state = 935800592;
        }
    }

    /**
     * Runs four per-package checks over installed non-system apps and then five device-wide scans,
     * returning every hit as an event in that order.
     */
    public final ArrayList scanInstalledApps(Context context) {
        // The checker is built anew on each call and gets appOps as it is now, which is null
        // unless e has already filled it.
        SuspiciousAppChecker suspiciousAppChecker = new SuspiciousAppChecker(context, this.appOps);
        final ArrayList<SuspiciousAppEvent> result = new ArrayList<>();
        // Any exception from listing packages or from a check ends the scan, and the catch returns
        // the events gathered up to that point.
        try {
            final Context checkerContext = suspiciousAppChecker.context;
            // GET_PERMISSIONS makes the platform fill requestedPermissions and
            // requestedPermissionsFlags, which the loop below reads.
            List<PackageInfo> packages = checkerContext.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS);
            byte[] messageBytes = new byte[25];
            messageBytes[0] = 33;
            messageBytes[1] = 86;
            messageBytes[2] = 56;
            messageBytes[3] = 30;
            messageBytes[4] = 96;
            messageBytes[5] = 78;
            messageBytes[6] = 3;
            messageBytes[7] = -91;
            messageBytes[8] = -41;
            messageBytes[9] = -23;
            messageBytes[10] = 41;
            messageBytes[11] = 127;
            messageBytes[12] = -20;
            messageBytes[13] = -76;
            messageBytes[14] = -95;
            messageBytes[15] = -118;
            messageBytes[16] = -35;
            messageBytes[17] = 36;
            messageBytes[18] = 120;
            messageBytes[19] = 36;
            messageBytes[20] = 29;
            messageBytes[21] = -126;
            messageBytes[22] = 117;
            messageBytes[23] = -69;
            messageBytes[24] = 76;
            byte[] messageKey = new byte[25];
            messageKey[0] = 70;
            messageKey[1] = 51;
            messageKey[2] = 76;
            messageKey[3] = 87;
            messageKey[4] = 14;
            messageKey[5] = 61;
            messageKey[6] = 119;
            messageKey[7] = -60;
            messageKey[8] = -69;
            messageKey[9] = -123;
            messageKey[10] = 76;
            messageKey[11] = 27;
            messageKey[12] = -68;
            messageKey[13] = -43;
            messageKey[14] = -62;
            messageKey[15] = -31;
            messageKey[16] = -68;
            messageKey[17] = 67;
            messageKey[18] = 29;
            messageKey[19] = 87;
            messageKey[20] = 53;
            messageKey[21] = -84;
            messageKey[22] = 91;
            messageKey[23] = -107;
            messageKey[24] = 101;
            // decodeBytes rebuilds, in place, the message that goes to NullChecks.checkValue along
            // with packages.
            SuspiciousAppChecker.decodeBytes(messageBytes, messageKey);
            Charset charset = StandardCharsets.UTF_8;
            NullChecks.checkValue(packages, new String(messageBytes, charset).intern());
            Iterator<PackageInfo> it = packages.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                PackageInfo packageInfo = it.next();
                // A null entry makes checkNotNull throw, which the outer catch turns into an early
                // return with the events collected so far.
                Intrinsics.checkNotNull(packageInfo);
                ApplicationInfo applicationInfo = packageInfo.applicationInfo;
                // 129 = FLAG_SYSTEM | FLAG_UPDATED_SYSTEM_APP
                boolean isSystemApp = applicationInfo == null ? false : (applicationInfo.flags & 129) != 0;
                // This filter runs before any permission work, so system and excluded apps never
                // reach the timed checks.
                if (isSystemApp || suspiciousAppChecker.isExcluded(packageInfo)) {
                    continue;
                }
                String[] permissions = packageInfo.requestedPermissions;
                // Packages lacking either array are skipped, because grantedPermissions takes both
                // arrays.
                if (permissions == null) {
                    continue;
                }
                int[] permissionFlags = packageInfo.requestedPermissionsFlags;
                if (permissionFlags == null) {
                    continue;
                }
                // The granted set is computed once and shared by all four per-package checks.
                Set granted = SuspiciousAppChecker.grantedPermissions(permissions, permissionFlags);
                // Each per-package check is timed on its own, and that elapsed value travels with
                // its event; a check that starts at 1000 ms and returns at 1003 ms yields elapsed
                // 3.
                long start = System.currentTimeMillis();
                SuspiciousAppInfo packageMatch = suspiciousAppChecker.findByPackage(packageInfo, granted);
                long elapsed = System.currentTimeMillis() - start;
                SuspiciousAppEvent grantEvent = null;
                // Each per-package check adds at most one event, so one package yields up to four,
                // added in the order package, permissions, app ops, grants.
                SuspiciousAppEvent packageEvent = packageMatch != null ? new SuspiciousAppEvent(packageMatch, elapsed, suspiciousAppChecker.describe(packageMatch)) : null;
                if (packageEvent != null) {
                    result.add(packageEvent);
                }
                long start2 = System.currentTimeMillis();
                SuspiciousAppInfo permissionMatch = suspiciousAppChecker.findByPermissions(packageInfo, granted);
                long elapsed2 = System.currentTimeMillis() - start2;
                SuspiciousAppEvent permissionEvent = permissionMatch != null ? new SuspiciousAppEvent(permissionMatch, elapsed2, suspiciousAppChecker.describe(permissionMatch)) : null;
                if (permissionEvent != null) {
                    result.add(permissionEvent);
                }
                long start3 = System.currentTimeMillis();
                SuspiciousAppInfo appOpsMatch = suspiciousAppChecker.findByAppOps(packageInfo, granted);
                long elapsed3 = System.currentTimeMillis() - start3;
                SuspiciousAppEvent appOpsEvent = appOpsMatch != null ? new SuspiciousAppEvent(appOpsMatch, elapsed3, suspiciousAppChecker.describe(appOpsMatch)) : null;
                if (appOpsEvent != null) {
                    result.add(appOpsEvent);
                }
                long start4 = System.currentTimeMillis();
                // findByGrants is static; the checker instance is used here only for describe.
                SuspiciousAppInfo grantMatch = SuspiciousAppChecker.findByGrants(packageInfo, granted);
                long elapsed4 = System.currentTimeMillis() - start4;
                if (grantMatch != null) {
                    grantEvent = new SuspiciousAppEvent(grantMatch, elapsed4, suspiciousAppChecker.describe(grantMatch));
                }
                if (grantEvent != null) {
                    result.add(grantEvent);
                }
            }

            // The device-wide scans are timed once per scan, so every event from the same scan
            // carries the same elapsed value, the duration of the whole scan.
            long start5 = System.currentTimeMillis();
            ArrayList<SuspiciousAppInfo> queryApps = suspiciousAppChecker.scanPackageQueries();
            long elapsed5 = System.currentTimeMillis() - start5;
            ArrayList<SuspiciousAppEvent> queryEvents = null;
            // A null list from a scan adds nothing, and so does an empty one.
            if (queryApps != null) {
                // sizeOrDefault only sizes the new list; the loop adds one event per hit.
                ArrayList<SuspiciousAppEvent> events = new ArrayList<>(CollectionUtils.sizeOrDefault(queryApps));
                for (SuspiciousAppInfo appInfo : queryApps) {
                    events.add(new SuspiciousAppEvent(appInfo, elapsed5, suspiciousAppChecker.describe(appInfo)));
                }
                queryEvents = events;
            }
            if (queryEvents != null) {
                result.addAll(queryEvents);
            }

            long start6 = System.currentTimeMillis();
            ArrayList<SuspiciousAppInfo> serviceApps = suspiciousAppChecker.scanServices();
            long elapsed6 = System.currentTimeMillis() - start6;
            ArrayList<SuspiciousAppEvent> serviceEvents = null;
            if (serviceApps != null) {
                ArrayList<SuspiciousAppEvent> events = new ArrayList<>(CollectionUtils.sizeOrDefault(serviceApps));
                for (SuspiciousAppInfo appInfo : serviceApps) {
                    events.add(new SuspiciousAppEvent(appInfo, elapsed6, suspiciousAppChecker.describe(appInfo)));
                }
                serviceEvents = events;
            }
            if (serviceEvents != null) {
                result.addAll(serviceEvents);
            }

            long start7 = System.currentTimeMillis();
            ArrayList<SuspiciousAppInfo> adminApps = suspiciousAppChecker.scanDeviceAdmins();
            long elapsed7 = System.currentTimeMillis() - start7;
            ArrayList<SuspiciousAppEvent> adminEvents = null;
            if (adminApps != null) {
                ArrayList<SuspiciousAppEvent> events = new ArrayList<>(CollectionUtils.sizeOrDefault(adminApps));
                for (SuspiciousAppInfo appInfo : adminApps) {
                    events.add(new SuspiciousAppEvent(appInfo, elapsed7, suspiciousAppChecker.describe(appInfo)));
                }
                adminEvents = events;
            }
            if (adminEvents != null) {
                result.addAll(adminEvents);
            }

            long start8 = System.currentTimeMillis();
            ArrayList<SuspiciousAppInfo> overlayApps = suspiciousAppChecker.scanOverlays();
            long elapsed8 = System.currentTimeMillis() - start8;
            ArrayList<SuspiciousAppEvent> overlayEvents = null;
            if (overlayApps != null) {
                ArrayList<SuspiciousAppEvent> events = new ArrayList<>(CollectionUtils.sizeOrDefault(overlayApps));
                for (SuspiciousAppInfo appInfo : overlayApps) {
                    events.add(new SuspiciousAppEvent(appInfo, elapsed8, suspiciousAppChecker.describe(appInfo)));
                }
                overlayEvents = events;
            }
            if (overlayEvents != null) {
                result.addAll(overlayEvents);
            }

            long start9 = System.currentTimeMillis();
            ArrayList<SuspiciousAppInfo> superuserApps = suspiciousAppChecker.scanSuperuserApps();
            long elapsed9 = System.currentTimeMillis() - start9;

            ArrayList<SuspiciousAppEvent> superuserEvents = null;
            if (superuserApps != null) {
                ArrayList<SuspiciousAppEvent> events = new ArrayList<>(CollectionUtils.sizeOrDefault(superuserApps));
                for (SuspiciousAppInfo appInfo : superuserApps) {
                    events.add(new SuspiciousAppEvent(appInfo, elapsed9, suspiciousAppChecker.describe(appInfo)));
                }
                superuserEvents = events;
            }
            if (superuserEvents != null) {
                result.addAll(superuserEvents);
            }


            return result;
        } catch (Exception ignored) {
            // Events collected before the exception stay in result and are returned.
            return result;
        }
    }

    /**
     * Checks the context argument, fetches and stores the AppOpsManager on first use, and then
     * passes the result of x.m on a new SecurityCheckTask to z, together with a copy of the set
     * given to the task.
     */
    @Override
    public final void e(Context context) {
        byte[] tagBytes = new byte[7];
        tagBytes[0] = 44;
        tagBytes[1] = 71;
        tagBytes[2] = -70;
        int flag = this.strictMode ? 1 : 0;
        int inverted = ~flag;
        long seed = 1004136364;
        long invertedBits = inverted;
        // Spread form of ~flag, used both in sum and in the laneSum call below.
        long spreadInverted = ((((invertedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((invertedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((invertedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((invertedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Adding 0x5555555555555555 sets the low bit of every pair, so each pair holds a + b + 1,
        // between 1 and 3; its high bit is set exactly when a or b is 1, so the odd bits hold seed
        // | ~flag.
        long sum = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + spreadInverted + 6148914691236517205L;
        // Masking with 0xaaaa and shifting by one and two compacts the odd bits, which rebuilds
        // that OR as a 32-bit value.
        long top = sum >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = sum >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long lower = sum >>> 16 & 0xaaaaL;
        long lowerPairs = (lower >>> 2 | lower >>> 1) & 0x33333333L;
        long lowerNibbles = (lowerPairs >>> 2 | lowerPairs) & 0xf0f0f0fL;
        long bottom = sum & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int flagMask = 0x4900040e & flag | 0x900044c;
        int carryMask = -((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + ((((lowerNibbles >>> 4 | lowerNibbles) & 0xff00ffL) << 8)
                + ((((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24)))) & 0x42494022);
        // tagBytes has seven slots, so this computed index must fall in 0..6 for the store to
        // succeed.
        tagBytes[0x4b49446d ^ (~carryMask & flagMask) * 2 - (carryMask ^ flagMask)] = 36;
        tagBytes[4] = 41;
        tagBytes[5] = 107;
        tagBytes[6] = 36;
        // Decoded with an empty key, like the constructor's header bytes, before it becomes the
        // message for checkParameter.
        decode(tagBytes, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkParameter(context, new String(tagBytes, charset).intern());
        // Once appOps is set, later calls skip this whole block; if getSystemService returns null,
        // the field stays null and the next call runs the block again.
        if (this.appOps == null) {
            int sideMask = ((0xb4bd9d38 | inverted) & 0x20680809) + (0x4c60001 & flag | 0x5862000);
            byte[] serviceName = {};
            byte[] serviceKey = new byte[8];
            serviceKey[0] = 106;
            serviceKey[1] = 86;
            long seed2 = -426178178;
            // LaneSum.sum receives the spread seed2 lanes, spreadInverted and the all-even-bits
            // constant, and the odd bits of its result are extracted below in the same way as for
            // sum.
            long laneSum = LaneSum.sum((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    spreadInverted, 6148914691236517205L);
            long top2 = laneSum >>> 48 & 0xaaaaL;
            long topPairs2 = (top2 >>> 2 | top2 >>> 1) & 0x33333333L;
            long topNibbles2 = (topPairs2 >>> 2 | topPairs2) & 0xf0f0f0fL;
            long upper2 = laneSum >>> 32 & 0xaaaaL;
            long upperPairs2 = (upper2 >>> 2 | upper2 >>> 1) & 0x33333333L;
            long upperNibbles2 = (upperPairs2 >>> 2 | upperPairs2) & 0xf0f0f0fL;
            long lower2 = laneSum >>> 16 & 0xaaaaL;
            long lowerPairs2 = (lower2 >>> 2 | lower2 >>> 1) & 0x33333333L;
            long lowerNibbles2 = (lowerPairs2 >>> 2 | lowerPairs2) & 0xf0f0f0fL;
            long bottom2 = laneSum & 0xaaaaL;
            long bottomPairs2 = (bottom2 >>> 2 | bottom2 >>> 1) & 0x33333333L;
            long bottomNibbles2 = (bottomPairs2 >>> 2 | bottomPairs2) & 0xf0f0f0fL;
            // serviceKey has eight slots, so this computed index, like the one at the later store,
            // must fall in 0..7.
            serviceKey[0x81bc9b6a ^ (0x41000 & flag | 0x1248228) - ~((int) (((bottomNibbles2 >>> 4 | bottomNibbles2) & 0xff00ffL) + ((((lowerNibbles2 >>> 4 | lowerNibbles2)
                    & 0xff00ffL) << 8)
                    + ((((upperNibbles2 >>> 4 | upperNibbles2) & 0xff00ffL) << 16) + (((topNibbles2 >>> 4 | topNibbles2) & 0xff00ffL) << 24)))) & 0x80981940)
                    - 1] = -110;
            serviceKey[3] = -120;
            int highMask = (inverted | 0x8f1c41bf) & 0x4550009c;
            long seed3 = 1080164416;
            long flagBits = flag;
            // With no extra constant, each pair holds a + b, which is at most 2, so the odd bits
            // extracted next are seed3 & flag.
            long sum3 = ((((seed3 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed3 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed3 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed3 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((flagBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((flagBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((flagBits >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((flagBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long top3 = sum3 >>> 48 & 0xaaaaL;
            long topPairs3 = (top3 >>> 2 | top3 >>> 1) & 0x33333333L;
            long topNibbles3 = (topPairs3 >>> 2 | topPairs3) & 0xf0f0f0fL;
            long upper3 = sum3 >>> 32 & 0xaaaaL;
            long upperPairs3 = (upper3 >>> 2 | upper3 >>> 1) & 0x33333333L;
            long upperNibbles3 = (upperPairs3 >>> 2 | upperPairs3) & 0xf0f0f0fL;
            long lower3 = sum3 >>> 16 & 0xaaaaL;
            long lowerPairs3 = (lower3 >>> 2 | lower3 >>> 1) & 0x33333333L;
            long lowerNibbles3 = (lowerPairs3 >>> 2 | lowerPairs3) & 0xf0f0f0fL;
            long bottom3 = sum3 & 0xaaaaL;
            long bottomPairs3 = (bottom3 >>> 2 | bottom3 >>> 1) & 0x33333333L;
            long bottomNibbles3 = (bottomPairs3 >>> 2 | bottomPairs3) & 0xf0f0f0fL;
            int carries = (int) (((bottomNibbles3 >>> 4 | bottomNibbles3) & 0xff00ffL) + ((((lowerNibbles3 >>> 4 | lowerNibbles3) & 0xff00ffL) << 8)
                    + ((((upperNibbles3 >>> 4 | upperNibbles3) & 0xff00ffL) << 16) + (((topNibbles3 >>> 4 | topNibbles3) & 0xff00ffL) << 24))));
            long seed4 = -982088487;
            // (~c & M) + c equals c | M, because the added bits are exactly the ones missing from
            // c; highMask is then added on top.
            long adjusted = (~carries & 0x80268441) + carries + highMask;
            long sum4 = ((((seed4 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((seed4 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed4 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((seed4 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((adjusted >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((adjusted >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((adjusted >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((adjusted & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            // Here the even bits are kept, so the compacted value is seed4 ^ adjusted, which
            // becomes the index for the next store.
            long top4 = sum4 >>> 48 & 0x5555L;
            long topPairs4 = (top4 | top4 >>> 1) & 0x33333333L;
            long topNibbles4 = (topPairs4 | topPairs4 >>> 2) & 0xf0f0f0fL;
            long upper4 = sum4 >>> 32 & 0x5555L;
            long upperPairs4 = (upper4 >>> 1 | upper4) & 0x33333333L;
            long upperNibbles4 = (upperPairs4 >>> 2 | upperPairs4) & 0xf0f0f0fL;
            long lower4 = sum4 >>> 16 & 0x5555L;
            long lowerPairs4 = (lower4 >>> 1 | lower4) & 0x33333333L;
            long lowerNibbles4 = (lowerPairs4 >>> 2 | lowerPairs4) & 0xf0f0f0fL;
            long bottom4 = sum4 & 0x5555L;
            long bottomPairs4 = (bottom4 | bottom4 >>> 1) & 0x33333333L;
            long bottomNibbles4 = (bottomPairs4 | bottomPairs4 >>> 2) & 0xf0f0f0fL;
            serviceKey[(int) ((bottomNibbles4 | bottomNibbles4 >>> 4) & 0xff00ffL | (((lowerNibbles4 >>> 4 | lowerNibbles4) & 0xff00ffL) << 8)
                    + (((topNibbles4 | topNibbles4 >>> 4) & 0xff00ffL) << 24 | ((upperNibbles4 >>> 4 | upperNibbles4) & 0xff00ffL) << 16))] = 75;
            serviceKey[5] = -47;
            serviceKey[6] = 112;
            serviceKey[7] = -35;
            // serviceName is filled in place from serviceKey before it is read as UTF-8.
            decode(serviceName, serviceKey);
            // The system service is cast directly to AppOpsManager, and a null result is stored as
            // null.
            this.appOps = (AppOpsManager) context.getSystemService(new String(serviceName, charset).intern());
        }
        // Insertion-ordered set given to the task; its contents are copied only when the second
        // argument below is evaluated.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        // Java evaluates arguments left to right, so x.m runs on the task before the set is copied
        // into the new ArrayList.
        z(com.zallador.talsec.security.x.m(new SecurityCheckTask(this, 4, context, linkedHashSet)), new ArrayList<>(linkedHashSet));
    }
}
