/*
 * Provides an abstract base that extends BaseRuleRegistry with a stored IntentEventSender and a
 * static routine that rewrites a byte array in place from a key array. transformBytes runs a loop
 * in which a state value selects one step per pass. A setup step binds the arrays and decides
 * whether whole 4-byte words exist. One step XORs each little-endian data word with the matching
 * key word and applies a constant adjustment, another XORs the 1 to 3 trailing bytes with key
 * bytes, one can overwrite a key byte, and one returns. The static initializer runs the routine on
 * zero-length arrays when the class loads.
 */
package com.zallador.talsec.security;

import support.BitMath;
import support.IndexMath;
import app.support.IntBitOps;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class ProtectedComponent extends BaseRuleRegistry {

    static {
        // Runs the routine once on two zero-length arrays at class load, then interns a UTF-8
        // string built from the first array; the string is not kept in any field.
        byte[] input1 = {};
        transformBytes(input1, new byte[]{});
        Charset decoded1 = StandardCharsets.UTF_8;
        new String(input1, decoded1).intern();
    }

    // Decodes input1 in place with input2, driven by an obfuscated state machine.
    public static void transformBytes(byte[] input1, byte[] input2) {
        // dataRef and the later buffer alias the caller's input1, so every write lands in that
        // array; keyRef aliases input2 once the setup case runs, and case -1970406716 writes into
        // it too. wordIndex walks whole words, while tailIndex and counter track the trailing
        // bytes.
        byte[] dataRef = input1;
        byte[] keyRef = null;
        int tailIndex = 0;
        int wordIndex = 0;
        int counter = 0;
        int state = -894652659;
        byte[] buffer = null;
        while (true) {
            // high is state shifted left 24 bits: with bit 24 set the first product is
            // (state|bit24)<<24 and the second term is zero, otherwise only the second term
            // survives. OR-ing it with state>>>8 rotates state right by 8 bits, and mixed adds the
            // constant, since (a^k)+(a&k)*2 equals a+k.
            int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int low = state >>> 8;
            int merged = low + high - (low & high);
            int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
            int nextState = 145880015;
            // Default for the pass: a case that breaks is overridden by the assignment after the
            // switch, while a case that continues without assigning keeps this value, as the
            // trailing-byte steps do while bytes remain.
            state = 1298988808;
            int hasWords = 1;
            switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                case -1970406716:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int notNegTail = ~negTail;
                        // pos reduces to buffer.length - tailIndex, because (L|n) + ((n|k)&L) -
                        // (k&~n&L) equals (L|n)+(L&n), which is L+n with n = -tailIndex.
                        int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                        byte current = keyRef[pos];
                        int otherLength = buffer.length;
                        // This index also reduces to L+n, so next is read from the same slot as
                        // current.
                        byte next = keyRef[(otherLength ^ notNegTail) + (negTail | otherLength) * 2 + 1];
                        int negCurrent = (byte) 0 - (byte) current;
                        // 2*(a&~b) - (a^b) equals a-b, so with b = -current this stores next +
                        // current, twice the original byte, wrapped to a byte.
                        keyRef[pos] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                        state = -34715366;
                        continue;
                    }
                case -1882653318:
                    {
                        // For a wordIndex that is a multiple of 4, byte3 is wordIndex +
                        // (~wordIndex & 3) = wordIndex+3 and byte2 is wordIndex+2; byte1 comes
                        // from BitMath.combine and receives bits 8 to 15 of the result.
                        int byte3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                        byte keyTop = (byte) keyRef[byte3];
                        // keyHigh equals keyTop << 24 for either sign of the byte; multiplying a
                        // value of at most 255 by ~x & 0x10000 or ~x & 0x100 gives x<<16 or x<<8,
                        // and the masked subtractions reduce to ORs, so keyWord and dataWord are
                        // four bytes read low byte first.
                        int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int byte2 = wordIndex + 3 + (-1 - wordIndex | 0xfffffffd);
                        int keyThird = keyRef[byte2] & 0xff;
                        int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                        int keyUpper = ~((keyHigh | (~keyThirdShifted | 0x45bca602)) - (keyThirdShifted & 0x45bca602 | keyHigh));
                        int byte1 = BitMath.combine(0x29123d34 & wordIndex, wordIndex, 1, 0x29123d35 & wordIndex);
                        int keySecond = keyRef[byte1] & 0xff;
                        int keyUpperThree = (~keyUpper & keySecond * (~keySecond & 0x100)) + keyUpper;
                        int keyWord = keyUpperThree - 1 - (~(keyRef[wordIndex] & 0xff) | keyUpperThree);
                        byte dataTop = (byte) buffer[byte3];
                        int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataThird = buffer[byte2] & 0xff;
                        int dataThirdShifted = dataThird * (~dataThird & 0x10000);
                        int dataUpper = ~((dataHigh | (~dataThirdShifted | 0xe56f6087)) - (dataThirdShifted & 0xe56f6087 | dataHigh));
                        int dataSecond = buffer[byte1] & 0xff;
                        int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                        int dataLow = buffer[wordIndex] & 0xff;
                        int dataWord = (dataSecondShifted + dataUpper - (dataSecondShifted & dataUpper) & ~dataLow) + dataLow;
                        double keyAsDouble = keyWord;
                        // No comparison with NaN is true, so the ternary yields 1, 1 >>> 31 is 0,
                        // and shiftedKey equals keyWord.
                        int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                        // combined is shiftedKey XOR dataWord, since a+b-2(a&b) is a^b; result
                        // applies a fixed constant adjustment before its four bytes are stored low
                        // byte first.
                        int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        int result = 659933421 - (combined & 2 | -1983400303 - combined);
                        buffer[wordIndex] = (byte) result;
                        buffer[byte1] = (byte) (result >>> 8);
                        buffer[byte2] = (byte) (result >>> 16);
                        buffer[byte3] = (byte) (result >>> 24);
                        // wordIndex advances by 4, since (a^4)+(a&4)*2 is a+4; limit is length -
                        // length%4, so no partial word is read. Example: length 10 gives limit 8,
                        // words at 0 and 4, and 2 trailing bytes.
                        wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                        int length = buffer.length;
                        int negRemainder = 0 - buffer.length % 4;
                        long current = wordIndex;
                        long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
                        // below is 1 only when wordIndex < limit, as -1 >>> 31 is 1 while 0 and 1
                        // shift to 0; more words reuse -826922365, the state setup picks when
                        // words exist, and the last word moves on to 145880015.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = buffer.length;
                        int negCounter = 0 - counter;
                        // The index is buffer.length - counter; the NaN comparison yields 1, so
                        // the else branch is taken for every key byte value, and tailIndex then
                        // takes counter.
                        double value = (byte) keyRef[(length ^ negCounter) + (length & negCounter) * 2];
                        if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                            state = 196573321;
                        } else {
                            state = -34715366;
                        }
                        tailIndex = counter;
                        continue;
                    }
                case 614184219:
                    {
                        int length = buffer.length;
                        int negTail = 0 - tailIndex;
                        int partial = IntBitOps.mix(negTail, length);
                        int otherLength = buffer.length;
                        // dataByte and keyByte both come from position buffer.length - tailIndex,
                        // and the stored value is their XOR, since a+b-2(a&b) is a^b; the write
                        // index comes from IndexMath.offset and IntBitOps.mix.
                        byte dataByte = buffer[(otherLength ^ negTail) + (otherLength & negTail) * 2];
                        int thirdLength = buffer.length;
                        int tail = 0 - negTail;
                        byte keyByte = keyRef[(~tail & thirdLength) * 2 - (thirdLength ^ tail)];
                        buffer[IndexMath.offset(length & 2 | partial, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                        // The two masks are bitwise complements, so (m|t)+(~m|t) is t-1 and
                        // counter steps down. Below 2 the break leads to the state after the
                        // switch; for length 10, tailIndex 2 and 1 address positions 8 and 9.
                        counter = (0xebda5001 | tailIndex) + (0x1425affe | tailIndex);
                        long current = tailIndex;
                        long limit = 2;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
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
                        int length = input1.length;
                        // remainder is length % 4, and the test is length - remainder <= 0, so
                        // hasWords is 0 only for arrays shorter than 4 bytes.
                        int remainder = 0 - (0 - input1.length % 4);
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
                        // buffer and keyRef are null until this case runs, so the word and
                        // trailing-byte steps depend on it coming first.
                        keyRef = input2;
                        buffer = dataRef;
                        wordIndex = 0;
                        continue;
                    }
                case 1888416065:
                    {
                        // counter is the number of trailing bytes, 0 to 3; with none, the break
                        // reaches the same state the trailing-byte step reaches after its last
                        // byte.
                        counter = buffer.length % 4;
                        long current = counter;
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
                    // An unmatched key sets a fresh state and the loop goes round again.
                    state = 196573321;
                    continue;
            }
            // Reached only by a break; every case that continues skips it.
            state = -518432968;
        }
    }

    /**
     * Set once by the constructor and final afterwards.
     */
    public final IntentEventSender settings;

    public ProtectedComponent(SecurityContext secCtx, IntentEventSender settings) {
        // Hands secCtx to BaseRuleRegistry before storing settings.
        super(secCtx);
        this.settings = settings;
    }


}
