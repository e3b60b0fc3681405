/*
 * Turns byte tables into strings with an in-place block transform and uses them in a file-scanning
 * check. hasSuspiciousEntry fills a path table and a key table, runs decryptInPlace on them, and
 * opens the resulting path. It tests every line against each entry of checks and stops at the
 * first hit. On a hit it decodes a detail name and passes it, with the entry's position, to
 * putDetail. decryptInPlace is a switch-driven loop with three phases: it expands the key into
 * 16-bit words, runs rounds over each four-byte block up to blockEnd, then XORs the leftover tail
 * bytes with key bytes. Most of its values come from the class's runtime name length; those in
 * hasSuspiciousEntry come from CLASS_NAME_LENGTH.
 */
package com.zallador.talsec.security;
import app.support.BitmapUtils;
import app.support.HashMixer;
import support.BitMath;
import app.support.IntBitOps;
import app.support.BitMixer;
import app.support.ListFactory;
import app.support.IntMixer;
import app.support.ClassHasher;
import app.support.ArrayLengthHelper;
import support.ReflectUtil;
import app.support.BitOps;
import app.support.IndexMath;
import app.support.ItemSequence;
import app.support.JsonUtil;
import app.support.RuntimeHelpers;
import java.io.BufferedReader;
import java.io.FileReader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the byte transform and one file-scanning check. decryptInPlace keeps no state between
 * calls and works only on its two arguments; hasSuspiciousEntry reads the static checks list.
 */
public final class ByteCipher extends BaseCheck2 {

