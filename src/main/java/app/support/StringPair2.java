/*
 * Stores a final key and value pair and writes it into a JSONObject through the E0 callback a.
 * When the value passed in is null, the constructor derives a replacement string from byte tables
 * held in the constructor. It does this by running a state machine that transforms a four-byte
 * buffer in place and then reads that buffer as UTF-8. Equality compares key and value against
 * another StringPair2, and hashCode hashes the same two fields, so pairs with equal fields hash
 * alike.
 */
package app.support;

import com.zallador.talsec.security.E0;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class StringPair2 implements E0 {
    public final String key;
    public final String value;

    public StringPair2(String str, String str2) {
        this.key = str;
        // Only a null value triggers the decoding below; a non-null argument is stored as given in
        // the else branch.
        if (str2 == null) {
            // No value given: decode the built-in default.
            String decoded;
            // Buffer that becomes the decoded text. The loop edits it through the alias bs3, so
            // its final contents are what the UTF-8 step reads.
            byte[] bs = new byte[4];
            int i = ~StringPair2.class.getName().length();
            long l = -2001109875;
            long l1 = i;
            // Each byte of l and of l1 goes through a multiply, mask, multiply and 49-bit shift
            // that spreads its eight bits into alternate bit positions. The two spread forms are
            // added together with a constant, and the masks and shifts that follow gather selected
            // bits back into a 32-bit int.
            long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l1 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))))
                    + 6148914691236517205L;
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
            long l14 = (l13 | l13 >>> 2) & 0xf0f0f0fL;
            // i1 is used as an index into the four-slot bs, so it must come out between 0 and 3 or
            // the store throws ArrayIndexOutOfBoundsException. A byte stored at 1, 2 or 3 is
            // overwritten by the fixed stores right after.
            int i1 = ((int) ((l14 | l14 >>> 4) & 0xff00ffL | (((l11 >>> 4 | l11) & 0xff00ffL) << 8
                    | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24))) & 0x8230951)
                    + (StringPair2.class.getName().length() & 0x63354 | 0x443204) ^ 0x8673b55;
            int i2 = ((~StringPair2.class.getName().length() | 0x17a4c73b) & 0x1c00203)
                    + (StringPair2.class.getName().length() & 0x404000 | 0x20014820);
            long l15 = -566315541;
            long l16 = i2;
            long l17 = ((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l15 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l16 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l18 = l17 >>> 48 & 0x5555L;
            long l19 = (l18 | l18 >>> 1) & 0x33333333L;
            long l20 = (l19 | l19 >>> 2) & 0xf0f0f0fL;
            long l21 = l17 >>> 32 & 0x5555L;
            long l22 = (l21 | l21 >>> 1) & 0x33333333L;
            long l23 = (l22 | l22 >>> 2) & 0xf0f0f0fL;
            long l24 = l17 >>> 16 & 0x5555L;
            long l25 = (l24 | l24 >>> 1) & 0x33333333L;
            long l26 = (l25 | l25 >>> 2) & 0xf0f0f0fL;
            long l27 = l17 & 0x5555L;
            long l28 = (l27 | l27 >>> 1) & 0x33333333L;
            long l29 = (l28 | l28 >>> 2) & 0xf0f0f0fL;
            bs[i1] = (byte) (int) ((l29 | l29 >>> 4) & 0xff00ffL | (((l20 | l20 >>> 4) & 0xff00ffL) << 24
                    | ((l23 | l23 >>> 4) & 0xff00ffL) << 16 | ((l26 | l26 >>> 4) & 0xff00ffL) << 8));
            bs[1] = 13;
            bs[2] = 92;
            bs[3] = 53;
            // bs1 is built afresh on every call, so the loop's edits to it through bs2 never carry
            // over between instances.
            byte[] bs1 = {-113, -88, 26, 114, 8, -97, 16, 68};
            byte[] bs2 = null;
            // i3 is the state word. Each pass derives the case selector from it and each case sets
            // the next i3, so these constants fix the order in which the cases run.
            int i3 = 1180709023;
            int i4 = 0;
            int i5 = 0;
            int i6 = 0;
            byte[] bs3 = null;
            decodeLoop:
            while (true) {
                // By the identity x*y = (x&y)(x|y) + (x&~y)(~x&y), i7 is i3 times 0x1000000, that
                // is, i3 shifted left by 24. i8 moves i3's upper 24 bits down.
                int i7 = (i3 & 0x1000000) * (i3 | 0x1000000) + (i3 & 0xfeffffff) * (~i3 & 0x1000000);
                int i8 = i3 >>> 8;
                int h = IntMixer.mix(i8, i7, 1, -1 - i8 | -1 - i7);
                // (a^b) + 2(a&b) equals a+b, so i9 is h plus the constant, wrapping on overflow.
                int i9 = (h ^ 0xf3f8baed) + (h & 0xf3f8baed) * 2;
                // Default next state, kept by any case that does not set its own.
                i3 = 1565752577;
                switch (i9 - 814310662 - (i9 & 0xcf769afa) * 2) {
                    case -2000520841:
                        {
                            int length = bs3.length;
                            int i10 = 0 - (0 - i4);
                            // (a&~b)*2 - (a^b) equals a-b, so this reads bs2 at bs3.length - i4.
                            // i4 is then copied into i6 for the byte-at-a-time step.
                            double d = (byte) bs2[(length & ~i10) * 2 - (length ^ i10)];
                            int i11;
                            if ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) <= -1) {
                                i11 = 0;
                            } else {
                                i11 = 1;
                            }
                            if (i11 == 0) {
                                i3 = 1621215041;
                            }
                            if (i11 == 0) {
                                i3 = -1164716566;
                            }
                            i6 = i4;
                            continue;
                        }
                    case -870579640:
                        {
                            // For i5 a multiple of four, i10 is i5+3 and i12 below is i5+2. With
                            // i5 = 4 they are 7 and 6, so one pass covers the four-byte group
                            // starting at i5.
                            int i10 = i5 - 1 - (i5 | 0xfffffffc);
                            byte b1 = (byte) bs2[i10];
                            // Same product identity as above: i11 is b1 shifted left by 24.
                            // Because i13 and i16 lie in 0..255, the next two products are plain
                            // shifts by 16 and 8, so the pieces form one little-endian word from
                            // bs2.
                            int i11 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                            int i12 = i5 + 3 + (-1 - i5 | 0xfffffffd);
                            int i13 = bs2[i12] & 0xff;
                            int i14 = i13 * (~i13 & 0x10000);
                            int i15 = ~((i11 | (~i14 | 0xb46b5cf6)) - (i14 & 0xb46b5cf6 | i11));
                            int b2 = IndexMath.combine(0xf821c5cc & i5, i5, 1, 0xf821c5cd & i5);
                            int i16 = bs2[b2] & 0xff;
                            int i17 = i16 * (~i16 & 0x100);
                            int i18 = bs2[i5] & 0xff;
                            // a + b - (a&b) equals a|b, and (x&~y) + y equals x|y, so i19 ORs the
                            // shifted pieces together with the low byte.
                            int i19 = (i17 + i15 - (i17 & i15) & ~i18) + i18;
                            byte b3 = (byte) bs3[i10];
                            // The same word assembly is repeated for the matching four bytes of
                            // bs3.
                            int i20 = (b3 & 0x1000000) * (b3 | 0x1000000) + (b3 & 0xfeffffff) * (~b3 & 0x1000000);
                            int i21 = bs3[i12] & 0xff;
                            int i22 = i21 * (~i21 & 0x10000);
                            int i23 = ~((i20 | (~i22 | 0xaf2f3113)) - (i22 & 0xaf2f3113 | i20));
                            int i24 = bs3[b2] & 0xff;
                            int i25 = i24 * (~i24 & 0x100);
                            int h1 = IntMixer.mix(i25, i23, 1, -1 - i25 | -1 - i23);
                            int i26 = h1 - 1 - (~(bs3[i5] & 0xff) | h1);
                            double d = i19;
                            // Every comparison with NaN is false, so the ternary yields 1, and 1
                            // >>> 31 is 0: i27 is i19 unshifted.
                            int i27 = i19 << ((d < Double.NaN ? -1 : d == Double.NaN ? 0 : 1) >>> 31);
                            int i28 = (i27 ^ 0xe715d017) + (i27 & 0xe715d017) * 2;
                            // i28 is i27 plus the constant, by the same sum identity. a + b -
                            // 2(a&b) equals a^b, so i29 is i28 XOR the bs3 word.
                            int i29 = i28 + i26 - (i28 & i26) * 2;
                            // The result goes back into bs3, which is bs, with the low byte at i5
                            // and the high byte at i10.
                            bs3[i5] = (byte) i29;
                            bs3[b2] = (byte) (i29 >>> 8);
                            bs3[i12] = (byte) (i29 >>> 16);
                            bs3[i10] = (byte) (i29 >>> 24);
                            // Sum identity again: i5 advances by 4 to the next group.
                            i5 = (i5 ^ 4) + (i5 & 4) * 2;
                            int length = bs3.length;
                            int f = ArrayLengthHelper.lengthOffset(bs3.length);
                            long l30 = i5;
                            long l31 = (length & ~f) * 2 - (length ^ f);
                            // The shifted sign bit is 1 only when l30 < l31. While i5 is below the
                            // limit, control leaves the switch and the state is set after it;
                            // otherwise the next state is 1621215041.
                            if (((l30 < l31 ? -1 : l30 == l31 ? 0 : 1) >>> 31 & 1) != 0) {
                                break;
                            }
                            i3 = 1621215041;
                            continue;
                        }
                    case -97532338:
                        {
                            // Remainder of the buffer length by four, which is 0 for the four-byte
                            // bs. A remainder below 1 selects state 986083301. Any other remainder
                            // selects -1138188205, because the later assignment replaces the
                            // earlier one.
                            i4 = bs3.length % 4;
                            long l30 = i4;
                            long l31 = 1;
                            int i10 = (l30 < l31 ? -1 : l30 == l31 ? 0 : 1) >>> 31 & 1;
                            if (i10 != 0) {
                                i3 = 986083301;
                            } else {
                                i3 = 1621215041;
                            }
                            if (i10 != 0) {
                                continue;
                            }
                            i3 = -1138188205;
                            continue;
                        }
                    case 298177592:
                        {
                            int length = bs3.length;
                            int i10 = 0 - i6;
                            int a1 = IntCombiner.combine(length & 2 | BitMixer.mix(i10, length), i10 * 3);
                            byte b1 = bs2[a1];
                            int length1 = bs3.length;
                            int i11 = 0 - i10;
                            int i12 = i11 | length1;
                            byte b2 = bs2[IndexMath.fold(i11, 2, i12, length1 ^ i11 ^ i12)];
                            // (x^y) + 2(x&y) equals x+y, so bs2[a1] becomes the byte sum of b2 and
                            // b1, wrapping modulo 256.
                            bs2[a1] = (byte) ((byte) (b2 ^ b1) + (byte) ((byte) 2 * (byte) (b2 & b1)));
                            i3 = 1565752577;
                            continue;
                        }
                    case 373627814:
                        {
                            Charset charset = StandardCharsets.UTF_8;
                            // intern returns the canonical pooled instance, so pairs built with
                            // the default value share one String object.
                            decoded = new String(bs, charset).intern();
                            // This labeled break is the loop's only exit, which is why decoded is
                            // definitely assigned where value is set.
                            break decodeLoop;
                        }
                    case 975213712:
                        {
                            int length = bs3.length;
                            int i10 = 0 - i6;
                            int length1 = bs3.length;
                            int i11 = ~i10;
                            byte b1 = bs3[(length1 | i10) - (0xd8e528c6 & i11 & length1)
                                    + ((i10 | 0xd8e528c6) & length1)];
                            int length2 = bs3.length;
                            byte b2 = bs2[(i11 ^ length2) + (length2 | i10) * 2 + 1];
                            // x - y + 2(~x&y) equals x^y, so the target byte becomes b2 XOR b1.
                            // (a|b)*2 - (a^b) equals a+b, which puts that target at bs3.length -
                            // i6.
                            bs3[(length | i10) * 2 - (length ^ i10)] = (byte) ((byte) ((byte) b2 - (byte) b1)
                                    + (byte) ((byte) 2 * (byte) (~b2 & b1)));
                            // ~i6 + 2*i6 is i6-1. With i6 = 3 the write lands at length-3 and i4
                            // drops to 2. Below 2 the state goes to 986083301; otherwise it goes
                            // to -1138188205.
                            i4 = ~i6 + i6 * 2;
                            long l30 = i6;
                            long l31 = 2;
                            int i12 = (l30 < l31 ? -1 : l30 == l31 ? 0 : 1) >>> 31 & 1;
                            if (i12 != 0) {
                                i3 = 986083301;
                            } else {
                                i3 = 1621215041;
                            }
                            if (i12 != 0) {
                                continue;
                            }
                            i3 = -1138188205;
                            continue;
                        }
                    case 1548321255:
                        // Start-up case: bs3 aliases bs and bs2 aliases bs1, so all later edits
                        // land in those two arrays, and the group index restarts at 0.
                        bs3 = bs;
                        bs2 = bs1;
                        i5 = 0;
                        break;
                    default:
                        i3 = 1621215041;
                        continue;
                }
                // Reached only by a break out of the switch, either from the start-up case or from
                // the word case while groups remain.
                i3 = 1910359311;
            }
            this.value = decoded;
        } else {
            this.value = str2;
        }
    }

    @Override // com.zallador.talsec.security.E0
    public final void a(JSONObject jSONObject) throws JSONException {
        // JSONObject.put replaces any mapping already held under key.
        jSONObject.put(this.key, this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses getClass equality rather than instanceof, so only another StringPair2 gets its
        // fields compared. Objects.equals treats two null keys or two null values as equal.
        if (obj != null && StringPair2.class == obj.getClass()) {
            StringPair2 stringPair2 = (StringPair2) obj;
            return Objects.equals(this.key, stringPair2.key) && Objects.equals(this.value, stringPair2.value);
        }
        // For null or any other class, the result is bit 0 of a value built from fixed constants
        // and this class's name length, using the same spread, add and gather steps as the
        // constructor. Nothing from obj enters this value, so every such call returns the same
        // answer.
        int i = (~StringPair2.class.getName().length() | 0x8396a7e3) & 0x18442a6d;
        int length = StringPair2.class.getName().length();
        long l = -1730891921;
        long l1 = (0x18c0880e & length ^ 0x80908502) + (length & 0x808002) + i;
        long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long l3 = l2 >>> 48 & 0x5555L;
        long l4 = (l3 | l3 >>> 1) & 0x33333333L;
        long l5 = (l4 | l4 >>> 2) & 0xf0f0f0fL;
        long l6 = l2 >>> 32 & 0x5555L;
        long l7 = (l6 >>> 1 | l6) & 0x33333333L;
        long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
        long l9 = l2 >>> 16 & 0x5555L;
        long l10 = (l9 >>> 1 | l9) & 0x33333333L;
        long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
        long l12 = l2 & 0x5555L;
        long l13 = (l12 | l12 >>> 1) & 0x33333333L;
        long l14 = (l13 | l13 >>> 2) & 0xf0f0f0fL;
        return ((int) ((l14 | l14 >>> 4) & 0xff00ffL | (((l11 >>> 4 | l11) & 0xff00ffL) << 8)
                + (((l5 | l5 >>> 4) & 0xff00ffL) << 24 | ((l8 >>> 4 | l8) & 0xff00ffL) << 16)) & 1) != 0;
    }

    @Override
    public final int hashCode() {
        // Objects.hash accepts nulls and covers the same two fields that equals compares, so pairs
        // equal by field have equal hashes.
        return Objects.hash(this.key, this.value);
    }
}
