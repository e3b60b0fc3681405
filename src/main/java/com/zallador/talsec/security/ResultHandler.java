/*
 * Handles the outcome of a security check: processResult records the result, sets a detection
 * flag, may decode and report a message, and on detection decodes a payload and dispatches it
 * through the IntentEventSender in client. Text is held as byte arrays and turned into strings by
 * decodeBytes, which rewrites the data in place by XORing it with key bytes at matching indexes,
 * before UTF-8 decoding and interning. The static initializer runs the same decode-and-intern path
 * once at class load. The IntegrityChecks object reached through client.checks is invoked at the
 * start of processResult and again before reporting and before dispatching.
 */
package com.zallador.talsec.security;

import app.support.ArrayLengthHelper;
import app.support.BitMath;
import app.support.BitMixer;
import app.support.CheckResult;
import app.support.ErrorReporter2;
import app.support.HashMixer;
import app.support.IntMixer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Subclasses inherit processResult as final, so they cannot change the order of checks, flag
 * updates, reports and dispatches.
 */
public abstract class ResultHandler extends BaseRuleRegistry {
    /**
     * Receives the DETECTION flag on every processResult call, whether or not the result reports a
     * detection.
     */
    public final ErrorReporter2 settings;
    /**
     * Supplies both the IntegrityChecks instance invoked during processing and the dispatch call
     * used when a detection is found.
     */
    public final IntentEventSender client;

