/*
 * Runs a device check in three parts. A CheckTask goes through x.m, and its CheckResult is
 * reported through inherited members. A Settings.Global integer counts as set only when it equals
 * 1. A public static method that takes one String is found by reflection, and its result is tested
 * with ValueChecks.matches. Every name, key and message is rebuilt at run time by the static
 * decode, which rewrites a data array in place using a key array. Many table bytes and indices
 * come from a class name length through a spread-add-compact bit trick. e(Context) checks its
 * argument and calls runCheck, and both probes return false on any exception.
 */
package app.support;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Extends s, whose constructor receives the r and n objects. The field i and the methods f, d, s
 * and z used below are not declared here, so they come from that superclass. Several bytes and
 * indices in every table are computed from getName().length() of this class or of s. Renaming or
 * moving either class changes those values and can push an index out of its array's range.
 */
public final class EnvironmentGuard extends com.zallador.talsec.security.s {

    /**
     * Hands core and config to the superclass first, then runs decode over two byte tables and
     * interns the resulting strings. Neither the context nor any other state of this class takes
     * part.
     */
    public EnvironmentGuard(com.zallador.talsec.security.r core, com.zallador.talsec.security.n config) {
        super(core, config);
        // Target array for the first decode call. decode works on its data argument in place and
        // never resizes it, so the string built next comes from exactly these bytes.
        byte[] bs = {};
        // ~n equals -n - 1, so i is the one's complement of the class name length. It is the
        // second operand of the OR computed below.
        int i = ~EnvironmentGuard.class.getName().length();
        long l = -1834944801;
        long l1 = i;
        // Spreads each byte of l and l1 so that bit k lands on bit 2k of a 16-bit lane: multiply
        // by 0x0101010101010101, keep one bit per byte, multiply by 0x0102040810204081, shift by
        // 49 and mask 0x5555. It then adds both spread values plus 0x5555555555555555. A carry out
        // of an even bit stops at the empty odd bit above it, so each odd bit holds the majority
        // of (l bit, l1 bit, 1), which is their OR. Example: 5 spreads to 0x11 and 3 to 0x05; 0x11
        // + 0x05 + 0x5555 = 0x556B, whose odd bits pack back to 7 = 5 | 3.
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        // Keeps the odd bits of each 16-bit lane and packs them into 8 bits. The first step shifts
        // right by one and two at once. OR-ing shifted copies by 2 and 4 with the masks 0x3333 and
        // 0x0f0f then halves the spacing each time, and the final 0xff00ff mask drops the leftover
        // high nibble.
        long l3 = l2 >>> 48 & 0xaaaaL;
        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0xaaaaL;
        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0xaaaaL;
        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0xaaaaL;
        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
        // i1 is the OR of -1834944801 and ~length, rebuilt from the four packed lanes. The same
        // shape recurs throughout this class. Adding the 0x5555... constant and reading odd bits
        // gives OR. Adding nothing and reading odd bits gives AND. Reading even bits gives XOR.
        int i1 = (int) (((l14 >>> 4 | l14) & 0xff00ffL) + ((((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                + ((((l8 >>> 4 | l8) & 0xff00ffL) << 16) + (((l5 >>> 4 | l5) & 0xff00ffL) << 24))));
        // The key's last byte is 0x8d91eac3 XOR a sum. By the identity (x | y) - (x ^ y) = x & y,
        // the first addend is i1 & 0x8180e085. The second addend is the name length masked with
        // 0x9010800 and OR-ed with 0xc110a28. Only the low 8 bits survive the cast.
        decode(bs, new byte[]{-70, -42, 68, -91, -85, 105, 18,
                (byte) (0x8d91eac3
                ^ (i1 | 0x8180e085) - (i1 ^ 0x8180e085) + (EnvironmentGuard.class.getName().length() & 0x9010800 | 0xc110a28))});
        // Every byte-to-text conversion in this class uses UTF-8. A decoded table that is not
        // valid UTF-8 yields U+FFFD replacement characters rather than an exception.
        Charset charset = StandardCharsets.UTF_8;
        // intern() returns the pooled String equal to this text, so any later equal text decoded
        // in the process resolves to the same object.
        new String(bs, charset).intern();
        // Data table for the second decode. Its eight bytes pair with the eight-byte key bs2,
        // which meets decode's need for a key that reaches every data index it reads.
        byte[] bs1 = new byte[8];
        bs1[0] = -28;
        // The same one's complement of the name length as above, feeding a second OR.
        int i2 = ~EnvironmentGuard.class.getName().length();
        long l15 = -939301890;
        long l16 = i2;
        // The same spread-add-compact OR as before, here of -939301890 and ~length. The compaction
        // that follows reads the odd bits.
        long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l15 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l16 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + 6148914691236517205L;
        long l18 = l17 >>> 48 & 0xaaaaL;
        long l19 = (l18 >>> 2 | l18 >>> 1) & 0x33333333L;
        long l20 = (l19 | l19 >>> 2) & 0xf0f0f0fL;
        long l21 = l17 >>> 32 & 0xaaaaL;
        long l22 = (l21 >>> 2 | l21 >>> 1) & 0x33333333L;
        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
        long l24 = l17 >>> 16 & 0xaaaaL;
        long l25 = (l24 >>> 2 | l24 >>> 1) & 0x33333333L;
        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
        long l27 = l17 & 0xaaaaL;
        long l28 = (l27 >>> 2 | l27 >>> 1) & 0x33333333L;
        long l29 = (l28 | l28 >>> 2) & 0xf0f0f0fL;
        // Keeps the name-length bits under 0x24a00820 and forces the bits of 0x2110020 on. The
        // term changes only when the class name length does.
        int i3 = EnvironmentGuard.class.getName().length() & 0x24a00820 | 0x2110020;
        // i4 is the negated AND of the packed OR with 0x2ca02a08. It is combined with i3 for byte
        // 1.
        int i4 = -((int) (((l29 | l29 >>> 4) & 0xff00ffL) + ((((l26 >>> 4 | l26) & 0xff00ffL) << 8)
                + (((l20 | l20 >>> 4) & 0xff00ffL) << 24 | ((l23 >>> 4 | l23) & 0xff00ffL) << 16))) & 0x2ca02a08);
        // (i3 ^ i4) - 2(i4 & ~i3) equals i3 - i4, by x - y = (x ^ y) - 2(~x & y). The stored byte
        // is therefore the low 8 bits of 0xd14ed5ae ^ (i3 - i4).
        bs1[1] = (byte) (0xd14ed5ae ^ (i3 ^ i4) - (i4 & ~i3) * 2);
        int length = EnvironmentGuard.class.getName().length();
        long l30 = -1;
        long l31 = length;
        // With l30 = -1, every spread byte is 0x5555. Adding spread(length) puts 1 ^ bit in each
        // even slot and 1 & bit in each odd slot. No lane overflows into the next.
        long l32 = ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l30 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l31 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Reads the even bits (mask 0x5555) instead of the odd ones, which recovers the XOR, here
        // -1 ^ length = ~length. For a length of 5 the packed int would be -6.
        long l33 = l32 >>> 48 & 0x5555L;
        long l34 = (l33 | l33 >>> 1) & 0x33333333L;
        long l35 = (l34 | l34 >>> 2) & 0xf0f0f0fL;
        long l36 = l32 >>> 32 & 0x5555L;
        long l37 = (l36 | l36 >>> 1) & 0x33333333L;
        long l38 = (l37 | l37 >>> 2) & 0xf0f0f0fL;
        long l39 = l32 >>> 16 & 0x5555L;
        long l40 = (l39 | l39 >>> 1) & 0x33333333L;
        long l41 = (l40 | l40 >>> 2) & 0xf0f0f0fL;
        long l42 = l32 & 0x5555L;
        long l43 = (l42 | l42 >>> 1) & 0x33333333L;
        long l44 = (l43 | l43 >>> 2) & 0xf0f0f0fL;
        // The slot index is built from the packed ~length: OR it with 0xfb040c6e, mask it with
        // 0x20024eac, add a masked length term, then XOR with 0xa412feae. Because ^ binds looser
        // than +, the XOR comes last. The index must land in 0..7 or the store throws
        // ArrayIndexOutOfBoundsException.
        bs1[(((int) (((l44 | l44 >>> 4) & 0xff00ffL) + (((l41 | l41 >>> 4) & 0xff00ffL) << 8
                | (((l38 | l38 >>> 4) & 0xff00ffL) << 16) + (((l35 | l35 >>> 4) & 0xff00ffL) << 24))) | 0xfb040c6e)
                & 0x20024eac) + (EnvironmentGuard.class.getName().length() & 0x84124280 | 0x8410b000) ^ 0xa412feae] = 37;
        bs1[3] = 36;
        bs1[4] = 40;
        bs1[5] = -33;
        bs1[6] = 42;
        bs1[7] = -22;
        // Key for bs1. decode can rewrite key bytes as well as data bytes, so each table here is
        // built fresh for its one call.
        byte[] bs2 = new byte[8];
        // i5 keeps the bits of 0x20807a1e that survive after ~length is OR-ed with 0xfbf6bf0d. The
        // index expression subtracts another masked length term and must land in 0..7.
        int i5 = (~EnvironmentGuard.class.getName().length() | 0xfbf6bf0d) & 0x20807a1e;
        bs2[0x7c927a7f ^ 1544683616 - (~(EnvironmentGuard.class.getName().length() & 0x44024052) | 0x5c120061) + i5] = -83;
        bs2[1] = -77;
        bs2[2] = 90;
        bs2[3] = 46;
        bs2[4] = 115;
        int i6 = (~EnvironmentGuard.class.getName().length() | 0xadbea0a4) & 0xa9854d9b;
        int length1 = EnvironmentGuard.class.getName().length();
        // Index built like slot 0 from two masked copies of the length and i6. The other six slots
        // hold fixed literals.
        bs2[0xe9ef4fbe ^ (0x400b4d1b & length1 ^ 0x406a0220) + (length1 & 0x400a0000) + i6] = -122;
        bs2[6] = 91;
        bs2[7] = 107;
        // Transforms bs1 in place using bs2. Afterwards bs1 holds the bytes that are turned into
        // UTF-8 text next, and bs2 may also have changed.
        decode(bs1, bs2);
        new String(bs1, charset).intern();
    }

    // State-machine driven transform of the first array using the second one.
    public static void decode(byte[] data, byte[] key) {
        // An alias, not a copy. out is later set from target, so every write through out lands in
        // the caller's data array.
        byte[] target = data;
        byte[] keyBytes = null;
        // Starting state. The order in which cases run follows from how IntMix.mixBits turns each
        // state into a selector.
        int state = 1516727821;
        int tail = 0;
        int pos = 0;
        int rest = 0;
        byte[] out = null;
        // Repeats until the case labelled -1135475043 returns. A selector matching no case falls
        // to default, and state is then reset to -365117735.
        while (true) {
            // For any int, this equals state << 24. When bit 24 is set, the first product is
            // 0x1000000 * state and the second is zero; otherwise the first is zero and the second
            // is state * 0x1000000.
            int masked = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = IntMix.mixBits(0x26cc2060 & ~masked & shifted, shifted, masked, (masked | 0x26cc2060) & shifted);
            // (x ^ y) + 2(x & y) equals x + y, so selector is mixed + 0x264c5215 with int
            // wraparound.
            int selector = (mixed ^ 0x264c5215) + (mixed & 0x264c5215) * 2;
            // Default next state, kept when a case breaks out of the switch instead of setting its
            // own. flag restarts at 1 on every pass.
            state = -365117735;
            int flag = 1;
            // ~s + 2(s | 1) equals s ^ 1. For s = 4: -5 + 10 = 5; for s = 5: -6 + 10 = 4. Since ^
            // binds looser than +, the switch key is selector ^ 1 ^ 0x3962f1ef.
            switch (~selector + (selector | 1) * 2 ^ 0x3962f1ef) {
                // Adjusts one key byte. It adds the keyBytes entry at an index from IntMix.mixSum
                // to keyBytes[out.length - tail], so the caller's key array is modified.
                case -1896910703:
                    {
                        int length = out.length;
                        int i8 = 0 - tail;
                        // (a ^ b) + 2(a & b) is a + b, so i9 = out.length - tail, the key position
                        // paired with the current tail byte.
                        int i9 = (length ^ i8) + (length & i8) * 2;
                        byte b1 = keyBytes[i9];
                        int length1 = out.length;
                        int i10 = 0 - i8;
                        int i11 = i10 | length1;
                        byte b2 = keyBytes[IntMix.mixSum(i10, 2, i11, length1 ^ i10 ^ i11)];
                        // 2(x | y) - (x ^ y) equals x + y, so the stored byte is b1 + b2 wrapped
                        // to 8 bits. For b1 = 100 and b2 = 100 it becomes -56.
                        keyBytes[i9] = (byte) ((byte) ((byte) 2 * (byte) (b2 | b1)) - (byte) (b2 ^ b1));
                        state = -746753280;
                        continue;
                    }
                // Starts the tail phase. rest counts the bytes left after whole four-byte blocks,
                // 0 to 3 for any array length; a length of 10 gives 2.
                case -1725904394:
                    {
                        rest = out.length % 4;
                        long l = rest;
                        long l1 = 1;
                        // The three-way compare yields -1, 0 or 1, and >>> 31 & 1 keeps only the
                        // sign bit. The test therefore holds only when rest < 1, meaning there are
                        // no tail bytes, and then -458924450 is chosen. Otherwise the break leads
                        // to -365117735.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Handles one four-byte block at pos. It assembles a key word and a data word with
                // the byte at pos lowest and the byte at b1 highest, XORs the data word with a
                // value derived from the key word, and writes the four bytes back in the same
                // order.
                case -1399959314:
                    {
                        // b1, the block's top-byte index, comes from IntMix.mixBits over pos and
                        // 3. Both keyBytes and out are read there.
                        int b1 = IntMix.mixBits(0xb82b9fa4 & pos, pos, 3, 0xb82b9fa7 & pos);
                        byte b2 = (byte) keyBytes[b1];
                        // The same reduction as for masked: for any sign-extended byte this equals
                        // b2 << 24, so the key byte at b1 fills bits 24 to 31.
                        int i8 = (b2 & 0x1000000) * (b2 | 0x1000000) + (b2 & 0xfeffffff) * (~b2 & 0x1000000);
                        int i9 = pos - 1;
                        // pos starts at 0 and grows by 4, so bit 1 is clear and pos | 0xfffffffd
                        // is -3. That makes i10 = pos - 1 + 3 = pos + 2.
                        int i10 = i9 - (pos | 0xfffffffd);
                        int i11 = keyBytes[i10] & 0xff;
                        // i11 is 0..255, so ~i11 & 0x10000 is always 0x10000 and the product is
                        // i11 << 16.
                        int i12 = i11 * (~i11 & 0x10000);
                        // IntBlend.blend combines i12 and i8 into h, the partial key word extended
                        // in the next steps.
                        int h = IntBlend.blend(i12, i8, 1, -1 - i12 | -1 - i8);
                        // pos is even, so pos | 0xfffffffe is -1 and i13 = pos + 1.
                        int i13 = i9 - (pos | 0xfffffffe);
                        int i14 = keyBytes[i13] & 0xff;
                        // i14 is 0..255, so the factor is 0x100 and i15 = i14 << 8.
                        int i15 = i14 * (~i14 & 0x100);
                        // ~h | i15 equals -(h & ~i15) - 1, so the whole expression simplifies to h
                        // | i15.
                        int i16 = i15 - 1 - (~h | i15);
                        int i17 = keyBytes[pos] & 0xff;
                        // keyBytes[pos], taken as 0..255, supplies the low byte. IntBlend.blend
                        // joins it to give h1, the key word for this block.
                        int h1 = IntBlend.blend(i16, i17, 1, -1 - i16 | -1 - i17);
                        byte b3 = (byte) out[b1];
                        // Data bytes are assembled exactly like the key bytes. b3 << 24 comes from
                        // the same reduction, then the bytes at pos + 2, pos + 1 and pos go to
                        // shifts 16, 8 and 0.
                        int i18 = (b3 & 0x1000000) * (b3 | 0x1000000) + (b3 & 0xfeffffff) * (~b3 & 0x1000000);
                        int i19 = out[i10] & 0xff;
                        // (x & ~y) + y equals x | y, because the added bits never overlap.
                        int i20 = (i19 * (~i19 & 0x10000) & ~i18) + i18;
                        int i21 = out[i13] & 0xff;
                        int i22 = i21 * (~i21 & 0x100);
                        // The subtrahend's bits are a subset of the minuend's, so (~A | C | B) -
                        // ((A & C) | B) never borrows and equals ~A & ~B. The outer ~ then gives
                        // i22 | i20 whatever C holds.
                        int i23 = ~((~i22 | 0x3652d953 | i20) - (i22 & 0x3652d953 | i20));
                        int i24 = out[pos] & 0xff;
                        // Same shape as the step before, so i25 = i23 | i24, the full data word.
                        int i25 = ~((~i23 | 0x557285b4 | i24) - (i23 & 0x557285b4 | i24));
                        double d = h1;
                        // Every ordered or equality comparison with Double.NaN is false, so the
                        // ternary yields 1. Then 1 >>> 31 is 0, and i26 equals h1.
                        int i26 = h1 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                        // Derives the block mask from the key word using fixed constants. The data
                        // is touched only through this value, never through the key bytes
                        // directly.
                        int i27 = -1254002618 - (i26 & 2 | -1672003491 - i26);
                        // a + b - 2(a & b) is a ^ b, so the data word is XOR-ed with the mask. For
                        // a = 6 and b = 3: 9 - 4 = 5 = 6 ^ 3.
                        int i28 = i27 + i25 - (i27 & i25) * 2;
                        // Writes back in the order the bytes were read: low byte at pos, then pos
                        // + 1, pos + 2, and the top byte at b1.
                        out[pos] = (byte) i28;
                        out[i13] = (byte) (i28 >>> 8);
                        out[i10] = (byte) (i28 >>> 16);
                        out[b1] = (byte) (i28 >>> 24);
                        // (p ^ 4) + 2(p & 4) is p + 4, which moves to the next block.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int length = out.length;
                        int i29 = 0 - out.length % 4;
                        long l = pos;
                        // The block limit comes from IntPairing.pair and IntFold.fold over the
                        // length and its negated remainder. The machine stays on the block state
                        // while pos is below that limit.
                        long l1 = IntPairing.pair(length & 2 | IntFold.fold(i29, length), i29 * 3);
                        int i30 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        // While the limit is not reached the block state -1605440657 repeats. Once
                        // it is, state becomes -169475207 before continuing.
                        state = i30 != 0 ? -1605440657 : -365117735;
                        if (i30 != 0) {
                            continue;
                        }
                        state = -169475207;
                        continue;
                    }
                case -1135475043:
                    // The only exit. Both arrays keep whatever the earlier cases wrote into them.
                    return;
                // Setup case. It decides whether at least one whole block exists, then binds the
                // work arrays and resets pos.
                case 180635757:
                    {
                        int length = data.length;
                        int i8 = 0 - data.length % 4;
                        // (L ^ ~m) + 2(L | m) + 1 equals L + m, so the test is data.length -
                        // data.length % 4 <= 0. For length 10 that gives 8, flag stays 1 and the
                        // block state is next. For length 3 it gives 0, and the tail state
                        // -169475207 is next.
                        if ((length ^ ~i8) + (length | i8) * 2 + 1 <= 0) {
                            flag = 0;
                        }
                        state = flag != 0 ? -1605440657 : -365117735;
                        if (flag == 0) {
                            state = -169475207;
                        }
                        // From here on out aliases data and keyBytes aliases key, and pos starts
                        // at the first block.
                        keyBytes = key;
                        out = target;
                        pos = 0;
                        continue;
                    }
                // Tail byte step: XORs out[out.length - tail] with the key byte at the same index,
                // then picks the next state from tail.
                case 511524454:
                    {
                        int length = out.length;
                        int i8 = 0 - tail;
                        int i9 = 0 - i8;
                        int length1 = out.length;
                        // (L | m) * 2 - (L ^ m) is L + m, so b1 = out[out.length - tail]. The key
                        // read just after uses (m ^ L) + 2(L & m), the same sum.
                        byte b1 = out[(length1 | i8) * 2 - (length1 ^ i8)];
                        int length2 = out.length;
                        byte b2 = keyBytes[(i8 ^ length2) + (length2 & i8) * 2];
                        // The store index (L ^ t) - 2(~L & t) equals L - t. The value (b2 - b1) +
                        // 2(~b2 & b1) equals b2 ^ b1: for b2 = 6 and b1 = 3 it is 3 + 2 = 5.
                        out[(length ^ i9) - (~length & i9) * 2] = (byte) ((byte) ((byte) b2 - (byte) b1)
                                + (byte) ((byte) 2 * (byte) (~b2 & b1)));
                        // rest is recomputed from tail by IntCombine.combine, while the state
                        // choice below tests tail itself.
                        rest = IntCombine.combine(tail, 3, ~tail * 2);
                        long l = tail;
                        long l1 = 2;
                        // Holds only when tail < 2, by the same sign-bit idiom as the rest test,
                        // and then -458924450 is chosen. Otherwise the break leads to -365117735.
                        if (((l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1) != 0) {
                            state = -458924450;
                            continue;
                        }
                        break;
                    }
                // Reads one key byte, copies rest into tail and continues. The NaN test below
                // always sends it to -746753280.
                case 961838909:
                    {
                        int length = out.length;
                        int i8 = 0 - rest;
                        // The index reduces to (L | m) + (L & m) = L + m = out.length - rest. The
                        // key must reach that index, or ArrayIndexOutOfBoundsException is thrown
                        // here.
                        double d = (byte) keyBytes[(length | i8) - (0x9dab291 & ~i8 & length) + ((i8 | 0x9dab291) & length)];
                        // d is compared with NaN, so the expression is always 1 and never <= -1.
                        // flag keeps the 1 it was given at the top of the pass.
                        if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                            flag = 0;
                        }
                        if (flag == 0) {
                            state = 1093626513;
                        }
                        if (flag != 0) {
                            state = -746753280;
                        }
                        // tail takes rest, so the following tail steps count positions back from
                        // the end of the data.
                        tail = rest;
                        continue;
                    }
                default:
                    break;
            }
            // Reached after a break or an unmatched selector. Every such path continues from
            // -365117735.
            state = -365117735;
        }
    }

    /**
     * Passes context to NullChecks.checkParameter, runs a CheckTask through x.m, and calls b() on
     * config.a. It then passes a decoded name and the result to f, and reports separately when
     * result.isFlagged() and when result.isCounted(). Both reports can happen in one call.
     */
    public final void runCheck(Context context) {
        byte[] bs = {};
        decode(bs, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The parameter check gets context and a message decoded just before use.
        NullChecks.checkParameter(context, new String(bs, charset).intern());
        // CheckTask is given 0, this and context. The returned CheckResult drives f and both
        // reporting branches.
        CheckResult result = com.zallador.talsec.security.x.m(new CheckTask(0, this, context));
        byte[] bs1 = {};
        // Key for the inherited static z. Two of its slots are computed from the length of s's
        // class name, not of this class's name.
        byte[] bs2 = new byte[8];
        bs2[0] = -46;
        bs2[1] = -22;
        bs2[2] = -85;
        bs2[3] = -18;
        bs2[4] = 70;
        int i = ~com.zallador.talsec.security.s.class.getName().length();
        // i is ~length of s's name. The index adds its masked form to another masked length term,
        // XORs with 0xf9bef957, and must land in 0..7.
        bs2[(i - 541222851 - (i & 0xdfbd983d) & 0xd8a89840)
                + (com.zallador.talsec.security.s.class.getName().length() & 0x20026140 | 0x21166112) ^ 0xf9bef957] = -61;
        bs2[((~com.zallador.talsec.security.s.class.getName().length() | 0x3edd9f41) & 0x2a00b40)
                + (com.zallador.talsec.security.s.class.getName().length() & 0x1300420 | 0x81104424) ^ 0x83b04f62] = -64;
        bs2[7] = -35;
        com.zallador.talsec.security.s.z(bs1, bs2);
        new String(bs1, charset).intern();
        // config is the inherited field i. stats and statsRef both read config.a in consecutive
        // statements, so they name the same object, and b() runs on it before f.
        com.zallador.talsec.security.n config = this.i;
        com.zallador.talsec.security.x0.f stats = config.a;
        com.zallador.talsec.security.x0.f statsRef = config.a;
        stats.b();
        // Ten-byte table handed to z with the ten-byte key bs4. The resulting text is the name
        // passed to f along with result.
        byte[] bs3 = new byte[10];
        bs3[0] = 69;
        int i2 = (~com.zallador.talsec.security.s.class.getName().length() | 0xff80e5ad) & 0x8a00c149;
        int length = com.zallador.talsec.security.s.class.getName().length();
        long l = 268443712;
        long l1 = length;
        // Spread-add with no added constant, then odd bits read, so this yields 268443712 &
        // length.
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l3 = l2 >>> 48 & 0xaaaaL;
        long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0xaaaaL;
        long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0xaaaaL;
        long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0xaaaaL;
        long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
        // i3 = ~((268443712 & length) | 0x35322400). IntSelect.select combines it with -i2, and
        // the result XOR 0xbf32e548 is the slot index.
        int i3 = ~((int) ((l14 >>> 4 | l14) & 0xff00ffL | (((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                + ((((l8 >>> 4 | l8) & 0xff00ffL) << 16) + (((l5 >>> 4 | l5) & 0xff00ffL) << 24))) | 0x35322400);
        int i4 = -i2;
        bs3[IntSelect.select(~i4, i3, i3 + i4 + 1) ^ 0xbf32e548] = 85;
        bs3[2] = -90;
        bs3[3] = 1;
        bs3[4] = -54;
        bs3[5] = 46;
        bs3[6] = 101;
        bs3[7] = -44;
        bs3[8] = 5;
        bs3[9] = 90;
        byte[] bs4 = new byte[10];
        int length1 = com.zallador.talsec.security.s.class.getName().length();
        long l15 = -1;
        long l16 = length1;
        // l17 holds the two low lanes and l18, l19 the next two lanes of spread(-1), each lane
        // 0x5555. They are reused in the isCounted branch.
        long l17 = ((((l15 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16)
                + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L);
        long l18 = (((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long l19 = (((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // Adding spread(-1) to spread(length) and reading the even bits gives -1 ^ length, that is
        // ~length.
        long l20 = (l19 | l18 + l17) + (((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l16 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l16 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l21 = l20 >>> 48 & 0x5555L;
        long l22 = (l21 >>> 1 | l21) & 0x33333333L;
        long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
        long l24 = l20 >>> 32 & 0x5555L;
        long l25 = (l24 >>> 1 | l24) & 0x33333333L;
        long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
        long l27 = l20 >>> 16 & 0x5555L;
        long l28 = (l27 >>> 1 | l27) & 0x33333333L;
        long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
        long l30 = l20 & 0x5555L;
        long l31 = (l30 >>> 1 | l30) & 0x33333333L;
        long l32 = (l31 >>> 2 | l31) & 0xf0f0f0fL;
        // The slot index takes ~length, ORs it with 0xe16f3375 and masks it with 0x38324144. It
        // then adds a masked length term and XORs with 0x7972c946, and must land in 0..9.
        bs4[(((int) ((l32 >>> 4 | l32) & 0xff00ffL | (((l29 >>> 4 | l29) & 0xff00ffL) << 8)
                + (((l26 >>> 4 | l26) & 0xff00ffL) << 16 | ((l23 >>> 4 | l23) & 0xff00ffL) << 24)) | 0xe16f3375)
                & 0x38324144) + (com.zallador.talsec.security.s.class.getName().length() & 0x1850c000 | 0x41408802)
                ^ 0x7972c946] = 36;
        int i5 = (~com.zallador.talsec.security.s.class.getName().length() | 0x9c163d8d) & 0x82209c2;
        int i6 = com.zallador.talsec.security.s.class.getName().length() & 0x3208043 | 0x83009001;
        int i7 = -i5;
        // (~a & b) - (a & ~b) equals b - a, so with a = -i5 the byte is the low 8 bits of (i6 +
        // i5) ^ 0x8b2299f2.
        bs4[1] = (byte) ((~i7 & i6) - (i7 & ~i6) ^ 0x8b2299f2);
        bs4[2] = -60;
        bs4[3] = 68;
        bs4[4] = -92;
        bs4[5] = 79;
        int i8 = (~com.zallador.talsec.security.s.class.getName().length() | 0x77977444) & 0xb09104a8;
        int length2 = com.zallador.talsec.security.s.class.getName().length();
        // (x | c) - (x ^ c) is x & c, so the index is (i8 + ((length2 & 0x800200aa) | 0x4066002))
        // ^ 0xb49764ac.
        bs4[i8 + ((length2 | 0x800200aa) - (length2 ^ 0x800200aa) | 0x4066002) ^ 0xb49764ac] = 7;
        bs4[7] = -72;
        bs4[8] = 96;
        bs4[9] = 62;
        com.zallador.talsec.security.s.z(bs3, bs4);
        // f receives the decoded name and result before either branch runs.
        f(new String(bs3, charset).intern(), result);
        // isFlagged branch. It decodes a ten-byte table into s2, calls b() on the shared config.a
        // object again, then passes s2 to d.
        if (result.isFlagged()) {
            byte[] bs5 = {};
            byte[] bs6 = new byte[10];
            bs6[0] = 93;
            bs6[1] = -35;
            bs6[2] = -107;
            bs6[3] = -18;
            bs6[4] = -43;
            bs6[5] = 73;
            int i9 = (~com.zallador.talsec.security.s.class.getName().length() | 0xa7aede9) & 0xc9c08250;
            int i10 = com.zallador.talsec.security.s.class.getName().length() & 0xc1800318;
            long l33 = 1289;
            long l34 = i10;
            // OR of 1289 and i10 (constant added, odd bits read). i10 keeps only the length bits
            // under 0xc1800318.
            long l35 = ((((l33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l33 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l33 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l33 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((l34 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l34 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l34 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l34 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long l36 = l35 >>> 48 & 0xaaaaL;
            long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
            long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
            long l39 = l35 >>> 32 & 0xaaaaL;
            long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
            long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
            long l42 = l35 >>> 16 & 0xaaaaL;
            long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
            long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
            long l45 = l35 & 0xaaaaL;
            long l46 = (l45 >>> 2 | l45 >>> 1) & 0x33333333L;
            long l47 = (l46 | l46 >>> 2) & 0xf0f0f0fL;
            // The index is 0xc9c0875f ^ (i9 + packed OR). Since + binds tighter than ^, i9 is
            // added first.
            bs6[0xc9c0875f ^ i9 + (int) ((l47 | l47 >>> 4) & 0xff00ffL | (((l44 >>> 4 | l44) & 0xff00ffL) << 8)
                    + (((l41 >>> 4 | l41) & 0xff00ffL) << 16 | ((l38 >>> 4 | l38) & 0xff00ffL) << 24))] = 47;
            bs6[7] = 0;
            bs6[8] = 107;
            bs6[9] = -62;
            com.zallador.talsec.security.s.z(bs5, bs6);
            String s2 = new String(bs5, charset).intern();
            // statsRef is the same object as stats, so a flagged result causes a second b() call
            // on config.a.
            statsRef.b();
            d(s2);
        }
        // isCounted branch, checked independently of isFlagged. The Integer returned by b() is
        // passed to config.c together with a decoded name.
        if (result.isCounted()) {
            Integer integer1 = statsRef.b();
            byte[] bs5 = new byte[10];
            bs5[0] = -111;
            int i9 = ((~com.zallador.talsec.security.s.class.getName().length() | 0xbf3fcddd) & 0x121ca10)
                    + (com.zallador.talsec.security.s.class.getName().length() & 0x800c2206 | 0xc00c2007);
            // WideMix.narrow turns two masked forms of i9 into the slot index.
            bs5[WideMix.narrow(~i9 | 0xc12dea16, -1053955562 - i9)] = -99;
            bs5[2] = 78;
            int i10 = (~com.zallador.talsec.security.s.class.getName().length() | 0x85901d9b) & 0x82318310;
            int length3 = com.zallador.talsec.security.s.class.getName().length();
            long l33 = 304185856;
            long l34 = length3;
            // AND of 304185856 and length (no constant, odd bits read), stored as l49 for the
            // following OR.
            long l35 = ((((l33 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l33 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l33 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l33 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((l34 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l34 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l34 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l34 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long l36 = l35 >>> 48 & 0xaaaaL;
            long l37 = (l36 >>> 2 | l36 >>> 1) & 0x33333333L;
            long l38 = (l37 >>> 2 | l37) & 0xf0f0f0fL;
            long l39 = l35 >>> 32 & 0xaaaaL;
            long l40 = (l39 >>> 2 | l39 >>> 1) & 0x33333333L;
            long l41 = (l40 >>> 2 | l40) & 0xf0f0f0fL;
            long l42 = l35 >>> 16 & 0xaaaaL;
            long l43 = (l42 >>> 2 | l42 >>> 1) & 0x33333333L;
            long l44 = (l43 >>> 2 | l43) & 0xf0f0f0fL;
            long l45 = l35 & 0xaaaaL;
            long l46 = (l45 >>> 2 | l45 >>> 1) & 0x33333333L;
            long l47 = (l46 >>> 2 | l46) & 0xf0f0f0fL;
            long l48 = 272900100;
            long l49 = (int) (((l47 >>> 4 | l47) & 0xff00ffL) + (((l44 >>> 4 | l44) & 0xff00ffL) << 8
                    | (((l41 >>> 4 | l41) & 0xff00ffL) << 16 | ((l38 >>> 4 | l38) & 0xff00ffL) << 24)));
            // OR of 272900100 with that AND (constant added, odd bits read). The packed result
            // feeds the index for slot 3.
            long l50 = ((((l48 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l48 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l48 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l48 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((l49 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l49 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l49 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l49 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long l51 = l50 >>> 48 & 0xaaaaL;
            long l52 = (l51 >>> 2 | l51 >>> 1) & 0x33333333L;
            long l53 = (l52 >>> 2 | l52) & 0xf0f0f0fL;
            long l54 = l50 >>> 32 & 0xaaaaL;
            long l55 = (l54 >>> 2 | l54 >>> 1) & 0x33333333L;
            long l56 = (l55 >>> 2 | l55) & 0xf0f0f0fL;
            long l57 = l50 >>> 16 & 0xaaaaL;
            long l58 = (l57 >>> 2 | l57 >>> 1) & 0x33333333L;
            long l59 = (l58 >>> 2 | l58) & 0xf0f0f0fL;
            long l60 = l50 & 0xaaaaL;
            long l61 = (l60 >>> 2 | l60 >>> 1) & 0x33333333L;
            long l62 = (l61 >>> 2 | l61) & 0xf0f0f0fL;
            // ~-i10 + 1 equals i10, because ~x = -x - 1. The index is therefore 0x9275a317 ^
            // (packed OR + i10).
            bs5[0x9275a317 ^ (int) (((l62 >>> 4 | l62) & 0xff00ffL) + (((l59 >>> 4 | l59) & 0xff00ffL) << 8
                    | (((l56 >>> 4 | l56) & 0xff00ffL) << 16 | ((l53 >>> 4 | l53) & 0xff00ffL) << 24))) + ~-i10 + 1] = 4;
            bs5[4] = 94;
            bs5[5] = -102;
            int i11 = ~com.zallador.talsec.security.s.class.getName().length();
            // -i11 - 1 is ~i11, which is the length itself. The expression mixes ~length with
            // length | 0x8986b9a4 before the 0x920d8c0a mask is applied.
            bs5[(0x920d8c0a & 1987659356 + i11 + (-i11 - 1 | 0x8986b9a4))
                    + (com.zallador.talsec.security.s.class.getName().length() & 0xa0c4a800 | 0x60c02300) ^ 0xf2cdaf0c] = -75;
            bs5[7] = 38;
            bs5[8] = 27;
            bs5[9] = 100;
            byte[] bs6 = new byte[10];
            bs6[0] = -16;
            bs6[1] = -7;
            bs6[2] = 44;
            bs6[3] = 65;
            bs6[4] = 48;
            bs6[5] = -5;
            bs6[6] = -41;
            bs6[7] = 74;
            long l63 = com.zallador.talsec.security.s.class.getName().length();
            // Reuses the spread(-1) lanes from the flagged-name setup and reads the even bits,
            // giving ~length of s's name again.
            long l64 = (l19 | (l18 | l17)) + (((((l63 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((l63 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l63 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l63 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l65 = l64 >>> 48 & 0x5555L;
            long l66 = (l65 | l65 >>> 1) & 0x33333333L;
            long l67 = (l66 | l66 >>> 2) & 0xf0f0f0fL;
            long l68 = l64 >>> 32 & 0x5555L;
            long l69 = (l68 >>> 1 | l68) & 0x33333333L;
            long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
            long l71 = l64 >>> 16 & 0x5555L;
            long l72 = (l71 >>> 1 | l71) & 0x33333333L;
            long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
            long l74 = l64 & 0x5555L;
            long l75 = (l74 | l74 >>> 1) & 0x33333333L;
            long l76 = (l75 | l75 >>> 2) & 0xf0f0f0fL;
            // Packs ~length, forces on 0x6817f063 and keeps the bits of 0x8d061523. i12 is one
            // addend of the bs6 index.
            int i12 = ((int) (((l67 | l67 >>> 4) & 0xff00ffL) << 24 | ((l70 >>> 4 | l70) & 0xff00ffL) << 16
                    | ((l73 >>> 4 | l73) & 0xff00ffL) << 8 | (l76 | l76 >>> 4) & 0xff00ffL) | 0x6817f063) & 0x8d061523;
            int i13 = com.zallador.talsec.security.s.class.getName().length() & 0x85000580;
            long l77 = 11078336;
            long l78 = i13;
            // WideMix.sumSpread receives the top lane of spread(11078336), its lower lanes,
            // spread(i13) and the 0x5555... constant. Its result e is read from the odd bits, like
            // the OR forms.
            long e = WideMix.sumSpread((((l77 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((l77 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((l77 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((l77 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16),
                    ((((l78 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l78 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l78 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l78 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long l79 = e >>> 48 & 0xaaaaL;
            long l80 = (l79 >>> 2 | l79 >>> 1) & 0x33333333L;
            long l81 = (l80 | l80 >>> 2) & 0xf0f0f0fL;
            long l82 = e >>> 32 & 0xaaaaL;
            long l83 = (l82 >>> 2 | l82 >>> 1) & 0x33333333L;
            long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
            long l85 = e >>> 16 & 0xaaaaL;
            long l86 = (l85 >>> 2 | l85 >>> 1) & 0x33333333L;
            long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
            long l88 = e & 0xaaaaL;
            long l89 = (l88 >>> 2 | l88 >>> 1) & 0x33333333L;
            long l90 = (l89 | l89 >>> 2) & 0xf0f0f0fL;
            // The index is i12 plus the packed odd bits of e, XOR 0x8daf1feb. It must land in
            // 0..9.
            bs6[i12 + (int) ((l90 | l90 >>> 4) & 0xff00ffL | (((l87 >>> 4 | l87) & 0xff00ffL) << 8)
                    + ((((l84 >>> 4 | l84) & 0xff00ffL) << 16) + (((l81 | l81 >>> 4) & 0xff00ffL) << 24))) ^ 0x8daf1feb] = 126;
            bs6[9] = 0;
            com.zallador.talsec.security.s.z(bs5, bs6);
            // c receives the decoded name and the Integer obtained from b() at the start of this
            // branch.
            config.c(new String(bs5, charset).intern(), integer1);
        }
    }

    /**
     * Reads one Settings.Global integer whose name is decoded here, and returns true only when it
     * equals 1. In that case it first decodes two more strings and passes them to s. Any exception
     * during lookup or decoding yields false.
     */
    public final boolean checkGlobalSetting(Context context) {
        try {
            // The resolver is fetched before any decoding. A null context throws
            // NullPointerException here, and the catch turns it into false.
            ContentResolver contentResolver = context.getContentResolver();
            int i = (~EnvironmentGuard.class.getName().length() | 0x6b98789a) & 0x20e81044;
            int i1 = EnvironmentGuard.class.getName().length() & 0x1600044 | 0x11040408;
            byte[] bs = {};
            // Sixteen-byte key decoded into bs to give the setting name. Three of its slots are
            // computed.
            byte[] bs1 = new byte[16];
            bs1[0] = 103;
            bs1[1] = 4;
            bs1[2] = -23;
            int i2 = ~EnvironmentGuard.class.getName().length() | 0xe3485ec4;
            long l = -1979682611;
            long l1 = i2;
            // AND of -1979682611 and i2 (no constant, odd bits read). i2 is ~length with
            // 0xe3485ec4 forced on.
            long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l3 = l2 >>> 48 & 0xaaaaL;
            long l4 = (l3 >>> 2 | l3 >>> 1) & 0x33333333L;
            long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
            long l6 = l2 >>> 32 & 0xaaaaL;
            long l7 = (l6 >>> 2 | l6 >>> 1) & 0x33333333L;
            long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
            long l9 = l2 >>> 16 & 0xaaaaL;
            long l10 = (l9 >>> 2 | l9 >>> 1) & 0x33333333L;
            long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
            long l12 = l2 & 0xaaaaL;
            long l13 = (l12 >>> 2 | l12 >>> 1) & 0x33333333L;
            long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
            int length = EnvironmentGuard.class.getName().length();
            // length - length cancels, so i3 is length & 0xc002729. In the index below, (length |
            // 0xc002729) - (length | 0xc002729) also cancels, leaving 0x25008720 | i3.
            int i3 = length - EnvironmentGuard.class.getName().length() + (EnvironmentGuard.class.getName().length() & 0xc002729);
            bs1[(int) ((l14 >>> 4 | l14) & 0xff00ffL | (((l11 >>> 4 | l11) & 0xff00ffL) << 8
                    | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)))
                    + (0x25008720 | (EnvironmentGuard.class.getName().length() | 0xc002729) - (length | 0xc002729) + i3) ^ 0xaf00f7ee] = 56;
            bs1[4] = 29;
            bs1[5] = 48;
            bs1[6] = -16;
            bs1[7] = -3;
            bs1[8] = -40;
            bs1[9] = 99;
            int length1 = EnvironmentGuard.class.getName().length();
            long l15 = -1;
            long l16 = length1;
            // Spread(-1) plus spread(length), with even bits read, so l31 is ~length.
            long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l16 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l18 = l17 >>> 48 & 0x5555L;
            long l19 = (l18 >>> 1 | l18) & 0x33333333L;
            long l20 = (l19 >>> 2 | l19) & 0xf0f0f0fL;
            long l21 = l17 >>> 32 & 0x5555L;
            long l22 = (l21 >>> 1 | l21) & 0x33333333L;
            long l23 = (l22 >>> 2 | l22) & 0xf0f0f0fL;
            long l24 = l17 >>> 16 & 0x5555L;
            long l25 = (l24 >>> 1 | l24) & 0x33333333L;
            long l26 = (l25 >>> 2 | l25) & 0xf0f0f0fL;
            long l27 = l17 & 0x5555L;
            long l28 = (l27 >>> 1 | l27) & 0x33333333L;
            long l29 = (l28 >>> 2 | l28) & 0xf0f0f0fL;
            long l30 = 367243897;
            long l31 = (int) ((l29 >>> 4 | l29) & 0xff00ffL | (((l26 >>> 4 | l26) & 0xff00ffL) << 8
                    | (((l23 >>> 4 | l23) & 0xff00ffL) << 16 | ((l20 >>> 4 | l20) & 0xff00ffL) << 24)));
            // WideMix.sumSpread gets spread(367243897) in two parts, spread(~length) and the
            // 0x5555... constant. The odd bits of e are packed next.
            long e = WideMix.sumSpread((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((l30 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    ((((l31 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l31 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l31 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l31 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long l32 = e >>> 48 & 0xaaaaL;
            long l33 = (l32 >>> 2 | l32 >>> 1) & 0x33333333L;
            long l34 = (l33 >>> 2 | l33) & 0xf0f0f0fL;
            long l35 = e >>> 32 & 0xaaaaL;
            long l36 = (l35 >>> 2 | l35 >>> 1) & 0x33333333L;
            long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
            long l38 = e >>> 16 & 0xaaaaL;
            long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
            long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
            long l41 = e & 0xaaaaL;
            long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
            long l43 = (l42 | l42 >>> 2) & 0xf0f0f0fL;
            // Index from the packed e masked with 0xcc1b4c21, plus a masked length term, XOR
            // 0xfc3b6cab. It must land in 0..15.
            bs1[((int) ((l43 | l43 >>> 4) & 0xff00ffL | (((l40 >>> 4 | l40) & 0xff00ffL) << 8)
                    + (((l37 >>> 4 | l37) & 0xff00ffL) << 16 | ((l34 >>> 4 | l34) & 0xff00ffL) << 24)) & 0xcc1b4c21)
                    + (EnvironmentGuard.class.getName().length() & 0xf8386c00 | 0x30202080) ^ 0xfc3b6cab] = -82;
            bs1[11] = -66;
            bs1[12] = 70;
            bs1[13] = 115;
            bs1[14] = 105;
            bs1[15] = -10;
            decode(bs, bs1);
            Charset charset = StandardCharsets.UTF_8;
            boolean enabled;
            // getInt with a default returns 0 when the setting is absent or not an integer. Only a
            // stored value of exactly 1 sets enabled; values such as 2 or -1 leave it false.
            if (Settings.Global.getInt(contentResolver, new String(bs, charset).intern(), 0) == 1) {
                enabled = true;
            } else {
                enabled = false;
            }
            if (enabled) {
                // 23-byte data table, decoded with the 23-byte key bs3 into s1, the first argument
                // to s.
                byte[] bs2 = new byte[23];
                int i4 = ~EnvironmentGuard.class.getName().length();
                // i5 = (0x2fc19363 | ~length) - length + (length & 0x22200120). The index combines
                // it with further masked length terms and XORs with 0x23209530, and must land in
                // 0..22.
                int i5 = (0x2fc19363 | i4) - EnvironmentGuard.class.getName().length() + (EnvironmentGuard.class.getName().length() & 0x22200120);
                bs2[(EnvironmentGuard.class.getName().length() | 0x22200120) - (i4 | 0x2fe19363) + i5
                        + (EnvironmentGuard.class.getName().length() & 0x1208000 | 0x1009410) ^ 0x23209530] = 63;
                int length2 = EnvironmentGuard.class.getName().length();
                long l44 = 1182872098;
                // ~~length2 is length2, so l45 = 1316839085 - (length2 | 0x4e7d5eae).
                long l45 = 1316839085 - (~~length2 | 0x4e7d5eae);
                // AND of 1182872098 and l45 (no constant, odd bits read).
                long l46 = ((((l44 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l44 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l44 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l44 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((l45
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l45 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l45 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l47 = l46 >>> 48 & 0xaaaaL;
                long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
                long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
                long l50 = l46 >>> 32 & 0xaaaaL;
                long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
                long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
                long l53 = l46 >>> 16 & 0xaaaaL;
                long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
                long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
                long l56 = l46 & 0xaaaaL;
                long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
                long l58 = (l57 | l57 >>> 2) & 0xf0f0f0fL;
                int length3 = EnvironmentGuard.class.getName().length();
                // Byte 1 is the low 8 bits of 0xb856c165 XOR the sum of masked length terms,
                // 19401876 and the packed AND. + binds tighter than ^.
                bs2[1] = (byte) (0xb856c165 ^ (0x802484 & length3) + 19401876 - (length3 & 0x484) + (int) (((l58
                        | l58 >>> 4) & 0xff00ffL) + ((((l55 >>> 4 | l55) & 0xff00ffL) << 8)
                        + (((l52 >>> 4 | l52) & 0xff00ffL) << 16 | ((l49 >>> 4 | l49) & 0xff00ffL) << 24))));
                bs2[2] = 84;
                bs2[3] = -77;
                bs2[4] = -34;
                bs2[5] = -113;
                bs2[6] = -69;
                bs2[7] = 74;
                bs2[8] = -17;
                bs2[9] = 1;
                int i6 = ((~EnvironmentGuard.class.getName().length() | 0xefbe4ed4) & 0x291e1804)
                        + (EnvironmentGuard.class.getName().length() & 0x10a11408 | 0x10a12489);
                long l59 = 968834183;
                long l60 = i6;
                // XOR of 968834183 and i6 (no constant, even bits read). The packed value is used
                // directly as the slot index, so it must lie in 0..22.
                long l61 = ((((l59 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l59 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l59 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l59 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + ((((l60
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l60 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l60 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l60 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l62 = l61 >>> 48 & 0x5555L;
                long l63 = (l62 >>> 1 | l62) & 0x33333333L;
                long l64 = (l63 >>> 2 | l63) & 0xf0f0f0fL;
                long l65 = l61 >>> 32 & 0x5555L;
                long l66 = (l65 >>> 1 | l65) & 0x33333333L;
                long l67 = (l66 >>> 2 | l66) & 0xf0f0f0fL;
                long l68 = l61 >>> 16 & 0x5555L;
                long l69 = (l68 >>> 1 | l68) & 0x33333333L;
                long l70 = (l69 >>> 2 | l69) & 0xf0f0f0fL;
                long l71 = l61 & 0x5555L;
                long l72 = (l71 >>> 1 | l71) & 0x33333333L;
                long l73 = (l72 >>> 2 | l72) & 0xf0f0f0fL;
                bs2[(int) (((l70 >>> 4 | l70) & 0xff00ffL) << 8
                        | (((l67 >>> 4 | l67) & 0xff00ffL) << 16) + (((l64 >>> 4 | l64) & 0xff00ffL) << 24)
                        | (l73 >>> 4 | l73) & 0xff00ffL)] = -79;
                bs2[11] = -11;
                bs2[12] = 38;
                bs2[13] = 54;
                bs2[14] = -19;
                bs2[15] = -18;
                bs2[16] = 76;
                bs2[17] = -123;
                bs2[18] = -102;
                bs2[19] = -61;
                bs2[20] = -82;
                bs2[21] = 70;
                bs2[22] = -128;
                byte[] bs3 = new byte[23];
                int i7 = ~EnvironmentGuard.class.getName().length();
                long l74 = -192427953;
                long l75 = i7;
                // WideMix.sumSpread over spread(-192427953), spread(~length) and the 0x5555...
                // constant. The odd bits are packed into i8.
                long e1 = WideMix.sumSpread((((l74 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48,
                        ((((l74 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + ((((l74 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l74 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                        (((l75 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l75 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l75 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l75 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long l76 = e1 >>> 48 & 0xaaaaL;
                long l77 = (l76 >>> 2 | l76 >>> 1) & 0x33333333L;
                long l78 = (l77 >>> 2 | l77) & 0xf0f0f0fL;
                long l79 = e1 >>> 32 & 0xaaaaL;
                long l80 = (l79 >>> 2 | l79 >>> 1) & 0x33333333L;
                long l81 = (l80 >>> 2 | l80) & 0xf0f0f0fL;
                long l82 = e1 >>> 16 & 0xaaaaL;
                long l83 = (l82 >>> 2 | l82 >>> 1) & 0x33333333L;
                long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
                long l85 = e1 & 0xaaaaL;
                long l86 = (l85 >>> 2 | l85 >>> 1) & 0x33333333L;
                long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
                int i8 = (int) ((l87 >>> 4 | l87) & 0xff00ffL | (((l84 >>> 4 | l84) & 0xff00ffL) << 8
                        | (((l81 >>> 4 | l81) & 0xff00ffL) << 16 | ((l78 >>> 4 | l78) & 0xff00ffL) << 24)));
                // (c | x) - (x ^ c) is x & c, so i9 = i8 & 0xc1409012.
                int i9 = (0xc1409012 | i8) - (i8 ^ 0xc1409012);
                int length4 = EnvironmentGuard.class.getName().length();
                long l88 = 20975636;
                long l89 = length4;
                // AND of 20975636 and length (no constant, odd bits read).
                long l90 = ((((l88 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l88 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l88 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l88 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((l89
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((l89 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l89 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l89 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l91 = l90 >>> 48 & 0xaaaaL;
                long l92 = (l91 >>> 2 | l91 >>> 1) & 0x33333333L;
                long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
                long l94 = l90 >>> 32 & 0xaaaaL;
                long l95 = (l94 >>> 2 | l94 >>> 1) & 0x33333333L;
                long l96 = (l95 >>> 2 | l95) & 0xf0f0f0fL;
                long l97 = l90 >>> 16 & 0xaaaaL;
                long l98 = (l97 >>> 2 | l97 >>> 1) & 0x33333333L;
                long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
                long l100 = l90 & 0xaaaaL;
                long l101 = (l100 >>> 2 | l100 >>> 1) & 0x33333333L;
                long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
                long l103 = -775778181;
                // l104 = i9 + ((that AND) | 0x10820004), the second operand of the XOR that yields
                // bs3[0].
                long l104 = i9 + ((int) (((l102 >>> 4 | l102) & 0xff00ffL) + ((((l99 >>> 4 | l99) & 0xff00ffL) << 8)
                        + ((((l96 >>> 4 | l96) & 0xff00ffL) << 16) + (((l93 >>> 4 | l93) & 0xff00ffL) << 24))))
                        | 0x10820004);
                // XOR of -775778181 and l104 (no constant, even bits read). Its low 8 bits become
                // bs3[0].
                long l105 = ((((l103 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l103 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l103 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l103 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l104
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((l104 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l104 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l104 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l106 = l105 >>> 48 & 0x5555L;
                long l107 = (l106 | l106 >>> 1) & 0x33333333L;
                long l108 = (l107 | l107 >>> 2) & 0xf0f0f0fL;
                long l109 = l105 >>> 32 & 0x5555L;
                long l110 = (l109 >>> 1 | l109) & 0x33333333L;
                long l111 = (l110 >>> 2 | l110) & 0xf0f0f0fL;
                long l112 = l105 >>> 16 & 0x5555L;
                long l113 = (l112 >>> 1 | l112) & 0x33333333L;
                long l114 = (l113 >>> 2 | l113) & 0xf0f0f0fL;
                long l115 = l105 & 0x5555L;
                long l116 = (l115 | l115 >>> 1) & 0x33333333L;
                long l117 = (l116 | l116 >>> 2) & 0xf0f0f0fL;
                bs3[0] = (byte) (int) (((l117 | l117 >>> 4) & 0xff00ffL) + (((l108 | l108 >>> 4) & 0xff00ffL) << 24
                        | ((l111 >>> 4 | l111) & 0xff00ffL) << 16 | ((l114 >>> 4 | l114) & 0xff00ffL) << 8));
                bs3[1] = 112;
                bs3[2] = 29;
                bs3[3] = -67;
                bs3[4] = -63;
                bs3[5] = -53;
                bs3[6] = -24;
                bs3[7] = 11;
                bs3[8] = -97;
                bs3[9] = 16;
                bs3[10] = -21;
                // 0xfff7ffff has every bit set except bit 19, so the OR is -1 or all ones but bit
                // 19. 4980997 is then added.
                int i10 = (~EnvironmentGuard.class.getName().length() | 0xfff7ffff) + 4980997;
                int i11 = EnvironmentGuard.class.getName().length() & 0x1080001;
                long l118 = 50348097;
                long l119 = i11;
                // WideMix.sumSpread over spread(50348097), spread(length & 0x1080001) and the
                // 0x5555... constant. The odd bits feed l133.
                long e2 = WideMix.sumSpread((((l118 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48,
                        ((((l118 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 32) + ((((l118 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l118 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                        (((l119 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l119 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l119 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l119 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                        6148914691236517205L);
                long l120 = e2 >>> 48 & 0xaaaaL;
                long l121 = (l120 >>> 2 | l120 >>> 1) & 0x33333333L;
                long l122 = (l121 >>> 2 | l121) & 0xf0f0f0fL;
                long l123 = e2 >>> 32 & 0xaaaaL;
                long l124 = (l123 >>> 2 | l123 >>> 1) & 0x33333333L;
                long l125 = (l124 >>> 2 | l124) & 0xf0f0f0fL;
                long l126 = e2 >>> 16 & 0xaaaaL;
                long l127 = (l126 >>> 2 | l126 >>> 1) & 0x33333333L;
                long l128 = (l127 >>> 2 | l127) & 0xf0f0f0fL;
                long l129 = e2 & 0xaaaaL;
                long l130 = (l129 >>> 2 | l129 >>> 1) & 0x33333333L;
                long l131 = (l130 >>> 2 | l130) & 0xf0f0f0fL;
                long l132 = 55329102;
                // l133 is i10 plus the packed odd bits of e2.
                long l133 = i10 + (int) ((l131 >>> 4 | l131) & 0xff00ffL | (((l128 >>> 4 | l128) & 0xff00ffL) << 8)
                        + ((((l125 >>> 4 | l125) & 0xff00ffL) << 16) + (((l122 >>> 4 | l122) & 0xff00ffL) << 24)));
                // XOR of 55329102 and l133 (no constant, even bits read). The packed value is the
                // slot index directly.
                long l134 = ((((l132 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l132 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l132 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l132 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l133
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((l133 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l133 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l133 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
                long l135 = l134 >>> 48 & 0x5555L;
                long l136 = (l135 | l135 >>> 1) & 0x33333333L;
                long l137 = (l136 | l136 >>> 2) & 0xf0f0f0fL;
                long l138 = l134 >>> 32 & 0x5555L;
                long l139 = (l138 >>> 1 | l138) & 0x33333333L;
                long l140 = (l139 >>> 2 | l139) & 0xf0f0f0fL;
                long l141 = l134 >>> 16 & 0x5555L;
                long l142 = (l141 >>> 1 | l141) & 0x33333333L;
                long l143 = (l142 >>> 2 | l142) & 0xf0f0f0fL;
                long l144 = l134 & 0x5555L;
                long l145 = (l144 | l144 >>> 1) & 0x33333333L;
                long l146 = (l145 | l145 >>> 2) & 0xf0f0f0fL;
                bs3[(int) (((l146 | l146 >>> 4) & 0xff00ffL) + ((((l143 >>> 4 | l143) & 0xff00ffL) << 8)
                        + ((((l140 >>> 4 | l140) & 0xff00ffL) << 16) + (((l137 | l137 >>> 4) & 0xff00ffL) << 24))))] = 126;
                int i12 = ~EnvironmentGuard.class.getName().length();
                // i13 mixes ~length with masked length terms before it is XOR-ed with 191238825.
                int i13 = (0x9b839e46 | i12) + 153489412 - (i12 | 0x9ba79e46)
                        + (EnvironmentGuard.class.getName().length() & 0x640081 | 0x24002a1);
                long l147 = 191238825;
                long l148 = i13;
                // XOR of 191238825 and i13 (even bits read), used unchanged as an index into bs3.
                long l149 = ((((l147 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l147 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l147 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l147 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l148
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((l148 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l148 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l148 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l150 = l149 >>> 48 & 0x5555L;
                long l151 = (l150 | l150 >>> 1) & 0x33333333L;
                long l152 = (l151 | l151 >>> 2) & 0xf0f0f0fL;
                long l153 = l149 >>> 32 & 0x5555L;
                long l154 = (l153 >>> 1 | l153) & 0x33333333L;
                long l155 = (l154 >>> 2 | l154) & 0xf0f0f0fL;
                long l156 = l149 >>> 16 & 0x5555L;
                long l157 = (l156 >>> 1 | l156) & 0x33333333L;
                long l158 = (l157 >>> 2 | l157) & 0xf0f0f0fL;
                long l159 = l149 & 0x5555L;
                long l160 = (l159 | l159 >>> 1) & 0x33333333L;
                long l161 = (l160 | l160 >>> 2) & 0xf0f0f0fL;
                bs3[(int) ((((l158 >>> 4 | l158) & 0xff00ffL) << 8)
                        + ((((l155 >>> 4 | l155) & 0xff00ffL) << 16) + (((l152 | l152 >>> 4) & 0xff00ffL) << 24))
                        | (l161 | l161 >>> 4) & 0xff00ffL)] = -120;
                bs3[13] = 47;
                int i14 = (~EnvironmentGuard.class.getName().length() | 0x32f4a04d) & 0x2bb02aa;
                int length5 = EnvironmentGuard.class.getName().length();
                // 537641634 equals 0x200bc2a2, and x - (x | c) is -(c & ~x), so the inner sum is
                // length5 & 0x200bc2a2. The byte is the low 8 bits of (i14 + (0x6000c001 | that))
                // ^ 0x9d443d0a.
                bs3[14] = (byte) (i14 + (0x6000c001 | 537641634 + length5 - (length5 | 0x200bc2a2)) ^ 0x9d443d0a);
                int i15 = -1 - EnvironmentGuard.class.getName().length();
                int length6 = EnvironmentGuard.class.getName().length();
                // -i15 - 1 is the length itself, so the first addend mixes length | 0xce10db46
                // with ~length under the mask 0xb20080a0.
                int i16 = (0xb20080a0 & i15 + (-i15 - 1 | 0xce10db46) + 837756090)
                        + (0x44180008 | -971997184 + length6 - (length6 | 0xc6108000));
                // WideMix.narrow maps two forms of i16 to the slot index.
                bs3[WideMix.narrow(~i16 | 0xf61880a7, -166166361 - i16)] = 110;
                bs3[16] = 32;
                bs3[17] = -69;
                bs3[18] = 17;
                bs3[19] = -119;
                bs3[20] = -62;
                bs3[21] = 35;
                bs3[22] = -28;
                // s1 becomes the first argument to s. The second argument is decoded from bs5 into
                // bs4.
                decode(bs2, bs3);
                String s1 = new String(bs2, charset).intern();
                byte[] bs4 = {};
                byte[] bs5 = new byte[8];
                bs5[0] = 30;
                bs5[1] = (byte) (((~EnvironmentGuard.class.getName().length() | 0x5e630f2a) & 0x3b354280)
                        + (EnvironmentGuard.class.getName().length() & 0x25144080 | 0xc400082c) ^ 0xcab54c);
                bs5[((~EnvironmentGuard.class.getName().length() | 0x5ec048ba) & 0x74cd1390)
                        + (EnvironmentGuard.class.getName().length() & 0x280db309 | 0x8a00a00b) ^ 0xfecdb399] = -63;
                bs5[3] = 99;
                int i17 = ~EnvironmentGuard.class.getName().length() | 0x6f38f038;
                long l162 = -1609514792;
                long l163 = i17;
                long l164 = ((((l162 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + (((((l162 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l162 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l162 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((l163
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48 | ((((l163 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l163 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l163 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                long l165 = l164 >>> 48 & 0xaaaaL;
                long l166 = (l165 >>> 2 | l165 >>> 1) & 0x33333333L;
                long l167 = (l166 >>> 2 | l166) & 0xf0f0f0fL;
                long l168 = l164 >>> 32 & 0xaaaaL;
                long l169 = (l168 >>> 2 | l168 >>> 1) & 0x33333333L;
                long l170 = (l169 >>> 2 | l169) & 0xf0f0f0fL;
                long l171 = l164 >>> 16 & 0xaaaaL;
                long l172 = (l171 >>> 2 | l171 >>> 1) & 0x33333333L;
                long l173 = (l172 >>> 2 | l172) & 0xf0f0f0fL;
                long l174 = l164 & 0xaaaaL;
                long l175 = (l174 >>> 2 | l174 >>> 1) & 0x33333333L;
                long l176 = (l175 | l175 >>> 2) & 0xf0f0f0fL;
                int i18 = (int) (((l176 | l176 >>> 4) & 0xff00ffL) + ((((l173 >>> 4 | l173) & 0xff00ffL) << 8)
                        + (((l170 >>> 4 | l170) & 0xff00ffL) << 16 | ((l167 >>> 4 | l167) & 0xff00ffL) << 24)));
                int i19 = EnvironmentGuard.class.getName().length() & 0x822100c4;
                long l177 = 1109459206;
                long l178 = i19;
                long l179 = ((((l177 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l177 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l177 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l177 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l178
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((l178 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l178 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l178 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long l180 = l179 >>> 48 & 0xaaaaL;
                long l181 = (l180 >>> 2 | l180 >>> 1) & 0x33333333L;
                long l182 = (l181 >>> 2 | l181) & 0xf0f0f0fL;
                long l183 = l179 >>> 32 & 0xaaaaL;
                long l184 = (l183 >>> 2 | l183 >>> 1) & 0x33333333L;
                long l185 = (l184 >>> 2 | l184) & 0xf0f0f0fL;
                long l186 = l179 >>> 16 & 0xaaaaL;
                long l187 = (l186 >>> 2 | l186 >>> 1) & 0x33333333L;
                long l188 = (l187 >>> 2 | l187) & 0xf0f0f0fL;
                long l189 = l179 & 0xaaaaL;
                long l190 = (l189 >>> 2 | l189 >>> 1) & 0x33333333L;
                long l191 = (l190 | l190 >>> 2) & 0xf0f0f0fL;
                // The index is i18 plus the packed OR of 1109459206 and length & 0x822100c4, XOR
                // 0xe231c1da. The value is a masked length sum XOR 0x2851e2ca.
                bs5[i18 + (int) ((((l188 >>> 4 | l188) & 0xff00ffL) << 8)
                        + ((((l185 >>> 4 | l185) & 0xff00ffL) << 16) + (((l182 >>> 4 | l182) & 0xff00ffL) << 24))
                        | (l191 | l191 >>> 4) & 0xff00ffL) ^ 0xe231c1da] = (byte) (0x2851e2ca ^ ((~EnvironmentGuard.class.getName()
                        .length() | 0xe7704354) & 0x11a2cd) + (EnvironmentGuard.class.getName().length() & 0x841e089 | 0x28404000));
                bs5[5] = 127;
                bs5[6] = -37;
                bs5[7] = -128;
                decode(bs4, bs5);
                // s is reached only when the setting equals 1, and the method then returns true.
                s(s1, new String(bs4, charset).intern());
                return enabled;
            }
            return enabled;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Looks up a class and a public method taking one String, both by decoded names, and calls the
     * method statically with a decoded argument. It returns whether ValueChecks.matches accepts
     * the String result against a decoded text. On a match it also decodes two strings and passes
     * them to s. Any exception, such as a missing class or method, gives false.
     */
    public final boolean checkReflectedValue() {
        // l to l4 are declared outside the first try because the spread(-1) lanes computed there
        // are reused in the second try.
        long l;
        long l1;
        long l2;
        long l3;
        long l4;
        int i;
        int i1;
        int i2;
        int length;
        Exception e;
        try {
            int length1 = EnvironmentGuard.class.getName().length();
            long l5 = -1;
            long l6 = length1;
            // l, l1, l2 and l4 are the four 16-bit lanes of spread(-1), each 0x5555. l3 joins the
            // lower three.
            l = ((l5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
            l1 = (((l5 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 16;
            l2 = (((l5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 32;
            l3 = l2 | (l1 | l);
            l4 = (((l5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48;
            // Adding spread(length) to spread(-1) and reading even bits gives ~length.
            long l7 = l4 + l3 + (((((l6 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48) + (((((l6 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l6 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l6 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            long l8 = l7 >>> 48 & 0x5555L;
            long l9 = (l8 >>> 1 | l8) & 0x33333333L;
            long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
            long l11 = l7 >>> 32 & 0x5555L;
            long l12 = (l11 >>> 1 | l11) & 0x33333333L;
            long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
            long l14 = l7 >>> 16 & 0x5555L;
            long l15 = (l14 >>> 1 | l14) & 0x33333333L;
            long l16 = (l15 >>> 2 | l15) & 0xf0f0f0fL;
            long l17 = l7 & 0x5555L;
            long l18 = (l17 >>> 1 | l17) & 0x33333333L;
            long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
            int length2 = EnvironmentGuard.class.getName().length();
            int i3 = length2 - EnvironmentGuard.class.getName().length() + (EnvironmentGuard.class.getName().length() & 0xc2000020);
            i = (((int) ((l19 >>> 4 | l19) & 0xff00ffL | (((l16 >>> 4 | l16) & 0xff00ffL) << 8)
                    + (((l13 >>> 4 | l13) & 0xff00ffL) << 16 | ((l10 >>> 4 | l10) & 0xff00ffL) << 24)) | 0x2135ddbf)
                    & 0xc2218880)
                    + ((EnvironmentGuard.class.getName().length() | 0xc2000020) - (length2 | 0xc2000020) + i3 | 0x21100022)
                    ^ 0xe33188d2;
            int i4 = ~EnvironmentGuard.class.getName().length();
            i1 = (i4 + (-i4 - 1 | 0x846b45a9) + 2073344599 & 0x10990b1b)
                    + (EnvironmentGuard.class.getName().length() & 0xc8090509 | 0xc9205400) ^ 0xd9b95f00;
            i2 = (~EnvironmentGuard.class.getName().length() | 0x38abb232) & 0x702037aa;
            length = EnvironmentGuard.class.getName().length();
        } catch (Exception e1) {
            e = e1;
            return false;
        }
        int i3 = length & 0x40404598 | 0x9c64050;
        int i4 = IntSelect.select(i3, ~i2, ~i3 - i2 - 1) ^ 0x79e677f6;
        try {
            byte[] bs = {};
            // 27-byte key decoded into bs. The resulting text is the class name given to
            // Class.forName.
            byte[] bs1 = new byte[27];
            bs1[0] = -19;
            bs1[1] = -18;
            bs1[2] = 39;
            bs1[3] = -77;
            bs1[4] = 29;
            bs1[5] = 56;
            bs1[6] = -121;
            bs1[7] = -18;
            bs1[8] = 27;
            bs1[9] = 58;
            bs1[10] = -59;
            bs1[11] = -22;
            bs1[12] = -31;
            bs1[13] = -35;
            bs1[14] = 55;
            long l5 = EnvironmentGuard.class.getName().length();
            // l4 | l3 is the full spread(-1). Adding spread(length) and reading even bits yields
            // ~length again.
            long l6 = l4 | l3;
            long l7 = l6 + (((((l5 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48) + ((((l5 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l5 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l5 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l8 = l7 >>> 48 & 0x5555L;
            long l9 = (l8 >>> 1 | l8) & 0x33333333L;
            long l10 = (l9 >>> 2 | l9) & 0xf0f0f0fL;
            long l11 = l7 >>> 32 & 0x5555L;
            long l12 = (l11 >>> 1 | l11) & 0x33333333L;
            long l13 = (l12 >>> 2 | l12) & 0xf0f0f0fL;
            long l14 = l7 >>> 16 & 0x5555L;
            long l15 = (l14 >>> 1 | l14) & 0x33333333L;
            long l16 = (l15 >>> 2 | l15) & 0xf0f0f0fL;
            long l17 = l7 & 0x5555L;
            long l18 = (l17 >>> 1 | l17) & 0x33333333L;
            long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
            int i5 = (int) (((l19 >>> 4 | l19) & 0xff00ffL) + ((((l16 >>> 4 | l16) & 0xff00ffL) << 8)
                    + (((l13 >>> 4 | l13) & 0xff00ffL) << 16 | ((l10 >>> 4 | l10) & 0xff00ffL) << 24)));
            // -i5 - 1 is the length itself, so the first term mixes ~length with length |
            // 0xbe68304d. The masked result plus a length term, XOR 0xe8b35e74, is the slot index.
            bs1[(i5 + (-i5 - 1 | 0xbe68304d) + 1100468147 & 0x68034a70)
                    + ((EnvironmentGuard.class.getName().length() | 0xd7ffffbe) - -671088706 | 0x80b0140b) ^ 0xe8b35e74] = -52;
            bs1[16] = -22;
            bs1[17] = 61;
            bs1[18] = 86;
            bs1[19] = 91;
            bs1[((~EnvironmentGuard.class.getName().length() | 0x13d59055) & 0x82601880)
                    + (EnvironmentGuard.class.getName().length() & 0x80200888 | 0x30048) ^ 0x826318dc] = 118;
            bs1[21] = 50;
            bs1[22] = -108;
            bs1[23] = -114;
            bs1[24] = 45;
            bs1[25] = 14;
            bs1[26] = -53;
            decode(bs, bs1);
            Object[] args = new Object[1];
            Charset charset = StandardCharsets.UTF_8;
            // Class.forName(String) loads and initialises the named class with the caller's
            // loader. ClassNotFoundException lands in the catch and yields false.
            Class<?> c = Class.forName(new String(bs, charset).intern());
            byte[] bs2 = {};
            // Eight-byte key. Its decoded text names the method looked up on c.
            byte[] bs3 = new byte[8];
            bs3[0] = -16;
            bs3[1] = -56;
            bs3[2] = -79;
            bs3[3] = -17;
            bs3[4] = 95;
            bs3[5] = -76;
            long l20 = EnvironmentGuard.class.getName().length();
            long l21 = l6 + ((((l20 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48 | ((((l20 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l20 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l20 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l22 = l21 >>> 48 & 0x5555L;
            long l23 = (l22 >>> 1 | l22) & 0x33333333L;
            long l24 = (l23 >>> 2 | l23) & 0xf0f0f0fL;
            long l25 = l21 >>> 32 & 0x5555L;
            long l26 = (l25 >>> 1 | l25) & 0x33333333L;
            long l27 = (l26 >>> 2 | l26) & 0xf0f0f0fL;
            long l28 = l21 >>> 16 & 0x5555L;
            long l29 = (l28 >>> 1 | l28) & 0x33333333L;
            long l30 = (l29 >>> 2 | l29) & 0xf0f0f0fL;
            long l31 = l21 & 0x5555L;
            long l32 = (l31 >>> 1 | l31) & 0x33333333L;
            long l33 = (l32 >>> 2 | l32) & 0xf0f0f0fL;
            int i6 = EnvironmentGuard.class.getName().length() & 0x4304b604;
            int i7 = (((int) (((l33 >>> 4 | l33) & 0xff00ffL) + (((l30 >>> 4 | l30) & 0xff00ffL) << 8
                    | (((l27 >>> 4 | l27) & 0xff00ffL) << 16 | ((l24 >>> 4 | l24) & 0xff00ffL) << 24))) | 0x19b58f1)
                    & 0x42006695) + ~((EnvironmentGuard.class.getName().length() | 0xfe7b6fff | i6)
                    - (EnvironmentGuard.class.getName().length() & 0x1849000 | i6));
            // (x | c) - (x & c) equals x ^ c, so the slot is i7 ^ 0x4384f693, which must lie in
            // 0..7.
            bs3[(i7 | 0x4384f693) - (i7 & 0x4384f693)] = 49;
            bs3[7] = 7;
            decode(bs2, bs3);
            // getMethod finds only public methods, inherited ones included, with exactly one
            // String parameter. NoSuchMethodException goes to the catch.
            Method method = c.getMethod(new String(bs2, charset).intern(), String.class);
            // Fourteen-byte table decoded with bs6 into the message passed to
            // NullChecks.checkValue along with method.
            byte[] bs4 = new byte[14];
            int i8 = ~EnvironmentGuard.class.getName().length() | 0xdc551543;
            long l34 = 89604100;
            // l35 is the top lane of spread(-1), kept for the later ~length computations.
            long l35 = l4;
            long l36 = i8;
            // AND of 89604100 and i8 (no constant, odd bits read).
            long l37 = ((((l34 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l34 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l34 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l34 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((l36 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l36 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l36 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l36 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l38 = l37 >>> 48 & 0xaaaaL;
            long l39 = (l38 >>> 2 | l38 >>> 1) & 0x33333333L;
            long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
            long l41 = l37 >>> 32 & 0xaaaaL;
            long l42 = (l41 >>> 2 | l41 >>> 1) & 0x33333333L;
            long l43 = (l42 >>> 2 | l42) & 0xf0f0f0fL;
            long l44 = l37 >>> 16 & 0xaaaaL;
            long l45 = (l44 >>> 2 | l44 >>> 1) & 0x33333333L;
            long l46 = (l45 >>> 2 | l45) & 0xf0f0f0fL;
            long l47 = l37 & 0xaaaaL;
            long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
            long l49 = (l48 >>> 2 | l48) & 0xf0f0f0fL;
            int i9 = EnvironmentGuard.class.getName().length() & 0x182400c | 0xa0004b;
            int i10 = -(int) (((l49 >>> 4 | l49) & 0xff00ffL) + (((l46 >>> 4 | l46) & 0xff00ffL) << 8
                    | (((l43 >>> 4 | l43) & 0xff00ffL) << 16 | ((l40 >>> 4 | l40) & 0xff00ffL) << 24)));
            // (~a & b) - (a & ~b) equals b - a, so the index is 0x5f7404f ^ (i9 - i10).
            bs4[0x5f7404f ^ (~i10 & i9) - (i10 & ~i9)] = 82;
            bs4[1] = -125;
            bs4[2] = 43;
            bs4[3] = 107;
            bs4[4] = -42;
            bs4[5] = -110;
            bs4[6] = -125;
            bs4[7] = 118;
            bs4[((~EnvironmentGuard.class.getName().length() | 0x491701d6) & 0x1f215d44)
                    + (EnvironmentGuard.class.getName().length() & 0x56285c00 | 0x408a0009) ^ 0x5fab5d45] = -14;
            bs4[9] = 52;
            bs4[10] = -19;
            bs4[11] = -29;
            bs4[12] = -3;
            bs4[13] = 65;
            // bs5 is the same array as bs4, so decoding into bs5 fills bs4 as well.
            byte[] bs5 = bs4;
            byte[] bs6 = new byte[14];
            bs6[0] = 76;
            bs6[1] = -74;
            int i11 = ~EnvironmentGuard.class.getName().length();
            long l50 = 794686568;
            long l51 = i11;
            long e1 = WideMix.sumSpread((((l50 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((l50 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((l50 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l50 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    (((l51 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l51 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l51 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l51 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long l52 = e1 >>> 48 & 0xaaaaL;
            long l53 = (l52 >>> 2 | l52 >>> 1) & 0x33333333L;
            long l54 = (l53 >>> 2 | l53) & 0xf0f0f0fL;
            long l55 = e1 >>> 32 & 0xaaaaL;
            long l56 = (l55 >>> 2 | l55 >>> 1) & 0x33333333L;
            long l57 = (l56 >>> 2 | l56) & 0xf0f0f0fL;
            long l58 = e1 >>> 16 & 0xaaaaL;
            long l59 = (l58 >>> 2 | l58 >>> 1) & 0x33333333L;
            long l60 = (l59 >>> 2 | l59) & 0xf0f0f0fL;
            long l61 = e1 & 0xaaaaL;
            long l62 = (l61 >>> 2 | l61 >>> 1) & 0x33333333L;
            long l63 = (l62 >>> 2 | l62) & 0xf0f0f0fL;
            int i12 = ((int) (((l63 >>> 4 | l63) & 0xff00ffL) + ((((l60 >>> 4 | l60) & 0xff00ffL) << 8)
                    + ((((l57 >>> 4 | l57) & 0xff00ffL) << 16) + (((l54 >>> 4 | l54) & 0xff00ffL) << 24)))) & 0xae00a000)
                    + (EnvironmentGuard.class.getName().length() & 0x801008c0 | 0x9808c0);
            // IntCombine.combineMasked turns i12 and its masked forms into the slot index.
            bs6[IntCombine.combineMasked(i12 | 0xae98a8c2, -1365727038, i12)] = 117;
            bs6[3] = 13;
            bs6[4] = -54;
            bs6[5] = -74;
            bs6[6] = 1;
            bs6[7] = 1;
            bs6[8] = -83;
            bs6[9] = -20;
            bs6[10] = -40;
            bs6[11] = -76;
            long l64 = EnvironmentGuard.class.getName().length();
            // + binds tighter than |, so l65 = l2 | (l1 + l). Since l and l1 never overlap, this
            // is the lower three lanes of spread(-1), and l35 | l65 restores the whole.
            long l65 = l2 | l1 + l;
            long l66 = (l35 | l65) + ((((l64 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((l64 >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l64 >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l64 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l67 = l66 >>> 48 & 0x5555L;
            long l68 = (l67 >>> 1 | l67) & 0x33333333L;
            long l69 = (l68 >>> 2 | l68) & 0xf0f0f0fL;
            long l70 = l66 >>> 32 & 0x5555L;
            long l71 = (l70 >>> 1 | l70) & 0x33333333L;
            long l72 = (l71 >>> 2 | l71) & 0xf0f0f0fL;
            long l73 = l66 >>> 16 & 0x5555L;
            long l74 = (l73 >>> 1 | l73) & 0x33333333L;
            long l75 = (l74 >>> 2 | l74) & 0xf0f0f0fL;
            long l76 = l66 & 0x5555L;
            long l77 = (l76 | l76 >>> 1) & 0x33333333L;
            long l78 = (l77 | l77 >>> 2) & 0xf0f0f0fL;
            int i13 = (((int) ((l78 | l78 >>> 4) & 0xff00ffL | (((l75 >>> 4 | l75) & 0xff00ffL) << 8)
                    + (((l72 >>> 4 | l72) & 0xff00ffL) << 16 | ((l69 >>> 4 | l69) & 0xff00ffL) << 24)) | 0xf63c518f)
                    & 0xa22c5902) + (EnvironmentGuard.class.getName().length() & 0x40800e80 | 0x40912698);
            long l79 = -490897514;
            long l80 = i13;
            // XOR of -490897514 and i13 (even bits read). The packed value is the index into bs6.
            long l81 = ((((l79 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l79 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l79 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l79 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((l80 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l80 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l80 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l80 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l82 = l81 >>> 48 & 0x5555L;
            long l83 = (l82 >>> 1 | l82) & 0x33333333L;
            long l84 = (l83 >>> 2 | l83) & 0xf0f0f0fL;
            long l85 = l81 >>> 32 & 0x5555L;
            long l86 = (l85 >>> 1 | l85) & 0x33333333L;
            long l87 = (l86 >>> 2 | l86) & 0xf0f0f0fL;
            long l88 = l81 >>> 16 & 0x5555L;
            long l89 = (l88 >>> 1 | l88) & 0x33333333L;
            long l90 = (l89 >>> 2 | l89) & 0xf0f0f0fL;
            long l91 = l81 & 0x5555L;
            long l92 = (l91 >>> 1 | l91) & 0x33333333L;
            long l93 = (l92 >>> 2 | l92) & 0xf0f0f0fL;
            bs6[(int) ((((l90 >>> 4 | l90) & 0xff00ffL) << 8)
                    + ((((l87 >>> 4 | l87) & 0xff00ffL) << 16) + (((l84 >>> 4 | l84) & 0xff00ffL) << 24))
                    | (l93 >>> 4 | l93) & 0xff00ffL)] = -45;
            bs6[13] = 104;
            decode(bs5, bs6);
            NullChecks.checkValue(method, new String(bs5, charset).intern());
            byte[] bs7 = {};
            // Sixteen-byte key. The decoded bs7 becomes the single String argument of the
            // reflective call.
            byte[] bs8 = new byte[16];
            bs8[0] = -100;
            bs8[1] = 79;
            bs8[2] = 77;
            bs8[3] = -93;
            bs8[4] = -76;
            bs8[5] = 108;
            bs8[6] = 14;
            int i14 = ~EnvironmentGuard.class.getName().length();
            int i15 = (0x81434383 & -705310727 + i14 - (i14 & 0xd5f5cff9))
                    + ((EnvironmentGuard.class.getName().length() | 0xfffd7fad) - -163923 | 0x2810887c);
            long l94 = 1454126119;
            long l95 = i15;
            // XOR of 1454126119 and i15 (even bits read). Its low 8 bits are bs8[7].
            long l96 = ((((l94 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l94 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l94 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l94 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((l95 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l95 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l95 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l95 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l97 = l96 >>> 48 & 0x5555L;
            long l98 = (l97 >>> 1 | l97) & 0x33333333L;
            long l99 = (l98 >>> 2 | l98) & 0xf0f0f0fL;
            long l100 = l96 >>> 32 & 0x5555L;
            long l101 = (l100 >>> 1 | l100) & 0x33333333L;
            long l102 = (l101 >>> 2 | l101) & 0xf0f0f0fL;
            long l103 = l96 >>> 16 & 0x5555L;
            long l104 = (l103 >>> 1 | l103) & 0x33333333L;
            long l105 = (l104 >>> 2 | l104) & 0xf0f0f0fL;
            long l106 = l96 & 0x5555L;
            long l107 = (l106 >>> 1 | l106) & 0x33333333L;
            long l108 = (l107 >>> 2 | l107) & 0xf0f0f0fL;
            bs8[7] = (byte) (int) (((l108 >>> 4 | l108) & 0xff00ffL) + ((((l105 >>> 4 | l105) & 0xff00ffL) << 8)
                    + ((((l102 >>> 4 | l102) & 0xff00ffL) << 16) + (((l99 >>> 4 | l99) & 0xff00ffL) << 24))));
            bs8[8] = 116;
            bs8[9] = -60;
            bs8[10] = -75;
            bs8[11] = -98;
            bs8[12] = -78;
            bs8[13] = 74;
            bs8[14] = 5;
            bs8[((~EnvironmentGuard.class.getName().length() | 0xa5901c77) & 0x45902418)
                    + (EnvironmentGuard.class.getName().length() & 0x48002088 | 0x808c2a0) ^ 0x4d98e6b7] = 112;
            decode(bs7, bs8);
            args[0] = new String(bs7, charset).intern();
            // A null receiver works only for a static method. For an instance method invoke throws
            // NullPointerException, and anything the target throws arrives as
            // InvocationTargetException. All of these end in false.
            Object o = method.invoke(null, args);
            // A non-String or null result makes s1 null, and ValueChecks.matches then decides the
            // outcome.
            String s1 = o instanceof String ? (String) o : null;
            byte[] bs9 = {60};
            decode(bs9, new byte[]{});
            // The expected text is decoded from the one-byte table bs9.
            boolean matched = ValueChecks.matches(s1, new String(bs9, charset).intern());
            // On a match, two more strings are decoded and passed to s before true is returned.
            if (matched) {
                long l109 = EnvironmentGuard.class.getName().length();
                // l35 + l65 is spread(-1), so reading the even bits of this sum gives ~length.
                long l110 = l35 + l65 + (((((l109 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((l109 >>> 16 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l109 >>> 8 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                        | ((l109 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L)));
                long l111 = l110 >>> 48 & 0x5555L;
                long l112 = (l111 | l111 >>> 1) & 0x33333333L;
                long l113 = (l112 | l112 >>> 2) & 0xf0f0f0fL;
                long l114 = l110 >>> 32 & 0x5555L;
                long l115 = (l114 >>> 1 | l114) & 0x33333333L;
                long l116 = (l115 >>> 2 | l115) & 0xf0f0f0fL;
                long l117 = l110 >>> 16 & 0x5555L;
                long l118 = (l117 >>> 1 | l117) & 0x33333333L;
                long l119 = (l118 >>> 2 | l118) & 0xf0f0f0fL;
                long l120 = l110 & 0x5555L;
                long l121 = (l120 | l120 >>> 1) & 0x33333333L;
                long l122 = (l121 | l121 >>> 2) & 0xf0f0f0fL;
                long l123 = 1846529511;
                long l124 = (int) (((l122 | l122 >>> 4) & 0xff00ffL) + (((l113 | l113 >>> 4) & 0xff00ffL) << 24
                        | ((l116 >>> 4 | l116) & 0xff00ffL) << 16 | ((l119 >>> 4 | l119) & 0xff00ffL) << 8));
                // OR of 1846529511 with ~length (constant added, odd bits read).
                long l125 = ((((l123 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l123 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l123 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l123 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((l124
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + ((((l124 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l124 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l124 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long l126 = l125 >>> 48 & 0xaaaaL;
                long l127 = (l126 >>> 2 | l126 >>> 1) & 0x33333333L;
                long l128 = (l127 | l127 >>> 2) & 0xf0f0f0fL;
                long l129 = l125 >>> 32 & 0xaaaaL;
                long l130 = (l129 >>> 2 | l129 >>> 1) & 0x33333333L;
                long l131 = (l130 >>> 2 | l130) & 0xf0f0f0fL;
                long l132 = l125 >>> 16 & 0xaaaaL;
                long l133 = (l132 >>> 2 | l132 >>> 1) & 0x33333333L;
                long l134 = (l133 >>> 2 | l133) & 0xf0f0f0fL;
                long l135 = l125 & 0xaaaaL;
                long l136 = (l135 >>> 2 | l135 >>> 1) & 0x33333333L;
                long l137 = (l136 | l136 >>> 2) & 0xf0f0f0fL;
                int length1 = EnvironmentGuard.class.getName().length();
                byte[] bs10 = {};
                int i16 = (~EnvironmentGuard.class.getName().length() | 0x6d36e62e) & 0x42226c85;
                int i17 = EnvironmentGuard.class.getName().length() & 0x2408a89;
                long l138 = 273449480;
                long l139 = i17;
                // OR of 273449480 with length & 0x2408a89 (constant added, odd bits read). Its
                // packed value plus i16, XOR 0xad911179, gives the second key byte for bs10.
                long l140 = ((((l138 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((l138 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l138 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((l138 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((l139
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((l139 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l139 >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((l139 & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                long l141 = l140 >>> 48 & 0xaaaaL;
                long l142 = (l141 >>> 2 | l141 >>> 1) & 0x33333333L;
                long l143 = (l142 | l142 >>> 2) & 0xf0f0f0fL;
                long l144 = l140 >>> 32 & 0xaaaaL;
                long l145 = (l144 >>> 2 | l144 >>> 1) & 0x33333333L;
                long l146 = (l145 >>> 2 | l145) & 0xf0f0f0fL;
                long l147 = l140 >>> 16 & 0xaaaaL;
                long l148 = (l147 >>> 2 | l147 >>> 1) & 0x33333333L;
                long l149 = (l148 >>> 2 | l148) & 0xf0f0f0fL;
                long l150 = l140 & 0xaaaaL;
                long l151 = (l150 >>> 2 | l150 >>> 1) & 0x33333333L;
                long l152 = (l151 | l151 >>> 2) & 0xf0f0f0fL;
                // bs10 is transformed with this key. The second and sixth key bytes are computed
                // and the rest are literals.
                decode(bs10, new byte[]{-80,
                        (byte) (i16 + (int) (((l152 | l152 >>> 4) & 0xff00ffL) + (((l143 | l143 >>> 4) & 0xff00ffL)
                        << 24 | ((l146 >>> 4 | l146) & 0xff00ffL) << 16 | ((l149 >>> 4 | l149) & 0xff00ffL) << 8))
                        ^ 0xad911179), 122, -38, -104,
                        (byte) (((~EnvironmentGuard.class.getName().length() | 0x55a62764) & 0x6d30b44)
                        + (EnvironmentGuard.class.getName().length() & 0x42511800 | 0x49207001) ^ 0xb00c84e9), -115, -123, -73, -110,
                        113, -50, -92, 116, 84, -110, 43, 25, 5, -100, -60, 22, 54, 29});
                String s2 = new String(bs10, charset).intern();
                byte[] bs11 = {};
                // The third key byte is 0x10fe1e20 XOR masked length terms, with the low 8 bits
                // kept.
                decode(bs11, new byte[]{-118, -34,
                        (byte) (0x10fe1e20 ^ ((~EnvironmentGuard.class.getName().length() | 0xac427eb4) & 0xb20e63)
                        + (EnvironmentGuard.class.getName().length() & 0xb00043 ^ 0x104c1010)), 80, -4, 71, 54, 47});
                // s receives both decoded strings. matched is already true at this point.
                s(s2, new String(bs11, charset).intern());
            }
            return matched;
        } catch (Exception e1) {
            e = e1;
        }
        return false;
    }

    /**
     * Overrides the superclass e. It builds a message, hands context to NullChecks.checkParameter,
     * then delegates to runCheck, which runs its own parameter check with a separately decoded
     * message.
     */
    @Override
    public final void e(Context context) {
        int i = (~EnvironmentGuard.class.getName().length() | 0xb6d4d187) & 0x85185018;
        int i1 = EnvironmentGuard.class.getName().length() & 0x10a0019 | 0x8020505;
        int i2 = (i1 | i) - (EnvironmentGuard.class.getName().length() & ~i & i1) + ((i | EnvironmentGuard.class.getName().length()) & i1);
        // The array size comes from IntCombine.combineMasked over i2, so it follows the class name
        // length. Slots 0 to 6 are written, so it must be at least 7. decode reads bs1 at
        // positions taken from bs, so bs should not outgrow the eight-byte key.
        byte[] bs = new byte[IntCombine.combineMasked(i2 | 0x8d1a551a, -1927654118, i2)];
        bs[0] = 124;
        bs[1] = -10;
        // Slot index from masked forms of the length, XOR 0x93498633. It must fall inside bs.
        bs[((~EnvironmentGuard.class.getName().length() | 0x7091dcb1) & 0x10098620)
                + (EnvironmentGuard.class.getName().length() & 0x3480200 | 0x83400011) ^ 0x93498633] = -35;
        bs[3] = -71;
        bs[4] = -36;
        bs[5] = 7;
        bs[6] = -20;
        byte[] bs1 = new byte[8];
        bs1[0] = 54;
        bs1[1] = 105;
        int i3 = ~EnvironmentGuard.class.getName().length();
        int length = EnvironmentGuard.class.getName().length();
        int i4 = (0x9a016d08 & length ^ 0x2092640) + (length & 0x2012400)
                + (((~i3 & 0x46af9477) + i3 | 0x675fb6d0) - 1734325968);
        // (~x & c) - (c & x) + x equals x ^ c, so bs1[2] is the low byte of i4 ^ 0x655690a6.
        bs1[2] = (byte) ((~i4 & 0x655690a6) - (0x655690a6 & i4) + i4);
        bs1[3] = -76;
        // 0x94d7c6bf XOR the sum of two masked length terms. It must lie in 0..7.
        bs1[0x94d7c6bf ^ ((~EnvironmentGuard.class.getName().length() | 0xd3c0b33e) & 0x1092c6aa)
                + (EnvironmentGuard.class.getName().length() & 0x4574481 | 0x84450011)] = -71;
        bs1[5] = 127;
        bs1[6] = -104;
        bs1[7] = -106;
        // bs becomes the message text for the parameter check.
        decode(bs, bs1);
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkParameter(context, new String(bs, charset).intern());
        // All work beyond the parameter check happens in runCheck.
        runCheck(context);
    }
}
