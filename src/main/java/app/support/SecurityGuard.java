/*
 * Wraps a ClassCache and turns its detection result into a flag recorded through DetectionStates.
 * The constructor hands its store and n instance to the superclass, runs decode over small byte
 * arrays, and creates the cache last, so e can only work on a fully built instance. decode changes
 * its first array in place using the second as key: it combines each full 4-byte block with the
 * key bytes at the same positions, then handles any trailing bytes one at a time. e maps the
 * result to 1 or 0, stores it under K1$a.j, and for 0 passes a string and the code 1 to
 * listener.c.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.zallador.talsec.security.K1$a;
import com.zallador.talsec.security.M0$a;
import com.zallador.talsec.security.l0;
import com.zallador.talsec.security.n;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.NoWhenBranchMatchedException;

/**
 * The cache is final and created as the last step of the constructor; e reads it on every call.
 */
public final class SecurityGuard extends l0 {
    public final ClassCache cache;

    public SecurityGuard(Context ctx, SettingsStore repo, n dispatch) {
        // The superclass is built first, as Java requires, before any field of this class is set.
        super(repo, dispatch);
        byte[] ctxName = {};
        decode(ctxName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The check on ctx runs before ClassCache sees it, so a null context fails here.
        Intrinsics.checkNotNullParameter(ctx, new String(ctxName, charset).intern());
        byte[] temp = new byte[6];
        // The index depends on the class name length; for app.support.SecurityGuard, 25
        // characters, indexMask is 0x0e006840 + 0x40058009 = 0x4e05e849, and the index expression
        // becomes 0 - 0x4e05e849 + 0x4e05e849 = 0, so this write fills temp[0]. Renaming or moving
        // the class changes this value.
        int indexMask = ((~SecurityGuard.class.getName().length() | 0x9fbce3f0) & 0xe006840)
                + (SecurityGuard.class.getName().length() & 0x40048800 | 0x40058009);
        temp[(~indexMask & 0x4e05e849) - (0x4e05e849 & indexMask) + indexMask] = -127;
        temp[1] = -84;
        temp[2] = -117;
        temp[3] = 83;
        temp[4] = 104;
        temp[5] = 20;
        byte[] key = new byte[8];
        // Built from the class name length as well; for 25 characters it is (0xffffffe6 |
        // 0x2139821c) & 0x1f108509 = 0x1f108508.
        int lengthMask = (~SecurityGuard.class.getName().length() | 0x2139821c) & 0x1f108509;
        int nameLength = SecurityGuard.class.getName().length();
        long seed = 503450945;
        long lengthLong = nameLength;
        // Spreads the bytes of both values onto even bit positions and adds them.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((lengthLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((lengthLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Mask 0xaaaa keeps the odd bit positions of one 16-bit lane of spread; the shifts and the
        // masks 0x33333333 and 0x0f0f0f0f then pack those eight bits into the low byte of each
        // lane.
        long bits3 = spread >>> 48 & 0xaaaaL;
        long pairs3 = (bits3 >>> 2 | bits3 >>> 1) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long bits2 = spread >>> 32 & 0xaaaaL;
        long pairs2 = (bits2 >>> 2 | bits2 >>> 1) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long bits1 = spread >>> 16 & 0xaaaaL;
        long pairs1 = (bits1 >>> 2 | bits1 >>> 1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long bits0 = spread & 0xaaaaL;
        long pairs0 = (bits0 >>> 2 | bits0 >>> 1) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        // The four packed bytes form one int with lane 0 lowest and lane 3 highest, and 0x421840
        // is ORed in.
        int mixed = (int) ((nibbles0 >>> 4 | nibbles0) & 0xff00ffL | (((nibbles1 >>> 4 | nibbles1) & 0xff00ffL) << 8
                | (((nibbles2 >>> 4 | nibbles2) & 0xff00ffL) << 16) + (((nibbles3 >>> 4 | nibbles3) & 0xff00ffL) << 24))) | 0x421840;
        int keyIndexSeed = IntMath.combine(mixed, ~lengthMask, ~mixed - lengthMask - 1);
        key[(keyIndexSeed & 0xe0ad62b6) * 2 + (525507913 - keyIndexSeed)] = -120;
        key[1] = -2;
        key[2] = 80;
        key[3] = -123;
        key[4] = 7;
        key[5] = 102;
        key[6] = 70;
        key[7] = -33;
        // decode works in place, so temp holds the result afterwards; the block step reads key
        // bytes at the same positions as the data bytes, and key has 8 bytes for 6 data bytes.
        decode(temp, key);
        new String(temp, charset).intern();
        byte[] trailing = {};
        decode(trailing, new byte[]{});
        new String(trailing, charset).intern();
        // Created last, after every decode call, so e depends on the constructor finishing.
        this.cache = new ClassCache(ctx, 0);
    }

    // Decodes the bytes of com in place, using s as the key.
    public static void decode(byte[] com, byte[] s) {
        // sub, target and pos are only set by the setup step, so every other step relies on setup
        // running first.
        byte[] prim = com;
        byte[] sub = null;
        int tailIndex = 0;
        int pos = 0;
        int remainder = 0;
        // Before each switch, state is preset to 1298988808 and nextState to 145880015, so a step
        // that continues without setting state moves on to whatever that preset selects.
        int state = -894652659;
        byte[] target = null;
        while (true) {
            // folded and selector depend only on state, so a given state always reaches the same
            // case.
            int highBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int folded = shifted + highBit - (shifted & highBit);
            int selector = (folded ^ 0x56e7650f) + (folded & 0x56e7650f) * 2;
            int nextState = 145880015;
            state = 1298988808;
            int hasBlocks = 1;
            // A break leaves the switch and the line after it sets state to -518432968; continue
            // keeps the state set inside the case.
            switch (selector - 1434379843 + (~selector & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int len = target.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        int keyIndex = (len | negTail) - (0x23ed3929 & notNegTail & len) + ((negTail | 0x23ed3929) & len);
                        byte current = sub[keyIndex];
                        int len2 = target.length;
                        // This index is (len2 ^ ~negTail) + 2 * (negTail | len2) + 1, which is
                        // len2 + negTail, that is len - tailIndex.
                        byte next = sub[(len2 ^ notNegTail) + (negTail | len2) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        // 2 * (a & ~b) - (a ^ b) equals a - b, so with b = -current the stored
                        // byte is next + current, wrapped to a byte.
                        sub[keyIndex] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For pos a multiple of 4 this is pos + 3 and the idx2 expression is pos +
                        // 2; e.g. pos 4 gives 4 | 0xfffffffc = -4, so idx3 = 4 - 1 + 4 = 7.
                        int idx3 = pos - 1 - (pos | 0xfffffffc);
                        byte key3 = (byte) sub[idx3];
                        int key3Shifted = (key3 & 0x1000000) * (key3 | 0x1000000) + (key3 & 0xfeffffff) * (~key3 & 0x1000000);
                        int idx2 = pos + 3 + (-1 - pos | 0xfffffffd);
                        int key2Byte = sub[idx2] & 0xff;
                        int key2Shifted = key2Byte * (~key2Byte & 0x10000);
                        int keyHigh = ~((key3Shifted | (~key2Shifted | 0x45bca602)) - (key2Shifted & 0x45bca602 | key3Shifted));
                        int idx1 = LaneIndex.compute(0x29123d34 & pos, pos, 1, 0x29123d35 & pos);
                        int key1Byte = sub[idx1] & 0xff;
                        int keyUpper = (~keyHigh & key1Byte * (~key1Byte & 0x100)) + keyHigh;
                        // Key bytes at pos through pos + 3 are gathered into keyWord in the same
                        // order the result is written back below, the byte at pos lowest.
                        int keyWord = keyUpper - 1 - (~(sub[pos] & 0xff) | keyUpper);
                        byte data3 = (byte) target[idx3];
                        int data3Shifted = (data3 & 0x1000000) * (data3 | 0x1000000) + (data3 & 0xfeffffff) * (~data3 & 0x1000000);
                        int data2Byte = target[idx2] & 0xff;
                        int data2Shifted = data2Byte * (~data2Byte & 0x10000);
                        int dataHigh = ~((data3Shifted | (~data2Shifted | 0xe56f6087)) - (data2Shifted & 0xe56f6087 | data3Shifted));
                        int data1Byte = target[idx1] & 0xff;
                        int data1Shifted = data1Byte * (~data1Byte & 0x100);
                        int data0Byte = target[pos] & 0xff;
                        int dataWord = (data1Shifted + dataHigh - (data1Shifted & dataHigh) & ~data0Byte) + data0Byte;
                        double keyWordValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1 and 1 >>> 31
                        // is 0; keyWord is shifted by nothing and keyShifted equals keyWord.
                        int keyShifted = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        // keyShifted + dataWord - 2 * (keyShifted & dataWord) is keyShifted ^
                        // dataWord.
                        int mixedWord = keyShifted + dataWord - (keyShifted & dataWord) * 2;
                        int result = 659933421 - (mixedWord & 2 | -1983400303 - mixedWord);
                        // Written back little-endian: the low byte goes to pos and the high byte
                        // to pos + 3.
                        target[pos] = (byte) result;
                        target[idx1] = (byte) (result >>> 8);
                        target[idx2] = (byte) (result >>> 16);
                        target[idx3] = (byte) (result >>> 24);
                        // (pos ^ 4) + 2 * (pos & 4) is pos + 4, the start of the next block.
                        pos = (pos ^ 4) + (pos & 4) * 2;
                        int len = target.length;
                        int negRemainder = 0 - target.length % 4;
                        long posLong = pos;
                        // (len ^ r) + 2 * (len & r) is len + r, so with r = -(len % 4) blockEnd is
                        // the end of the last full block; a 6-byte array gives blockEnd 4, so one
                        // block runs and pos ends at 4.
                        long blockEnd = (len ^ negRemainder) + (len & negRemainder) * 2;
                        int below = (posLong < blockEnd ? -1 : posLong == blockEnd ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            nextState = 196573321;
                        }
                        if (below != 0) {
                            state = -826922365;
                            continue;
                        }
                        state = nextState;
                        continue;
                    }
                case -625567707:
                    return;
                case 172635213:
                    {
                        int len = target.length;
                        int negRemainder = 0 - remainder;
                        double keyByte = (byte) sub[(len ^ negRemainder) + (len & negRemainder) * 2];
                        // The comparison with NaN again gives 1, so this test never holds and the
                        // else state is always chosen.
                        if ((keyByte < Double.NaN ? -1 : keyByte == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        // The tail count for the following steps starts at the number of trailing
                        // bytes.
                        tailIndex = remainder;
                        continue;
                    }
                case 614184219:
                    {
                        int len = target.length;
                        int negTail = 0 - tailIndex;
                        int offset = IndexDelta.compute(negTail, len);
                        int len2 = target.length;
                        // The data byte is read at len + negTail, that is len - tailIndex.
                        byte dataByte = target[(len2 ^ negTail) + (len2 & negTail) * 2];
                        int len3 = target.length;
                        int tail = 0 - negTail;
                        // 2 * (a & ~b) - (a ^ b) is a - b, so the key byte comes from len - tail,
                        // the same position as the data byte.
                        byte keyByte = sub[(~tail & len3) * 2 - (len3 ^ tail)];
                        // keyByte + dataByte - 2 * (keyByte & dataByte) is their XOR, wrapped to a
                        // byte.
                        target[IndexSum.compute(len & 2 | offset, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants share no bits and sum to 0xffffffff, so (A | t) + (B |
                        // t) is A + B + t, which wraps to t - 1; e.g. tailIndex 2 gives remainder
                        // 1.
                        remainder = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long tailLong = tailIndex;
                        long two = 2;
                        // When tailIndex was below 2 the last trailing byte has been handled and
                        // the case breaks; otherwise the next pass takes the preset state.
                        int below = (tailLong < two ? -1 : tailLong == two ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                case 835516413:
                    {
                        int len = com.length;
                        int remainderCheck = 0 - (0 - com.length % 4);
                        // remainderCheck is len % 4, and (len ^ r) - 2 * (~len & r) is len - r, so
                        // hasBlocks becomes 0 for arrays shorter than 4 bytes, which skip the
                        // block step.
                        if ((len ^ remainderCheck) - (~len & remainderCheck) * 2 <= 0) {
                            hasBlocks = 0;
                        }
                        if (hasBlocks != 0) {
                            nextState = 196573321;
                        }
                        if (hasBlocks != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        // Key and data are bound and pos starts at 0 whichever branch was chosen
                        // above.
                        sub = s;
                        target = prim;
                        pos = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // remainder is the count of bytes after the last full block, 0 to 3; with
                        // 0 the case breaks.
                        remainder = target.length % 4;
                        long remainderLong = remainder;
                        long one = 1;
                        int below = (remainderLong < one ? -1 : remainderLong == one ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A state that matches no case is sent to 196573321 and the loop runs again.
                    state = 196573321;
                    continue;
            }
            state = -518432968;
        }
    }

    @Override
    public final void e(Context ctx) {
        byte[] ctxName = {};
        int nameMask = ((~SecurityGuard.class.getName().length() | 0x7a9c185) & 0x4188c021)
                + (SecurityGuard.class.getName().length() & 0x40000020 | 0x90101108);
        long seed = 778514131;
        long maskLong = nameMask;
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((maskLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((maskLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((maskLong >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((maskLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long bits3 = spread >>> 48 & 0x5555L;
        long pairs3 = (bits3 >>> 1 | bits3) & 0x33333333L;
        long nibbles3 = (pairs3 >>> 2 | pairs3) & 0xf0f0f0fL;
        long bits2 = spread >>> 32 & 0x5555L;
        long pairs2 = (bits2 >>> 1 | bits2) & 0x33333333L;
        long nibbles2 = (pairs2 >>> 2 | pairs2) & 0xf0f0f0fL;
        long bits1 = spread >>> 16 & 0x5555L;
        long pairs1 = (bits1 >>> 1 | bits1) & 0x33333333L;
        long nibbles1 = (pairs1 >>> 2 | pairs1) & 0xf0f0f0fL;
        long bits0 = spread & 0x5555L;
        long pairs0 = (bits0 >>> 1 | bits0) & 0x33333333L;
        long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
        decode(ctxName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // The check fails here on a null context, before the cache is read.
        Intrinsics.checkNotNullParameter(ctx, new String(ctxName, charset).intern());
        // The result comes from the cache built in the constructor; a null result makes the switch
        // itself throw NullPointerException.
        M0$a result = this.cache.getDetectionResult();
        int proceed;
        // a and b map to 1 and c and d to 0; only a constant outside these four reaches the
        // default and throws.
        switch (result) {
            case a:
            case b:
                proceed = 1;
                break;
            case c:
            case d:
                proceed = 0;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        n listener = this.b;

        // getClass() on a null field throws NullPointerException, so this works as a check that
        // listener.a is set before the state is written.
        listener.a.getClass();
        // The flag is written on every call: true for a or b, false for c or d.
        DetectionStates.setState(K1$a.j, proceed != 0);

        // Only the c or d outcome reaches the report below.
        if (proceed == 0) {
            listener.a.getClass();
            Integer err = 1;
            int inverted = ~proceed;
            int inverseMask = (inverted | 0x53d39e9) & 0x54504c0;
            byte[] eventName = {};
            long allOnes = -1;
            long proceedLong = proceed;
            // With proceed 0, the only value on this path, every byte of allOnes spreads to 0x5555
            // and proceed to 0, so sizeSeed packs to 0xffffffff, which is -1.
            long spreadSum = ((((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((allOnes >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((proceedLong >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((proceedLong >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((proceedLong >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((proceedLong & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long lane3 = spreadSum >>> 48 & 0x5555L;
            long lanePairs3 = (lane3 | lane3 >>> 1) & 0x33333333L;
            long laneNibbles3 = (lanePairs3 | lanePairs3 >>> 2) & 0xf0f0f0fL;
            long lane2 = spreadSum >>> 32 & 0x5555L;
            long lanePairs2 = (lane2 | lane2 >>> 1) & 0x33333333L;
            long laneNibbles2 = (lanePairs2 | lanePairs2 >>> 2) & 0xf0f0f0fL;
            long lane1 = spreadSum >>> 16 & 0x5555L;
            long lanePairs1 = (lane1 | lane1 >>> 1) & 0x33333333L;
            long laneNibbles1 = (lanePairs1 | lanePairs1 >>> 2) & 0xf0f0f0fL;
            long lane0 = spreadSum & 0x5555L;
            long lanePairs0 = (lane0 | lane0 >>> 1) & 0x33333333L;
            long laneNibbles0 = (lanePairs0 | lanePairs0 >>> 2) & 0xf0f0f0fL;
            int sizeSeed = (int) (((laneNibbles3 | laneNibbles3 >>> 4) & 0xff00ffL) << 24 | ((laneNibbles2 | laneNibbles2 >>> 4) & 0xff00ffL) << 16
                    | ((laneNibbles1 | laneNibbles1 >>> 4) & 0xff00ffL) << 8 | (laneNibbles0 | laneNibbles0 >>> 4) & 0xff00ffL);
            // With sizeSeed -1 the length is 0x2c5a708 - 737015802 = -690508018, and its XOR with
            // 0xd6d7af1c is 18, matching the writes to indices 0 through 17.
            byte[] eventKey = new byte[(sizeSeed | 0x3d7bf4a) - ((0x3563f4a | sizeSeed) ^ 0x2c5a708) - 737015802 ^ 0xd6d7af1c];
            eventKey[0] = 63;
            eventKey[1] = -69;
            eventKey[2] = 49;
            eventKey[3] = -117;
            eventKey[4] = 125;
            eventKey[5] = -39;
            eventKey[6] = (byte) (((-1 - proceed | 0x7b7fdc9a) & 0xa6308c60) + 1082662940 ^ 0xe6b8ac39);
            eventKey[7] = -87;
            eventKey[8] = 61;
            eventKey[9] = -10;
            eventKey[10] = 113;
            eventKey[11] = -63;
            // With inverted -1 the index is (0xae962488 + 1365246484) ^ 0xfff62690 = 0xfff6269c ^
            // 0xfff62690 = 12.
            eventKey[((0x63ddb1bd | inverted) & 0xae962488) + 1365246484 ^ 0xfff62690] = 77;
            eventKey[13] = 94;
            eventKey[14] = 112;
            eventKey[15] = 126;
            eventKey[16] = -100;
            eventKey[17] = 69;
            l0.a(eventName, eventKey);
            // The report carries the Integer 1 and comes after the flag was set to false above.
            listener.c(new String(eventName, charset).intern(), err);
        }
    }
}
