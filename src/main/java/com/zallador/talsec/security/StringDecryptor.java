/*
 * Produces one of two 32-byte strings. decodeString picks a data table and a 32-byte key by the
 * secondaryMode flag read through settings, and fills both arrays; a few slots are computed at
 * runtime from the length of this class's name. It hands both arrays to transform, then turns the
 * decoded data into an interned UTF-8 String. transform rewrites the data array in place inside a
 * dispatch loop: one branch XORs 4-byte groups with the key group at the same offset, and other
 * branches work on the bytes past the last whole group. No state survives between calls, and each
 * call builds fresh arrays and redoes the work.
 */
package com.zallador.talsec.security;

import app.support.ArrayLengthHelper;
import app.support.BitMath;
import app.support.BitMixer;
import app.support.HashMixer;
import app.support.IntBitOps;
import app.support.IntMixer;
import app.support.ReflectUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Decrypts one of two embedded strings, chosen by the configuration flag.
 */
public final class StringDecryptor implements StringSources.StringProvider {

    /* dependencies */
    public final SecurityComponents settings;

    /**
     * Only stores the reference. decodeString dereferences settings.config on every call, so
     * settings and its config must be non-null by then.
     */
    public StringDecryptor(SecurityComponents settings) {
        this.settings = settings;
    }