    // Derives and interns encoded constants at class load time.
    static {
        // Each seed is spread so that bit i of every byte lands at bit 2i of a 16-bit lane. The
        // multiply by 72340172838076673 (0x0101010101010101) copies the byte, the diagonal mask
        // keeps one bit per copy, and the second multiply gathers them before the shift by 49. For
        // example, a byte of 3 (binary 11) becomes binary 0101.
        long firstSeed = -2041829216;
        long firstOffset = -2;
        // Adding two spread values puts their per-bit XOR in the even positions and their carries
        // in the odd positions. A carry can never travel further, because both inputs are zero in
        // every odd position.
        long firstSpread = ((((firstSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((firstSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((firstSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((firstSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((firstOffset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((firstOffset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((firstOffset >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((firstOffset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Masking with 0xaaaa keeps only the carry bits, which are set exactly where both inputs
        // had a 1, so compacting them yields the bitwise AND of the two values lane by lane. With
        // inputs 3 and 1, the sum 0110 leaves 0010, which compacts to 1.
        long firstLane3Bits = firstSpread >>> 48 & 0xaaaaL;
        long firstLane3Pairs = (firstLane3Bits >>> 2 | firstLane3Bits >>> 1) & 0x33333333L;
        long firstLane3Nibbles = (firstLane3Pairs >>> 2 | firstLane3Pairs) & 0xf0f0f0fL;
        long firstLane2Bits = firstSpread >>> 32 & 0xaaaaL;
        long firstLane2Pairs = (firstLane2Bits >>> 2 | firstLane2Bits >>> 1) & 0x33333333L;
        long firstLane2Nibbles = (firstLane2Pairs >>> 2 | firstLane2Pairs) & 0xf0f0f0fL;
        long firstLane1Bits = firstSpread >>> 16 & 0xaaaaL;
        long firstLane1Pairs = (firstLane1Bits >>> 2 | firstLane1Bits >>> 1) & 0x33333333L;
        long firstLane1Nibbles = (firstLane1Pairs >>> 2 | firstLane1Pairs) & 0xf0f0f0fL;
        long firstLane0Bits = firstSpread & 0xaaaaL;
        long firstLane0Pairs = (firstLane0Bits >>> 2 | firstLane0Bits >>> 1) & 0x33333333L;
        long firstLane0Nibbles = (firstLane0Pairs >>> 2 | firstLane0Pairs) & 0xf0f0f0fL;
        // The four compacted lanes are reassembled into one int, which is then shifted by an added
        // constant and XORed with another.
        int firstValue = (int) ((firstLane0Nibbles >>> 4 | firstLane0Nibbles) & 0xff00ffL | (((firstLane1Nibbles >>> 4 | firstLane1Nibbles) & 0xff00ffL) << 8
                | (((firstLane2Nibbles >>> 4 | firstLane2Nibbles) & 0xff00ffL) << 16) + (((firstLane3Nibbles >>> 4 | firstLane3Nibbles) & 0xff00ffL) << 24))) + 823136520
                ^ 0xb75c39b6;
        // The second pair repeats the scheme, but the offset's lanes are kept in separate
        // variables so the third spread below can reuse them.
        long secondSeed = 572123392;
        long secondOffset = 1;
        long offsetLane0 = ((secondOffset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long offsetLane1 = (((secondOffset >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long offsetLane2 = (((secondOffset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long offsetLane3 = (((secondOffset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        long secondSpread = ((((secondSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((secondSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((secondSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((secondSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (offsetLane3 + (offsetLane2 | offsetLane1 + offsetLane0));
        long secondLane3Bits = secondSpread >>> 48 & 0xaaaaL;
        long secondLane3Pairs = (secondLane3Bits >>> 2 | secondLane3Bits >>> 1) & 0x33333333L;
        long secondLane3Nibbles = (secondLane3Pairs >>> 2 | secondLane3Pairs) & 0xf0f0f0fL;
        long secondLane2Bits = secondSpread >>> 32 & 0xaaaaL;
        long secondLane2Pairs = (secondLane2Bits >>> 2 | secondLane2Bits >>> 1) & 0x33333333L;
        long secondLane2Nibbles = (secondLane2Pairs >>> 2 | secondLane2Pairs) & 0xf0f0f0fL;
        long secondLane1Bits = secondSpread >>> 16 & 0xaaaaL;
        long secondLane1Pairs = (secondLane1Bits >>> 2 | secondLane1Bits >>> 1) & 0x33333333L;
        long secondLane1Nibbles = (secondLane1Pairs >>> 2 | secondLane1Pairs) & 0xf0f0f0fL;
        long secondLane0Bits = secondSpread & 0xaaaaL;
        long secondLane0Pairs = (secondLane0Bits >>> 2 | secondLane0Bits >>> 1) & 0x33333333L;
        long secondLane0Nibbles = (secondLane0Pairs >>> 2 | secondLane0Pairs) & 0xf0f0f0fL;
        // With a zero-length array, the word count computed in decodeBytes is 0 - 0, which is not
        // positive, so its flag is cleared.
        byte[] firstText = {};
        // Sixteen key bytes. One slot is filled further down through a computed index rather than
        // a literal.
        byte[] firstKey = new byte[16];
        firstKey[0] = -39;
        firstKey[1] = 7;
        firstKey[2] = 116;
        firstKey[3] = -27;
        firstKey[4] = 86;
        firstKey[5] = -115;
        firstKey[6] = -71;
        long thirdSeed = -1;
        long thirdSpread = ((((thirdSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((thirdSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((thirdSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((thirdSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (offsetLane3 | offsetLane2 + (offsetLane1 | offsetLane0));
        // Masking with 0x5555 keeps the even, carry-free bits, so these lanes hold the bitwise XOR
        // of the two inputs. With 3 and 1, the sum 0110 leaves 0100, which compacts to 2.
        long thirdLane3Bits = thirdSpread >>> 48 & 0x5555L;
        long thirdLane3Pairs = (thirdLane3Bits | thirdLane3Bits >>> 1) & 0x33333333L;
        long thirdLane3Nibbles = (thirdLane3Pairs | thirdLane3Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane2Bits = thirdSpread >>> 32 & 0x5555L;
        long thirdLane2Pairs = (thirdLane2Bits | thirdLane2Bits >>> 1) & 0x33333333L;
        long thirdLane2Nibbles = (thirdLane2Pairs | thirdLane2Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane1Bits = thirdSpread >>> 16 & 0x5555L;
        long thirdLane1Pairs = (thirdLane1Bits | thirdLane1Bits >>> 1) & 0x33333333L;
        long thirdLane1Nibbles = (thirdLane1Pairs | thirdLane1Pairs >>> 2) & 0xf0f0f0fL;
        long thirdLane0Bits = thirdSpread & 0x5555L;
        long thirdLane0Pairs = (thirdLane0Bits | thirdLane0Bits >>> 1) & 0x33333333L;
        long thirdLane0Nibbles = (thirdLane0Pairs | thirdLane0Pairs >>> 2) & 0xf0f0f0fL;
        // The computed index has to fall within 0 to 15. Otherwise the store throws during class
        // initialization, and the class fails to load.
        firstKey[0x80d96077 ^ -2143223760 + (((int) ((thirdLane0Nibbles | thirdLane0Nibbles >>> 4) & 0xff00ffL | (((thirdLane3Nibbles | thirdLane3Nibbles >>> 4) & 0xff00ffL) << 24
                | ((thirdLane2Nibbles | thirdLane2Nibbles >>> 4) & 0xff00ffL) << 16 | ((thirdLane1Nibbles | thirdLane1Nibbles >>> 4) & 0xff00ffL) << 8)) | 0x18bc4ccf)
                & 0x986040)] = 121;
        firstKey[8] = 112;
        firstKey[9] = -100;
        firstKey[10] = 25;
        firstKey[11] = 43;
        firstKey[12] = 75;
        firstKey[13] = -45;
        firstKey[14] = 1;
        firstKey[15] = -22;
        // decodeBytes reads key bytes at the same indexes it rewrites in the data, so all sixteen
        // key slots are filled before this call.
        decodeBytes(firstText, firstKey);
        Charset charset = StandardCharsets.UTF_8;
        // Interning places the decoded text in the JVM string pool. The resulting reference is not
        // kept in any field.
        new String(firstText, charset).intern();
        byte[] secondText = {};
        decodeBytes(secondText, new byte[]{});
        // Same decode-and-intern sequence for a second byte array, reusing the UTF-8 charset
        // chosen above.
        new String(secondText, charset).intern();
    }

    /**
     * Hands config to BaseRuleRegistry, then stores both collaborators without a null check, so a
     * null client only fails later inside processResult.
     */
    public ResultHandler(SecurityContext config, ErrorReporter2 settings, IntentEventSender client) {
        super(config);
        this.settings = settings;
        this.client = client;
    }

    // Decodes the first array in place, using the second array as key material.
    public static void decodeBytes(byte[] output, byte[] input) {
        // source aliases output, so every write made through target lands in the caller's array.
        byte[] source = output;
        // target and key stay null until the init case assigns them. Any case that dereferences
        // them is only usable after that assignment.
        byte[] target = null;
        // position indexes trailing bytes counted from the end, offset walks whole four-byte words
        // from the start, and tail is first set to length % 4.
        int position = 0;
        int offset = 0;
        int tail = 0;
        // Each pass derives a switch selector from this state, and the cases assign the state for
        // the next pass.
        int state = -585497720;
        byte[] key = null;
        while (true) {
            // The selector is a bit-mixed function of state finished by IntMixer.select, so case
            // labels are not the state values themselves.
            int stateMask = (state & 0x1000000) * (state | 0x1000000) + (state & 0xfeffffff) * (~state & 0x1000000);
            int shifted = state >>> 8;
            int mixed = ~((~shifted | 0xf1cb17fb | stateMask) - (shifted & 0xf1cb17fb | stateMask));
            int folded = -1081514022 - (mixed & 2 | -10362931 - mixed);
            int selector = IntMixer.select(folded | 0xe67a7917, folded, -428181225);
            // These defaults are reset on every pass. A case that continues without assigning
            // state keeps -897645243, and one that breaks falls to the assignment after the
            // switch.
            int nextState = 2100390411;
            state = -897645243;
            int flag = 1;
            switch (selector) {
                // Handles one trailing byte. Both indexes reduce to target.length - position, and
                // 2*(k|d) - k - d equals k XOR d, so the data byte is XORed with the key byte at
                // the same index. For example, with k=3 and d=1, 2*3 - 3 - 1 = 2 = 3^1.
                case -1819084085:
                    {
                        int length = target.length;
                        int negated = 0 - position;
                        int sameLength = target.length;
                        int index = 0 - negated;
                        byte dataByte = target[(sameLength & ~index) - (~sameLength & index)];
                        int keyLength = target.length;
                        byte keyByte = key[(keyLength | negated) - (0x9bfb9859 & ~negated & keyLength) + ((negated | 0x9bfb9859) & keyLength)];
                        target[(length | negated) * 2 - (length ^ negated)] = (byte) ((byte) ((byte) ((byte) 2 * (byte) (keyByte | dataByte))
                                - (byte) keyByte) - (byte) dataByte);
                        tail = 4 - (5 - position | position & 2);
                        long current = position;
                        long limit = 2;
                        // The three-way compare yields -1 only when current < limit, and -1 >>> 31
                        // & 1 is 1, so below is 1 exactly when position is less than 2.
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
                // Initialisation. The test expression is an identity for length + (-(length % 4)),
                // the byte count covered by whole words. For a 10-byte array it is 8; for a 3-byte
                // array it is 0, which clears flag.
                case -1350640889:
                    {
                        int length = output.length;
                        int negRemainder = 0 - output.length % 4;
                        if ((length | negRemainder) - (0x3831aa16 & ~negRemainder & length) + ((negRemainder | 0x3831aa16) & length) <= 0) {
                            flag = 0;
                        }
                        // A positive word count selects -1469476344, the same state the word loop
                        // uses to repeat. Otherwise the state is 1251644638, the state the word
                        // loop sets when it finishes.
                        state = flag != 0 ? -897645243 : 1251644638;
                        if (flag != 0) {
                            state = -1469476344;
                        }
                        // The key array is used directly, not copied, so writes to key in the tail
                        // cases change the caller's input array.
                        key = input;
                        target = source;
                        offset = 0;
                        continue;
                    }
                // Rewrites the key byte at target.length - position. Both reads hit the same slot,
                // and with n = -k the expression (n|k) - 2n + (k&n) collapses to k - n. The byte
                // therefore becomes twice its old value modulo 256; for example, 0x41 becomes
                // 0x82.
                case -477594107:
                    {
                        int length = target.length;
                        int negated = 0 - position;
                        int keyIndex = (length | negated) - (0xe14783f0 & ~negated & length) + ((negated | 0xe14783f0) & length);
                        byte keyByte = key[keyIndex];
                        int sameLength = target.length;
                        byte otherByte = key[(negated | sameLength) * 2 - (sameLength ^ negated)];
                        int negKey = (byte) 0 - (byte) keyByte;
                        int combined = negKey | otherByte;
                        key[keyIndex] = (byte) ((byte) ((byte) combined - (byte) ((byte) 2 * (byte) negKey))
                                + (byte) (otherByte ^ negKey ^ combined));
                        state = -1057239115;
                        continue;
                    }
                case 769572960:
                    // The only normal exit from the loop.
                    return;
                // Processes one four-byte word at offset. index3, index2 and index1 reduce to
                // offset+3, offset+2 and offset+1 whenever offset is a multiple of 4, which holds
                // because offset starts at 0 and grows by 4.
                case 783648904:
                    {
                        int index3 = offset + 4 + (-1 - offset | 0xfffffffc);
                        byte keyTop = (byte) key[index3];
                        int keyTopBits = (keyTop & 0x1000000) * (keyTop | 0x1000000) + (keyTop & 0xfeffffff) * (~keyTop & 0x1000000);
                        int evenBit = offset & 2;
                        int index2 = offset + 2 - evenBit;
                        int keyByte2 = key[index2] & 0xff;
                        int keyShifted2 = keyByte2 * (~keyByte2 & 0x10000);
                        int keyPartial = ~((keyTopBits | (~keyShifted2 | 0x1bdaa809)) - (keyShifted2 & 0x1bdaa809 | keyTopBits));
                        int index1 = offset + 1 - (offset & 1);
                        int keyByte1 = key[index1] & 0xff;
                        int keyShifted1 = keyByte1 * (~keyByte1 & 0x100);
                        int keyPartial2 = ~((keyPartial | (~keyShifted1 | 0x4f34c9ef)) - (keyShifted1 & 0x4f34c9ef | keyPartial));
                        int keyByte0 = key[offset] & 0xff;
                        // Key bytes are merged into keyWord, and data bytes into dataWord, through
                        // BitMath.merge and BitMixer.mix. The write-back below stores the low byte
                        // at offset and the high byte at index3.
                        int keyWord = BitMath.merge(keyPartial2, keyByte0, 1, -1 - keyPartial2 | -1 - keyByte0);
                        byte dataTop = (byte) target[index3];
                        int dataTopBits = (dataTop & 0x1000000) * (dataTop | 0x1000000) + (dataTop & 0xfeffffff) * (~dataTop & 0x1000000);
                        int dataByte2 = target[index2] & 0xff;
                        int dataShifted2 = dataByte2 * (~dataByte2 & 0x10000);
                        int dataPartial = BitMixer.mix(~dataTopBits & 0x622bed86 & dataShifted2, dataShifted2, dataTopBits, (dataTopBits | 0x622bed86) & dataShifted2);
                        int dataByte1 = target[index1] & 0xff;
                        int dataShifted1 = dataByte1 * (~dataByte1 & 0x100);
                        int dataPartial2 = ~((dataPartial | (~dataShifted1 | 0x853f6546)) - (dataShifted1 & 0x853f6546 | dataPartial));
                        int dataByte0 = target[offset] & 0xff;
                        int dataWord = BitMath.merge(dataPartial2, dataByte0, 1, -1 - dataPartial2 | -1 - dataByte0);
                        double keyValue = keyWord;
                        // Every comparison with NaN is false, so the ternary yields 1, 1 >>> 31 is
                        // 0, and the key word is shifted by zero.
                        int shiftedKey = keyWord << ((keyValue < Double.NaN ? -1 : keyValue == Double.NaN ? 0 : 1) >>> 31);
                        // The identity a + b - 2(a & b) equals a XOR b, so the decoded word is the
                        // data word XORed with the key word.
                        int decoded = shiftedKey + dataWord - (shiftedKey & dataWord) * 2;
                        target[offset] = (byte) decoded;
                        target[index1] = (byte) (decoded >>> 8);
                        target[index2] = (byte) (decoded >>> 16);
                        target[index3] = (byte) (decoded >>> 24);
                        // With offset a multiple of 4, evenBit is 0 and -11 - (-15 - offset) is
                        // offset + 4; for example, 8 becomes 12.
                        offset = -11 - (-15 - offset | evenBit);
                        int length = target.length;
                        int remainder = ArrayLengthHelper.remainder(target.length);
                        long current = offset;
                        // The identity (a & ~b)*2 - (a ^ b) equals a - b, so the limit is
                        // target.length minus ArrayLengthHelper.remainder(target.length). The loop
                        // repeats while offset stays below that limit.
                        long limit = (length & ~remainder) * 2 - (length ^ remainder);
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            state = 1251644638;
                        }
                        if (below != 0) {
                            state = -1469476344;
                            continue;
                        }
                    }
                // Reached by unmatched selectors and by a finished word step; both continue with
                // whatever state was last assigned.
                default:
                    continue;
                // marker is compared with NaN, which is always false, so the test result is 1,
                // never <= -1, and state always becomes -1057239115. The read of key[length -
                // tail] still happens and needs an index within range.
                case 1758587480:
                    {
                        int length = target.length;
                        int negTail = 0 - tail;
                        double marker = (byte) key[(length | negTail) - (0x310b7971 & ~negTail & length)
                                + ((negTail | 0x310b7971) & length)];
                        if ((marker < Double.NaN ? -1 : marker == Double.NaN ? 0 : 1) <= -1) {
                            state = -897645243;
                        } else {
                            state = -1057239115;
                        }
                        position = tail;
                        continue;
                    }
                case 2013813686:
                    {
                        // When tail is 0 there are no trailing bytes and state takes nextState.
                        // Otherwise the case breaks out, and state becomes -2079636786.
                        tail = target.length % 4;
                        long current = tail;
                        long limit = 1;
                        int below = (current < limit ? -1 : current == limit ? 0 : 1) >>> 31 & 1;
                        if (below == 0) {
                            nextState = -897645243;
                        }
                        if (below != 0) {
                            state = nextState;
                            continue;
                        }
                        break;
                    }
            }
            // Reached only by a case that breaks out of the switch instead of continuing.
            state = -2079636786;
        }
    }

    /**
     * result must be non-null, because its methods are called without a guard.
     */
    public final void processResult(CheckResult result) {
        IntentEventSender sender = this.client;
        SecurityChecks.IntegrityChecks checks = sender.checks;
        // The integrity check runs before anything is recorded. If check() throws, no flag,
        // record, report or dispatch follows.
        checks.check();
        boolean detected = result.isDetected();
        // The flag is written on every call, with false passed for a clean result rather than the
        // call being skipped.
        settings.setFlag(EventLevel.DETECTION, detected);
        byte[] emptyName = {};
        decodeBytes(emptyName, new byte[]{});
        Charset charset = StandardCharsets.UTF_8;
        // recordState receives the decoded name and the whole result before either branch below
        // runs.
        recordState(new String(emptyName, charset).intern(), result);
        // Reporting and detection are tested independently, so one result can both report a
        // message and dispatch a payload.
        if (result.isReported()) {
            // Sixteen bytes form whole words only, so in decodeBytes the sum 16 - 16 % 4 is 16,
            // flag stays 1, and tail is 0.
            byte[] message = new byte[16];
            message[0] = -47;
            message[1] = -38;
            message[2] = -45;
            message[3] = -128;
            message[4] = -76;
            long seed = -1545274975;
            long offset = -2;
            // Uses the same spread-and-combine scheme as the static initializer, with the
            // combining delegated to HashMixer.combine. 6148914691236517205 is 0x5555555555555555,
            // the mask of every even bit position.
            long spread = HashMixer.combine((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48,
                    ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + ((((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((offset >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((offset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((offset >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((offset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                    6148914691236517205L);
            // Odd bits are extracted and compacted as in the static block, and the reassembled int
            // selects the message slot that receives -57.
            long lane3Bits = spread >>> 48 & 0xaaaaL;
            long lane3Pairs = (lane3Bits >>> 2 | lane3Bits >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs >>> 2 | lane3Pairs) & 0xf0f0f0fL;
            long lane2Bits = spread >>> 32 & 0xaaaaL;
            long lane2Pairs = (lane2Bits >>> 2 | lane2Bits >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
            long lane1Bits = spread >>> 16 & 0xaaaaL;
            long lane1Pairs = (lane1Bits >>> 2 | lane1Bits >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
            long lane0Bits = spread & 0xaaaaL;
            long lane0Pairs = (lane0Bits >>> 2 | lane0Bits >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs >>> 2 | lane0Pairs) & 0xf0f0f0fL;
            message[((int) ((lane0Nibbles >>> 4 | lane0Nibbles) & 0xff00ffL | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                    + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16) + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) & 0x13b06500)
                    - 1542848320 ^ 0xb7ba65c5] = -57;
            message[6] = -106;
            message[7] = 83;
            message[8] = -60;
            message[9] = 119;
            message[10] = -5;
            message[11] = 13;
            message[12] = -126;
            message[13] = -28;
            message[14] = 55;
            message[15] = 15;
            // The key matches the message length. The word loop reads key[offset..offset+3] up to
            // index 15, so a shorter key would throw ArrayIndexOutOfBoundsException.
            byte[] messageKey = new byte[16];
            messageKey[0] = -95;
            messageKey[1] = -88;
            messageKey[2] = -70;
            messageKey[3] = -10;
            messageKey[4] = -35;
            // This slot's index is produced by IntMixer.select instead of a literal.
            messageKey[IntMixer.select(821729229, 821729224, 821729229)] = -85;
            messageKey[6] = -13;
            messageKey[7] = 52;
            messageKey[8] = -95;
            messageKey[9] = 19;
            messageKey[10] = -70;
            messageKey[11] = 110;
            messageKey[12] = -31;
            messageKey[13] = -127;
            messageKey[14] = 68;
            messageKey[15] = 124;
            // message is rewritten in place, so the string below is built from the decoded bytes,
            // not the literals above.
            decodeBytes(message, messageKey);
            String text = new String(message, charset).intern();
            // If this check throws, reportMessage is never reached even though the text is already
            // decoded.
            checks.check();
            reportMessage(text);
        }
        // isDetected is called again here rather than reusing detected, so this branch follows
        // what the result reports at this point.
        if (result.isDetected()) {
            checks.check();
            byte[] payload = {};
            long seed = -1;
            long offset = 1;
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((seed & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((seed >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)) + (((((offset
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48) + ((((offset >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32 | ((((offset >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((offset & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // Even bits are extracted and compacted, the XOR half of the scheme, exactly as in the
            // static initializer.
            long lane3Bits = spread >>> 48 & 0x5555L;
            long lane3Pairs = (lane3Bits | lane3Bits >>> 1) & 0x33333333L;
            long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
            long lane2Bits = spread >>> 32 & 0x5555L;
            long lane2Pairs = (lane2Bits | lane2Bits >>> 1) & 0x33333333L;
            long lane2Nibbles = (lane2Pairs | lane2Pairs >>> 2) & 0xf0f0f0fL;
            long lane1Bits = spread >>> 16 & 0x5555L;
            long lane1Pairs = (lane1Bits | lane1Bits >>> 1) & 0x33333333L;
            long lane1Nibbles = (lane1Pairs | lane1Pairs >>> 2) & 0xf0f0f0fL;
            long lane0Bits = spread & 0x5555L;
            long lane0Pairs = (lane0Bits | lane0Bits >>> 1) & 0x33333333L;
            long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
            decodeBytes(payload, new byte[]{});
            // The decoded text is passed to dispatch with null as the second argument.
            sender.dispatch(new String(payload, charset).intern(), null);
        }
    }
}
