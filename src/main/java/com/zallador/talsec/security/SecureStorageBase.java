/*
 * Holds an IntentEventSender for a BaseRuleRegistry subclass and, when the class loads, rebuilds a
 * 17-byte buffer from two constant arrays and interns the result as a UTF-8 string. The static
 * block fills a key array, computes one more key index by spreading and re-packing the bits of two
 * seed numbers, and writes a byte there. It then passes the encoded bytes and the key to mixBytes.
 * mixBytes is a loop driven by an integer state: each pass maps the state to a switch case, and
 * that case does one step of work and sets the next state.
 */
package com.zallador.talsec.security;

import support.BlendMath;
import support.CombineMath;
import support.FoldMath;
import support.IndexMath;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Subclasses pass their SecurityContext up to BaseRuleRegistry and keep the sender in config.
 */
public abstract class SecureStorageBase extends BaseRuleRegistry {
    /**
     * Set once by the constructor and never reassigned.
     */
    public final IntentEventSender config;

    static {
        byte[] encoded = {30, 11, -91, -5, -26, 36, -103, -93, 46, 60, -25, -108, 48, -122, -49, -85, 102};
        // Has the same length as encoded. Slot 16 is not set by the literal assignments below;
        // only the computed index write can change a slot beyond these.
        byte[] key = new byte[17];
        key[0] = -83;
        key[1] = -102;
        key[2] = 112;
        key[3] = 43;
        key[4] = -7;
        key[5] = 113;
        key[6] = 106;
        key[7] = 114;
        key[8] = -69;
        key[9] = 70;
        key[10] = 55;
        key[11] = -66;
        key[12] = -89;
        key[13] = 0;
        key[14] = 52;
        key[15] = 107;
        long seedA = -1281339999;
        long seedB = -1281339983;
        // Each seed byte is copied into all eight bytes by the first multiply and masked to one
        // bit per copy. The second multiply and the shift by 49 then leave its eight bits on the
        // even positions of a 16-bit lane. The lanes for the four bytes of each seed sit at shifts
        // 48, 32, 16 and 0, and the results for the two seeds are added.
        long interleaved = ((((seedA >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedA >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seedA >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedA & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((seedB >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedB >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedB >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedB & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        // Each lane is masked back to its even bits and squeezed with the usual shift-or-mask
        // steps (pairs, then nibbles, then bytes), so every lane yields an 8-bit value again.
        long part3 = interleaved >>> 48 & 0x5555L;
        long part3Pairs = (part3 | part3 >>> 1) & 0x33333333L;
        long part3Nibbles = (part3Pairs | part3Pairs >>> 2) & 0xf0f0f0fL;
        long part2 = interleaved >>> 32 & 0x5555L;
        long part2Pairs = (part2 >>> 1 | part2) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = interleaved >>> 16 & 0x5555L;
        long part1Pairs = (part1 >>> 1 | part1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = interleaved & 0x5555L;
        long part0Pairs = (part0 >>> 1 | part0) & 0x33333333L;
        long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
        // The four compacted lanes become bytes 0 to 3 of the index. The index must fall within 0
        // to 16, or class initialization fails with an ArrayIndexOutOfBoundsException wrapped in
        // ExceptionInInitializerError.
        key[(int) (((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL) + ((((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8)
                + ((((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16) + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24))))] = 21;
        // Rewrites encoded in place and can also write into key, so neither array keeps its
        // literal contents afterwards.
        mixBytes(encoded, key);
        Charset charset = StandardCharsets.UTF_8;
        // The interned string is not stored in a field; only the string pool entry remains.
        new String(encoded, charset).intern();
    }

    public SecureStorageBase(SecurityContext context, IntentEventSender config) {
        super(context);
        this.config = config;
    }

    // Transforms data in place using key, four bytes at a time, then the trailing bytes.
    public static void mixBytes(byte[] data, byte[] key) {
        // source aliases data, so buf later refers to the caller's array and every write lands in
        // it. keyBuf likewise aliases key.
        byte[] source = data;
        // keyBuf and buf stay null until the entry case assigns them, so any case that uses them
        // must run after it.
        byte[] keyBuf = null;
        int state = -1003175592;
        int tail = 0;
        int tailIndex = 0;
        int offset = 0;
        byte[] buf = null;
        while (true) {
            // stateMix equals state << 24. The mix below turns state into a switch label, so each
            // case chooses the next case only through the value it stores in state.
            int stateMix = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateHigh = state >>> 8;
            int masked = ~((~stateHigh | 0xbeb383ec | stateMix) - (stateHigh & 0xbeb383ec | stateMix));
            int selector = -1171264002 - (masked & 2 | -130029571 - masked);
            switch (0xbdd888e4 ^ ~selector + (selector | 1) * 2) {
                // The NaN comparisons are always false, which makes the expression 1, so this case
                // always stores 935800592 and copies tail into tailIndex.
                case -1922532006:
                    {
                        int length = buf.length;
                        int negTail = 0 - tail;
                        double keyValue = (byte) keyBuf[IndexMath.index(length & 2 | CombineMath.combine(negTail, length), negTail * 3)];
                        if ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) <= -1) {
                            state = -1671996003;
                        } else {
                            state = 935800592;
                        }
                        tailIndex = tail;
                        continue;
                    }
                // remainderNeg is just length % 4, and (a & ~b) − (~a & b) equals a − b. So
                // hasBlocks is 1 exactly when at least one full 4-byte block exists: length 3
                // gives 0, length 17 gives 1.
                case -1486048729:
                    {
                        int length = data.length;
                        int remainderNeg = 0 - (0 - data.length % 4);
                        int hasBlocks;
                        if ((length & ~remainderNeg) - (~length & remainderNeg) <= 0) {
                            hasBlocks = 0;
                        } else {
                            hasBlocks = 1;
                        }
                        state = hasBlocks != 0 ? -1515449616 : 935800592;
                        if (hasBlocks == 0) {
                            state = -10521562;
                        }
                        keyBuf = key;
                        buf = source;
                        offset = 0;
                        continue;
                    }
                // (a | b) * 2 − (a ^ b) is a + b, so position is length − tailIndex. The stored
                // value is other + current as a byte, because (a ^ ~b) + 2(a | b) + 1 reduces to a
                // + b.
                case -497756741:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int position = (length | negIndex) * 2 - (length ^ negIndex);
                        byte current = keyBuf[position];
                        int otherLength = buf.length;
                        byte other = keyBuf[(negIndex | otherLength) - (0x45569591 & ~negIndex & otherLength) + ((negIndex | 0x45569591) & otherLength)];
                        keyBuf[position] = (byte) ((byte) ((byte) (other ^ ~current) + (byte) ((byte) 2 * (byte) (other | current))) + (byte) 1);
                        break;
                    }
                // offset is a multiple of 4 here, so pos3, pos2 and pos1 come out as offset + 3, +
                // 2 and + 1. For example, offset 8 gives 11, 10 and 9. key must be at least as
                // long as the blocks of data, since it is read at the same positions.
                case 256719606:
                    {
                        int pos3 = offset - 1 - (offset | 0xfffffffc);
                        byte keyTop = (byte) keyBuf[pos3];
                        // This form equals keyTop << 24 whether or not bit 24 is set. Likewise,
                        // key2 * (~key2 & 0x10000) is key2 << 16 and key1 * (~key1 & 0x100) is
                        // key1 << 8, because these values are below 256.
                        int keyTopShifted = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int offsetPlus2 = offset + 2;
                        int pos2 = offsetPlus2 - (offset & 2);
                        int key2 = keyBuf[pos2] & 0xff;
                        int key2Shifted = key2 * (~key2 & 0x10000);
                        int keyHigh = BlendMath.blend(key2Shifted, keyTopShifted, 1, -1 - key2Shifted | -1 - keyTopShifted);
                        int pos1 = offsetPlus2 + (-1 - offset | 0xfffffffe);
                        int key1 = keyBuf[pos1] & 0xff;
                        int key1Shifted = key1 * (~key1 & 0x100);
                        int keyUpper = key1Shifted - 1 - (~keyHigh | key1Shifted);
                        int key0 = keyBuf[offset] & 0xff;
                        int keyWord = ~((key0 | (~keyUpper | 0xd2faa664)) - (keyUpper & 0xd2faa664 | key0));
                        byte dataTop = (byte) buf[pos3];
                        int dataTopShifted = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int data2 = buf[pos2] & 0xff;
                        int data2Shifted = data2 * (~data2 & 0x10000);
                        int data1 = buf[pos1] & 0xff;
                        int data1Shifted = data1 * (~data1 & 0x100);
                        int data0 = buf[offset] & 0xff;
                        double keyWordValue = keyWord;
                        // A comparison with NaN yields 1, and 1 >>> 31 is 0, so shiftedKey always
                        // equals keyWord.
                        int shiftedKey = keyWord << ((keyWordValue < Double.NaN ? -1 : keyWordValue == Double.NaN ? 0 : 1) >>> 31);
                        int partA = -659933419 - (1983400305 - dataTopShifted | dataTopShifted & 2);
                        int partB = (partA ^ ~data2Shifted) + (partA | data2Shifted) * 2 + 1;
                        int partC = (partB ^ data0) + (partB & data0) * 2;
                        int dataWord = (partC | data1Shifted) - (0x8249843b & ~data1Shifted & partC) + ((data1Shifted | 0x8249843b) & partC);
                        int word = FoldMath.fold(shiftedKey | dataWord, shiftedKey, dataWord);
                        // The combined word goes back into the same four slots, least significant
                        // byte first.
                        buf[offset] = (byte) word;
                        buf[pos1] = (byte) (word >>> 8);
                        buf[pos2] = (byte) (word >>> 16);
                        buf[pos3] = (byte) (word >>> 24);
                        // (a ^ 4) + (a & 4) * 2 is offset + 4, and limit is length − length % 4.
                        // For length 17 the blocks start at 0, 4, 8 and 12, and the loop leaves
                        // this case when offset reaches 16.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buf.length;
                        int negRemainder = 0 - buf.length % 4;
                        long current = offset;
                        long limit = (length | negRemainder) * 2 - (length ^ negRemainder);
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            state = -1515449616;
                        } else {
                            state = 935800592;
                        }
                        if (more != 0) {
                            continue;
                        }
                        state = -10521562;
                        continue;
                    }
                case 1429728656:
                    {
                        // A length that divides by 4 has no trailing bytes and takes the first
                        // state; otherwise tail (1 to 3) is handled byte by byte.
                        tail = buf.length % 4;
                        long current = tail;
                        long limit = 1;
                        int none = 1 & (current < limit ? -1 : current == limit ? 0 : 1) >>> 31;
                        if (none != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (none != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                // The only exit from the loop; data then holds the transformed bytes.
                case 1870596681:
                    return;
                // Both the read and write indices reduce to length − tailIndex. The stored byte
                // reduces to keyByte ^ dataByte, because ~k + 2(k | 1) equals k ^ 1.
                case 1879000533:
                    {
                        int length = buf.length;
                        int negIndex = 0 - tailIndex;
                        int index = 0 - negIndex;
                        int combined = index | length;
                        int dataLength = buf.length;
                        byte dataByte = buf[(index ^ dataLength) - (~dataLength & index) * 2];
                        int keyLength = buf.length;
                        byte keyByte = keyBuf[(negIndex | keyLength) * 2 - (keyLength ^ negIndex)];
                        buf[combined - index * 2 + (length ^ index ^ combined)] = (byte) ((byte) ~keyByte
                                + (byte) ((byte) 2 * (byte) (keyByte | 1)) ^ dataByte ^ 1);
                        // tail becomes tailIndex − 1. last is set when tailIndex is below 2, so
                        // for length 17 and tailIndex 1 only position 16 is rewritten before the
                        // state stops tail processing.
                        tail = ~tailIndex + tailIndex * 2;
                        long current = tailIndex;
                        long limit = 2;
                        int last = 1 & (current < limit ? -1 : current == limit ? 0 : 1) >>> 31;
                        if (last != 0) {
                            state = -1216566512;
                        } else {
                            state = 935800592;
                        }
                        if (last != 0) {
                            continue;
                        }
                        state = -1058029970;
                        continue;
                    }
                default:
                    break;
            }
            // Unmatched labels and the break in the key-update case reach this line, which sends
            // the next pass to 935800592.
            state = 935800592;
        }
    }
}
