/*
 * Collects string key–value pairs and key–list entries into two instance lists, rejecting null
 * arguments first. Each add method builds the messages for its null checks at run time: byte
 * arrays are filled and passed to decodeInPlace, then turned into UTF-8 strings, interned and
 * handed to Kotlin's Intrinsics.checkNotNull, which throws NullPointerException carrying that
 * message. Several array sizes, indices and byte values come from the length of this class's fully
 * qualified name, so renaming the class or moving its package changes them. register is the
 * overridable entry point and forwards to the final addPair.
 */
package com.zallador.talsec.security;

import kotlin.jvm.internal.Intrinsics;
import app.support.BitMixer;
import app.support.ListEntry;
import app.support.StringPair2;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseGuard implements ContextInitializer {

    public ArrayList entries2;
    /**
     * Gets one StringPair2 per successful addPair call, in call order; a repeated key is appended
     * again, not replaced.
     */
    public final ArrayList records = new ArrayList();
    /**
     * Gets one ListEntry per successful addListEntry call, in call order.
     */
    public final ArrayList entries = new ArrayList();

    /**
     * Appends a StringPair2 only after key and then value pass their null checks; a null key
     * throws before value is looked at, and nothing is added on failure.
     */
    public final void addPair(String key, String value) {
        int invertedLength = ~BaseGuard.class.getName().length();
        long seed = -1053526075;
        long salt = invertedLength;
        // Each byte of seed and salt is spread so its bits sit at the even positions of a 16-bit
        // lane, e.g. byte 0x03 becomes 0x0005; four lanes fill each long, and the two longs go to
        // BitMixer.combine with an alternating-bit constant.
        long mixed = BitMixer.combine((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                ((((salt >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + (((((salt >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((salt >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((salt & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        // These steps take the odd-position bits of each 16-bit lane and pack them back into eight
        // contiguous bits; the four resulting bytes are then joined into one int, lowest lane in
        // the lowest byte.
        long top = mixed >>> 48 & 0xaaaaL;
        long topPairs = (top >>> 2 | top >>> 1) & 0x33333333L;
        long topNibbles = (topPairs >>> 2 | topPairs) & 0xf0f0f0fL;
        long upper = mixed >>> 32 & 0xaaaaL;
        long upperPairs = (upper >>> 2 | upper >>> 1) & 0x33333333L;
        long upperNibbles = (upperPairs >>> 2 | upperPairs) & 0xf0f0f0fL;
        long middle = mixed >>> 16 & 0xaaaaL;
        long middlePairs = (middle >>> 2 | middle >>> 1) & 0x33333333L;
        long middleNibbles = (middlePairs >>> 2 | middlePairs) & 0xf0f0f0fL;
        long bottom = mixed & 0xaaaaL;
        long bottomPairs = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
        long bottomNibbles = (bottomPairs >>> 2 | bottomPairs) & 0xf0f0f0fL;
        int lengthMask = (BaseGuard.class.getName().length() | 0xd1f567ef) - -772446225 | 0x2083280;
        int compressedMask = -((int) (((bottomNibbles >>> 4 | bottomNibbles) & 0xff00ffL) + (((middleNibbles >>> 4 | middleNibbles) & 0xff00ffL) << 8
                | (((upperNibbles >>> 4 | upperNibbles) & 0xff00ffL) << 16) + (((topNibbles >>> 4 | topNibbles) & 0xff00ffL) << 24))) & 0xac12cd11);
        // Indices 0 through 8 are written below, so this computed length must be at least nine or
        // the stores throw ArrayIndexOutOfBoundsException.
        byte[] keyLabel = new byte[0xae1aff98 ^ (~compressedMask & lengthMask) * 2 - (compressedMask ^ lengthMask)];
        int firstMask = (~BaseGuard.class.getName().length() | 0x7aadac7d) & 0x2822e401;
        int nameLength = BaseGuard.class.getName().length();
        long seed2 = 268584968;
        long salt2 = nameLength;
        // The two spread values are added, and since their bits sit only at even positions, each
        // odd bit of the sum holds the carry from the even bit below it, set only when both inputs
        // had that bit; e.g. lanes 0x0005 + 0x0001 give 0x0006. The lines that follow gather those
        // odd bits.
        long sum = ((((seed2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((salt2 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((salt2 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((salt2 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((salt2 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long sumTop = sum >>> 48 & 0xaaaaL;
        long sumTopPairs = (sumTop >>> 2 | sumTop >>> 1) & 0x33333333L;
        long sumTopNibbles = (sumTopPairs | sumTopPairs >>> 2) & 0xf0f0f0fL;
        long sumUpper = sum >>> 32 & 0xaaaaL;
        long sumUpperPairs = (sumUpper >>> 2 | sumUpper >>> 1) & 0x33333333L;
        long sumUpperNibbles = (sumUpperPairs | sumUpperPairs >>> 2) & 0xf0f0f0fL;
        long sumMiddle = sum >>> 16 & 0xaaaaL;
        long sumMiddlePairs = (sumMiddle >>> 2 | sumMiddle >>> 1) & 0x33333333L;
        long sumMiddleNibbles = (sumMiddlePairs | sumMiddlePairs >>> 2) & 0xf0f0f0fL;
        long sumBottom = sum & 0xaaaaL;
        long sumBottomPairs = (sumBottom >>> 2 | sumBottom >>> 1) & 0x33333333L;
        long sumBottomNibbles = (sumBottomPairs | sumBottomPairs >>> 2) & 0xf0f0f0fL;
        // The gathered carries, mixed with firstMask and constants, give only the first byte; the
        // remaining eight are fixed.
        keyLabel[0] = (byte) (firstMask + ((int) ((sumBottomNibbles | sumBottomNibbles >>> 4) & 0xff00ffL | (((sumMiddleNibbles | sumMiddleNibbles >>> 4) & 0xff00ffL) << 8)
                + (((sumTopNibbles | sumTopNibbles >>> 4) & 0xff00ffL) << 24 | ((sumUpperNibbles | sumUpperNibbles >>> 4) & 0xff00ffL) << 16)) | 0x96010908)
                ^ 0xbe23ed0d);
        keyLabel[1] = -110;
        keyLabel[2] = -80;
        keyLabel[3] = 33;
        keyLabel[4] = 37;
        keyLabel[5] = 116;
        keyLabel[6] = -19;
        keyLabel[7] = 109;
        keyLabel[8] = 72;
        // This length also follows from the class name length and must be at least nine, since
        // indices up to 8 are written.
        byte[] keyLabelMask = new byte[((~BaseGuard.class.getName().length() | 0xc2cc735) & 0xca481544)
                + (BaseGuard.class.getName().length() & 0xc2401049 | 0x40819) ^ 0xca4c1d54];
        keyLabelMask[0] = 3;
        keyLabelMask[1] = -60;
        keyLabelMask[2] = 103;
        keyLabelMask[3] = -28;
        keyLabelMask[4] = 42;
        keyLabelMask[5] = (byte) (((~BaseGuard.class.getName().length() | 0x22b1e2fd) & 0x121341)
                + (BaseGuard.class.getName().length() & 0x1021100 | 0x11008088) ^ 0x11129381);
        keyLabelMask[6] = 62;
        keyLabelMask[7] = -94;
        keyLabelMask[8] = 45;
        // Rewrites keyLabel using keyLabelMask; the message string is built only after this call.
        decodeInPlace(keyLabel, keyLabelMask);
        Charset charset = StandardCharsets.UTF_8;
        // Throws NullPointerException with the decoded text when key is null.
        Intrinsics.checkNotNull(key, new String(keyLabel, charset).intern());
        byte[] valueLabel = new byte[4];
        valueLabel[0] = -112;
        int nameLengthA = BaseGuard.class.getName().length();
        int nameLengthB = BaseGuard.class.getName().length();
        // The index is derived from the class name length and must land within the four elements.
        valueLabel[0xcba61f4 ^ (0x81a2070 & nameLengthB) + 135921904 - (nameLengthB & 0x81a0070)
                + ((0xafb35d4d | nameLengthA - 1 - nameLengthA * 2) & 0x4a06105)] = 91;
        valueLabel[2] = 105;
        valueLabel[3] = -61;
        decodeInPlace(valueLabel, new byte[]{});
        Intrinsics.checkNotNull(value, new String(valueLabel, charset).intern());
        // Reached only when both checks pass, so records never receives a pair built here from a
        // null argument.
        StringPair2 pair = new StringPair2(key, value);
        records.add(pair);
    }

    /**
     * Same pattern as addPair, but builds a ListEntry into entries; key is checked before list.
     */
    public final void addListEntry(String key, List list) {
        byte[] keyLabel = {};
        decodeInPlace(keyLabel, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNull(key, new String(keyLabel, charset).intern());
        // Derived from the class name length; four elements are written below, so it must be at
        // least four.
        byte[] listLabel = new byte[0x4d1a59ff ^ (~BaseGuard.class.getName().length() | 0xb3f7afde) - -1276793266
                + ((BaseGuard.class.getName().length() | 0xb3f7a794) - -1275615340 | 0x100084a)];
        listLabel[0] = 30;
        listLabel[1] = 46;
        listLabel[2] = 57;
        listLabel[3] = -95;
        decodeInPlace(listLabel, new byte[]{});
        Intrinsics.checkNotNull(list, new String(listLabel, charset).intern());
        // The list reference itself is stored, so later changes made through the caller's
        // reference show up in this entry.
        ListEntry entry = new ListEntry(key, list);
        entries.add(entry);
    }

    /**
     * Unlike addPair this is not final, so subclasses can reroute registration; the default just
     * delegates.
     */
    public void register(String key, String value) {
        addPair(key, value);
    }

}
