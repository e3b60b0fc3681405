/*
 * Defines a checked Throwable base that keeps its message and optional cause in public final
 * fields while also passing them to Throwable, plus two concrete nested variants: one built
 * without a cause and one whose cause must be non-null. getDetailMessage and getCause read these
 * fields, and each variant redeclares the fields it narrows and overrides the matching accessors
 * so callers typed as the variant see its own copies. Each variant also carries a static decode
 * routine that rewrites a data array in place from a key array, handling whole 4-byte words and
 * then trailing bytes, one state-selected step per loop pass.
 */
package com.zallador.talsec.security;

import support.BitMath;
import app.support.HashMixer;
import support.IndexMath;
import app.support.IntBitOps;
import app.support.IntMixer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TalsecException2 extends Throwable {
    @NotNull
    public final String message;

    /**
     * Null means the exception was built without a cause.
     */
    @Nullable
    public final Throwable cause;

    public TalsecException2(
            @NotNull
            String message,
            @Nullable
            Throwable cause
    ) {
        // Passing both to super sets Throwable's own detail message; Throwable's cause printing
        // goes through the getCause override below.
        super(message, cause);
        this.message = message;
        this.cause = cause;
    }

    @NotNull
    public String getDetailMessage() {
        // Returns the field rather than Throwable.getMessage; both hold the constructor's message,
        // and subclasses return their own redeclared copy.
        return message;
    }

    @Nullable
    @Override
    public Throwable getCause() {
        // Returns the field, which starts from the same argument handed to Throwable's
        // constructor.
        return cause;
    }

    /**
     * Concrete variant built from a message alone.
     */
    public static final class MessageOnlyException extends TalsecException2 {

        /**
         * Shadows the parent's field with the same value; field access is chosen by the static
         * type, so code holding a TalsecException2 reference reads the parent's copy.
         */
        @NotNull
        public final String message;

        public MessageOnlyException(
                @NotNull
                String message
        ) {
            // Passes null as the cause, so both the parent field and Throwable record none and
            // getCause returns null.
            super(message, null);
            this.message = message;
        }

        @NotNull
        @Override
        public String getDetailMessage() {
            return message;
        }

        // Decodes data in place with key, driven by an obfuscated state machine.
        public static void decode(byte[] data, byte[] key) {
            // Same structure as ProtectedComponent.transformBytes with its own state constants and
            // helper calls: data is rewritten in place, keyRef aliases key and case -1896910703
            // writes into it, and buffer and keyRef stay null until the setup case runs.
            byte[] dataRef = data;
            byte[] keyRef = null;
            int state = 1516727821;
            int tailIndex = 0;
            int wordIndex = 0;
            int counter = 0;
            byte[] buffer = null;
            while (true) {
                // high is state << 24 as in the other routines; merged comes from BitMath.combine,
                // and mixed adds the constant, since (a^k)+(a&k)*2 equals a+k.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int low = state >>> 8;
                int merged = BitMath.combine(0x26cc2060 & ~high & low, low, high, (high | 0x26cc2060) & low);
                int mixed = (merged ^ 0x264c5215) + (merged & 0x264c5215) * 2;
                // Preset for the pass; the line after the switch assigns the same value, so
                // breaking cases and the default end up with it.
                state = -365117735;
                int flag = 1;
                // ~m + (m|1)*2 is m-1 for odd m and m+1 for even m, which is m^1, before the XOR
                // with the constant.
                switch (~mixed + (mixed | 1) * 2 ^ 0x3962f1ef) {
                    case -1896910703:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tailIndex;
                            // pos is buffer.length - tailIndex, since (L^n)+(L&n)*2 is L+n; the
                            // stored byte is next + current, because 2(a|b) - (a^b) equals a+b,
                            // wrapped to a byte, with next located through BitMath.blend.
                            int pos = (length ^ negTail) + (length & negTail) * 2;
                            byte current = keyRef[pos];
                            int otherLength = buffer.length;
                            int tail = 0 - negTail;
                            int tailOrLength = tail | otherLength;
                            byte next = keyRef[BitMath.blend(tail, 2, tailOrLength, otherLength ^ tail ^ tailOrLength)];
                            keyRef[pos] = (byte) ((byte) ((byte) 2 * (byte) (next | current)) - (byte) (next ^ current));
                            state = -746753280;
                            continue;
                        }
                    case -1725904394:
                        {
                            // counter is the number of trailing bytes, 0 to 3; with none it takes
                            // -458924450, the state the trailing-byte step uses after its last
                            // byte, otherwise the break leads to the state after the switch.
                            counter = buffer.length % 4;
                            long current = counter;
                            long limit = 1;
                            if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case -1399959314:
                        {
                            // byte3 comes from BitMath.combine; for wordIndex a multiple of 4,
                            // byte2 is wordIndex + (~wordIndex & 2) = wordIndex+2, and byte1 is
                            // wordIndex+1 by the same rule with mask 1.
                            int byte3 = BitMath.combine(0xb82b9fa4 & wordIndex, wordIndex, 3, 0xb82b9fa7 & wordIndex);
                            byte keyTop = (byte) keyRef[byte3];
                            // The byte products give x<<24, x<<16 and x<<8; keyWord is built
                            // partly through HashMixer.mix, while dataWord reduces to ORs:
                            // (s&~h)+h is s|h and each ~((~a|k|b) - (a&k|b)) is a|b, so dataWord
                            // is the four bytes low byte first.
                            int keyHigh = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                            int previous = wordIndex - 1;
                            int byte2 = previous - (wordIndex | 0xfffffffd);
                            int keyThird = keyRef[byte2] & 0xff;
                            int keyThirdShifted = keyThird * (~keyThird & 0x10000);
                            int keyUpper = HashMixer.mix(keyThirdShifted, keyHigh, 1, -1 - keyThirdShifted | -1 - keyHigh);
                            int byte1 = previous - (wordIndex | 0xfffffffe);
                            int keySecond = keyRef[byte1] & 0xff;
                            int keySecondShifted = keySecond * (~keySecond & 0x100);
                            int keyUpperThree = keySecondShifted - 1 - (~keyUpper | keySecondShifted);
                            int keyLow = keyRef[wordIndex] & 0xff;
                            int keyWord = HashMixer.mix(keyUpperThree, keyLow, 1, -1 - keyUpperThree | -1 - keyLow);
                            byte dataTop = (byte) buffer[byte3];
                            int dataHigh = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                            int dataThird = buffer[byte2] & 0xff;
                            int dataUpper = (dataThird * (~dataThird & 0x10000) & ~dataHigh) + dataHigh;
                            int dataSecond = buffer[byte1] & 0xff;
                            int dataSecondShifted = dataSecond * (~dataSecond & 0x100);
                            int dataUpperThree = ~((~dataSecondShifted | 0x3652d953 | dataUpper) - (dataSecondShifted & 0x3652d953 | dataUpper));
                            int dataLow = buffer[wordIndex] & 0xff;
                            int dataWord = ~((~dataUpperThree | 0x557285b4 | dataLow) - (dataUpperThree & 0x557285b4 | dataLow));
                            double keyAsDouble = keyWord;
                            // No comparison with NaN is true, so the shift amount is 0 and
                            // shiftedKey equals keyWord; adjustedKey applies a fixed constant
                            // step, and result XORs it with dataWord, since a+b-2(a&b) is a^b.
                            int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            int adjustedKey = -1254002618 - (shiftedKey & 2 | -1672003491 - shiftedKey);
                            int result = adjustedKey + dataWord - (adjustedKey & dataWord) * 2;
                            buffer[wordIndex] = (byte) result;
                            buffer[byte1] = (byte) (result >>> 8);
                            buffer[byte2] = (byte) (result >>> 16);
                            buffer[byte3] = (byte) (result >>> 24);
                            // wordIndex grows by 4 because (a^4)+(a&4)*2 is a+4; limit comes from
                            // IndexMath.offset and IntBitOps.mix. While wordIndex < limit the
                            // state is -1605440657, the one setup picks when words exist; after
                            // that it is -169475207.
                            wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long current = wordIndex;
                            long limit = IndexMath.offset(length & 2 | IntBitOps.mix(negRemainder, length), negRemainder * 3);
                            int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                            state = below != 0 ? -1605440657 : -365117735;
                            if (below != 0) {
                                continue;
                            }
                            state = -169475207;
                            continue;
                        }
                    case -1135475043:
                        return;
                    case 180635757:
                        {
                            int length = data.length;
                            int negRemainder = 0 - data.length % 4;
                            // (L ^ ~n) + (L|n)*2 + 1 reduces to L+n, length minus length%4, so
                            // flag is 0 only below 4 bytes. Example: length 3 gives 0 and state
                            // -169475207, the state after the last word; length 9 gives 8 and
                            // -1605440657.
                            if ((length ^ ~negRemainder) + (length | negRemainder) * 2 + 1 <= 0) {
                                flag = 0;
                            }
                            state = flag != 0 ? -1605440657 : -365117735;
                            if (flag == 0) {
                                state = -169475207;
                            }
                            // buffer and keyRef are null until here, so the word and trailing-byte
                            // cases depend on this case running first.
                            keyRef = key;
                            buffer = dataRef;
                            wordIndex = 0;
                            continue;
                        }
                    case 511524454:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tailIndex;
                            int tail = 0 - negTail;
                            int otherLength = buffer.length;
                            // Data byte, key byte and write index all reduce to buffer.length -
                            // tailIndex, since (L^t) - (~L&t)*2 is L-t; the value (k-d)+2(~k&d)
                            // equals k^d. Example: length 6 and tailIndex 2 address position 4.
                            byte dataByte = buffer[(otherLength | negTail) * 2 - (otherLength ^ negTail)];
                            int thirdLength = buffer.length;
                            byte keyByte = keyRef[(negTail ^ thirdLength) + (thirdLength & negTail) * 2];
                            buffer[(length ^ tail) - (~length & tail) * 2] = (byte) ((byte) ((byte) keyByte - (byte) dataByte)
                                    + (byte) ((byte) 2 * (byte) (~keyByte & dataByte)));
                            // counter is recomputed through IntMixer.mix; tailIndex below 2 means
                            // the last trailing byte is done and leads to -458924450, as for a
                            // buffer with no trailing bytes, otherwise break leads to the state
                            // after the switch.
                            counter = IntMixer.mix(tailIndex, 3, ~tailIndex * 2);
                            long current = tailIndex;
                            long limit = 2;
                            if (((current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1) != 0) {
                                state = -458924450;
                                continue;
                            }
                            break;
                        }
                    case 961838909:
                        {
                            int length = buffer.length;
                            int negCounter = 0 - counter;
                            // The index reduces to buffer.length - counter, because (L|n) +
                            // ((n|k)&L) - (k&~n&L) equals (L|n)+(L&n); no NaN comparison is true,
                            // so flag stays 1 and -746753280, also set by case -1896910703,
                            // follows for every key byte value.
                            double value = (byte) keyRef[(length | negCounter) - (0x9dab291 & ~negCounter & length)
                                    + ((negCounter | 0x9dab291) & length)];
                            if ((value < Double.NaN ? -1 : value == Double.NaN ? 0 : 1) <= -1) {
                                flag = 0;
                            }
                            if (flag == 0) {
                                state = 1093626513;
                            }
                            if (flag != 0) {
                                state = -746753280;
                            }
                            tailIndex = counter;
                            continue;
                        }
                    default:
                        // Unmatched keys fall through to the assignment below.
                        break;
                }
                state = -365117735;
            }
        }
    }

    /**
     * Variant whose cause is required; it redeclares both fields so the accessors return values
     * typed as non-null.
     */
    public static final class NonNullCauseException extends TalsecException2 {

        @NotNull
        public final String message;

        @NotNull
        public final Throwable cause;

        public NonNullCauseException(
                @NotNull
                String message,
                @NotNull
                Throwable cause
        ) {
            // Throwable receives the same cause object that the redeclared field keeps.
            super(message, cause);
            this.message = message;
            this.cause = cause;
        }

        @NotNull
        @Override
        public String getDetailMessage() {
            return message;
        }

        @NotNull
        @Override
        public Throwable getCause() {
            return cause;
        }

        // Decodes data in place with key, driven by an obfuscated state machine.
        public static void decode(byte[] data, byte[] key) {
            // Matches ProtectedComponent.transformBytes step for step, with data and key in place
            // of input1 and input2: whole words of data are XOR-ed with key words and adjusted by
            // a constant, trailing bytes are XOR-ed with key bytes, and one case doubles a byte
            // inside key.
            byte[] dataRef = data;
            byte[] keyRef = null;
            int tailIndex = 0;
            int wordIndex = 0;
            int counter = 0;
            int state = -894652659;
            byte[] buffer = null;
            while (true) {
                // high is state<<24, merged rotates state right by 8 bits, and mixed adds the
                // constant.
                int high = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
                int low = state >>> 8;
                int merged = low + high - (low & high);
                int mixed = (merged ^ 0x56e7650f) + (merged & 0x56e7650f) * 2;
                int nextState = 145880015;
                state = 1298988808;
                int hasWords = 1;
                switch (mixed - 1434379843 + (~mixed & 0x557ee643) * 2) {
                    case -1970406716:
                        {
                            int length = buffer.length;
                            int negTail = 0 - tailIndex;
                            int notNegTail = ~negTail;
                            // pos and the index of next both reduce to buffer.length - tailIndex,
                            // so the key byte there becomes twice itself, wrapped to a byte.
                            int pos = (length | negTail) - (0x23ed3929 & notNegTail & length) + ((negTail | 0x23ed3929) & length);
                            byte current = keyRef[pos];
                            int otherLength = buffer.length;
                            byte next = keyRef[(otherLength ^ notNegTail) + (negTail | otherLength) * 2 + 1];
                            int negCurrent = (byte) 0 - (byte) current;
                            keyRef[pos] = (byte) ((byte) ((byte) 2 * (byte) (next & ~negCurrent)) - (byte) (next ^ negCurrent));
                            state = -34715366;
                            continue;
                        }
                    case -1882653318:
                        {
                            int byte3 = wordIndex - 1 - (wordIndex | 0xfffffffc);
                            byte keyTop = (byte) keyRef[byte3];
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
                            int shiftedKey = keyWord << ((keyAsDouble < Double.NaN ? -1 : keyAsDouble == Double.NaN ? 0 : 1) >>> 31);
                            int combined = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                            int result = 659933421 - (combined & 2 | -1983400303 - combined);
                            buffer[wordIndex] = (byte) result;
                            buffer[byte1] = (byte) (result >>> 8);
                            buffer[byte2] = (byte) (result >>> 16);
                            buffer[byte3] = (byte) (result >>> 24);
                            // Moves to the next word; limit is length - length%4, so length 7
                            // gives limit 4, one word and three trailing bytes.
                            wordIndex = (wordIndex ^ 4) + (wordIndex & 4) * 2;
                            int length = buffer.length;
                            int negRemainder = 0 - buffer.length % 4;
                            long current = wordIndex;
                            long limit = (length ^ negRemainder) + (length & negRemainder) * 2;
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
                            double value = (byte) keyRef[(length ^ negCounter) + (length & negCounter) * 2];
                            // No comparison with NaN is true, so -34715366 is chosen for every key
                            // byte, and tailIndex then takes counter.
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
                            byte dataByte = buffer[(otherLength ^ negTail) + (otherLength & negTail) * 2];
                            int thirdLength = buffer.length;
                            int tail = 0 - negTail;
                            byte keyByte = keyRef[(~tail & thirdLength) * 2 - (thirdLength ^ tail)];
                            buffer[IndexMath.offset(length & 2 | partial, negTail * 3)] = (byte) ((byte) ((byte) keyByte + (byte) dataByte)
                                    - (byte) ((byte) 2 * (byte) (keyByte & dataByte)));
                            // counter becomes tailIndex - 1 because the two masks are complements;
                            // tailIndex below 2 ends the trailing bytes through the state after
                            // the switch.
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
                            int length = data.length;
                            int remainder = 0 - (0 - data.length % 4);
                            // hasWords is 0 only when length - length%4 is at most 0, that is for
                            // fewer than 4 bytes.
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
                            keyRef = key;
                            buffer = dataRef;
                            wordIndex = 0;
                            continue;
                        }
                    case 1888416065:
                        {
                            // With no trailing bytes the break reaches the same state the
                            // trailing-byte step reaches after its last byte.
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
                        state = 196573321;
                        continue;
                }
                state = -518432968;
            }
        }
    }

}