    // Decodes output in place with key (key is altered as well); control flow is a flattened state machine.
    public static void transform(byte[] output, byte[] key) {
        // input and output name the same array, so every write through buffer below lands in the
        // caller's output array.
        byte[] input = output;
        byte[] buffer = null;
        // tail and remaining count bytes past the last whole 4-byte group (buffer.length % 4 and
        // values derived from it). offset is the start of the current group and stays a multiple
        // of four.
        int tail = 0;
        int offset = 0;
        int remaining = 0;
        // Starting state. Each pass recomputes the branch selector next from state, so state
        // values are inputs to that mixing and are not case labels themselves.
        int state = -585497720;
        byte[] keyBuffer = null;
        while (true) {
            // low equals state << 24 whether bit 24 is set or clear. Only one of the two products
            // is nonzero, and multiplying by 0x1000000 is a 24-bit left shift mod 2^32.
            int low = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int high = state >>> 8;
            int folded = ~((~high | 0xf1cb17fb | low) - (high & 0xf1cb17fb | low));
            int mixed = -1081514022 - (folded & 2 | -10362931 - folded);
            int next = IntMixer.combine(mixed | 0xe67a7917, mixed, -428181225);
            // These defaults are reset on every pass. The default branch continues with state
            // -897645243 when next matches no label.
            int target = 2100390411;
            state = -897645243;
            int flag = 1;
            switch (next) {
                case -1819084085:
                    {
                        int length = buffer.length;
                        int i11 = 0 - tail;
                        int length1 = buffer.length;
                        int i12 = 0 - i11;
                        byte b = buffer[(length1 & ~i12) - (~length1 & i12)];
                        int length2 = buffer.length;
                        byte b1 = keyBuffer[(length2 | i11) - (0x9bfb9859 & ~i11 & length2) + ((i11 | 0x9bfb9859) & length2)];
                        // The masked index expressions all reduce to buffer.length - tail, since
                        // (a & ~b) - (~a & b) is a - b and (a | b)*2 - (a ^ b) is a + b. Also
                        // 2*(b1|b) - b1 - b equals b1 ^ b, so this XORs one trailing data byte
                        // with the key byte at the same index. For example, a 7-byte array with
                        // tail 3 uses index 4.
                        buffer[(length | i11) * 2 - (length ^ i11)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (b1 | b))
                                - (byte) b1) - (byte) b);
                        // remaining becomes tail - 1 for tail 1 to 3: tail 3 gives 4 - (2 | 2) =
                        // 2, tail 2 gives 4 - (3 | 2) = 1, and tail 1 gives 4 - (4 | 0) = 0.
                        remaining = 4 - (5 - tail | tail & 2);
                        long l = tail;
                        long l1 = 2;
                        // i13 is 1 only when tail < 2. A -1 comparison result shifted right by 31
                        // leaves 1, while 0 or 1 leave 0.
                        int i13 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i13 == 0) {
                            target = -897645243;
                        }
                        // With tail below 2 the pass jumps to target. Otherwise break leads to the
                        // common state assigned after the switch.
                        if (i13 != 0) {
                            state = target;
                            continue;
                        }
                        break;
                    }
                case -1350640889:
                    {
                        int length = output.length;
                        int i11 = 0 - output.length % 4;
                        // The masked sum equals length + i11, which is length - length % 4: the
                        // bytes covered by whole 4-byte groups. A 3-byte array gives 0 and clears
                        // flag.
                        if ((length | i11) - (0x3831aa16 & ~i11 & length) + ((i11 | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // state ends as 1251644638 when there is no whole group and -1469476344
                        // otherwise. The true arm of the first assignment is overwritten by the
                        // second.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // Binds the working arrays and resets offset to the first group. The group
                        // and trailing-byte branches read buffer and keyBuffer.
                        keyBuffer = key;
                        buffer = input;
                        offset = 0;
                        continue;
                    }
                case -477594107:
                    {
                        int length = buffer.length;
                        int i11 = 0 - tail;
                        int i12 = (length | i11) - (0xe14783f0 & ~i11 & length) + ((i11 | 0xe14783f0) & length);
                        byte b = keyBuffer[i12];
                        int length1 = buffer.length;
                        byte b1 = keyBuffer[(i11 | length1) * 2 - (length1 ^ i11)];
                        int i13 = (byte) 0 - (byte) b;
                        int i14 = i13 | b1;
                        // Both reads hit keyBuffer at buffer.length - tail. With x = -b and y =
                        // b1, the stored value (x|y) - 2x + (x&y) is y - x, so the key byte
                        // becomes twice its old value truncated to a byte; for example, 100
                        // becomes -56.
                        keyBuffer[i12] = (byte) ((byte) ((byte) i14 - (byte) ((byte) 2 * (byte) i13))
                                + (byte) (b1 ^ i13 ^ i14));
                        // Continues straight away, skipping the assignment after the switch.
                        state = -1057239115;
                        continue;
                    }
                // The only exit from the loop.
                case 769572960:
                    return;
                case 783648904:
                    {
                        // i11 reduces to offset + 3 - (offset & 3), which is offset + 3 for the
                        // multiple-of-four offsets this branch keeps. In the same way, i14 is
                        // offset + 2 and i18 is offset + 1.
                        int i11 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte b = (byte) keyBuffer[i11];
                        // As at the top of the loop, i12 is b << 24 whatever the sign of b, so the
                        // byte at offset + 3 fills bits 24 to 31.
                        int i12 = (b & 0x1000000) * (b | 0x1000000) + (b & 0xfeffffff) * (~b & 0x1000000);
                        int i13 = offset & 2;
                        int i14 = offset + 2 - i13;
                        int i15 = keyBuffer[i14] & 0xff;
                        // i15 is at most 255, so ~i15 & 0x10000 is 0x10000 and i16 is i15 << 16.
                        // i20, i25 and i27 follow the same pattern with shifts of 8 and 16.
                        int i16 = i15 * (~i15 & 0x10000);
                        int i17 = ~((i12 | (~i16 | 0x1bdaa809)) - (i16 & 0x1bdaa809 | i12));
                        int i18 = offset + 1 - (offset & 1);
                        int i19 = keyBuffer[i18] & 0xff;
                        int i20 = i19 * (~i19 & 0x100);
                        int i21 = ~((i17 | (~i20 | 0x4f34c9ef)) - (i20 & 0x4f34c9ef | i17));
                        int i22 = keyBuffer[offset] & 0xff;
                        // keyWord and dataWord are folded from the four bytes at offset through
                        // offset + 3 of key and buffer. The shifts above place offset + 3 highest
                        // and offset + 1 in bits 8 to 15.
                        int keyWord = BitMath.fold(i21, i22, 1, -1 - i21 | -1 - i22);
                        byte b1 = (byte) buffer[i11];
                        int i23 = (b1 & 0x1000000) * (b1 | 0x1000000) + (b1 & 0xfeffffff) * (~b1 & 0x1000000);
                        int i24 = buffer[i14] & 0xff;
                        int i25 = i24 * (~i24 & 0x10000);
                        int blended = BitMixer.blend(~i23 & 0x622bed86 & i25, i25, i23, (i23 | 0x622bed86) & i25);
                        int i26 = buffer[i18] & 0xff;
                        int i27 = i26 * (~i26 & 0x100);
                        int i28 = ~((blended | (~i27 | 0x853f6546)) - (i27 & 0x853f6546 | blended));
                        int i29 = buffer[offset] & 0xff;
                        int dataWord = BitMath.fold(i28, i29, 1, -1 - i28 | -1 - i29);
                        double d1 = keyWord;
                        // Any comparison with NaN is false, so the ternary yields 1, and 1 >>> 31
                        // is 0. The shift is therefore by zero and i30 equals keyWord.
                        int i30 = keyWord << ((d1 < Double.NaN ? -1 : d1 == Double.NaN ? 0 : 1) >>> 31);
                        // a + b - 2(a & b) is a ^ b, so the data group is XORed with the key
                        // group; for example, 0x0F ^ 0x3C gives 0x33.
                        int i31 = i30 + dataWord - (i30 & dataWord) * 2;
                        // Writes the result back least significant byte first: offset gets bits 0
                        // to 7 and offset + 3 gets bits 24 to 31.
                        buffer[offset] = (byte) i31;
                        buffer[i18] = (byte) (i31 >>> 8);
                        buffer[i14] = (byte) (i31 >>> 16);
                        buffer[i11] = (byte) (i31 >>> 24);
                        // With offset a multiple of four, i13 is 0 and this is -11 + 15 + offset,
                        // which advances offset by 4.
                        offset = -11 - (-15 - offset | i13);
                        int length = buffer.length;
                        int tailOffset = ArrayLengthHelper.tailOffset(buffer.length);
                        long l = offset;
                        // (a & ~b)*2 - (a ^ b) is a - b, so l1 is buffer.length - tailOffset.
                        // While offset stays below it, state -1469476344 repeats. Otherwise state
                        // is set to 1251644638 and control falls through to default.
                        long l1 = (length & ~tailOffset) * 2 - (length ^ tailOffset);
                        int i32 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i32 == 0) {
                            state = 1251644638;
                        }
                        if (i32 != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Reached for unmatched selectors and by fall-through from the group branch.
                // continue keeps whatever state is set and skips the assignment after the switch.
                default:
                    continue;
                case 1758587480:
                    {
                        int length = buffer.length;
                        int i11 = 0 - remaining;
                        // By the same masked-sum identity, the index reduces to buffer.length -
                        // remaining.
                        double d1 = (byte) keyBuffer[(length | i11) - (0x310b7971 & ~i11 & length)
                                + ((i11 | 0x310b7971) & length)];
                        // The comparison with NaN yields 1, so the else arm is taken.
                        if ((d1 < Double.NaN ? -1 : d1 == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        // tail takes the decremented count, so the next trailing-byte pass works
                        // one index nearer the end of the array.
                        tail = remaining;
                        continue;
                    }
                case 2013813686:
                    {
                        // remaining is the count of bytes past the last whole group, from 0 to 3.
                        remaining = buffer.length % 4;
                        long l = remaining;
                        long l1 = 1;
                        // i11 is 1 only when remaining is 0. In that case the pass jumps to
                        // target; otherwise break falls to the common state.
                        int i11 = (l < l1 ? -1 : l == l1 ? 0 : 1) >>> 31 & 1;
                        if (i11 == 0) {
                            target = -897645243;
                        }
                        if (i11 != 0) {
                            state = target;
                            continue;
                        }
                        break;
                    }
            }
            // Common next state for the branches that break out of the switch.
            state = -2079636786;
        }
    }

    /**
     * Decodes the table chosen by the flag in place and returns it as an interned UTF-8 String.
     * Malformed UTF-8 sequences become replacement characters, following String's decoding rules.
     */
    public final String decodeString() {
        // The flag is read on each call, so changing it between calls switches which string comes
        // back.
        if (settings.config.secondaryMode) {
            // Fresh arrays are built on each call. transform overwrites data and alters key, so
            // reusing them across calls would change later results.
            byte[] data = new byte[32];
            data[0] = 23;
            data[1] = 122;
            // Computed indexes and values depend on the length of this class's fully qualified
            // name, so renaming the class or moving its package changes them.
            int i = (~StringDecryptor.class.getName().length() | 0xa32514de) & 0x640640c;
            int i2 = StringDecryptor.class.getName().length() & 0x84446000 | 0x80140040;
            data[IntMixer.merge(i2 | i, 2, i2 ^ ~i) ^ 0x8654644e] = -48;
            data[3] = -92;
            data[4] = 63;
            data[5] = -14;
            data[6] = 32;
            data[7] = 73;
            data[8] = -65;
            data[9] = 15;
            data[10] = 75;
            data[11] = 102;
            data[12] = -90;
            data[13] = -11;
            data[14] = 5;
            data[15] = 81;
            data[16] = -128;
            data[17] = -78;
            data[18] = 37;
            data[19] = -72;
            data[20] = 47;
            int i3 = (~StringDecryptor.class.getName().length() | 0x4116dfc8) & 0xc4dae0;
            int length = StringDecryptor.class.getName().length();
            // (a | b) - (a ^ b) is a & b, so the value is (i3 + ((length & 0x40c02120) |
            // 0xe4082110)) ^ 0x1b33040f, cast to a byte.
            data[21] = (byte) (i3 + ((length | 0x40c02120) - (length ^ 0x40c02120) | 0xe4082110) ^ 0x1b33040f);
            data[22] = -65;
            int i4 = (~StringDecryptor.class.getName().length() | 0xed7bdda7) & 0x543881e9;
            data[BitMixer.scramble(i4, 3, -(HashMixer.mix(i4, StringDecryptor.class.getName().length() & 0x1a02404e | 0x8b027006) | 2), 1) ^ 0xdf3af1f8] = 28;
            data[24] = 94;
            data[25] = 83;
            data[26] = -72;
            data[27] = 44;
            data[28] = 44;
            data[29] = 56;
            data[30] = -82;
            data[31] = 71;
            byte[] key = new byte[32];
            key[0] = 127;
            key[1] = 14;
            key[2] = -92;
            key[3] = -44;
            key[4] = 76;
            key[5] = -56;
            key[6] = 15;
            key[7] = 102;
            key[8] = -50;
            key[9] = 122;
            key[10] = 46;
            key[11] = 20;
            key[12] = -33;
            int i5 = ~StringDecryptor.class.getName().length();
            int i6 = (~((StringDecryptor.class.getName().length() | 0x14061b78 | i5)
                    - (i5 | StringDecryptor.class.getName().length() & 0xebf9e487)) & 0xa0a00506)
                    + (StringDecryptor.class.getName().length() & 0x1041110 | 0x110c1218);
            long l = 1314121925;
            long l1 = i6;
            // Each byte of l and l1 is spread so that its bit k lands at bit 2k of a 16-bit field.
            // Adding the two spreads leaves bit k of l ^ l1 at each even position, because the
            // carry reaches only the odd bit above.
            long l2 = ((((l >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((l1 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l1 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l1 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l1 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // These steps pack the even bits back together, 16 bits into 8 per field, so key[13]
            // gets the low byte of 1314121925 ^ i6.
            long l3 = l2 >>> 48 & 0x5555L;
            long l4 = (l3 >>> 1 | l3) & 0x33333333L;
            long l5 = (l4 >>> 2 | l4) & 0xf0f0f0fL;
            long l6 = l2 >>> 32 & 0x5555L;
            long l7 = (l6 >>> 1 | l6) & 0x33333333L;
            long l8 = (l7 >>> 2 | l7) & 0xf0f0f0fL;
            long l9 = l2 >>> 16 & 0x5555L;
            long l10 = (l9 >>> 1 | l9) & 0x33333333L;
            long l11 = (l10 >>> 2 | l10) & 0xf0f0f0fL;
            long l12 = l2 & 0x5555L;
            long l13 = (l12 >>> 1 | l12) & 0x33333333L;
            long l14 = (l13 >>> 2 | l13) & 0xf0f0f0fL;
            key[13] = (byte) (int) (((l14 >>> 4 | l14) & 0xff00ffL) + (((l11 >>> 4 | l11) & 0xff00ffL) << 8
                    | (((l8 >>> 4 | l8) & 0xff00ffL) << 16 | ((l5 >>> 4 | l5) & 0xff00ffL) << 24)));
            key[14] = 100;
            key[15] = 37;
            key[16] = -23;
            key[17] = -42;
            key[18] = 64;
            key[19] = -50;
            int i7 = ~StringDecryptor.class.getName().length();
            long l15 = 1784193438;
            long l16 = i7;
            long spread = IntBitOps.combineLongs((((l15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((l15 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((l15 >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    ((((l16 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l16 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((l16 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            // The 0xaaaa masks keep the odd bits. Shifting by 1 and 2 before the 0x33333333 mask
            // moves each pair into place, and the following steps pack each field into a byte.
            long l17 = spread >>> 48 & 0xaaaaL;
            long l18 = (l17 >>> 2 | l17 >>> 1) & 0x33333333L;
            long l19 = (l18 >>> 2 | l18) & 0xf0f0f0fL;
            long l20 = spread >>> 32 & 0xaaaaL;
            long l21 = (l20 >>> 2 | l20 >>> 1) & 0x33333333L;
            long l22 = (l21 >>> 2 | l21) & 0xf0f0f0fL;
            long l23 = spread >>> 16 & 0xaaaaL;
            long l24 = (l23 >>> 2 | l23 >>> 1) & 0x33333333L;
            long l25 = (l24 >>> 2 | l24) & 0xf0f0f0fL;
            long l26 = spread & 0xaaaaL;
            long l27 = (l26 >>> 2 | l26 >>> 1) & 0x33333333L;
            long l28 = (l27 >>> 2 | l27) & 0xf0f0f0fL;
            int i8 = StringDecryptor.class.getName().length() & 0xa1400940;
            key[BitMath.fold(i8, -i8 - 1 | 0xdebef6f7, 557910281,
                    (int) (((l28 >>> 4 | l28) & 0xff00ffL) + (((l25 >>> 4 | l25) & 0xff00ffL) << 8
                    | (((l22 >>> 4 | l22) & 0xff00ffL) << 16 | ((l19 >>> 4 | l19) & 0xff00ffL) << 24))) & 0xc20080d6)
                    ^ 0xe34189ca] = 92;
            int length1 = StringDecryptor.class.getName().length();
            long l29 = -1;
            long l30 = length1;
            // The even bits of this sum give -1 ^ length1, the complement of the name length,
            // which l45 then ORs with 0x976c268f.
            long l31 = ((((l29 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l29 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l29 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l29 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((l30 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((l30 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l30 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((l30 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long l32 = l31 >>> 48 & 0x5555L;
            long l33 = (l32 | l32 >>> 1) & 0x33333333L;
            long l34 = (l33 | l33 >>> 2) & 0xf0f0f0fL;
            long l35 = l31 >>> 32 & 0x5555L;
            long l36 = (l35 >>> 1 | l35) & 0x33333333L;
            long l37 = (l36 >>> 2 | l36) & 0xf0f0f0fL;
            long l38 = l31 >>> 16 & 0x5555L;
            long l39 = (l38 >>> 1 | l38) & 0x33333333L;
            long l40 = (l39 >>> 2 | l39) & 0xf0f0f0fL;
            long l41 = l31 & 0x5555L;
            long l42 = (l41 | l41 >>> 1) & 0x33333333L;
            long l43 = (l42 | l42 >>> 2) & 0xf0f0f0fL;
            long l44 = 1617109126;
            long l45 = (int) (((l43 | l43 >>> 4) & 0xff00ffL) + (((l34 | l34 >>> 4) & 0xff00ffL) << 24
                    | ((l37 >>> 4 | l37) & 0xff00ffL) << 16 | ((l40 >>> 4 | l40) & 0xff00ffL) << 8)) | 0x976c268f;
            long l46 = ((((l44 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l44 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l44 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l44 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((l45 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((l45 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((l45 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l45 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
            // Here the odd bits of the sum of two spreads are the carries, that is bit k of l44 &
            // l45. So i9 is 1617109126 & l45 on its low 32 bits.
            long l47 = l46 >>> 48 & 0xaaaaL;
            long l48 = (l47 >>> 2 | l47 >>> 1) & 0x33333333L;
            long l49 = (l48 | l48 >>> 2) & 0xf0f0f0fL;
            long l50 = l46 >>> 32 & 0xaaaaL;
            long l51 = (l50 >>> 2 | l50 >>> 1) & 0x33333333L;
            long l52 = (l51 >>> 2 | l51) & 0xf0f0f0fL;
            long l53 = l46 >>> 16 & 0xaaaaL;
            long l54 = (l53 >>> 2 | l53 >>> 1) & 0x33333333L;
            long l55 = (l54 >>> 2 | l54) & 0xf0f0f0fL;
            long l56 = l46 & 0xaaaaL;
            long l57 = (l56 >>> 2 | l56 >>> 1) & 0x33333333L;
            long l58 = (l57 | l57 >>> 2) & 0xf0f0f0fL;
            int i9 = (int) ((l58 | l58 >>> 4) & 0xff00ffL | (((l49 | l49 >>> 4) & 0xff00ffL) << 24
                    | ((l52 >>> 4 | l52) & 0xff00ffL) << 16 | ((l55 >>> 4 | l55) & 0xff00ffL) << 8));
            int length2 = StringDecryptor.class.getName().length();
            long l59 = 1745289736;
            long l60 = length2;
            long l61 = ((((l59 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l59 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l59 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l59 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((l60 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((l60 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((l60 >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((l60 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // The same carry extraction makes i10 equal to (1745289736 & length2) | 0x8041348.
            long l62 = l61 >>> 48 & 0xaaaaL;
            long l63 = (l62 >>> 2 | l62 >>> 1) & 0x33333333L;
            long l64 = (l63 | l63 >>> 2) & 0xf0f0f0fL;
            long l65 = l61 >>> 32 & 0xaaaaL;
            long l66 = (l65 >>> 2 | l65 >>> 1) & 0x33333333L;
            long l67 = (l66 | l66 >>> 2) & 0xf0f0f0fL;
            long l68 = l61 >>> 16 & 0xaaaaL;
            long l69 = (l68 >>> 2 | l68 >>> 1) & 0x33333333L;
            long l70 = (l69 | l69 >>> 2) & 0xf0f0f0fL;
            long l71 = l61 & 0xaaaaL;
            long l72 = (l71 >>> 2 | l71 >>> 1) & 0x33333333L;
            long l73 = (l72 | l72 >>> 2) & 0xf0f0f0fL;
            int i10 = (int) ((((l67 | l67 >>> 4) & 0xff00ffL) << 16) + (((l64 | l64 >>> 4) & 0xff00ffL) << 24)
                    | ((l70 | l70 >>> 4) & 0xff00ffL) << 8 | (l73 | l73 >>> 4) & 0xff00ffL) | 0x8041348;
            // (a | b)*2 - (a ^ b) is a + b, so the index is 0x686733db ^ (i10 + i9).
            key[0x686733db ^ (i10 | i9) * 2 - (i10 ^ i9)] = -47;
            key[22] = -36;
            key[23] = 115;
            key[24] = 51;
            key[25] = 124;
            key[26] = -52;
            key[27] = 64;
            key[28] = 92;
            key[29] = 89;
            key[30] = -56;
            key[31] = 48;
            // Decodes data in place and alters key. Both arrays are local, so nothing outside this
            // call sees the changes.
            transform(data, key);
            Charset charset = StandardCharsets.UTF_8;
            // Interning makes equal results share one String instance.
            return new String(data, charset).intern();
        }
        byte[] data = new byte[32];
        data[0] = 31;
        data[1] = 114;
        data[2] = -77;
        data[3] = 125;
        int i = ~StringDecryptor.class.getName().length();
        // 0x4380cce equals 70782158, so i + (~i | C) - C reduces to ~(length & C). i2 is then
        // (~(length & 0x4380cce) & 0x8a007564) + ((length & 0x10000e45) | 0x30608a01).
        int i2 = (i + (-i - 1 | 0x4380cce) - 70782158 & 0x8a007564)
                + (StringDecryptor.class.getName().length() & 0x10000e45 | 0x30608a01);
        data[IntBitOps.combine(~i2 | 0xba60ff61, -1168048287 - i2)] = 30;
        data[5] = 27;
        data[6] = -71;
        data[7] = 29;
        data[8] = -27;
        data[9] = -30;
        int i3 = (~StringDecryptor.class.getName().length() | 0x7ea8946f) & 0xb2008041;
        int length = StringDecryptor.class.getName().length();
        int i4 = ReflectUtil.classValue(length, StringDecryptor.class) + (StringDecryptor.class.getName().length() & 0x8010200c);
        // The two subtracted terms read the same name length and cancel, so the operand is
        // 0x410300c | i4 before the XOR with 0xb610b02a.
        data[10] = (byte) (i3 + (0x410300c | (StringDecryptor.class.getName().length() | 0x8010200c) - (length | 0x8010200c) + i4)
                ^ 0xb610b02a);
        data[11] = -125;
        data[12] = 42;
        data[13] = 103;
        data[14] = -103;
        data[15] = 45;
        data[16] = -14;
        data[17] = -19;
        data[18] = -10;
        data[19] = 102;
        int i5 = ~StringDecryptor.class.getName().length();
        int i6 = StringDecryptor.class.getName().length() & 0xb000a10a;
        // 1103778018 + i5 + (~i5 | 0xbe35af1e) equals 1103778017 + (0xbe35af1e & i5), because a +
        // (~a | C) is -1 + (C & a).
        data[0xf0ade13f ^ (~i6 & 0x25e000) + i6 + (0xf088012b & 1103778018 + i5 + (-i5 - 1 | 0xbe35af1e))] = 64;
        data[21] = -115;
        data[22] = 53;
        data[23] = -28;
        data[24] = -9;
        data[25] = -52;
        data[26] = 9;
        int i7 = (~StringDecryptor.class.getName().length() | 0x1801e4df) & 0x40a94c01;
        int i8 = StringDecryptor.class.getName().length() & 0x40a80ac0;
        // The byte keeps only the low 8 bits of the XOR of 0xc0a95ecb with the masked sum built
        // from the name length.
        data[27] = (byte) (0xc0a95ecb ^ (~i8 & 0x800012c0) + i8 + i7);
        data[28] = -78;
        data[29] = -115;
        data[30] = -41;
        data[31] = 5;
        // The key is a new literal array on each call, so the change transform makes to it is
        // discarded afterwards.
        transform(data, new byte[]{119, 6, -57, 13, 109, 33, -106, 50, -108, -105, 2, -15, 83, 73, -8, 89, -101, -119, -109, 16,
                51, -93, 86, -117, -102, -29, 125, 102, -42, -20, -79, 114});
        Charset charset = StandardCharsets.UTF_8;
        return new String(data, charset).intern();
    }
}
