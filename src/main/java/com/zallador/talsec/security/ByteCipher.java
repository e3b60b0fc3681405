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

/**
 * Every derived value in this class mixes in the length of its fully qualified name, so moving or
 * renaming the class changes the control flow and the output bytes.
 */
public final class ByteCipher extends BaseCheck2 {

    // Transforms data in place with 16-bit words built from key; the state value
    // in the loop selects each step.
    public static void decryptInPlace(byte[] data, byte[] key) {
        // Each constant below depends on the class-name length and holds only for the current
        // package and class name.
        int notLength = ~ByteCipher.class.getName().length();
        int index = (~((ByteCipher.class.getName().length() | 0x42fdd19 | notLength) - (notLength | ByteCipher.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (ByteCipher.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        // ReflectUtil.nameMix is also given this class, so the same naming rule covers values
        // taken from it.
        int inverted = ReflectUtil.nameMix(-1, ByteCipher.class);
        int blockEnd = (inverted | 0x954fecc5) - ((0x14decc5 | inverted) ^ 0x9402a001)
                + ((ByteCipher.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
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
        int state = stateSeed + (0x905020 | (currentLength | 0xc088c064) - (currentLength ^ 0xc088c064)) ^ 0x58fd1772;
        // Stays null until the allocation case runs, and the round case indexes it, so that
        // allocation must come first or a NullPointerException follows.
        short[] keyWords = null;
        // The loop ends only in the case that returns; a case that sets state itself and continues
        // skips the XOR at the bottom.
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
                        // Block work goes on only while index is below blockEnd, which keeps the
                        // reads at index plus their fixed offsets inside data.
                        if (index < blockEnd) {
                            int highBits = ByteCipher.class.getName().length() & 0x10001102 | 0x11001200;
                            int negBits = -((notLen | 0xa365f19a) - ((0xa365f098 | notLen) ^ 0x20004192));
                            // This equals highBits - negBits; for highBits 8 and negBits -3 the
                            // result is 11.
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
                        // The sum wraps as an int, and the short cast then keeps only 16 bits.
                        int leftMix = (short) ((left << IntMixer.shiftAmount(shiftBits | 0x89a040a9, -1985986391, shiftBits)) + keyWords[((~ByteCipher.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (ByteCipher.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int flipped = ~ByteCipher.class.getName().length();
                        int leftShifted = left >>> ((~((ByteCipher.class.getName().length() | 0x255d135a | flipped)
                                - (ByteCipher.class.getName().length() & 0xdaa2eca5 | flipped)) & 0x3910d911)
                                + (ByteCipher.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~ByteCipher.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (ByteCipher.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -leftShifted;
                        int combined = negShifted | keyWord;
                        // This reduces to keyWord - negShifted, which is keyWord + leftShifted;
                        // for leftShifted 5 and keyWord 3 it gives 8.
                        int shiftedSum = combined - negShifted * 2 + (negShifted ^ keyWord ^ combined);
                        int delta = -BitMixer.mix(shiftedSum | ~leftMix, shiftedSum - leftMix);
                        // right is cut back to 16 bits after each round, and only its bytes are
                        // written back to data.
                        right = (short) BitMath.fold(right, 3, -(IntBitOps.combine(right, delta) | delta & 2), 1);
                        int shiftLow = (~ByteCipher.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int shiftHigh = ByteCipher.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is updated from the right value just computed, so swapping the two
                        // updates changes the output.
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
                        // By the same identity this equals sumBits + sumMask.
                        int sumDelta = (~negMask & sumBits) * 2 - (negMask ^ sumBits);
                        // sum is held to 16 bits, like left and right.
                        sum = (short) BitmapUtils.blend(0x64cd3706 & sumDelta, -1691170567 - sumDelta, sum);
                        // This counter is compared with the limit in the round-test case.
                        round++;
                        nextHigh = ((~ByteCipher.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (ByteCipher.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextLow = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Reads at index plus computed offsets; the blockEnd check is what keeps
                        // them within data.
                        byte lowByte = data[(((~ByteCipher.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (ByteCipher.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~ByteCipher.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (ByteCipher.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        int hashed = ClassHasher.hash(lowByte, ByteCipher.class) + (ByteCipher.class.getName().length() & byteMask);
                        int leftLow = (ByteCipher.class.getName().length() | byteMask) - (lowByte | byteMask) + hashed;
                        int step = ((~ByteCipher.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (ByteCipher.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // The index expression equals step + index.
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
                        // The index expression reduces to offset + index.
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
                        // right is rebuilt from two data bytes, one of them shifted into the high
                        // half.
                        right = (short) (rightLow | rightHigh << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (ByteCipher.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int inv = ~ByteCipher.class.getName().length();
                        // sum and round are reset here, so no round state carries over from one
                        // block to the next.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | inv) + 311432716 - (inv | 0xbff617ec)
                                + (ByteCipher.class.getName().length() & 0x10500249 | 0xc0400841);
                        int invRound = ~ByteCipher.class.getName().length();
                        int roundMask = 0x540a0512 & (ByteCipher.class.getName().length() & ~invRound & 0x56e9daf) + 91135407 + invRound
                                - ((invRound | ByteCipher.class.getName().length()) & 0x56e9daf);
                        int roundBits = ByteCipher.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRound = -roundMask;
                        // Equals 0xd73a05b2 XOR (roundBits + roundMask), by the same identity as
                        // elsewhere.
                        round = 0xd73a05b2 ^ (~negRound & roundBits) - (negRound & ~roundBits);
                        addBase = (~ByteCipher.class.getName().length() | 0xdfefffff) - -806798471
                                + (ByteCipher.class.getName().length() & 0x28382801 | 0x9282829);
                        addOffset = 1174056570 - addBase;
                        addMask = -1174056571;
                        // The next state is computed here because continue skips the nextHigh ^
                        // nextLow line at the bottom of the loop.
                        state = (addBase & addMask) * 2 + addOffset;
                        continue;
                    }
                case -1740520186:
                    {
                        // The size of the key-word table comes from a computed length, not from
                        // key.length.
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
                        // The index reduces to step * index, so key must hold at least that many
                        // bytes or an ArrayIndexOutOfBoundsException is thrown.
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
                        // (a ^ b) + (a & b) equals a | b, so with highPart 0x1200 and lowPart 0x34
                        // the word is 0x1234.
                        keyWords[index] = (short) ((highPart ^ lowPart) + (lowPart & highPart));
                        index++;
                        nextHigh = ((ClassHasher.hash(-1, ByteCipher.class) | 0xf60b90ce) & 0x4505ac40)
                                + (ByteCipher.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextLow = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        // Reading data.length throws NullPointerException when data is null.
                        int dataLength = data.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int merged = negLength | negIndex;
                        // The read is in range only while index stays between 1 and data.length.
                        byte tailByte = data[data.length - index];
                        int nameLen = ByteCipher.class.getName().length();
                        // The write index reduces to data.length - index, the same byte read
                        // above, so the byte is changed in place, and key must cover every value
                        // the modulo can yield.
                        data[merged - negLength * 2 + (negLength ^ negIndex ^ merged)] = (byte) (tailByte ^ key[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (ByteCipher.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // As index falls, data.length - index rises, so this step walks toward the
                        // end of the array.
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
                        // index starts at data.length modulo a computed divisor, so it is zero
                        // when the length is an exact multiple.
                        index = dataLength % (0x6f267ff2 ^ (~negLow & highBits) - (negLow & ~highBits));
                        nextHigh = ((~ByteCipher.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (ByteCipher.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextLow = -195569723;
                        break;
                    }
                case 998066383:
                    index = ((ReflectUtil.nameMix(-1, ByteCipher.class) | 0x12b95885) & 0x16208a48)
                            + ((ByteCipher.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // Rounds data.length down to a multiple of the computed divisor, so bytes past
                    // blockEnd are left out of the multi-byte steps.
                    blockEnd = data.length - data.length % (((~ByteCipher.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (ByteCipher.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    nextHigh = ((~ByteCipher.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (ByteCipher.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextLow = 1002689495;
                    break;
                case 1314339506:
                    return;
                case 1734050766:
                    {
                        int notLen = ~ByteCipher.class.getName().length();
                        if (index > 0) {
                            int nameLen = ByteCipher.class.getName().length();
                            nextHigh = ((notLen | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextLow = -115901203;
                            break;
                        }
                        int highBits = ByteCipher.class.getName().length() & 0x1120000 | 0x21004004;
                        int negBits = -((notLen | 0x5a0ddfdd) & 0x18120300);
                        xorValue = (~negBits & highBits) - (negBits & ~highBits);
                        xorKey = 2001041846;
                        state = xorKey ^ xorValue;
                        continue;
                    }
                case 1771480224:
                    {
                        // left and right are written back as bytes at four computed offsets from
                        // index.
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
                        // index moves on by four, once for each of the four bytes written above.
                        index += 4;
                        nextHigh = ((~ByteCipher.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (ByteCipher.class.getName().length() & 0x2002010 | 0x21402);
                        nextLow = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Rounds go on while round is below the computed limit, and round starts
                        // again for each block.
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
                // A state with no matching case is led back into the loop here instead of stopping
                // it.
                default:
                    {
                        int notLen = ~ByteCipher.class.getName().length();
                        int folded = (0xed53ecfc | notLen) + 45165696 - (notLen | 0xeff3ecfc);
                        nextHigh = BitMath.fold(folded, 3, -IntBitOps.combine(folded, ByteCipher.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextLow = -361272203;
                        break;
                    }
            }
            // Every case that breaks comes back here, and the XOR of its two halves is the next
            // case label, so changing either number of a pair sends the loop to a different case.
            state = nextHigh ^ nextLow;
        }
    }
}