    // Transforms data in place with 16-bit words built from key; the state value
    // in the loop selects each step.
    public static void decryptInPlace(byte[] data, byte[] key) {
        // Nearly every value below is recomputed from ByteCipher.class.getName().length() at the
        // point of use. The jump targets, loop bounds, masks and array offsets therefore hold only
        // for the current fully qualified class name, and moving or renaming the class changes all
        // of them.
        int notLength = ~ByteCipher.class.getName().length();
        // index is the shared cursor. It counts keyWords slots in the key phase, marks the start
        // of the current four-byte block in the block phase, and counts the remaining bytes in the
        // tail phase.
        int index = (~((ByteCipher.class.getName().length() | 0x42fdd19 | notLength) - (notLength | ByteCipher.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (ByteCipher.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int inverted = ReflectUtil.nameMix(-1, ByteCipher.class);
        // blockEnd is only a starting value here; the setup case replaces it with data.length
        // rounded down before the block loop compares index against it.
        int blockEnd = (inverted | 0x954fecc5) - ((0x14decc5 | inverted) ^ 0x9402a001)
                + ((ByteCipher.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left, right, sum and round form the per-block state. The block-load case assigns all
        // four again for every block, so the starting values here do not carry into block results.
        int left = ((~ByteCipher.class.getName().length() | 0xdda24923) & 0x10824042)
                + (ByteCipher.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~ByteCipher.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (ByteCipher.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumPart = (~ByteCipher.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int nameLength = ByteCipher.class.getName().length();
        int sum = 0x9b7d9791 ^ (0x1b101411 & nameLength ^ 0x80400590) + (nameLength & 0x410) + sumPart;
        int round = (~ByteCipher.class.getName().length() | 0xffefbfff) + 689325073
                + (ByteCipher.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int stateSeed = (~ByteCipher.class.getName().length() | 0x5776618) & 0xc02c8254;
        int currentLength = ByteCipher.class.getName().length();
        // state selects which case runs. Each case sets the next state in one of two ways:
        // directly, as xorKey ^ xorValue followed by continue, or as nextHigh ^ nextLow at the
        // bottom of the loop.
        int state = stateSeed + (0x905020 | (currentLength | 0xc088c064) - (currentLength ^ 0xc088c064)) ^ 0x58fd1772;
        // keyWords stays null until the allocation case runs. The key-fill and round cases both
        // index it, so they depend on that case having run first.
        short[] keyWords = null;
        // Each pass runs exactly one case. The loop is left only through the case that returns.
        while (true) {
            int nextHigh;
            int nextLow;
            int addBase;
            int addOffset;
            int addMask;
            int xorValue;
            int xorKey;
            switch (state) {
                case -2143294076:
                    {
                        int notLen = ~ByteCipher.class.getName().length();
                        // Block-loop test: while index is below blockEnd, the next state leads to
                        // another block. Otherwise a different next state is taken and the block
                        // phase ends.
                        if (index < blockEnd) {
                            int highBits = ByteCipher.class.getName().length() & 0x10001102 | 0x11001200;
                            int negBits = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            // xorValue equals highBits - negBits, written with the identity x - y
                            // = 2(x & ~y) - (x ^ y). For example, x = 6 and y = 3 give 2*(6 & ~3)
                            // = 8 and 6 ^ 3 = 5, so 8 - 5 = 3.
                            xorValue = (~negBits & highBits) * 2 - (negBits ^ highBits);
                            xorKey = -1524017045;
                            state = xorKey ^ xorValue;
                            continue;
                        }
                        nextHigh = ((notLen | 0xd3761f18) & 0x91010410) + (ByteCipher.class.getName().length() & 0x40010002 | 0x42900022);
                        nextLow = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int notLen = ~ByteCipher.class.getName().length();
                        int shiftBits = (0x9a04001 & (ByteCipher.class.getName().length() & ~notLen & 0x2f85c3d8) + 797295576 + notLen
                                - ((ByteCipher.class.getName().length() | notLen) & 0x2f85c3d8))
                                + (ByteCipher.class.getName().length() & 0x80200029 | 0x800000ac);
                        // One round updates right from left, then updates left from the new right,
                        // then moves sum and counts round. The short cast covers only (left <<
                        // shift) + keyWords[i]; because + binds tighter than ^, leftMix is that
                        // value ^ (left + sum).
                        int leftMix = (short) ((left << IntMixer.shiftAmount(shiftBits | 0x89a040a9, -1985986391, shiftBits)) + keyWords[((~ByteCipher.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (ByteCipher.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int flipped = ~ByteCipher.class.getName().length();
                        int leftShifted = left >>> ((~((ByteCipher.class.getName().length() | 0x255d135a | flipped)
                                - (ByteCipher.class.getName().length() & 0xdaa2eca5 | flipped)) & 0x3910d911)
                                + (ByteCipher.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        // All three keyWords positions used in a round are computed from the name
                        // length alone. The same key words are therefore applied in every round
                        // and every block.
                        short keyWord = keyWords[((~ByteCipher.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (ByteCipher.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -leftShifted;
                        int combined = negShifted | keyWord;
                        // shiftedSum reduces to leftShifted + keyWord. With n = -leftShifted, the
                        // expression (n | k) - 2n + (n ^ k ^ (n | k)) equals (n | k) + (n & k) -
                        // 2n, which is k - n. For example, leftShifted 5 and keyWord 2 give n = -5
                        // and a result of 7.
                        int shiftedSum = combined - negShifted * 2 + (negShifted ^ keyWord ^ combined);
                        int delta = -BitMixer.mix(shiftedSum | ~leftMix, shiftedSum - leftMix);
                        // The short cast keeps right within signed 16-bit range. Later right
                        // shifts therefore operate on a sign-extended int.
                        right = (short) BitMath.fold(right, 3, -(IntBitOps.combine(right, delta) | delta & 2), 1);
                        int shiftLow = (~ByteCipher.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = ByteCipher.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by a mix built from the new right. The mix combines
                        // (right << shift) plus one key word, a term formed from sum and right,
                        // and (right >>> shift) plus another key word. The outer short cast wraps
                        // the difference back into 16 bits.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (shiftHigh & shiftLow) + (shiftLow | shiftHigh))) + keyWords[((~ByteCipher.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (ByteCipher.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (ByteCipher.class.getName().length() & ~right & sum) + ((ByteCipher.class.getName().length() | right) & sum)
                                ^ (right >>> (((~ByteCipher.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (ByteCipher.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~ByteCipher.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (ByteCipher.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int sumMask = (~ByteCipher.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int sumBits = ByteCipher.class.getName().length() & 0x1812164e | 0x10024046;
                        int negMask = -sumMask;
                        // sumDelta is sumBits - negMask, which is sumBits + sumMask, by the same
                        // subtraction identity used above. The cast after BitmapUtils.blend keeps
                        // sum within 16 bits between rounds.
                        int sumDelta = (~negMask & sumBits) * 2 - (negMask ^ sumBits);
                        sum = (short) BitmapUtils.blend(0x64cd3706 & sumDelta, -1691170567 - sumDelta, sum);
                        // round feeds the limit check in the round-test case. It is reset for each
                        // block in the load case.
                        round++;
                        nextHigh = ((~ByteCipher.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (ByteCipher.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextLow = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Block load: four bytes at index plus fixed offsets are packed into two
                        // 16-bit halves. left is built from one pair and right from the other; in
                        // each pair, one byte is masked as the low part and the other is shifted
                        // into the high part.
                        byte lowByte = data[(((~ByteCipher.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (ByteCipher.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~ByteCipher.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (ByteCipher.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int hashed = ClassHasher.hash(lowByte, ByteCipher.class) + (ByteCipher.class.getName().length() & byteMask);
                        int leftLow = (ByteCipher.class.getName().length() | byteMask) - (lowByte | byteMask) + hashed;
                        int step = ((~ByteCipher.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (ByteCipher.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (step & index) * 2 + (step ^ index) equals step + index, because x + y =
                        // 2(x & y) + (x ^ y). For example, step 1 and index 4 give 2*0 + 5 = 5.
                        byte highByte = data[(step & index) * 2 + (step ^ index)];
                        int notLen = ~ByteCipher.class.getName().length();
                        int hashedMask = ClassHasher.hash(0x21e66ae5 | notLen, ByteCipher.class) + (ByteCipher.class.getName().length() & 0x82840061);
                        left = (short) ((highByte & (0x8b85418e ^ (ByteCipher.class.getName().length() | 0x82840061) - (notLen | 0xa3e66ae5)
                                + hashedMask + (ByteCipher.class.getName().length() & 0x83004100 | 0x9014110))) << (((~ByteCipher.class.getName()
                                .length() | 0xa11abde7) & 0x8626115)
                                + (ByteCipher.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | leftLow);
                        int flipped = ~ByteCipher.class.getName().length();
                        int offset = 0x8ea7bb41 ^ ((~flipped & 0xde072d27) + flipped | 0x797d4fbc) - 2038255548
                                + (ByteCipher.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int merged = negIndex | offset;
                        // The array index reduces to offset + index. With n = -index, merged - 2n
                        // + (offset ^ n ^ merged) equals (n | offset) + (n & offset) - 2n, which
                        // is offset - n.
                        byte thirdByte = data[merged - negIndex * 2 + (offset ^ negIndex ^ merged)];
                        int complement = ~ByteCipher.class.getName().length();
                        int maskLow = (0xf41909d4 | complement) - 1591672428 - (complement | 0xf53909d4);
                        int maskHigh = ByteCipher.class.getName().length() & 0x1601008 | 0x10401868;
                        int rightLow = thirdByte & (0xb1611903 ^ (maskHigh | maskLow) - (ByteCipher.class.getName().length() & ~maskLow & maskHigh)
                                + (maskHigh & (maskLow | ByteCipher.class.getName().length())));
                        int offsetLow = (~ByteCipher.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int offsetHigh = ByteCipher.class.getName().length() & 0x20042840 | 0x2940;
                        int rightHigh = data[(0x20846942 ^ (offsetHigh & offsetLow) + (offsetLow | offsetHigh)) + index] & (((~ByteCipher.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (ByteCipher.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = ByteCipher.class.getName().length();
                        right = (short) (rightLow | rightHigh << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (ByteCipher.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv = ~ByteCipher.class.getName().length();
                        // sum and round are set to fixed values for every block, as are left and
                        // right. Blocks therefore share only keyWords and do not depend on each
                        // other's results.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv) + 311432716 - (inv | 0xbff617ec)
                                + (ByteCipher.class.getName().length() & 0x10500249 | 0xc0400841);
                        int invRound = ~ByteCipher.class.getName().length();
                        int roundMask = 0x540a0512 & (ByteCipher.class.getName().length() & ~invRound & 0x56e9daf) + 91135407 + invRound
                                - ((invRound | ByteCipher.class.getName().length()) & 0x56e9daf);
                        int roundBits = ByteCipher.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundMask;
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        addBase = (~ByteCipher.class.getName().length() | 0xdfefffff) - -806798471
                                + (ByteCipher.class.getName().length() & 0x28382801 | 0x9282829);
                        addOffset = 1174056570 - addBase;
                        addMask = -1174056571;
                        state = (addBase & addMask) * 2 + addOffset;
                        continue;
                    }
                case -1740520186:
                    {
                        // keyWords gets a fixed length from the name-length expression. index is
                        // reset here so the key-fill loop starts from its first slot.
                        keyWords = new short[((~ByteCipher.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (ByteCipher.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        index = ((~ByteCipher.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (ByteCipher.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowBits = (~ByteCipher.class.getName().length() | 0x649dba54) & 0x34011001;
                        int midBits = ByteCipher.class.getName().length() & 0x10006009;
                        xorValue = (ByteCipher.class.getName().length() & ~midBits & 0x406008) + 4218888 + midBits
                                - ((midBits | ByteCipher.class.getName().length()) & 0x406008) + lowBits;
                        xorKey = 434661073;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLen = ByteCipher.class.getName().length();
                        int step = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (ByteCipher.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // The low key byte is read at key[step * index], since (~i & s) * (~s & i)
                        // + (s & i) * (s | i) is a rewritten product. For example, s = 2 and i = 3
                        // give 0*1 + 2*3 = 6. key must be long enough for every slot read here, or
                        // an ArrayIndexOutOfBoundsException is thrown.
                        int lowPart = key[(~index & step) * (~step & index) + (step & index) * (step | index)] & (((~ByteCipher.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (ByteCipher.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int notLen = ~ByteCipher.class.getName().length();
                        int highBits = ByteCipher.class.getName().length() & 0x2203110 | 0x200d300;
                        int negBits = -(0x4622098 & (~notLen & 0x965780aa) + notLen);
                        byte highByte = key[(0x662f39a ^ (~negBits & highBits) * 2 - (negBits ^ highBits)) * index + ((ClassHasher.hash(-1, ByteCipher.class)
                                | 0xfff7dfff) - -67641369 + (ByteCipher.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int flipped = ~ByteCipher.class.getName().length();
                        int highPart = (highByte & ((0x279022c0 & flipped + 1314070430 - (flipped & 0x4e531f9e))
                                + (ByteCipher.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassHasher.hash(-1,
                                ByteCipher.class) | 0xfdfffffe) - -1107366402
                                + (ByteCipher.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (highPart ^ lowPart) + (lowPart & highPart) equals highPart | lowPart.
                        // For example, 6 and 3 give 5 + 2 = 7, so each key word is the high byte's
                        // shifted bits joined with the low byte's bits.
                        keyWords[index] = (short) ((highPart ^ lowPart) + (lowPart & highPart));
                        // index advances one slot at a time, and the loop-test case compares it
                        // against the bound.
                        index++;
                        nextHigh = ((ClassHasher.hash(-1, ByteCipher.class) | 0xf60b90ce) & 0x4505ac40)
                                + (ByteCipher.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextLow = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int merged = negLength | negIndex;
                        byte tailByte = data[data.length - index];
                        int nameLen = ByteCipher.class.getName().length();
                        // Tail pass: the target index reduces to data.length - index by the same
                        // identity used in the block load, so the byte read and the byte written
                        // are the same. That byte is XORed with key[index % n]. For example,
                        // length 18 with index starting at 2 writes data[16] with key[2 % n], then
                        // data[17] with key[1 % n].
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (tailByte ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (ByteCipher.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counting index down walks the tail forward, one byte per step.
                        index--;
                        int lowBits = (ReflectUtil.nameMix(-1, ByteCipher.class) | 0x6d1bd13) & 0x468d5000;
                        int highBits = ByteCipher.class.getName().length() & 0x400c4082;
                        nextHigh = HashMixer.mix(highBits, 0xeffdfb7c | -highBits - 1, 268567684, lowBits);
                        nextLow = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int lowBits = (~ByteCipher.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = ByteCipher.class.getName().length();
                        int bound = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        // Key-fill loop test: while index stays below this computed bound, the
                        // next state leads back to filling another key word.
                        if (index < (0x6dcd8f6b ^ (~bound & 0x24440d24) + bound + lowBits)) {
                            int inv = (~ByteCipher.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int highBits = ByteCipher.class.getName().length() & 0x10025821 | 0xa1888;
                            nextHigh = IntMixer.weightedSum(inv | highBits, 2, ~inv ^ highBits);
                            nextLow = -717449014;
                            break;
                        }
                        nextHigh = ((~ByteCipher.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (ByteCipher.class.getName().length() & 0x40094861 | 0x50084862);
                        nextLow = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = data.length;
                        int lowBits = (~ByteCipher.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highBits = ByteCipher.class.getName().length() & 0xf006550 | 0x65003700;
                        int negLow = -lowBits;
                        // index becomes data.length modulo a fixed divisor, for example 18 mod 4 =
                        // 2. The tail pass then starts from that count.
                        index = dataLength % (0x6f267ff2 ^ (~negLow & highBits) - (negLow & ~highBits));
                        nextHigh = ((~ByteCipher.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (ByteCipher.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextLow = -195569723;
                        break;
                    }
                case 998066383:
                    // index is reset before the block phase so the first block is read from the
                    // start of data.
                    index = ((ReflectUtil.nameMix(-1, ByteCipher.class) | 0x12b95885) & 0x16208a48)
                            + ((ByteCipher.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // blockEnd is data.length minus its remainder, so it is rounded down to a
                    // multiple of the divisor. For example, 18 with divisor 4 gives 16, and the
                    // block loop stops before a partial block.
                    blockEnd = data.length - data.length % (((~ByteCipher.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (ByteCipher.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextHigh = ((~ByteCipher.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (ByteCipher.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextLow = 1002689495;
                    break;
                case 1314339506:
                    // The only exit from the method. data has been changed in place, and nothing
                    // is returned.
                    return;
                case 1734050766:
                    {
                        int notLen = ~ByteCipher.class.getName().length();
                        // Tail loop test: while index is above 0, the next state leads to another
                        // tail step. When the remainder is 0, the tail phase does nothing.
                        if (index > 0) {
                            int nameLen = ByteCipher.class.getName().length();
                            nextHigh = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextLow = -115901203;
                            break;
                        }
                        int highBits = ByteCipher.class.getName().length() & 0x1120000 | 0x21004004;
                        int negBits = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        // xorValue equals highBits - negBits by the identity x - y = (x & ~y) -
                        // (~x & y).
                        xorValue = (~negBits & highBits) - (negBits & ~highBits);
                        xorKey = 2001041846;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // Block store: left and right are split back into low and high bytes,
                        // which are written to four positions at index plus fixed offsets.
                        data[(((~ByteCipher.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (ByteCipher.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~ByteCipher.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((ByteCipher.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d) & left);
                        int secondIndex = (((~ByteCipher.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (ByteCipher.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftLow = (~ByteCipher.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = ByteCipher.class.getName().length();
                        data[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | nameLen + 558960896 - (nameLen | 0x21511100)) ^ 0x21f7b11c)
                                & (((~ByteCipher.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (ByteCipher.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetBits = ((~ByteCipher.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (ByteCipher.class.getName().length() & 0x30024 | 0x801010e0);
                        int thirdIndex = ListFactory.offset(~offsetBits | 0x883315f6, -2009917962 - offsetBits, index);
                        int maskLow = (~ByteCipher.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int currentLen = ByteCipher.class.getName().length();
                        int maskInv = ~((0x38b80309 & currentLen) + 276825601 - (currentLen & 0x10800201));
                        int negMask = -maskLow;
                        data[thirdIndex] = (byte) ((ArrayLengthHelper.combine(~negMask, maskInv, maskInv + negMask + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~ByteCipher.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (ByteCipher.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int notLen = ~ByteCipher.class.getName().length();
                        int hashed = ReflectUtil.nameMix(0x4763fdfc | notLen, ByteCipher.class) + (ByteCipher.class.getName().length() & 0x2831c0e0);
                        int rightHigh = right >> (0x7cbdc0fa ^ (ByteCipher.class.getName().length() | 0x2831c0e0) - (notLen | 0x6f73fdfc)
                                + hashed + (ByteCipher.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lowBits = (~ByteCipher.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int highBits = ByteCipher.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negLow = -lowBits;
                        data[fourthIndex] = (byte) (rightHigh & (0xffcac419 ^ (~negLow & highBits) - (negLow & ~highBits)));
                        // index advances by one block of four bytes before the block-loop test
                        // runs again.
                        index += 4;
                        nextHigh = ((~ByteCipher.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (ByteCipher.class.getName().length() & 0x2002010 | 0x21402);
                        nextLow = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round test: while round is below this limit, the next state leads to
                        // another round. The limit depends only on the name length, so every block
                        // gets the same number of rounds.
                        if (round < (((~ByteCipher.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (ByteCipher.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            addBase = ((~ByteCipher.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (ByteCipher.class.getName().length() & 0x34222601 | 0x14002004);
                            addOffset = -1287294623 - addBase;
                            addMask = 1287294622;
                            state = (addBase & addMask) * 2 + addOffset;
                            continue;
                        }
                        int notLen = ~ByteCipher.class.getName().length();
                        nextHigh = (0x4411012e & -1207265904 + notLen + (-notLen - 1 | 0x47f56a70))
                                + (ByteCipher.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextLow = 612868558;
                        break;
                    }
                default:
                    {
                        // Runs for any state value that has no case, and computes a fixed next
                        // state through BitMath.fold.
                        int notLen = ~ByteCipher.class.getName().length();
                        int folded = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextHigh = BitMath.fold(folded, 3, -IntBitOps.combine(folded, ByteCipher.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextLow = -361272203;
                        break;
                    }
            }
            state = nextHigh ^ nextLow;
        }
    }

    /**
     * Each entry is used as a String, and every file line is tested against it. List order decides
     * which entry wins when one line contains several, and it decides the index passed to
     * putDetail.
     */
    public static final List checks;

    // Length of this class's name in the shipped build; the byte decoding below depends on it.
    private static final int CLASS_NAME_LENGTH = 31;

    // Reads a file line by line and reports the index of the first entry of checks found in it.
    public final boolean hasSuspiciousEntry() {
        // Returns true only when some line of the decoded file contains an entry of checks. An
        // Exception thrown while decoding, opening, reading or closing leads to false; other
        // Throwables go through rethrow$.
        try {
            Exception failure;
            try {
                // pathBytes gets literals plus one computed byte and one computed index, and is
                // then transformed in place with the 15-byte key. Its UTF-8 form is used as the
                // file path.
                byte[] pathBytes = new byte[15];
                pathBytes[0] = 37;
                pathBytes[1] = 67;
                int inverted = ~CLASS_NAME_LENGTH;
                // This byte is computed from CLASS_NAME_LENGTH, so changing that constant changes
                // the resulting path.
                pathBytes[2] = (byte) ((~((CLASS_NAME_LENGTH | 0xf2f1bf1a | inverted)
                        - (CLASS_NAME_LENGTH & 0xd0e40e5 | inverted)) & 0x238841a8)
                        + (CLASS_NAME_LENGTH & 0x3280010a | 0x90000412) ^ 0xb38845b8);
                pathBytes[3] = -112;
                pathBytes[4] = -95;
                pathBytes[5] = -2;
                pathBytes[6] = 118;
                pathBytes[7] = 75;
                pathBytes[8] = 81;
                pathBytes[9] = -68;
                pathBytes[10] = -13;
                pathBytes[11] = 8;
                pathBytes[12] = 109;
                // With CLASS_NAME_LENGTH 31, ~31 | 0xda766103 is 0xFFFFFFE3, so offset is
                // 0x16058342. varying is 0, since 31 & 0x411e240 has no bits in common.
                int offset = (~CLASS_NAME_LENGTH | 0xda766103) & 0x16058342;
                int length = CLASS_NAME_LENGTH;
                long constant = 17852417;
                long varying = length & 0x411e240;
                // spread places each byte of constant and of varying on the even bits of its own
                // 16-bit lane, then adds 0x5555555555555555. At each even bit, a + b + 1 carries
                // into the odd bit above exactly when a or b is 1, and no odd bit can overflow.
                // The odd bits therefore hold constant | varying. For example, a = 0101 and b =
                // 0011 leave 0111 on the odd bits.
                long spread = ((((constant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((constant >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((constant >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((constant & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + (((((varying >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48) + ((((varying >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((varying >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((varying & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                        + 6148914691236517205L;
                // Each lane's odd bits are masked with 0xaaaa and squeezed into a byte, two bits
                // and then four at a time. The four bytes are rejoined below at shifts 0, 8, 16
                // and 24.
                long word48 = spread >>> 48 & 0xaaaaL;
                long pairs48 = (word48 >>> 2 | word48 >>> 1) & 0x33333333L;
                long nibbles48 = (pairs48 >>> 2 | pairs48) & 0xf0f0f0fL;
                long word32 = spread >>> 32 & 0xaaaaL;
                long pairs32 = (word32 >>> 2 | word32 >>> 1) & 0x33333333L;
                long nibbles32 = (pairs32 >>> 2 | pairs32) & 0xf0f0f0fL;
                long word16 = spread >>> 16 & 0xaaaaL;
                long pairs16 = (word16 >>> 2 | word16 >>> 1) & 0x33333333L;
                long nibbles16 = (pairs16 >>> 2 | pairs16) & 0xf0f0f0fL;
                long word0 = spread & 0xaaaaL;
                long pairs0 = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
                long nibbles0 = (pairs0 >>> 2 | pairs0) & 0xf0f0f0fL;
                // Worked through: constant 17852417 is 0x01106801 and varying is 0, so index is
                // 0x16058342 + 0x01106801 = 0x1715EB43. IndexMath.combine then receives ~index |
                // 0x1715EB4E = -2 and 387312462 - index = 0x1715EB4E - 0x1715EB43 = 11.
                int index = offset + (int) (((nibbles0 >>> 4 | nibbles0) & 0xff00ffL) + (((nibbles16 >>> 4 | nibbles16) & 0xff00ffL) << 8
                        | (((nibbles32 >>> 4 | nibbles32) & 0xff00ffL) << 16) + (((nibbles48 >>> 4 | nibbles48) & 0xff00ffL) << 24)));
                // Slot 13 is the only slot of pathBytes without a literal write, so this computed
                // index is the only write that can set it.
                pathBytes[IndexMath.combine(~index | 0x1715eb4e, 387312462 - index)] = 40;
                pathBytes[14] = -2;
                // The key is a fresh literal of the same length as pathBytes. decryptInPlace
                // rewrites pathBytes in place and returns nothing.
                decryptInPlace(pathBytes, new byte[]{92, -115, 88, 12, 42, 50, -1, -23, 98, 82, -84, -66, 122, 74, -117});
                Charset charset = StandardCharsets.UTF_8;
                String path = new String(pathBytes, charset).intern();
                // If opening fails, the resulting FileNotFoundException is an Exception and leads
                // to the false path below. No reader exists yet, so nothing is left open.
                FileReader fileReader = new FileReader(path);
                BufferedReader reader = new BufferedReader(fileReader);
                Object match = null;
                try {
                    // Lines come from JsonUtil.lineSequence over the buffered reader, cast to
                    // ItemSequence. match is the shared flag for both loops.
                    Iterator lines = ((ItemSequence) JsonUtil.lineSequence(reader)).iterator();
                    while (lines.hasNext()) {
                        String line = (String) lines.next();
                        Iterator candidates = checks.iterator();
                        while (candidates.hasNext()) {
                            Object candidate = candidates.next();
                            // The first candidate found in a line wins, and later candidates are
                            // not tested against that line. BitOps.contains gets false as its
                            // third argument for every candidate.
                            if (BitOps.contains(line, (String) candidate, false)) {
                                match = candidate;
                                break;
                            }
                        }
                        // Reading stops at the first matching line, so later lines are never read.
                        if (match != null) {
                            break;
                        }
                    }
                    if (match != null) {
                        // nameBytes is built and decoded only on a match. Like pathBytes, it mixes
                        // literals with computed entries.
                        byte[] nameBytes = new byte[16];
                        nameBytes[0] = 34;
                        nameBytes[1] = -12;
                        int invertedLength = ~CLASS_NAME_LENGTH;
                        // keyMask and the spread below feed keyByte. Only the low byte of keyByte
                        // survives the cast.
                        int keyMask = 0x46d0608 & (invertedLength ^ 0x9f5d576e) + (invertedLength & 0x9f5d576e);
                        int maskedLength = CLASS_NAME_LENGTH & 0x300080;
                        long valueConstant = 34738402;
                        long valueVarying = maskedLength;
                        // This uses the same odd-bit carry method as spread above, so the combined
                        // value is valueConstant | maskedLength.
                        long valueSpread = ((((valueConstant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((valueConstant >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32 | ((((valueConstant >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((valueConstant
                                & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                                >>> 49 & 0x5555L))) + (((((valueVarying >>> 24 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48)
                                + ((((valueVarying >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((valueVarying >>> 8 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 16) + (((valueVarying & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                                + 6148914691236517205L;
                        long valueWord48 = valueSpread >>> 48 & 0xaaaaL;
                        long valuePairs48 = (valueWord48 >>> 2 | valueWord48 >>> 1) & 0x33333333L;
                        long valueNibbles48 = (valuePairs48 >>> 2 | valuePairs48) & 0xf0f0f0fL;
                        long valueWord32 = valueSpread >>> 32 & 0xaaaaL;
                        long valuePairs32 = (valueWord32 >>> 2 | valueWord32 >>> 1) & 0x33333333L;
                        long valueNibbles32 = (valuePairs32 >>> 2 | valuePairs32) & 0xf0f0f0fL;
                        long valueWord16 = valueSpread >>> 16 & 0xaaaaL;
                        long valuePairs16 = (valueWord16 >>> 2 | valueWord16 >>> 1) & 0x33333333L;
                        long valueNibbles16 = (valuePairs16 >>> 2 | valuePairs16) & 0xf0f0f0fL;
                        long valueWord0 = valueSpread & 0xaaaaL;
                        long valuePairs0 = (valueWord0 >>> 2 | valueWord0 >>> 1) & 0x33333333L;
                        long valueNibbles0 = (valuePairs0 >>> 2 | valuePairs0) & 0xf0f0f0fL;
                        // Because + binds tighter than ^, keyByte is 0x67f16e3 ^ (keyMask +
                        // (valueConstant | maskedLength)).
                        int keyByte = 0x67f16e3 ^ keyMask + (int) (((valueNibbles16 >>> 4 | valueNibbles16) & 0xff00ffL) << 8 | (((valueNibbles32 >>> 4
                                | valueNibbles32) & 0xff00ffL) << 16 | ((valueNibbles48 >>> 4 | valueNibbles48) & 0xff00ffL) << 24)
                                | (valueNibbles0 >>> 4 | valueNibbles0) & 0xff00ffL);
                        nameBytes[2] = (byte) keyByte;
                        nameBytes[3] = 18;
                        nameBytes[4] = -16;
                        nameBytes[5] = 51;
                        nameBytes[6] = 45;
                        nameBytes[7] = -36;
                        nameBytes[8] = 3;
                        int nameLength = CLASS_NAME_LENGTH;
                        long indexConstant = -1;
                        long indexVarying = nameLength;
                        // indexSpread has no 0x5555 term and is read on its even bits, masked with
                        // 0x5555. Each even bit holds a ^ b, while the carry a & b goes to the odd
                        // bit, which is dropped. The result is indexConstant ^ nameLength over 32
                        // bits, and with -1 that is ~31 = 0xFFFFFFE0.
                        long indexSpread = ((((indexConstant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((indexConstant >>> 16 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 32) + ((((indexConstant >>> 8 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                                | ((indexConstant & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L)) + (((((indexVarying >>> 24 & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L) << 48) + ((((indexVarying >>> 16 & 0xffL) * 72340172838076673L
                                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                                | ((((indexVarying >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                                * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((indexVarying & 0xffL)
                                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                                & 0x5555L)));
                        long indexWord48 = indexSpread >>> 48 & 0x5555L;
                        long indexPairs48 = (indexWord48 >>> 1 | indexWord48) & 0x33333333L;
                        long indexNibbles48 = (indexPairs48 >>> 2 | indexPairs48) & 0xf0f0f0fL;
                        long indexWord32 = indexSpread >>> 32 & 0x5555L;
                        long indexPairs32 = (indexWord32 >>> 1 | indexWord32) & 0x33333333L;
                        long indexNibbles32 = (indexPairs32 >>> 2 | indexPairs32) & 0xf0f0f0fL;
                        long indexWord16 = indexSpread >>> 16 & 0x5555L;
                        long indexPairs16 = (indexWord16 >>> 1 | indexWord16) & 0x33333333L;
                        long indexNibbles16 = (indexPairs16 >>> 2 | indexPairs16) & 0xf0f0f0fL;
                        long indexWord0 = indexSpread & 0x5555L;
                        long indexPairs0 = (indexWord0 >>> 1 | indexWord0) & 0x33333333L;
                        long indexNibbles0 = (indexPairs0 >>> 2 | indexPairs0) & 0xf0f0f0fL;
                        // Worked through: (0xFFFFFFE0 | 0x24919CC1) & 0x40110F31 = 0x40110F21.
                        // Adding (31 & 0x440003F0) | 0x064010C0 = 0x064010D0 gives 0x46511FF1, and
                        // XOR 0x46511FF8 leaves 9. Slot 9 is the only slot in nameBytes with no
                        // literal write.
                        nameBytes[(((int) ((indexNibbles0 >>> 4 | indexNibbles0) & 0xff00ffL | (((indexNibbles16 >>> 4 | indexNibbles16) & 0xff00ffL)
                                << 8) + ((((indexNibbles32 >>> 4 | indexNibbles32) & 0xff00ffL) << 16)
                                + (((indexNibbles48 >>> 4 | indexNibbles48) & 0xff00ffL) << 24))) | 0x24919cc1) & 0x40110f31)
                                + (CLASS_NAME_LENGTH & 0x440003f0 | 0x64010c0) ^ 0x46511ff8] = 36;
                        nameBytes[10] = -72;
                        nameBytes[11] = -112;
                        nameBytes[12] = -31;
                        nameBytes[13] = -79;
                        nameBytes[14] = 53;
                        nameBytes[15] = -93;
                        // This 16-byte key has one computed entry, at position 11, which also
                        // depends on CLASS_NAME_LENGTH.
                        decryptInPlace(nameBytes, new byte[]{28, 124, 98, -31, 45, -32, -4, 105, 107, -108, -106,
                                (byte) (((~CLASS_NAME_LENGTH | 0x7847f1ed) & 0xa1a04042)
                                + (CLASS_NAME_LENGTH & 0x81e00006 | 0x40440004) ^ 0xe1e44069),
                                -108, 101, 0, 28});
                        Charset utf8 = StandardCharsets.UTF_8;
                        // The reported value is the matched entry's position in checks as a
                        // decimal string, for example "2" for the third entry. indexOf returns the
                        // first equal element, so a duplicate entry reports its earliest position.
                        putDetail(new String(nameBytes, utf8).intern(), String.valueOf(checks.indexOf(match)));
                    }
                } catch (Throwable th) {
                    // Any Throwable from the read loop or from putDetail is passed, with the
                    // reader, to RuntimeHelpers.closeFinally. The same throwable is then rethrown
                    // to the handlers outside.
                    try {
                        throw th;
                    } catch (Throwable th2) {
                        RuntimeHelpers.closeFinally(reader, th);
                        throw th2;
                    }
                }
                // found is captured before close(). An IOException from close() is still caught
                // below and turns the result into false.
                boolean found = match != null;
                reader.close();
                return found;
            } catch (Exception e) {
                // failure keeps the caught exception for the fallback path, which builds a message
                // and returns false.
                failure = e;
            }
            // messageBytes and messageKey are both 21 bytes and are filled the same way as the
            // tables above. Both must be complete before the decryptInPlace call that pairs them.
            byte[] messageBytes = new byte[21];
            messageBytes[0] = -112;
            messageBytes[1] = -3;
            messageBytes[2] = 61;
            messageBytes[3] = -119;
            // seed and the values passed to RuntimeHelpers.mixBits depend on CLASS_NAME_LENGTH.
            // Slots 4 and 18 are the only ones in messageBytes without literal writes.
            int seed = (~CLASS_NAME_LENGTH | 0xfffff5fb) - -277527061
                    + (CLASS_NAME_LENGTH & 0x4c440a04 | 0x4c650108);
            messageBytes[RuntimeHelpers.mixBits(0x5cefbb18 | seed, 1559214872, seed)] = 76;
            messageBytes[5] = 78;
            messageBytes[6] = -114;
            messageBytes[7] = 114;
            messageBytes[8] = -1;
            messageBytes[9] = 24;
            messageBytes[10] = -1;
            messageBytes[11] = 96;
            messageBytes[12] = 17;
            messageBytes[13] = 30;
            messageBytes[14] = 54;
            messageBytes[15] = 41;
            messageBytes[16] = 41;
            messageBytes[17] = -81;
            int inverted = ~CLASS_NAME_LENGTH;
            long constant = 1591218072;
            long varying = inverted;
            // Odd-bit carry method again: the result is 1591218072 | ~31 over 32 bits.
            long spread = ((((constant >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((constant >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((constant >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((constant & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((varying >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((varying >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((varying >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((varying & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + 6148914691236517205L;
            long word48 = spread >>> 48 & 0xaaaaL;
            long pairs48 = (word48 >>> 2 | word48 >>> 1) & 0x33333333L;
            long nibbles48 = (pairs48 | pairs48 >>> 2) & 0xf0f0f0fL;
            long word32 = spread >>> 32 & 0xaaaaL;
            long pairs32 = (word32 >>> 2 | word32 >>> 1) & 0x33333333L;
            long nibbles32 = (pairs32 | pairs32 >>> 2) & 0xf0f0f0fL;
            long word16 = spread >>> 16 & 0xaaaaL;
            long pairs16 = (word16 >>> 2 | word16 >>> 1) & 0x33333333L;
            long nibbles16 = (pairs16 | pairs16 >>> 2) & 0xf0f0f0fL;
            long word0 = spread & 0xaaaaL;
            long pairs0 = (word0 >>> 2 | word0 >>> 1) & 0x33333333L;
            long nibbles0 = (pairs0 | pairs0 >>> 2) & 0xf0f0f0fL;
            // Worked through: 1591218072 is 0x5ED80F98 and ~31 is 0xFFFFFFE0, so their OR is
            // 0xFFFFFFF8. Masking with 0x66100402 gives 0x66100400. Adding (31 & 0x20080302) |
            // 0x09080310 = 0x09080312 gives 0x6F180712, and XOR 0x6F180700 leaves 18.
            messageBytes[((int) (((nibbles0 | nibbles0 >>> 4) & 0xff00ffL) + (((nibbles16 | nibbles16 >>> 4) & 0xff00ffL) << 8
                    | (((nibbles32 | nibbles32 >>> 4) & 0xff00ffL) << 16) + (((nibbles48 | nibbles48 >>> 4) & 0xff00ffL) << 24))) & 0x66100402)
                    + (CLASS_NAME_LENGTH & 0x20080302 | 0x9080310) ^ 0x6f180700] = -124;
            messageBytes[19] = 84;
            messageBytes[20] = 36;
            byte[] messageKey = new byte[21];
            messageKey[0] = -97;
            messageKey[1] = 86;
            messageKey[2] = -13;
            messageKey[3] = -76;
            messageKey[4] = 104;
            int keySeed = ((~CLASS_NAME_LENGTH | 0x560a97a6) & 0x52823e00)
                    + (CLASS_NAME_LENGTH & 0x21c16800 | 0x21414141);
            // Only the low 8 bits of the mixBits result survive the byte cast.
            messageKey[5] = (byte) RuntimeHelpers.mixBits(0x73c37f46 | keySeed, 1942191942, keySeed);
            messageKey[6] = 62;
            messageKey[7] = 8;
            messageKey[8] = -95;
            messageKey[9] = 74;
            messageKey[10] = -84;
            messageKey[11] = 70;
            messageKey[12] = -96;
            int maskedPart = (~CLASS_NAME_LENGTH | 0xa68a2efd) & 0xa4c08408;
            int length = CLASS_NAME_LENGTH;
            // The byte cast keeps only the low 8 bits of this masked sum.
            messageKey[13] = (byte) (maskedPart + (0x11001260 | (0x409240 | length) - (length ^ 0x409240)) ^ 0x4a3f69bb);
            messageKey[14] = -21;
            messageKey[15] = 114;
            messageKey[16] = 90;
            messageKey[17] = -51;
            int highMask = (~CLASS_NAME_LENGTH | 0xb0902c57) & 0xd80545c2;
            int lowMask = 2654724 - (~(CLASS_NAME_LENGTH & 0x4825c385) | 0x288205);
            // Slot 18 is the only slot of messageKey without a literal write, and
            // RuntimeHelpers.foldBits supplies its index.
            messageKey[RuntimeHelpers.foldBits(highMask | lowMask, 2, ~highMask ^ lowMask) ^ 0xd82dc7d5] = 103;
            messageKey[19] = 11;
            messageKey[20] = 1;
            decryptInPlace(messageBytes, messageKey);
            Charset charset = StandardCharsets.UTF_8;
            new String(messageBytes, charset).intern();
            failure.toString();
            // Every Exception caught above ends here as false. A read or open failure therefore
            // returns the same value as a file with no match.
            return false;
        } catch (Throwable thrown) {
            // Throwables not handled by the Exception handler, such as Errors or anything raised
            // while building the fallback message, are passed to rethrow$, and its result is
            // thrown.
            throw rethrow$(thrown);
        }
    }
}
