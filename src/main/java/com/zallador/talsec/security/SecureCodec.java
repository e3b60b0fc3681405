/*
 * Keeps an error reporter and an intent event sender on top of a rule registry built from a
 * security context, and offers a static in-place byte decoder. The static initializer and the
 * constructor each fill byte arrays, run them through decode and intern their UTF-8 text; the
 * constructor stores its two collaborators only after that. decode is a state machine: each loop
 * pass turns an integer state into a switch key, and each case sets the state for the next pass,
 * so the order of steps comes from those values, not from the order of the cases.
 */
package com.zallador.talsec.security;

import app.support.BitMath;
import app.support.BitOps;
import app.support.ErrorReporter2;
import app.support.IntCalc;
import app.support.LongBits;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Abstract, so a subclass supplies the concrete behaviour; both fields are public finals set once
 * in the constructor.
 */
public abstract class SecureCodec extends BaseRuleRegistry {
    public final ErrorReporter2 errorReporter;
    public final IntentEventSender eventSender;

    /**
     * The registry constructor runs first, as Java requires; if decode throws, construction stops
     * before either field is assigned.
     */
    public SecureCodec(SecurityContext securityContext, ErrorReporter2 cipher, IntentEventSender listener) {
        super(securityContext);
        long first = 1745520654;
        long second = 0;
        // Each byte of first and second is multiplied by 0x0101010101010101, masked with
        // 0x8040201008040201 and multiplied by 0x0102040810204081, which puts bit i of the byte on
        // bit 2i of a 16-bit lane (mask 0x5555); for example 0b11 becomes 0b101. The four lanes
        // sit at shifts 0, 16, 32 and 48.
        long spread = LongBits.blend((((first >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48,
                (((first >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32 | (((first & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L
                | (((first >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16),
                ((((second >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48) + (((((second >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32) + (((((second >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((second & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                6148914691236517205L);
        // Reverses the spreading one lane at a time: the bits picked by 0xaaaa are shifted down
        // and folded into pairs (0x33333333), then nibbles (0x0f0f0f0f), then bytes further below.
        long part3 = spread >>> 48 & 0xaaaaL;
        long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
        long part3Nibbles = (part3Pairs | part3Pairs >>> 2) & 0xf0f0f0fL;
        long part2 = spread >>> 32 & 0xaaaaL;
        long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = spread >>> 16 & 0xaaaaL;
        long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = spread & 0xaaaaL;
        long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
        long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
        // The length packs the four compacted lanes into bytes 0 to 3 of an int; addition binds
        // tighter than ^, so that value is added to -2120976624 before the XOR. The six writes
        // below need the length to be at least six.
        byte[] encoded = new byte[0xe99eff18 ^ -2120976624 + (int) (((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL)
                + (((part1Nibbles >>> 4 | part1Nibbles) & 0xff00ffL) << 8
                | (((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16)
                + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)))];
        // Only the first six bytes are set; any further bytes stay zero when decode runs over the
        // whole array.
        encoded[0] = -14;
        encoded[1] = -90;
        encoded[2] = 30;
        encoded[3] = -66;
        encoded[4] = 66;
        encoded[5] = 100;
        // The decoded bytes are read as UTF-8 and interned, so equal text elsewhere shares the one
        // pooled String.
        decode(encoded, new byte[]{});
        Charset charSet = StandardCharsets.UTF_8;
        new String(encoded, charSet).intern();
        // Both empty arrays go through the same decode-and-intern steps.
        byte[] firstEmpty = {};
        decode(firstEmpty, new byte[]{});
        new String(firstEmpty, charSet).intern();
        byte[] secondEmpty = {};
        decode(secondEmpty, new byte[]{});
        new String(secondEmpty, charSet).intern();
        // The fields are assigned only once all decoding above has finished.
        this.errorReporter = cipher;
        this.eventSender = listener;
    }

    // Decodes data in place with key: whole 4-byte words first, then the remaining bytes.
    public static void decode(byte[] data, byte[] key) {
        // target aliases data, so every write to buffer below changes the caller's array.
        byte[] target = data;
        byte[] keyBytes = null;
        // offset is the start of the current 4-byte word; tailIndex and tailCount walk the bytes
        // after the last whole word.
        int tailIndex = 0;
        int offset = 0;
        int tailCount = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // Fixed bit arithmetic turns state into the switch key; identities such as (a ^ b) +
            // 2*(a & b) = a + b and a + b - (a & b) = a | b mean several lines here are plain
            // additions written bitwise.
            int stateBit = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int stateShifted = state >>> 8;
            int stateMixed = stateShifted + stateBit - (stateShifted & stateBit);
            int stateKey = (stateMixed ^ 0x56e7650f) + (stateMixed & 0x56e7650f) * 2;
            int nextState = 145880015;
            // Fallback for the next pass: a case that continues without assigning state runs next
            // from this value, while a break takes the value set after the switch.
            state = 1298988808;
            int hasWords = 1;
            switch (stateKey - 1434379843 + (~stateKey & 0x557ee643) * 2) {
                // Rewrites one key byte from itself and another key byte; since keyBytes aliases
                // key, the change lands in the caller's key array.
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int notNegIndex = ~negIndex;
                        int pos = (length | negIndex) - (0x23ed3929 & notNegIndex & length) + ((negIndex | 0x23ed3929) & length);
                        byte current = keyBytes[pos];
                        int bufferLength = buffer.length;
                        byte next = keyBytes[(bufferLength ^ notNegIndex) + (negIndex | bufferLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        keyBytes[pos] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                // Processes one whole word: combines the key bytes at offset, secondIndex, offset
                // + 2 and offset + 3 into keyWord and the buffer bytes at the same positions into
                // dataWord, mixes the two and writes the result back.
                case -1882653318:
                    {
                        // With offset a multiple of 4, offset | 0xfffffffc is -4, so highIndex is
                        // offset + 3 (for offset 8: 8 - 1 + 4 = 11); thirdIndex below works out to
                        // offset + 2 in the same way.
                        int highIndex = offset - 1 - (offset | 0xfffffffc);
                        byte keyHigh = (byte) keyBytes[highIndex];
                        int keyHighBits = (keyHigh & 0x1000000) * (keyHigh | 0x1000000) + (keyHigh & 0xfeffffff) * (~keyHigh & 0x1000000);
                        int thirdIndex = offset + 3 + (-1 - offset | 0xfffffffd);
                        int keyThird = keyBytes[thirdIndex] & 0xff;
                        int keyThirdBits = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHighBits | (~keyThirdBits | 0x45bca602)) - (keyThirdBits & 0x45bca602 | keyHighBits));
                        int secondIndex = BitMath.combine(0x29123d34 & offset, offset, 1, 0x29123d35 & offset);
                        int keySecond = keyBytes[secondIndex] & 0xff;
                        int keyPartial = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        // Key bytes are read at the same positions as data bytes, so the key must
                        // reach at least to the end of the last whole word.
                        int keyWord = keyPartial - 1 - (~(keyBytes[offset] & 0xff) | keyPartial);
                        byte dataHigh = (byte) buffer[highIndex];
                        int dataHighBits = (dataHigh & 0x1000000) * (dataHigh | 0x1000000) + (dataHigh & 0xfeffffff) * (~dataHigh & 0x1000000);
                        int dataThird = buffer[thirdIndex] & 0xff;
                        int dataThirdBits = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHighBits | (~dataThirdBits | 0xe56f6087)) - (dataThirdBits & 0xe56f6087 | dataHighBits));
                        int dataSecond = buffer[secondIndex] & 0xff;
                        int dataSecondBits = dataSecond * (~dataSecond & 0x100);
                        int dataLow = buffer[offset] & 0xff;
                        int dataWord = (dataSecondBits + dataUpper - (dataSecondBits & dataUpper) & ~dataLow) + dataLow;
                        double keyValue = keyWord;
                        // Every ordered comparison and == with NaN is false, so the ternary gives
                        // 1, 1 >>> 31 is 0 and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // x + y - 2*(x & y) equals x ^ y, so mixed is the XOR of the key and data
                        // words.
                        int mixed = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (mixed & 2 | -1983400303 - mixed);
                        // Stores the result low byte first: bits 0-7 at offset up to bits 24-31 at
                        // offset + 3.
                        buffer[offset] = (byte) result;
                        buffer[secondIndex] = (byte) (result >>> 8);
                        buffer[thirdIndex] = (byte) (result >>> 16);
                        buffer[highIndex] = (byte) (result >>> 24);
                        // (x ^ 4) + 2*(x & 4) is x + 4, which steps to the next word.
                        offset = (offset ^ 4) + (offset & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = offset;
                        // limit is length minus length % 4, the end of the last whole word; for
                        // length 10 it is 8, so words start at 0 and 4.
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // The ternary maps less, equal and greater to -1, 0 and 1; >>> 31 & 1
                        // keeps the sign bit, so more is 1 exactly when offset < limit.
                        int more = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (more != 0) {
                            nextState = 196573321;
                        }
                        if (more != 0) {
                            state = -826922365;
                            continue;
                        }
                        // No word is left, so state takes the nextState default set at the start
                        // of this pass.
                        state = nextState;
                        continue;
                    }
                // The only return inside the loop.
                case -625567707:
                    return;
                // Reads the key byte at length - tailCount and sets tailIndex to tailCount; the
                // NaN test is never true, so this case always picks state -34715366.
                case 172635213:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailCount;
                        double value = (byte) keyBytes[(length ^ negTail) + (length & negTail) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = tailCount;
                        continue;
                    }
                // Handles one trailing byte: the data and key bytes at length - tailIndex are
                // combined as (k + d) - 2*(k & d), which is k ^ d.
                case 614184219:
                    {
                        int length = buffer.length;
                        int negIndex = 0 - tailIndex;
                        int mixedIndex = IntCalc.mix(negIndex, length);
                        int bufferLength = buffer.length;
                        byte dataByte = buffer[(bufferLength ^ negIndex) + (bufferLength & negIndex) * 2];
                        int keyLength = buffer.length;
                        int index = 0 - negIndex;
                        byte keyByte = keyBytes[(~index & keyLength) * 2 - (keyLength ^ index)];
                        buffer[BitOps.merge(length & 2 | mixedIndex, negIndex * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two constants are bitwise complements, and (a | t) + (~a | t) equals
                        // t - 1, so tailCount becomes tailIndex - 1.
                        tailCount = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        long limit = 2;
                        // Below 2 this was the last trailing byte and break ends the pass;
                        // otherwise the next pass starts from the fallback state.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                // Entry step: binds keyBytes and buffer to the arguments and resets offset before
                // any word is touched.
                case 835516413:
                    {
                        int length = data.length;
                        int remainder = 0 - (0 - data.length % 4);
                        // (length ^ r) - 2*(~length & r) is length - r, the bytes covered by whole
                        // words; with 3 bytes it is 0 and the word loop is skipped.
                        if ((length ^ remainder) - (~length & remainder) * 2 <= 0) {
                            hasWords = 0;
                        }
                        if (hasWords != 0) {
                            nextState = 196573321;
                        }
                        if (hasWords != 0) {
                            state = -826922365;
                        } else {
                            state = nextState;
                        }
                        keyBytes = key;
                        buffer = target;
                        offset = 0;
                        continue;
                    }
                // Counts the bytes after the last whole word: length 8 gives 0 and leaves through
                // break, length 10 gives 2.
                case 1888416065:
                    {
                        tailCount = buffer.length % 4;
                        long current = tailCount;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below != 0) {
                            state = 196573321;
                        }
                        if (below != 0) {
                            break;
                        }
                        continue;
                    }
                default:
                    // A key that matches no case is sent to state 196573321.
                    state = 196573321;
                    continue;
            }
            // Reached only after a break from a case.
            state = -518432968;
        }
    }

    static {
        // Runs once when the class is initialized, before any constructor; the empty array is
        // decoded and its text interned.
        byte[] data = {};
        decode(data, new byte[]{});
        Charset charSet = StandardCharsets.UTF_8;
        new String(data, charSet).intern();
        byte[] secondData = {};
        long first = -1;
        long second = 16;
        // Spreads the bytes of first (-1) and second (16) into even bit positions with the same
        // multiply-and-mask step as the constructor, then adds the two spread values.
        long interleaved = ((((first >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((first >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((first >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((first & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((second >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((second >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((second >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((second & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Keeps the even-position bits with 0x5555 and folds them back toward bytes: pairs under
        // 0x33333333, then nibbles under 0x0f0f0f0f.
        long part3 = interleaved >>> 48 & 0x5555L;
        long part3Pairs = (part3 >>> 1 | part3) & 0x33333333L;
        long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
        long part2 = interleaved >>> 32 & 0x5555L;
        long part2Pairs = (part2 >>> 1 | part2) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = interleaved >>> 16 & 0x5555L;
        long part1Pairs = (part1 >>> 1 | part1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = interleaved & 0x5555L;
        long part0Pairs = (part0 >>> 1 | part0) & 0x33333333L;
        long part0Nibbles = (part0Pairs >>> 2 | part0Pairs) & 0xf0f0f0fL;
        // The second empty array is decoded and interned only after the bit steps above.
        decode(secondData, new byte[]{});
        new String(secondData, charSet).intern();
    }
}
