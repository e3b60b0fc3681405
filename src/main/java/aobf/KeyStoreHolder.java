/*
 * Checks whether the alias in an AliasHolder names a secret-key entry of a KeyStore, and turns
 * lookup failures into a KeyStoreException whose message is rebuilt at run time. Each failure path
 * fills a data array and an equally long key array, some of whose slots or values are computed
 * from the length of this class's fully qualified name. decrypt then rewrites the data in place,
 * and the result is read as UTF-8. decrypt is a loop over a switch whose cases pick the next state
 * from constants and that same length. Renaming the class or moving its package changes every such
 * derived index, byte and state.
 */
package aobf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableEntryException;

/**
 * Keeps its own copies of the two references it also hands to the superclass, and overrides
 * isKeyStoreValid so that the check reads these fields rather than any state the superclass holds.
 */
public class KeyStoreHolder extends KeystoreKeyChecker {
    /**
     * The store queried by isKeyStoreValid; being public and final, it is fixed at construction
     * yet readable from outside the class.
     */
    public final KeyStore keyStore2;
    /**
     * Source of the alias; isKeyStoreValid reads its alias field twice and casts it to String each
     * time.
     */
    public final AliasHolder protectionParam;

    /**
     * Java requires the super call first, so the superclass receives both arguments before they
     * are stored here; nothing in this constructor checks either argument for null, so a null
     * store or holder first surfaces when isKeyStoreValid dereferences it.
     */
    public KeyStoreHolder(AliasHolder protectionParam, KeyStore keyStore2) {
        super(protectionParam, keyStore2);
        this.protectionParam = protectionParam;
        this.keyStore2 = keyStore2;
    }

    // True only if the alias exists and its entry is a secret key entry.
    @Override
    public final boolean isKeyStoreValid() throws KeyStoreException {
        // A non-String alias fails this cast with ClassCastException. containsAlias throws
        // KeyStoreException for a store that has not been loaded; because it runs outside the try
        // block, that exception leaves the method as is instead of being replaced by a decoded
        // message.
        String alias = (String) this.protectionParam.alias;
        // An absent alias gives an ordinary false result; only an alias that exists goes on to the
        // entry lookup, where failures become exceptions instead of false.
        if(!this.keyStore2.containsAlias(alias))
            return false;

        // Raw Class reference to the entry's runtime class, compared by identity at the end; it is
        // assigned only on the successful path because both catch blocks end by throwing.
        Class entryClass;
        try {
            // The entry is fetched with a null protection parameter, and the alias field is read
            // again instead of reusing the local variable. If getEntry returns null, calling
            // getClass throws NullPointerException, which the second catch clause turns into a
            // KeyStoreException that keeps it as cause.
            entryClass = this.keyStore2.getEntry((String) this.protectionParam.alias, null).getClass();
        } catch (NoSuchAlgorithmException | UnrecoverableEntryException | UnsupportedOperationException ex) {
            // First failure path, for NoSuchAlgorithmException, UnrecoverableEntryException and
            // UnsupportedOperationException: it fills a 57-byte data array and a 57-byte key
            // array, runs decrypt and throws a KeyStoreException carrying only the decoded text.
            // Any index computed out of range in this block would throw
            // ArrayIndexOutOfBoundsException from inside the catch and replace the intended
            // exception.
            byte[] encoded = new byte[57];
            // Most derived values start from getName().length(), the length of the fully qualified
            // name aobf.KeyStoreHolder, which is 19; enc0Inv is therefore ~19, that is -20. The
            // package counts toward that length, so moving the class changes this input.
            int enc0Inv = ~KeyStoreHolder.class.getName().length();
            long enc0Base = -536706814;
            // Since ~enc0Inv is the name length itself, enc0Arg is (length AND 0xee9de183) plus
            // ~length; with length 19 (0x13) and low byte 0x83 the AND is 3, and 3 + (-20) gives
            // -17.
            long enc0Arg = (~enc0Inv & 0xee9de183) + enc0Inv;
            // Each term spreads one byte of a 32-bit value over 16 bits: multiplying by
            // 72340172838076673 (0x0101010101010101) copies the byte into all eight lanes, the
            // 0x8040201008040201 mask keeps a different bit per lane, and multiplying by
            // 72624976668147841 (0x0102040810204081), shifting right 49 and masking 0x5555 gathers
            // those bits at even positions. The four results sit at shifts 48, 32, 16 and 0, and
            // the spread forms of enc0Base and enc0Arg are then added.
            long enc0Spread = ((((enc0Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((enc0Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc0Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc0Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((enc0Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((enc0Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc0Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc0Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            // With both operands on even bits and zeros between, the addition puts a_i + b_i into
            // each two-bit pair and no carry leaves a pair, so an odd bit is set only when both
            // input bits are 1. Masking with 0xaaaa keeps the odd bits for result bits 24 to 31;
            // the whole extraction yields enc0Base AND enc0Arg. For example 1 + 1 is binary 10,
            // odd bit set, while 1 + 0 is 01, odd bit clear.
            long enc0W3 = enc0Spread >>> 48 & 0xaaaaL;
            // Compacts the odd bits toward bit 0: >>> 1 moves bit 2i+1 to 2i, >>> 2 moves bit 2i+3
            // to 2i+1, and the 0x33333333 mask drops the stray copies, so the low two bits of each
            // nibble hold two adjacent result bits.
            long enc0W3Pairs = (enc0W3 >>> 2 | enc0W3 >>> 1) & 0x33333333L;
            // Pulls the next nibble's pair down, so each byte's low nibble holds four result bits;
            // the (x | x >>> 4) & 0xff00ff step where the group is reassembled then yields one
            // whole result byte.
            long enc0W3Nibbles = (enc0W3Pairs | enc0W3Pairs >>> 2) & 0xf0f0f0fL;
            // The same extraction runs for sum bits 32 to 47, 16 to 31 and 0 to 15; some groups
            // write the OR operands in the other order, which gives the same value.
            long enc0W2 = enc0Spread >>> 32 & 0xaaaaL;
            long enc0W2Pairs = (enc0W2 >>> 2 | enc0W2 >>> 1) & 0x33333333L;
            long enc0W2Nibbles = (enc0W2Pairs >>> 2 | enc0W2Pairs) & 0xf0f0f0fL;
            long enc0W1 = enc0Spread >>> 16 & 0xaaaaL;
            long enc0W1Pairs = (enc0W1 >>> 2 | enc0W1 >>> 1) & 0x33333333L;
            long enc0W1Nibbles = (enc0W1Pairs >>> 2 | enc0W1Pairs) & 0xf0f0f0fL;
            long enc0W0 = enc0Spread & 0xaaaaL;
            long enc0W0Pairs = (enc0W0 >>> 2 | enc0W0 >>> 1) & 0x33333333L;
            long enc0W0Nibbles = (enc0W0Pairs | enc0W0Pairs >>> 2) & 0xf0f0f0fL;
            // The (length AND mask) OR constant form, used throughout the file, lets only the
            // name-length bits inside the mask vary and forces the constant's bits on; & binds
            // tighter than |, so the expression needs no parentheses.
            int enc0High = KeyStoreHolder.class.getName().length() & 0x18420a00 | 0x19400a04;
            // Reassembles the four result bytes into the 32-bit value enc0Base AND enc0Arg and
            // negates it, so that the subtraction in the slot expression adds it back.
            int enc0Neg = -(int) (((enc0W3Nibbles | enc0W3Nibbles >>> 4) & 0xff00ffL) << 24 | ((enc0W2Nibbles >>> 4 | enc0W2Nibbles) & 0xff00ffL) << 16
                    | ((enc0W1Nibbles >>> 4 | enc0W1Nibbles) & 0xff00ffL) << 8 | (enc0W0Nibbles | enc0W0Nibbles >>> 4) & 0xff00ffL);
            // (h ^ n) - 2 * (n & ~h) reduces to h - n; with n the negated AND value this is
            // enc0High plus that AND, XORed with 0xf9428b06 to give the slot. Because the slot
            // depends on the name length, a different class name can send this store to another
            // slot or past the 57-byte array.
            encoded[0xf9428b06 ^ (enc0High ^ enc0Neg) - (enc0Neg & ~enc0High) * 2] = -15;
            // Literal bytes of the encoded message; each gains meaning only after decrypt combines
            // the whole array with encodedKey, so editing any one value changes the decoded text.
            encoded[1] = 9;
            encoded[2] = -120;
            encoded[3] = -117;
            // ORing with 0xe437dd2 sets every bit of that constant and leaves ~length in the
            // remaining bits; enc4Arg widens the result to long for the spread.
            int enc4Bits = ~KeyStoreHolder.class.getName().length() | 0xe437dd2;
            long enc4Base = 952504372;
            long enc4Arg = enc4Bits;
            // Built like enc0Spread from enc4Base and enc4Arg with nothing added to the sum, so
            // the odd bits extracted below again give the bitwise AND of the two.
            long enc4Spread = ((((enc4Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((enc4Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc4Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc4Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((enc4Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((enc4Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((enc4Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc4Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long enc4W3 = enc4Spread >>> 48 & 0xaaaaL;
            long enc4W3Pairs = (enc4W3 >>> 2 | enc4W3 >>> 1) & 0x33333333L;
            long enc4W3Nibbles = (enc4W3Pairs | enc4W3Pairs >>> 2) & 0xf0f0f0fL;
            long enc4W2 = enc4Spread >>> 32 & 0xaaaaL;
            long enc4W2Pairs = (enc4W2 >>> 2 | enc4W2 >>> 1) & 0x33333333L;
            long enc4W2Nibbles = (enc4W2Pairs >>> 2 | enc4W2Pairs) & 0xf0f0f0fL;
            long enc4W1 = enc4Spread >>> 16 & 0xaaaaL;
            long enc4W1Pairs = (enc4W1 >>> 2 | enc4W1 >>> 1) & 0x33333333L;
            long enc4W1Nibbles = (enc4W1Pairs >>> 2 | enc4W1Pairs) & 0xf0f0f0fL;
            long enc4W0 = enc4Spread & 0xaaaaL;
            long enc4W0Pairs = (enc4W0 >>> 2 | enc4W0 >>> 1) & 0x33333333L;
            long enc4W0Nibbles = (enc4W0Pairs | enc4W0Pairs >>> 2) & 0xf0f0f0fL;
            // enc4Index is enc4Base AND enc4Bits; only the low four bytes of enc4Arg were spread,
            // so its sign after widening to long has no effect on the value.
            int enc4Index = (int) ((enc4W0Nibbles | enc4W0Nibbles >>> 4) & 0xff00ffL | (((enc4W3Nibbles | enc4W3Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((enc4W2Nibbles >>> 4 | enc4W2Nibbles) & 0xff00ffL) << 16 | ((enc4W1Nibbles >>> 4 | enc4W1Nibbles) & 0xff00ffL) << 8));
            // The slot passes through QuadIntOps.mix and PairOps.mix before the final XOR with
            // 0x38cf1a31, so it depends on those helpers' results as well as on the name length.
            encoded[QuadIntOps.mix(enc4Index, 3, -PairOps.mix(enc4Index, KeyStoreHolder.class.getName().length() & 0x308c0a24 | 0x90a01), 1) ^ 0x38cf1a31] = 92;
            encoded[5] = 16;
            encoded[6] = 117;
            encoded[7] = -25;
            encoded[8] = -71;
            encoded[9] = -115;
            encoded[10] = 30;
            encoded[11] = 28;
            encoded[12] = 56;
            encoded[13] = 50;
            encoded[14] = 69;
            encoded[15] = 87;
            encoded[16] = -86;
            encoded[17] = -104;
            encoded[18] = 40;
            encoded[19] = 21;
            encoded[20] = 50;
            encoded[21] = 79;
            encoded[22] = 99;
            encoded[23] = -50;
            encoded[24] = 81;
            encoded[25] = 33;
            encoded[26] = 36;
            encoded[27] = -35;
            encoded[28] = -14;
            encoded[29] = 38;
            encoded[30] = -90;
            encoded[31] = -65;
            encoded[32] = -94;
            encoded[33] = -29;
            encoded[34] = -119;
            encoded[35] = 68;
            encoded[36] = -13;
            encoded[37] = -117;
            encoded[38] = -91;
            // enc39Low follows a second pattern used across the file: OR ~length with one
            // constant, then AND with another, so only complemented length bits inside the second
            // mask reach the result.
            int enc39Low = (~KeyStoreHolder.class.getName().length() | 0x90fde708) & 0x380226a0;
            int enc39NameLen = KeyStoreHolder.class.getName().length();
            // 1744961700 is 0x680200a4, and x + C - (x | C) equals x AND C, so enc39High is
            // nameLen AND 0x680200a4; with nameLen 19 (0x13) and low byte 0xa4 no bits are shared,
            // giving 0.
            int enc39High = 1744961700 + enc39NameLen - (enc39NameLen | 0x680200a4);
            // + binds tighter than ^, and (K ^ h) + (h & K) equals K OR h, so the byte is the low
            // eight bits of 0x87ddd949 XOR ((0x40200014 OR enc39High) + enc39Low); the cast drops
            // everything above bit 7.
            encoded[39] = (byte) (0x87ddd949 ^ (0x40200014 ^ enc39High) + (enc39High & 0x40200014) + enc39Low);
            encoded[40] = -115;
            encoded[41] = 45;
            encoded[42] = -12;
            encoded[43] = 105;
            encoded[44] = -7;
            encoded[45] = 117;
            encoded[46] = 22;
            encoded[47] = 78;
            encoded[48] = -47;
            encoded[49] = -83;
            encoded[50] = 122;
            encoded[51] = -101;
            // encoded[52] comes from three pieces: this masked complement, an AND of enc52Base
            // with the name length, and an OR of that AND with enc52OuterBase.
            int enc52Low = (~KeyStoreHolder.class.getName().length() | 0xc857c378) & 0x9420c873;
            int enc52NameLen = KeyStoreHolder.class.getName().length();
            long enc52Base = 875563523;
            long enc52Arg = enc52NameLen;
            // First stage: spreading enc52Base and the name length and adding them with no extra
            // term makes the extraction below produce their AND.
            long enc52Spread = ((((enc52Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((enc52Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enc52Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc52Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((enc52Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((enc52Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enc52Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc52Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long enc52W3 = enc52Spread >>> 48 & 0xaaaaL;
            long enc52W3Pairs = (enc52W3 >>> 2 | enc52W3 >>> 1) & 0x33333333L;
            long enc52W3Nibbles = (enc52W3Pairs | enc52W3Pairs >>> 2) & 0xf0f0f0fL;
            long enc52W2 = enc52Spread >>> 32 & 0xaaaaL;
            long enc52W2Pairs = (enc52W2 >>> 2 | enc52W2 >>> 1) & 0x33333333L;
            long enc52W2Nibbles = (enc52W2Pairs >>> 2 | enc52W2Pairs) & 0xf0f0f0fL;
            long enc52W1 = enc52Spread >>> 16 & 0xaaaaL;
            long enc52W1Pairs = (enc52W1 >>> 2 | enc52W1 >>> 1) & 0x33333333L;
            long enc52W1Nibbles = (enc52W1Pairs >>> 2 | enc52W1Pairs) & 0xf0f0f0fL;
            long enc52W0 = enc52Spread & 0xaaaaL;
            long enc52W0Pairs = (enc52W0 >>> 2 | enc52W0 >>> 1) & 0x33333333L;
            long enc52W0Nibbles = (enc52W0Pairs | enc52W0Pairs >>> 2) & 0xf0f0f0fL;
            long enc52OuterBase = 537924488;
            // The (int) cast truncates the reassembled AND value to 32 bits before it is widened
            // back to long; sign extension fills the upper half, but only the low four bytes are
            // spread afterwards.
            long enc52OuterArg = (int) ((enc52W0Nibbles | enc52W0Nibbles >>> 4) & 0xff00ffL | (((enc52W1Nibbles >>> 4 | enc52W1Nibbles) & 0xff00ffL) << 8)
                    + ((((enc52W2Nibbles >>> 4 | enc52W2Nibbles) & 0xff00ffL) << 16) + (((enc52W3Nibbles | enc52W3Nibbles >>> 4) & 0xff00ffL) << 24)));
            // Adding 6148914691236517205, which is 0x5555555555555555, puts an extra 1 into every
            // pair, so a_i + b_i + 1 sets the odd bit whenever either bit is 1; the extraction
            // therefore yields enc52OuterBase OR enc52OuterArg. Bits 0 and 0 give 01, clear; 1 and
            // 0 give 10, set; 1 and 1 give 11, set.
            long enc52OuterSpread = ((((enc52OuterBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((enc52OuterBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc52OuterBase >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc52OuterBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((enc52OuterArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((enc52OuterArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enc52OuterArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc52OuterArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long enc52OuterW3 = enc52OuterSpread >>> 48 & 0xaaaaL;
            long enc52OuterW3Pairs = (enc52OuterW3 >>> 2 | enc52OuterW3 >>> 1) & 0x33333333L;
            long enc52OuterW3Nibbles = (enc52OuterW3Pairs | enc52OuterW3Pairs >>> 2) & 0xf0f0f0fL;
            long enc52OuterW2 = enc52OuterSpread >>> 32 & 0xaaaaL;
            long enc52OuterW2Pairs = (enc52OuterW2 >>> 2 | enc52OuterW2 >>> 1) & 0x33333333L;
            long enc52OuterW2Nibbles = (enc52OuterW2Pairs >>> 2 | enc52OuterW2Pairs) & 0xf0f0f0fL;
            long enc52OuterW1 = enc52OuterSpread >>> 16 & 0xaaaaL;
            long enc52OuterW1Pairs = (enc52OuterW1 >>> 2 | enc52OuterW1 >>> 1) & 0x33333333L;
            long enc52OuterW1Nibbles = (enc52OuterW1Pairs >>> 2 | enc52OuterW1Pairs) & 0xf0f0f0fL;
            long enc52OuterW0 = enc52OuterSpread & 0xaaaaL;
            long enc52OuterW0Pairs = (enc52OuterW0 >>> 2 | enc52OuterW0 >>> 1) & 0x33333333L;
            long enc52OuterW0Nibbles = (enc52OuterW0Pairs | enc52OuterW0Pairs >>> 2) & 0xf0f0f0fL;
            // enc52Low is added to the OR result in int arithmetic, which wraps on overflow,
            // before the XOR with 0x4bcf247b; the byte cast keeps the low eight bits.
            encoded[52] = (byte) (enc52Low + (int) (((enc52OuterW0Nibbles | enc52OuterW0Nibbles >>> 4) & 0xff00ffL) + (((enc52OuterW1Nibbles >>> 4 | enc52OuterW1Nibbles) & 0xff00ffL) << 8
                    | (((enc52OuterW2Nibbles >>> 4 | enc52OuterW2Nibbles) & 0xff00ffL) << 16) + (((enc52OuterW3Nibbles | enc52OuterW3Nibbles >>> 4) & 0xff00ffL) << 24))) ^ 0x4bcf247b);
            encoded[53] = 1;
            encoded[54] = -3;
            encoded[55] = -81;
            encoded[56] = 4;
            // Key for decrypt, the same length as the data array; decrypt reads it as its second
            // parameter and never writes to it.
            byte[] encodedKey = new byte[57];
            encodedKey[0] = 79;
            encodedKey[1] = 42;
            encodedKey[2] = -89;
            encodedKey[3] = -86;
            encodedKey[4] = -25;
            // key5Bits adds a masked-complement term to a (length AND mask) OR constant term, the
            // two shapes that recur in most derived values here.
            int key5Bits = ((~KeyStoreHolder.class.getName().length() | 0xc51ac23f) & 0xa229493)
                    + (KeyStoreHolder.class.getName().length() & 0xa201480 | 0x54102000);
            // (~x & C) - (C & x) + x equals x XOR C, because x splits into x & C, which the middle
            // term cancels, and x & ~C; so the slot is key5Bits XOR 0x5e32b496.
            encodedKey[(~key5Bits & 0x5e32b496) - (0x5e32b496 & key5Bits) + key5Bits] = 4;
            encodedKey[6] = -37;
            encodedKey[7] = 66;
            int key8Inv = ~KeyStoreHolder.class.getName().length();
            // The additions and subtraction are evaluated before the XOR with 0x5859428f, and the
            // byte cast keeps the low eight bits; the name length enters through both key8Inv and
            // the masked length.
            encodedKey[8] = (byte) ((key8Inv | 0xb66af57e) - ((0xb448f55a | key8Inv) ^ 0x8622b134)
                    + (KeyStoreHolder.class.getName().length() & 0x3a20825 | 0x21840c01) ^ 0x5859428f);
            encodedKey[9] = 28;
            encodedKey[10] = 63;
            encodedKey[11] = 114;
            encodedKey[12] = -78;
            encodedKey[13] = 116;
            encodedKey[14] = -125;
            encodedKey[15] = -57;
            // Slot built from the two masked-length shapes and XORed with 0x13861869; like every
            // computed slot, it moves when the class name length changes.
            encodedKey[((~KeyStoreHolder.class.getName().length() | 0xd749998f) & 0x11041071)
                    + (KeyStoreHolder.class.getName().length() & 0x860878 | 0x2820808) ^ 0x13861869] = 96;
            encodedKey[17] = -70;
            encodedKey[18] = 88;
            int key19Inv = ~KeyStoreHolder.class.getName().length();
            long key19Base = -665032545;
            long key19Arg = key19Inv;
            // ArithOps.sum4 receives the top spread byte of key19Base, its remaining spread bytes,
            // the spread of key19Arg and the 0x5555555555555555 pattern as four arguments; its
            // result then goes through the same odd-bit extraction as the inline sums.
            long key19Sum = ArithOps.sum4((((key19Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((key19Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((key19Base >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key19Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    ((((key19Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key19Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key19Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key19Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long key19W3 = key19Sum >>> 48 & 0xaaaaL;
            long key19W3Pairs = (key19W3 >>> 2 | key19W3 >>> 1) & 0x33333333L;
            long key19W3Nibbles = (key19W3Pairs | key19W3Pairs >>> 2) & 0xf0f0f0fL;
            long key19W2 = key19Sum >>> 32 & 0xaaaaL;
            long key19W2Pairs = (key19W2 >>> 2 | key19W2 >>> 1) & 0x33333333L;
            long key19W2Nibbles = (key19W2Pairs | key19W2Pairs >>> 2) & 0xf0f0f0fL;
            long key19W1 = key19Sum >>> 16 & 0xaaaaL;
            long key19W1Pairs = (key19W1 >>> 2 | key19W1 >>> 1) & 0x33333333L;
            long key19W1Nibbles = (key19W1Pairs | key19W1Pairs >>> 2) & 0xf0f0f0fL;
            long key19W0 = key19Sum & 0xaaaaL;
            long key19W0Pairs = (key19W0 >>> 2 | key19W0 >>> 1) & 0x33333333L;
            long key19W0Nibbles = (key19W0Pairs | key19W0Pairs >>> 2) & 0xf0f0f0fL;
            long key19OuterBase = 206592005;
            // The reassembled sum4 result is spread against key19OuterBase with nothing added, so
            // key19Part is an AND of that constant and this value.
            long key19OuterArg = (int) ((key19W0Nibbles | key19W0Nibbles >>> 4) & 0xff00ffL | (((key19W1Nibbles | key19W1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((key19W2Nibbles | key19W2Nibbles >>> 4) & 0xff00ffL) << 16) + (((key19W3Nibbles | key19W3Nibbles >>> 4) & 0xff00ffL) << 24)));
            long key19OuterSpread = ((((key19OuterBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key19OuterBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key19OuterBase >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key19OuterBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((key19OuterArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key19OuterArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key19OuterArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key19OuterArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long key19OuterW3 = key19OuterSpread >>> 48 & 0xaaaaL;
            long key19OuterW3Pairs = (key19OuterW3 >>> 2 | key19OuterW3 >>> 1) & 0x33333333L;
            long key19OuterW3Nibbles = (key19OuterW3Pairs | key19OuterW3Pairs >>> 2) & 0xf0f0f0fL;
            long key19OuterW2 = key19OuterSpread >>> 32 & 0xaaaaL;
            long key19OuterW2Pairs = (key19OuterW2 >>> 2 | key19OuterW2 >>> 1) & 0x33333333L;
            long key19OuterW2Nibbles = (key19OuterW2Pairs | key19OuterW2Pairs >>> 2) & 0xf0f0f0fL;
            long key19OuterW1 = key19OuterSpread >>> 16 & 0xaaaaL;
            long key19OuterW1Pairs = (key19OuterW1 >>> 2 | key19OuterW1 >>> 1) & 0x33333333L;
            long key19OuterW1Nibbles = (key19OuterW1Pairs | key19OuterW1Pairs >>> 2) & 0xf0f0f0fL;
            long key19OuterW0 = key19OuterSpread & 0xaaaaL;
            long key19OuterW0Pairs = (key19OuterW0 >>> 2 | key19OuterW0 >>> 1) & 0x33333333L;
            long key19OuterW0Nibbles = (key19OuterW0Pairs | key19OuterW0Pairs >>> 2) & 0xf0f0f0fL;
            int key19Part = (int) ((key19OuterW0Nibbles | key19OuterW0Nibbles >>> 4) & 0xff00ffL | (((key19OuterW1Nibbles | key19OuterW1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((key19OuterW2Nibbles | key19OuterW2Nibbles >>> 4) & 0xff00ffL) << 16) + (((key19OuterW3Nibbles | key19OuterW3Nibbles >>> 4) & 0xff00ffL) << 24)));
            // Second term of the slot: the name length masked with 0x4041000 is spread against
            // key19TailBase and passed to ArithOps.sum4 in the same four-argument layout, then
            // extracted.
            int key19Low = KeyStoreHolder.class.getName().length() & 0x4041000;
            long key19TailBase = 1090879528;
            long key19TailArg = key19Low;
            long key19TailSum = ArithOps.sum4((((key19TailBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((key19TailBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((key19TailBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L | (((key19TailBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16),
                    ((((key19TailArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key19TailArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key19TailArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key19TailArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long key19TailW3 = key19TailSum >>> 48 & 0xaaaaL;
            long key19TailW3Pairs = (key19TailW3 >>> 2 | key19TailW3 >>> 1) & 0x33333333L;
            long key19TailW3Nibbles = (key19TailW3Pairs | key19TailW3Pairs >>> 2) & 0xf0f0f0fL;
            long key19TailW2 = key19TailSum >>> 32 & 0xaaaaL;
            long key19TailW2Pairs = (key19TailW2 >>> 2 | key19TailW2 >>> 1) & 0x33333333L;
            long key19TailW2Nibbles = (key19TailW2Pairs >>> 2 | key19TailW2Pairs) & 0xf0f0f0fL;
            long key19TailW1 = key19TailSum >>> 16 & 0xaaaaL;
            long key19TailW1Pairs = (key19TailW1 >>> 2 | key19TailW1 >>> 1) & 0x33333333L;
            long key19TailW1Nibbles = (key19TailW1Pairs >>> 2 | key19TailW1Pairs) & 0xf0f0f0fL;
            long key19TailW0 = key19TailSum & 0xaaaaL;
            long key19TailW0Pairs = (key19TailW0 >>> 2 | key19TailW0 >>> 1) & 0x33333333L;
            long key19TailW0Nibbles = (key19TailW0Pairs | key19TailW0Pairs >>> 2) & 0xf0f0f0fL;
            // The two extracted values are added in int arithmetic, wrapping on overflow.
            int key19Index = key19Part + (int) (((key19TailW0Nibbles | key19TailW0Nibbles >>> 4) & 0xff00ffL) + (((key19TailW1Nibbles >>> 4 | key19TailW1Nibbles) & 0xff00ffL) << 8
                    | (((key19TailW2Nibbles >>> 4 | key19TailW2Nibbles) & 0xff00ffL) << 16) + (((key19TailW3Nibbles | key19TailW3Nibbles >>> 4) & 0xff00ffL) << 24)));
            // (C | k) - (k & C) equals C XOR k, so the slot is key19Index XOR 0x4d55d83e.
            encodedKey[(0x4d55d83e | key19Index) - (key19Index & 0x4d55d83e)] = 123;
            encodedKey[20] = -52;
            encodedKey[21] = 56;
            // The sum of the complement term, the constant and the masked-length term is XORed
            // with 0x8551f52, and only its low byte is stored.
            encodedKey[22] = (byte) ((~KeyStoreHolder.class.getName().length() | 0x7c77bfef) - 1484103659
                    + (KeyStoreHolder.class.getName().length() & 0x93884091 | 0x50208081) ^ 0x8551f52);
            encodedKey[23] = 62;
            encodedKey[24] = 12;
            encodedKey[25] = -63;
            encodedKey[26] = -91;
            encodedKey[27] = 49;
            encodedKey[28] = -39;
            encodedKey[29] = -78;
            encodedKey[30] = 1;
            encodedKey[31] = -19;
            encodedKey[32] = 24;
            encodedKey[33] = -38;
            encodedKey[34] = -31;
            encodedKey[35] = -118;
            encodedKey[36] = 106;
            encodedKey[37] = -92;
            encodedKey[38] = -90;
            encodedKey[39] = -26;
            encodedKey[40] = 23;
            encodedKey[41] = 109;
            encodedKey[42] = -33;
            encodedKey[43] = -106;
            encodedKey[44] = -12;
            encodedKey[45] = -58;
            encodedKey[46] = 27;
            encodedKey[47] = 88;
            encodedKey[48] = -88;
            // key49Bits sets every bit of 0x278d7667 and keeps ~length elsewhere; spreading it
            // against key49Base with nothing added yields their AND.
            int key49Bits = ~KeyStoreHolder.class.getName().length() | 0x278d7667;
            long key49Base = -2011262759;
            long key49Arg = key49Bits;
            long key49Spread = ((((key49Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key49Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key49Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key49Base & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)) + (((((key49Arg
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48) + (((key49Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L | (((key49Arg >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 16 | (((key49Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32));
            long key49W3 = key49Spread >>> 48 & 0xaaaaL;
            long key49W3Pairs = (key49W3 >>> 2 | key49W3 >>> 1) & 0x33333333L;
            long key49W3Nibbles = (key49W3Pairs | key49W3Pairs >>> 2) & 0xf0f0f0fL;
            long key49W2 = key49Spread >>> 32 & 0xaaaaL;
            long key49W2Pairs = (key49W2 >>> 2 | key49W2 >>> 1) & 0x33333333L;
            long key49W2Nibbles = (key49W2Pairs | key49W2Pairs >>> 2) & 0xf0f0f0fL;
            long key49W1 = key49Spread >>> 16 & 0xaaaaL;
            long key49W1Pairs = (key49W1 >>> 2 | key49W1 >>> 1) & 0x33333333L;
            long key49W1Nibbles = (key49W1Pairs | key49W1Pairs >>> 2) & 0xf0f0f0fL;
            long key49W0 = key49Spread & 0xaaaaL;
            // The two shifts appear in the other order here, which leaves the OR unchanged.
            long key49W0Pairs = (key49W0 >>> 1 | key49W0 >>> 2) & 0x33333333L;
            long key49W0Nibbles = (key49W0Pairs | key49W0Pairs >>> 2) & 0xf0f0f0fL;
            // The AND result is added to a (length AND mask) OR constant term, the sum is XORed
            // with 0x25c14d7e, and only the low byte is stored.
            encodedKey[49] = (byte) ((int) (((key49W0Nibbles | key49W0Nibbles >>> 4) & 0xff00ffL) + (((key49W3Nibbles | key49W3Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((key49W2Nibbles | key49W2Nibbles >>> 4) & 0xff00ffL) << 16 | ((key49W1Nibbles | key49W1Nibbles >>> 4) & 0xff00ffL) << 8))
                    + (KeyStoreHolder.class.getName().length() & 0xda32a098 | 0x52202200) ^ 0x25c14d7e);
            encodedKey[50] = 32;
            encodedKey[51] = 89;
            encodedKey[52] = 58;
            encodedKey[53] = -36;
            encodedKey[54] = -45;
            // 545817153 is the two's-complement negation of 0xdf777dbf, so (length OR 0xdf777dbf)
            // + 545817153 leaves length AND 0x20888240; ORed with 0x22824220, added to the masked
            // complement and XORed with 0x3acad2d5, it gives the slot.
            encodedKey[0x3acad2d5 ^ ((~KeyStoreHolder.class.getName().length() | 0x59d73f96) & 0x184890c2)
                    + ((KeyStoreHolder.class.getName().length() | 0xdf777dbf) + 545817153 | 0x22824220)] = -91;
            encodedKey[56] = 27;
            // decrypt rewrites encoded in place; once it returns, encoded holds the message bytes
            // while encodedKey is left as it was.
            decrypt(encoded, encodedKey);
            Charset charset = StandardCharsets.UTF_8;
            // The bytes are read as UTF-8, with malformed sequences replaced by the decoder's
            // replacement character; intern returns the pooled instance, so repeated failures
            // share one String.
            String message = new String(encoded, charset).intern();
            // No cause is attached, so the caught NoSuchAlgorithmException,
            // UnrecoverableEntryException or UnsupportedOperationException cannot be reached from
            // the thrown exception.
            throw new KeyStoreException(message);
        } catch (NullPointerException ex) {
            // Second failure path, reached when getEntry throws NullPointerException or returns
            // null so that getClass fails; it builds 47-byte arrays by the same methods and
            // attaches the NullPointerException as cause.
            byte[] encoded = new byte[47];
            encoded[0] = 14;
            encoded[1] = -65;
            encoded[2] = 69;
            encoded[3] = -57;
            // 136315154 is the negation of 0xf7dffeee, so (length OR 0xf7dffeee) minus that
            // constant leaves length AND 0x08200111 before the OR with 0x10204300.
            int enc4Bits = ((~KeyStoreHolder.class.getName().length() | 0x255c46e6) & 0x9580031)
                    + ((KeyStoreHolder.class.getName().length() | 0xf7dffeee) - -136315154 | 0x10204300);
            // 427311925 is 0x19784335, and x + C - 2 * (x & C) equals x XOR C, so the slot is
            // enc4Bits XOR 0x19784335; the stored value is also derived from the name length, so
            // both position and byte move with the class name.
            encoded[enc4Bits + 427311925 - (enc4Bits & 0x19784335) * 2] = (byte) (((~KeyStoreHolder.class.getName().length() | 0x485da62d)
                    & 0x8ab8d482) + (KeyStoreHolder.class.getName().length() & 0x82a050a2 | 0x60130) ^ 0x75412a7a);
            // Two stages feed encoded[5]: the name length ANDed with enc5Base through the
            // spread-and-add method, then that result combined with enc5OuterBase through
            // ArithOps.sum4.
            int enc5Low = (~KeyStoreHolder.class.getName().length() | 0x21b8730f) & 0x603021;
            int enc5NameLen = KeyStoreHolder.class.getName().length();
            long enc5Base = -1539047390;
            long enc5Arg = enc5NameLen;
            long enc5Spread = ((((enc5Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((enc5Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc5Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc5Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + (((((enc5Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((enc5Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enc5Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc5Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long enc5W3 = enc5Spread >>> 48 & 0xaaaaL;
            long enc5W3Pairs = (enc5W3 >>> 2 | enc5W3 >>> 1) & 0x33333333L;
            long enc5W3Nibbles = (enc5W3Pairs >>> 2 | enc5W3Pairs) & 0xf0f0f0fL;
            long enc5W2 = enc5Spread >>> 32 & 0xaaaaL;
            long enc5W2Pairs = (enc5W2 >>> 2 | enc5W2 >>> 1) & 0x33333333L;
            long enc5W2Nibbles = (enc5W2Pairs >>> 2 | enc5W2Pairs) & 0xf0f0f0fL;
            long enc5W1 = enc5Spread >>> 16 & 0xaaaaL;
            long enc5W1Pairs = (enc5W1 >>> 2 | enc5W1 >>> 1) & 0x33333333L;
            long enc5W1Nibbles = (enc5W1Pairs >>> 2 | enc5W1Pairs) & 0xf0f0f0fL;
            long enc5W0 = enc5Spread & 0xaaaaL;
            long enc5W0Pairs = (enc5W0 >>> 2 | enc5W0 >>> 1) & 0x33333333L;
            long enc5W0Nibbles = (enc5W0Pairs >>> 2 | enc5W0Pairs) & 0xf0f0f0fL;
            long enc5OuterBase = -1543241726;
            long enc5OuterArg = (int) (((enc5W0Nibbles >>> 4 | enc5W0Nibbles) & 0xff00ffL) + (((enc5W1Nibbles >>> 4 | enc5W1Nibbles) & 0xff00ffL) << 8
                    | (((enc5W2Nibbles >>> 4 | enc5W2Nibbles) & 0xff00ffL) << 16) + (((enc5W3Nibbles >>> 4 | enc5W3Nibbles) & 0xff00ffL) << 24)));
            // sum4 gets the spread of enc5OuterBase split in two, the spread of the first-stage
            // result and the 0x5555555555555555 pattern; its result is extracted like the inline
            // sums.
            long enc5Sum = ArithOps.sum4((((enc5OuterBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((enc5OuterBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + ((((enc5OuterBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc5OuterBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    (((enc5OuterArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((enc5OuterArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((enc5OuterArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc5OuterArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long enc5SumW3 = enc5Sum >>> 48 & 0xaaaaL;
            long enc5SumW3Pairs = (enc5SumW3 >>> 2 | enc5SumW3 >>> 1) & 0x33333333L;
            long enc5SumW3Nibbles = (enc5SumW3Pairs >>> 2 | enc5SumW3Pairs) & 0xf0f0f0fL;
            long enc5SumW2 = enc5Sum >>> 32 & 0xaaaaL;
            long enc5SumW2Pairs = (enc5SumW2 >>> 2 | enc5SumW2 >>> 1) & 0x33333333L;
            long enc5SumW2Nibbles = (enc5SumW2Pairs >>> 2 | enc5SumW2Pairs) & 0xf0f0f0fL;
            long enc5SumW1 = enc5Sum >>> 16 & 0xaaaaL;
            long enc5SumW1Pairs = (enc5SumW1 >>> 2 | enc5SumW1 >>> 1) & 0x33333333L;
            long enc5SumW1Nibbles = (enc5SumW1Pairs >>> 2 | enc5SumW1Pairs) & 0xf0f0f0fL;
            long enc5SumW0 = enc5Sum & 0xaaaaL;
            long enc5SumW0Pairs = (enc5SumW0 >>> 2 | enc5SumW0 >>> 1) & 0x33333333L;
            long enc5SumW0Nibbles = (enc5SumW0Pairs >>> 2 | enc5SumW0Pairs) & 0xf0f0f0fL;
            // enc5Low is added to the extracted value before the XOR with 0xa4643006, and the byte
            // cast keeps bits 0 to 7.
            encoded[5] = (byte) (enc5Low + (int) (((enc5SumW0Nibbles >>> 4 | enc5SumW0Nibbles) & 0xff00ffL) + ((((enc5SumW1Nibbles >>> 4 | enc5SumW1Nibbles) & 0xff00ffL) << 8)
                    + ((((enc5SumW2Nibbles >>> 4 | enc5SumW2Nibbles) & 0xff00ffL) << 16) + (((enc5SumW3Nibbles >>> 4 | enc5SumW3Nibbles) & 0xff00ffL) << 24)))) ^ 0xa4643006);
            encoded[6] = 52;
            encoded[7] = 78;
            encoded[8] = -125;
            encoded[9] = 101;
            encoded[10] = 101;
            encoded[11] = 74;
            encoded[12] = -40;
            encoded[13] = 59;
            encoded[14] = 93;
            encoded[15] = 53;
            encoded[16] = 46;
            // ClassNameFold.fold receives -1 and this class object; its result is ORed, masked and
            // added to a masked-length term, then XORed with 0xacb1c535 to give the slot.
            encoded[((ClassNameFold.fold(-1, KeyStoreHolder.class) | 0x3fa33549) & 0xa421c120)
                    + (KeyStoreHolder.class.getName().length() & 0x8890c424 | 0x8900404) ^ 0xacb1c535] = -99;
            encoded[18] = 13;
            encoded[19] = 111;
            encoded[20] = 78;
            encoded[21] = -49;
            int enc22Low = (~KeyStoreHolder.class.getName().length() | 0x41bf572b) & 0x12a2100c;
            // Subtracting -301990213 adds 0x12000145, the negation of 0xedfffebb, so the result is
            // (length OR 0xedfffebb) - 0xedfffebb, that is length AND 0x12000144.
            int enc22High = (KeyStoreHolder.class.getName().length() | 0xedfffebb) - -301990213;
            // The complement of a difference of length terms is added to enc22Low, then XORed with
            // 0xed1cee69; the name length enters through three separate terms.
            encoded[22] = (byte) (enc22Low + ~((KeyStoreHolder.class.getName().length() | 0xffbefe3f | enc22High)
                    - (enc22High | KeyStoreHolder.class.getName().length() & 0x4101c0)) ^ 0xed1cee69);
            encoded[23] = 12;
            encoded[24] = -18;
            int enc25Inv = ~KeyStoreHolder.class.getName().length();
            // (~enc25Inv & C) + enc25Inv is (length AND 0x25b7b035) + ~length, which equals
            // ~(length AND NOT 0x25b7b035); that is then masked with 0x6185c3c0.
            int enc25Low = 0x6185c3c0 & (~enc25Inv & 0x25b7b035) + enc25Inv;
            int enc25Bits = KeyStoreHolder.class.getName().length() & 0xc00063c4;
            long enc25Base = -2147471353;
            long enc25Arg = enc25Bits;
            // enc25Base is spread against length AND 0xc00063c4 with the 0x5555 pattern added, so
            // the extraction yields their OR.
            long enc25Spread = ((((enc25Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((enc25Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enc25Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc25Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((enc25Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((enc25Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((enc25Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc25Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long enc25W3 = enc25Spread >>> 48 & 0xaaaaL;
            long enc25W3Pairs = (enc25W3 >>> 2 | enc25W3 >>> 1) & 0x33333333L;
            long enc25W3Nibbles = (enc25W3Pairs >>> 2 | enc25W3Pairs) & 0xf0f0f0fL;
            long enc25W2 = enc25Spread >>> 32 & 0xaaaaL;
            long enc25W2Pairs = (enc25W2 >>> 2 | enc25W2 >>> 1) & 0x33333333L;
            long enc25W2Nibbles = (enc25W2Pairs >>> 2 | enc25W2Pairs) & 0xf0f0f0fL;
            long enc25W1 = enc25Spread >>> 16 & 0xaaaaL;
            long enc25W1Pairs = (enc25W1 >>> 2 | enc25W1 >>> 1) & 0x33333333L;
            long enc25W1Nibbles = (enc25W1Pairs >>> 2 | enc25W1Pairs) & 0xf0f0f0fL;
            long enc25W0 = enc25Spread & 0xaaaaL;
            long enc25W0Pairs = (enc25W0 >>> 2 | enc25W0 >>> 1) & 0x33333333L;
            long enc25W0Nibbles = (enc25W0Pairs >>> 2 | enc25W0Pairs) & 0xf0f0f0fL;
            // enc25Low plus the OR result is XORed with 0xe185f3f1; the cast keeps the low byte.
            encoded[25] = (byte) (enc25Low + (int) ((enc25W0Nibbles >>> 4 | enc25W0Nibbles) & 0xff00ffL | (((enc25W1Nibbles >>> 4 | enc25W1Nibbles) & 0xff00ffL) << 8
                    | (((enc25W2Nibbles >>> 4 | enc25W2Nibbles) & 0xff00ffL) << 16 | ((enc25W3Nibbles >>> 4 | enc25W3Nibbles) & 0xff00ffL) << 24))) ^ 0xe185f3f1);
            encoded[26] = -85;
            encoded[27] = 42;
            encoded[28] = -47;
            encoded[29] = -41;
            encoded[30] = -7;
            encoded[31] = -53;
            encoded[32] = -104;
            encoded[33] = 14;
            encoded[34] = -84;
            encoded[35] = 102;
            encoded[36] = -83;
            encoded[37] = -6;
            encoded[38] = -62;
            encoded[39] = 25;
            encoded[40] = -117;
            encoded[41] = -20;
            // enc42Base is combined with ~length through ArithOps.sum4 with the 0x5555 pattern as
            // fourth argument.
            int enc42Inv = ~KeyStoreHolder.class.getName().length();
            long enc42Base = -252482863;
            long enc42Arg = enc42Inv;
            long enc42Sum = ArithOps.sum4((((enc42Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    (((enc42Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32 | ((((enc42Base >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc42Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    ((((enc42Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((enc42Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc42Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc42Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    6148914691236517205L);
            long enc42W3 = enc42Sum >>> 48 & 0xaaaaL;
            long enc42W3Pairs = (enc42W3 >>> 2 | enc42W3 >>> 1) & 0x33333333L;
            long enc42W3Nibbles = (enc42W3Pairs | enc42W3Pairs >>> 2) & 0xf0f0f0fL;
            long enc42W2 = enc42Sum >>> 32 & 0xaaaaL;
            long enc42W2Pairs = (enc42W2 >>> 2 | enc42W2 >>> 1) & 0x33333333L;
            long enc42W2Nibbles = (enc42W2Pairs >>> 2 | enc42W2Pairs) & 0xf0f0f0fL;
            long enc42W1 = enc42Sum >>> 16 & 0xaaaaL;
            long enc42W1Pairs = (enc42W1 >>> 2 | enc42W1 >>> 1) & 0x33333333L;
            long enc42W1Nibbles = (enc42W1Pairs >>> 2 | enc42W1Pairs) & 0xf0f0f0fL;
            long enc42W0 = enc42Sum & 0xaaaaL;
            long enc42W0Pairs = (enc42W0 >>> 2 | enc42W0 >>> 1) & 0x33333333L;
            long enc42W0Nibbles = (enc42W0Pairs | enc42W0Pairs >>> 2) & 0xf0f0f0fL;
            // The extracted value is masked with 0x5230c5, then added to (length AND 0x1004) OR
            // 0x87804022.
            int enc42Bits = ((int) ((enc42W0Nibbles | enc42W0Nibbles >>> 4) & 0xff00ffL | (((enc42W1Nibbles >>> 4 | enc42W1Nibbles) & 0xff00ffL) << 8
                    | (((enc42W2Nibbles >>> 4 | enc42W2Nibbles) & 0xff00ffL) << 16) + (((enc42W3Nibbles | enc42W3Nibbles >>> 4) & 0xff00ffL) << 24))) & 0x5230c5)
                    + (KeyStoreHolder.class.getName().length() & 0x1004 | 0x87804022);
            // (~b & C) - (C & b) + b equals b XOR C, so encoded[42] is the low byte of enc42Bits
            // XOR 0x782d8f43.
            encoded[42] = (byte) ((~enc42Bits & 0x782d8f43) - (0x782d8f43 & enc42Bits) + enc42Bits);
            // The slot for this store is (enc43Low + ((enc43Base AND length) OR 0x24350220)) XOR
            // 0x6f3d8b8e, with the AND formed by the spread-and-add method below.
            int enc43Low = (~KeyStoreHolder.class.getName().length() | 0xa82b4985) & 0x4b088985;
            int enc43NameLen = KeyStoreHolder.class.getName().length();
            long enc43Base = 1661042720;
            long enc43Arg = enc43NameLen;
            long enc43Spread = ((((enc43Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((enc43Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((enc43Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((enc43Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((enc43Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((enc43Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((enc43Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((enc43Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long enc43W3 = enc43Spread >>> 48 & 0xaaaaL;
            long enc43W3Pairs = (enc43W3 >>> 2 | enc43W3 >>> 1) & 0x33333333L;
            long enc43W3Nibbles = (enc43W3Pairs >>> 2 | enc43W3Pairs) & 0xf0f0f0fL;
            long enc43W2 = enc43Spread >>> 32 & 0xaaaaL;
            long enc43W2Pairs = (enc43W2 >>> 2 | enc43W2 >>> 1) & 0x33333333L;
            long enc43W2Nibbles = (enc43W2Pairs >>> 2 | enc43W2Pairs) & 0xf0f0f0fL;
            long enc43W1 = enc43Spread >>> 16 & 0xaaaaL;
            long enc43W1Pairs = (enc43W1 >>> 2 | enc43W1 >>> 1) & 0x33333333L;
            long enc43W1Nibbles = (enc43W1Pairs >>> 2 | enc43W1Pairs) & 0xf0f0f0fL;
            long enc43W0 = enc43Spread & 0xaaaaL;
            long enc43W0Pairs = (enc43W0 >>> 2 | enc43W0 >>> 1) & 0x33333333L;
            long enc43W0Nibbles = (enc43W0Pairs | enc43W0Pairs >>> 2) & 0xf0f0f0fL;
            encoded[enc43Low + ((int) (((enc43W0Nibbles | enc43W0Nibbles >>> 4) & 0xff00ffL) + ((((enc43W1Nibbles >>> 4 | enc43W1Nibbles) & 0xff00ffL) << 8)
                    + (((enc43W2Nibbles >>> 4 | enc43W2Nibbles) & 0xff00ffL) << 16 | ((enc43W3Nibbles >>> 4 | enc43W3Nibbles) & 0xff00ffL) << 24))) | 0x24350220)
                    ^ 0x6f3d8b8e] = 11;
            encoded[44] = 19;
            encoded[45] = 54;
            encoded[46] = 42;
            // 47-byte key paired with the 47-byte data array; every key index decrypt computes
            // must fall inside it.
            byte[] encodedKey = new byte[47];
            encodedKey[0] = -51;
            encodedKey[1] = 4;
            encodedKey[2] = 82;
            // key3 takes three stages: key3Base OR ~length (the pattern is added) masked with
            // 0x714a6608 gives key3Low, the length is ANDed with key3MidBase, and that AND is
            // combined with key3OuterBase through LongSumOps.sum4.
            int key3Inv = ~KeyStoreHolder.class.getName().length();
            long key3Base = -1236079504;
            long key3Arg = key3Inv;
            long key3Spread = ((((key3Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key3Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key3Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key3Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((key3Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key3Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key3Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key3Arg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long key3W3 = key3Spread >>> 48 & 0xaaaaL;
            long key3W3Pairs = (key3W3 >>> 2 | key3W3 >>> 1) & 0x33333333L;
            long key3W3Nibbles = (key3W3Pairs | key3W3Pairs >>> 2) & 0xf0f0f0fL;
            long key3W2 = key3Spread >>> 32 & 0xaaaaL;
            long key3W2Pairs = (key3W2 >>> 2 | key3W2 >>> 1) & 0x33333333L;
            long key3W2Nibbles = (key3W2Pairs >>> 2 | key3W2Pairs) & 0xf0f0f0fL;
            long key3W1 = key3Spread >>> 16 & 0xaaaaL;
            long key3W1Pairs = (key3W1 >>> 2 | key3W1 >>> 1) & 0x33333333L;
            long key3W1Nibbles = (key3W1Pairs >>> 2 | key3W1Pairs) & 0xf0f0f0fL;
            long key3W0 = key3Spread & 0xaaaaL;
            long key3W0Pairs = (key3W0 >>> 2 | key3W0 >>> 1) & 0x33333333L;
            long key3W0Nibbles = (key3W0Pairs | key3W0Pairs >>> 2) & 0xf0f0f0fL;
            int key3Low = (int) (((key3W0Nibbles | key3W0Nibbles >>> 4) & 0xff00ffL) + (((key3W1Nibbles >>> 4 | key3W1Nibbles) & 0xff00ffL) << 8
                    | (((key3W2Nibbles >>> 4 | key3W2Nibbles) & 0xff00ffL) << 16) + (((key3W3Nibbles | key3W3Nibbles >>> 4) & 0xff00ffL) << 24))) & 0x714a6608;
            int key3NameLen = KeyStoreHolder.class.getName().length();
            long key3MidBase = 1100775944;
            long key3MidArg = key3NameLen;
            long key3MidSpread = ((((key3MidBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((key3MidBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key3MidBase >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                    + (((key3MidBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((key3MidArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((key3MidArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key3MidArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key3MidArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long key3MidW3 = key3MidSpread >>> 48 & 0xaaaaL;
            long key3MidW3Pairs = (key3MidW3 >>> 2 | key3MidW3 >>> 1) & 0x33333333L;
            long key3MidW3Nibbles = (key3MidW3Pairs >>> 2 | key3MidW3Pairs) & 0xf0f0f0fL;
            long key3MidW2 = key3MidSpread >>> 32 & 0xaaaaL;
            long key3MidW2Pairs = (key3MidW2 >>> 2 | key3MidW2 >>> 1) & 0x33333333L;
            long key3MidW2Nibbles = (key3MidW2Pairs >>> 2 | key3MidW2Pairs) & 0xf0f0f0fL;
            long key3MidW1 = key3MidSpread >>> 16 & 0xaaaaL;
            long key3MidW1Pairs = (key3MidW1 >>> 2 | key3MidW1 >>> 1) & 0x33333333L;
            long key3MidW1Nibbles = (key3MidW1Pairs >>> 2 | key3MidW1Pairs) & 0xf0f0f0fL;
            long key3MidW0 = key3MidSpread & 0xaaaaL;
            long key3MidW0Pairs = (key3MidW0 >>> 2 | key3MidW0 >>> 1) & 0x33333333L;
            long key3MidW0Nibbles = (key3MidW0Pairs >>> 2 | key3MidW0Pairs) & 0xf0f0f0fL;
            long key3OuterBase = -2135654142;
            long key3OuterArg = (int) ((key3MidW0Nibbles >>> 4 | key3MidW0Nibbles) & 0xff00ffL | (((key3MidW1Nibbles >>> 4 | key3MidW1Nibbles) & 0xff00ffL) << 8
                    | (((key3MidW2Nibbles >>> 4 | key3MidW2Nibbles) & 0xff00ffL) << 16) + (((key3MidW3Nibbles >>> 4 | key3MidW3Nibbles) & 0xff00ffL) << 24)));
            // LongSumOps.sum4 gets the same four-argument layout as ArithOps.sum4: two spread
            // parts of the base, the spread argument and the 0x5555 pattern.
            long key3Sum = LongSumOps.sum4((((key3OuterBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((key3OuterBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((key3OuterBase >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key3OuterBase & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    (((key3OuterArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key3OuterArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key3OuterArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key3OuterArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                    6148914691236517205L);
            long key3SumW3 = key3Sum >>> 48 & 0xaaaaL;
            long key3SumW3Pairs = (key3SumW3 >>> 2 | key3SumW3 >>> 1) & 0x33333333L;
            long key3SumW3Nibbles = (key3SumW3Pairs >>> 2 | key3SumW3Pairs) & 0xf0f0f0fL;
            long key3SumW2 = key3Sum >>> 32 & 0xaaaaL;
            long key3SumW2Pairs = (key3SumW2 >>> 2 | key3SumW2 >>> 1) & 0x33333333L;
            long key3SumW2Nibbles = (key3SumW2Pairs >>> 2 | key3SumW2Pairs) & 0xf0f0f0fL;
            long key3SumW1 = key3Sum >>> 16 & 0xaaaaL;
            long key3SumW1Pairs = (key3SumW1 >>> 2 | key3SumW1 >>> 1) & 0x33333333L;
            long key3SumW1Nibbles = (key3SumW1Pairs >>> 2 | key3SumW1Pairs) & 0xf0f0f0fL;
            long key3SumW0 = key3Sum & 0xaaaaL;
            long key3SumW0Pairs = (key3SumW0 >>> 2 | key3SumW0 >>> 1) & 0x33333333L;
            long key3SumW0Nibbles = (key3SumW0Pairs >>> 2 | key3SumW0Pairs) & 0xf0f0f0fL;
            // The slot is (key3Low + extracted value) XOR 0xf1fee709, + binding tighter than ^.
            encodedKey[key3Low + (int) (((key3SumW0Nibbles >>> 4 | key3SumW0Nibbles) & 0xff00ffL) + ((((key3SumW1Nibbles >>> 4 | key3SumW1Nibbles) & 0xff00ffL) << 8)
                    + ((((key3SumW2Nibbles >>> 4 | key3SumW2Nibbles) & 0xff00ffL) << 16) + (((key3SumW3Nibbles >>> 4 | key3SumW3Nibbles) & 0xff00ffL) << 24))))
                    ^ 0xf1fee709] = 118;
            encodedKey[4] = -24;
            encodedKey[5] = -72;
            encodedKey[6] = 125;
            encodedKey[7] = 40;
            encodedKey[8] = 99;
            encodedKey[9] = -68;
            encodedKey[10] = -52;
            encodedKey[11] = 80;
            encodedKey[12] = 18;
            int key13Low = (~KeyStoreHolder.class.getName().length() | 0xfdf2e77d) + 576543875;
            int key13NameLen = KeyStoreHolder.class.getName().length();
            // The slot is 0x325ddf8e XOR a sum of masked-length terms, the constant 268468993 and
            // key13Low.
            encodedKey[0x325ddf8e ^ (0x20d9982 & key13NameLen) + 268468993 - (key13NameLen & 0x8100) + key13Low] = -77;
            // key14 ORs key14Base with ~length through the pattern; the result is masked with
            // 0x90331144, added to a masked-length term and XORed with 0x26c8e6e5.
            int key14Inv = ~KeyStoreHolder.class.getName().length();
            long key14Base = -1650437492;
            long key14Arg = key14Inv;
            long key14Spread = ((((key14Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key14Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key14Base >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key14Base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + ((((key14Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key14Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key14Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key14Arg & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + 6148914691236517205L;
            long key14W3 = key14Spread >>> 48 & 0xaaaaL;
            long key14W3Pairs = (key14W3 >>> 2 | key14W3 >>> 1) & 0x33333333L;
            long key14W3Nibbles = (key14W3Pairs | key14W3Pairs >>> 2) & 0xf0f0f0fL;
            long key14W2 = key14Spread >>> 32 & 0xaaaaL;
            long key14W2Pairs = (key14W2 >>> 2 | key14W2 >>> 1) & 0x33333333L;
            long key14W2Nibbles = (key14W2Pairs | key14W2Pairs >>> 2) & 0xf0f0f0fL;
            long key14W1 = key14Spread >>> 16 & 0xaaaaL;
            long key14W1Pairs = (key14W1 >>> 2 | key14W1 >>> 1) & 0x33333333L;
            long key14W1Nibbles = (key14W1Pairs | key14W1Pairs >>> 2) & 0xf0f0f0fL;
            long key14W0 = key14Spread & 0xaaaaL;
            long key14W0Pairs = (key14W0 >>> 2 | key14W0 >>> 1) & 0x33333333L;
            long key14W0Nibbles = (key14W0Pairs | key14W0Pairs >>> 2) & 0xf0f0f0fL;
            encodedKey[14] = (byte) (((int) (((key14W0Nibbles | key14W0Nibbles >>> 4) & 0xff00ffL) + ((((key14W1Nibbles | key14W1Nibbles >>> 4) & 0xff00ffL) << 8)
                    + ((((key14W2Nibbles | key14W2Nibbles >>> 4) & 0xff00ffL) << 16) + (((key14W3Nibbles | key14W3Nibbles >>> 4) & 0xff00ffL) << 24))))
                    & 0x90331144) + (KeyStoreHolder.class.getName().length() & 0x49170140 | 0x49040810) ^ 0x26c8e6e5);
            encodedKey[15] = 34;
            encodedKey[16] = 85;
            encodedKey[17] = -37;
            encodedKey[18] = 105;
            encodedKey[19] = 65;
            int key20Inv = ~KeyStoreHolder.class.getName().length();
            long key20Base = -3535399;
            long key20Arg = key20Inv;
            // key20 combines key20Base with ~length through LongSumOps.sum4, then ANDs the
            // extracted value with key20OuterBase inline.
            long key20Sum = LongSumOps.sum4((((key20Base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((key20Base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((((key20Base >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key20Base & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)),
                    ((((key20Arg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((key20Arg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((key20Arg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((key20Arg & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))),
                    6148914691236517205L);
            long key20SumW3 = key20Sum >>> 48 & 0xaaaaL;
            long key20SumW3Pairs = (key20SumW3 >>> 2 | key20SumW3 >>> 1) & 0x33333333L;
            long key20SumW3Nibbles = (key20SumW3Pairs | key20SumW3Pairs >>> 2) & 0xf0f0f0fL;
            long key20SumW2 = key20Sum >>> 32 & 0xaaaaL;
            long key20SumW2Pairs = (key20SumW2 >>> 2 | key20SumW2 >>> 1) & 0x33333333L;
            long key20SumW2Nibbles = (key20SumW2Pairs | key20SumW2Pairs >>> 2) & 0xf0f0f0fL;
            long key20SumW1 = key20Sum >>> 16 & 0xaaaaL;
            long key20SumW1Pairs = (key20SumW1 >>> 2 | key20SumW1 >>> 1) & 0x33333333L;
            long key20SumW1Nibbles = (key20SumW1Pairs | key20SumW1Pairs >>> 2) & 0xf0f0f0fL;
            long key20SumW0 = key20Sum & 0xaaaaL;
            long key20SumW0Pairs = (key20SumW0 >>> 2 | key20SumW0 >>> 1) & 0x33333333L;
            long key20SumW0Nibbles = (key20SumW0Pairs | key20SumW0Pairs >>> 2) & 0xf0f0f0fL;
            long key20OuterBase = -1539162096;
            long key20OuterArg = (int) (((key20SumW0Nibbles | key20SumW0Nibbles >>> 4) & 0xff00ffL) + (((key20SumW3Nibbles | key20SumW3Nibbles >>> 4) & 0xff00ffL) << 24
                    | ((key20SumW2Nibbles | key20SumW2Nibbles >>> 4) & 0xff00ffL) << 16 | ((key20SumW1Nibbles | key20SumW1Nibbles >>> 4) & 0xff00ffL) << 8));
            long key20OuterSpread = ((((key20OuterBase >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + ((((key20OuterBase >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((key20OuterBase >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key20OuterBase & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                    + ((((key20OuterArg >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((key20OuterArg >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((key20OuterArg >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((key20OuterArg & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
            long key20OuterW3 = key20OuterSpread >>> 48 & 0xaaaaL;
            long key20OuterW3Pairs = (key20OuterW3 >>> 2 | key20OuterW3 >>> 1) & 0x33333333L;
            long key20OuterW3Nibbles = (key20OuterW3Pairs | key20OuterW3Pairs >>> 2) & 0xf0f0f0fL;
            long key20OuterW2 = key20OuterSpread >>> 32 & 0xaaaaL;
            long key20OuterW2Pairs = (key20OuterW2 >>> 2 | key20OuterW2 >>> 1) & 0x33333333L;
            long key20OuterW2Nibbles = (key20OuterW2Pairs | key20OuterW2Pairs >>> 2) & 0xf0f0f0fL;
            long key20OuterW1 = key20OuterSpread >>> 16 & 0xaaaaL;
            long key20OuterW1Pairs = (key20OuterW1 >>> 2 | key20OuterW1 >>> 1) & 0x33333333L;
            long key20OuterW1Nibbles = (key20OuterW1Pairs | key20OuterW1Pairs >>> 2) & 0xf0f0f0fL;
            long key20OuterW0 = key20OuterSpread & 0xaaaaL;
            long key20OuterW0Pairs = (key20OuterW0 >>> 2 | key20OuterW0 >>> 1) & 0x33333333L;
            long key20OuterW0Nibbles = (key20OuterW0Pairs | key20OuterW0Pairs >>> 2) & 0xf0f0f0fL;
            // + binds tighter than ^, so encodedKey[20] is the low byte of 0x5b3d399e XOR (AND
            // value + (length AND 0x4401) OR 0x808603).
            encodedKey[20] = (byte) (0x5b3d399e ^ (int) ((key20OuterW0Nibbles | key20OuterW0Nibbles >>> 4) & 0xff00ffL | (((key20OuterW1Nibbles | key20OuterW1Nibbles >>> 4) & 0xff00ffL)
                    << 8) + ((((key20OuterW2Nibbles | key20OuterW2Nibbles >>> 4) & 0xff00ffL) << 16) + (((key20OuterW3Nibbles | key20OuterW3Nibbles >>> 4) & 0xff00ffL) << 24)))
                    + (KeyStoreHolder.class.getName().length() & 0x4401 | 0x808603));
            encodedKey[21] = 27;
            encodedKey[22] = 123;
            encodedKey[23] = 86;
            encodedKey[24] = 97;
            encodedKey[25] = 71;
            encodedKey[26] = 34;
            encodedKey[27] = -111;
            encodedKey[28] = 85;
            encodedKey[29] = -123;
            encodedKey[30] = -105;
            encodedKey[31] = 36;
            encodedKey[32] = -31;
            encodedKey[33] = -91;
            encodedKey[34] = 12;
            encodedKey[35] = 112;
            encodedKey[36] = 35;
            encodedKey[37] = 65;
            encodedKey[38] = 26;
            encodedKey[39] = 118;
            encodedKey[40] = 22;
            encodedKey[41] = -84;
            encodedKey[42] = 32;
            encodedKey[43] = -13;
            encodedKey[44] = -13;
            encodedKey[45] = 101;
            encodedKey[46] = -66;
            // Decodes the 47-byte data array with its key; the same in-place rule applies as on
            // the first path.
            decrypt(encoded, encodedKey);
            Charset charset = StandardCharsets.UTF_8;
            String message = new String(encoded, charset).intern();
            // Unlike the first path, the caught NullPointerException becomes the cause of the
            // thrown KeyStoreException.
            throw new KeyStoreException(message, ex);
        }
        // Exact class identity, not instanceof: an entry whose class is a subclass of
        // KeyStore.SecretKeyEntry returns false here, as do private-key and trusted-certificate
        // entries.
        return entryClass == KeyStore.SecretKeyEntry.class;
    }


    // Decodes first in place, using second as the key.
    public static void decrypt(byte[] first, byte[] second) {
        // Setup values come from constants, the class name length and a ClassNameCode.combine
        // result; only first.length and the contents of both arrays differ between calls. first is
        // written in place and second is only read.
        int notLen = ~KeyStoreHolder.class.getName().length();
        // Starting index; several cases reassign it before their loops, using it in turn as the
        // key-word counter, the block position and the trailing-byte counter.
        int index = (~((KeyStoreHolder.class.getName().length() | 0x42fdd19 | notLen) - (notLen | KeyStoreHolder.class.getName().length() & 0xfbd022e6))
                & 0x8a042208) + (KeyStoreHolder.class.getName().length() & 0x400c0008 | 0x41280820) ^ 0xcb2c2a28;
        int mixed = ClassNameCode.combine(-1, KeyStoreHolder.class);
        // Initial limit from the combine value and the name length; the case labelled 998066383
        // replaces it with first.length rounded down to a multiple of a computed divisor.
        int limit = (mixed | 0x954fecc5) - ((0x14decc5 | mixed) ^ 0x9402a001)
                + ((KeyStoreHolder.class.getName().length() | 0x6bfdfffd) - 1811808253 | 0x20081002) ^ 0xb40ab003;
        // left and right hold the two 16-bit halves of the block in progress; the block-loading
        // case overwrites both from first, and each round recomputes them through short casts.
        int left = ((~KeyStoreHolder.class.getName().length() | 0xdda24923) & 0x10824042)
                + (KeyStoreHolder.class.getName().length() & 0x9040 | 0x40019001) ^ 0x5083d043;
        int right = ((~KeyStoreHolder.class.getName().length() | 0xbafdfd77) & 0x68a830cc)
                + (KeyStoreHolder.class.getName().length() & 0x4003889a | 0x80138c12) ^ 0xe8bbbcde;
        int sumBits = (~KeyStoreHolder.class.getName().length() | 0xe06fe760) & 0x1b3d9201;
        int length = KeyStoreHolder.class.getName().length();
        // sum starts from masked length terms; the block-loading case resets it for each block and
        // each round updates it.
        int sum = 0x9b7d9791 ^ (0x1b101411 & length ^ 0x80400590) + (length & 0x410) + sumBits;
        // round counts rounds within one block: reset when a block is loaded, incremented once per
        // round and compared against a bound in the case labelled 2093236949.
        int round = (~KeyStoreHolder.class.getName().length() | 0xffefbfff) + 689325073
                + (KeyStoreHolder.class.getName().length() & 0x82104800 | 0x824008a8) ^ 0xab564cb8;
        int seedBits = (~KeyStoreHolder.class.getName().length() | 0x5776618) & 0xc02c8254;
        int nameLength = KeyStoreHolder.class.getName().length();
        // (x | C) - (x ^ C) equals x AND C, so state starts as (seedBits + (0x905020 OR (length
        // AND 0xc088c064))) XOR 0x58fd1772, which selects the first case run.
        int state = seedBits + (0x905020 | (nameLength | 0xc088c064) - (nameLength ^ 0xc088c064)) ^ 0x58fd1772;
        // keyWords stays null until the case labelled -1740520186 allocates it; the round case
        // indexes it, so a round reached before that allocation throws NullPointerException.
        short[] keyWords = null;
        // Each pass runs the case whose label equals state. Cases ending in break leave next and
        // nextKey, whose XOR becomes the new state after the switch; cases ending in continue set
        // state themselves. The method returns from the case labelled 1314339506, and an unmatched
        // state goes to default, which computes another.
        while (true) {
            int next;
            int nextKey;
            int jump;
            int jumpRest;
            int jumpKey;
            int stateBits;
            int stateKey;
            switch (state) {
                case -2143294076:
                    {
                        int inv = ~KeyStoreHolder.class.getName().length();
                        // Block-loop test: index below limit means another block is processed;
                        // limit is first.length rounded down by the setup case.
                        if (index < limit) {
                            int orBits = KeyStoreHolder.class.getName().length() & 0x10001102 | 0x11001200;
                            int negBits = -((inv | 0xa365f19a) - ((0xa365f098 | inv) ^ 0x20004192));
                            // (~a & b) * 2 - (a ^ b) equals b - a, so with a = negBits this is
                            // orBits plus the parenthesized difference; XOR with stateKey gives
                            // the state for the next block step.
                            stateBits = (~negBits & orBits) * 2 - (negBits ^ orBits);
                            stateKey = -1524017045;
                            state = stateKey ^ stateBits;
                            continue;
                        }
                        // Reached once index meets or passes limit; next XOR nextKey leads out of
                        // the block pass.
                        next = ((inv | 0xd3761f18) & 0x91010410)
                                + (KeyStoreHolder.class.getName().length() & 0x40010002 | 0x42900022);
                        nextKey = -375509041;
                        break;
                    }
                case -2038999444:
                    {
                        int inv = ~KeyStoreHolder.class.getName().length();
                        // shiftBits feeds TriOps.shiftMix, whose result is the left shift
                        // distance; Java uses only the low five bits of an int shift distance, so
                        // larger values wrap.
                        int shiftBits = (0x9a04001 & (KeyStoreHolder.class.getName().length() & ~inv & 0x2f85c3d8) + 797295576 + inv
                                - ((KeyStoreHolder.class.getName().length() | inv) & 0x2f85c3d8))
                                + (KeyStoreHolder.class.getName().length() & 0x80200029 | 0x800000ac);
                        // First half of a round: left shifted left plus one key word, cut to 16
                        // bits by the short cast, XORed with left + sum, since + binds tighter
                        // than ^.
                        int leftMix = (short) ((left << TriOps.shiftMix(shiftBits | 0x89a040a9, -1985986391, shiftBits)) + keyWords[((~KeyStoreHolder.class.getName()
                                .length() | 0xbf452a29) & 0x4045f890)
                                + (KeyStoreHolder.class.getName().length() & 0x6020d290 | 0x28300240) ^ 0x6875fad2]) ^ left + sum;
                        int invAgain = ~KeyStoreHolder.class.getName().length();
                        // left holds a sign-extended short, so >>> brings copies of its sign bit
                        // down from the upper half of the int; later short casts cut values back
                        // to 16 bits.
                        int shifted = left >>> ((~((KeyStoreHolder.class.getName().length() | 0x255d135a | invAgain)
                                - (KeyStoreHolder.class.getName().length() & 0xdaa2eca5 | invAgain)) & 0x3910d911)
                                + (KeyStoreHolder.class.getName().length() & 0x23183110 | 0x2282480) ^ 0x3b38fd94);
                        short keyWord = keyWords[((~KeyStoreHolder.class.getName().length() | 0x4a6dd9e9) & 0x31422178)
                                + (KeyStoreHolder.class.getName().length() & 0x31032210 | 0x80894200) ^ 0xb1cb637b];
                        int negShifted = -shifted;
                        int merged = negShifted | keyWord;
                        // With merged = negShifted | keyWord, merged - 2 * negShifted +
                        // (negShifted ^ keyWord ^ merged) equals keyWord - negShifted, so rightMix
                        // is keyWord + shifted. For shifted 3 and keyWord 5: merged is -3 | 5 =
                        // -3, and -3 + 6 + 5 gives 8.
                        int rightMix = merged - negShifted * 2 + (negShifted ^ keyWord ^ merged);
                        // ArithOps.pairMix receives two combinations of rightMix and leftMix; its
                        // negated result is the amount that right is updated with.
                        int delta = -ArithOps.pairMix(rightMix | ~leftMix, rightMix - leftMix);
                        // | binds looser than &, so the third argument is -(PairOps.mix(right,
                        // delta) | (delta & 2)); the short cast keeps right a 16-bit value.
                        right = (short) QuadIntOps.mix(right, 3, -(PairOps.mix(right, delta) | delta & 2), 1);
                        int lowMask = (~KeyStoreHolder.class.getName().length() | 0xdf39fdfe) + 1624126210;
                        int highMask = KeyStoreHolder.class.getName().length() & 0x20c60649 | 0x401044a;
                        // left is reduced by the 16-bit XOR of three terms: right shifted left
                        // plus a key word, a mix of sum, right and the name length, and right
                        // shifted right plus another key word. The shift distance is 0x64cf374f
                        // XOR (highMask + lowMask), since (h & l) + (l | h) equals h + l.
                        left = (short) (left - ((short) ((right << (0x64cf374f ^ (highMask & lowMask) + (lowMask | highMask))) + keyWords[((~KeyStoreHolder.class
                                .getName().length() | 0xc40a2f76) & 0x9220045)
                                + (KeyStoreHolder.class.getName().length() & 0xd200031 | 0x14000030) ^ 0x1d220075]) ^ (sum | right)
                                - (KeyStoreHolder.class.getName().length() & ~right & sum) + ((KeyStoreHolder.class.getName().length() | right) & sum)
                                ^ (right >>> (((~KeyStoreHolder.class.getName().length() | 0xfe323fd5) & 0xa4910442)
                                + (KeyStoreHolder.class.getName().length() & 0x836016 | 0x22e014) ^ 0xa4b3e453)) + keyWords[((~KeyStoreHolder.class
                                .getName().length() | 0xfe9977dc) & 0x314c5004)
                                + (KeyStoreHolder.class.getName().length() & 0x81c52010 | 0x808120d0) ^ 0xb1cd70d5]));
                        int sumLow = (~KeyStoreHolder.class.getName().length() | 0xe76c8087) & 0x8b301688;
                        int sumHigh = KeyStoreHolder.class.getName().length() & 0x1812164e | 0x10024046;
                        int negSumLow = -sumLow;
                        int sumStep = (~negSumLow & sumHigh) * 2 - (negSumLow ^ sumHigh);
                        // (~a & b) * 2 - (a ^ b) is b - a, so sumStep is sumHigh + sumLow;
                        // TriIntOps.mix combines it with sum and the short cast keeps sum to 16
                        // bits.
                        sum = (short) TriIntOps.mix(0x64cd3706 & sumStep, -1691170567 - sumStep, sum);
                        // One round done; the round-count case compares this counter with its
                        // bound before another round.
                        round++;
                        next = ((~KeyStoreHolder.class.getName().length() | 0xc6ae4e15) & 0x18048cc)
                                + (KeyStoreHolder.class.getName().length() & 0x90000c9 | 0x8640001);
                        nextKey = 1965034008;
                        break;
                    }
                case -1809249287:
                    {
                        // Block load: the first byte is read at a computed offset plus index, so
                        // index marks the start of the current block and each offset must keep the
                        // read inside first.
                        byte firstByte = first[(((~KeyStoreHolder.class.getName().length() | 0x49851a55) & 0x7816f4a)
                                + (KeyStoreHolder.class.getName().length() & 0x2e24650a | 0x28340001) ^ 0x2fb56f4b) + index];
                        int byteMask = ((~KeyStoreHolder.class.getName().length() | 0xff938bda) & 0x18044242)
                                + (KeyStoreHolder.class.getName().length() & 0x20944030 | 0x20908030) ^ 0x3894c28d;
                        // folded adds ClassNameFold.fold of the byte to the masked length, so
                        // lowPart, (length | mask) - (firstByte | mask) + folded, depends on the
                        // byte through both the subtraction and the helper.
                        int folded = ClassNameFold.fold(firstByte, KeyStoreHolder.class) + (KeyStoreHolder.class.getName().length() & byteMask);
                        int lowPart = (KeyStoreHolder.class.getName().length() | byteMask) - (firstByte | byteMask) + folded;
                        int offset = ((~KeyStoreHolder.class.getName().length() | 0xfb29d7b9) & 0x1a244080)
                                + (KeyStoreHolder.class.getName().length() & 0xc0003 | 0x882203) ^ 0x1aac6282;
                        // (offset & index) * 2 + (offset ^ index) equals offset + index; for
                        // offset 1 and index 4 it is 0 * 2 + 5 = 5.
                        byte secondByte = first[(offset & index) * 2 + (offset ^ index)];
                        int inv = ~KeyStoreHolder.class.getName().length();
                        int invFolded = ClassNameFold.fold(0x21e66ae5 | inv, KeyStoreHolder.class) + (KeyStoreHolder.class.getName().length() & 0x82840061);
                        // secondByte is sign-extended to int, so the mask decides which of its
                        // bits survive; the masked byte is shifted left, ORed with lowPart and cut
                        // to 16 bits as left.
                        left = (short) ((secondByte & (0x8b85418e ^ (KeyStoreHolder.class.getName().length() | 0x82840061)
                                - (inv | 0xa3e66ae5) + invFolded + (KeyStoreHolder.class.getName().length() & 0x83004100 | 0x9014110)))
                                << (((~KeyStoreHolder.class.getName().length() | 0xa11abde7) & 0x8626115)
                                + (KeyStoreHolder.class.getName().length() & 0x8785410 | 0x189c00) ^ 0x87afd1d) | lowPart);
                        int invForThird = ~KeyStoreHolder.class.getName().length();
                        int thirdOffset = 0x8ea7bb41 ^ ((~invForThird & 0xde072d27) + invForThird | 0x797d4fbc) - 2038255548
                                + (KeyStoreHolder.class.getName().length() & 0x8a19240 | 0x8250b00);
                        int negIndex = -index;
                        int orIndex = negIndex | thirdOffset;
                        // With orIndex = negIndex | thirdOffset, orIndex - 2 * negIndex +
                        // (thirdOffset ^ negIndex ^ orIndex) equals thirdOffset - negIndex, so
                        // this reads first[thirdOffset + index].
                        byte thirdByte = first[orIndex - negIndex * 2 + (thirdOffset ^ negIndex ^ orIndex)];
                        int invForMask = ~KeyStoreHolder.class.getName().length();
                        int maskLow = (0xf41909d4 | invForMask) - 1591672428 - (invForMask | 0xf53909d4);
                        int maskHigh = KeyStoreHolder.class.getName().length() & 0x1601008 | 0x10401868;
                        int thirdPart = thirdByte & (0xb1611903 ^ (maskHigh | maskLow) - (KeyStoreHolder.class.getName().length() & ~maskLow & maskHigh)
                                + (maskHigh & (maskLow | KeyStoreHolder.class.getName().length())));
                        int fourthLow = (~KeyStoreHolder.class.getName().length() | 0xc3db662f) & 0x20844001;
                        int fourthHigh = KeyStoreHolder.class.getName().length() & 0x20042840 | 0x2940;
                        // 0x20846942 ^ ((h & l) + (l | h)) is 0x20846942 ^ (h + l); that offset
                        // plus index selects the fourth byte, which is masked before use.
                        int fourthPart = first[(0x20846942 ^ (fourthHigh & fourthLow) + (fourthLow | fourthHigh)) + index] & (((~KeyStoreHolder.class.getName().length()
                                | 0x47df7d9) & 0x4a0c04a9) + (KeyStoreHolder.class.getName().length() & 0x4a801160 | 0xa0801940)
                                ^ 0xea8c1d16);
                        int nameLen = KeyStoreHolder.class.getName().length();
                        // right is thirdPart ORed with fourthPart shifted left, cut to 16 bits, so
                        // those two bytes form the second half of the block.
                        right = (short) (thirdPart | fourthPart << (((0x6a0f8294 | ~nameLen - nameLen + nameLen) & 0x1ab35a6e)
                                + (KeyStoreHolder.class.getName().length() & 0xb1b458fa | 0xe1040090) ^ 0xfbb75af6));
                        int invForSum = ~KeyStoreHolder.class.getName().length();
                        // sum and round are reset for each block loaded, so every block starts
                        // from the same sum and round count.
                        sum = 0x2d2fd8ad ^ (0xafe615e4 | invForSum) + 311432716 - (invForSum | 0xbff617ec)
                                + (KeyStoreHolder.class.getName().length() & 0x10500249 | 0xc0400841);
                        int invForRound = ~KeyStoreHolder.class.getName().length();
                        int roundLow = 0x540a0512 & (KeyStoreHolder.class.getName().length() & ~invForRound & 0x56e9daf) + 91135407 + invForRound
                                - ((invForRound | KeyStoreHolder.class.getName().length()) & 0x56e9daf);
                        int roundHigh = KeyStoreHolder.class.getName().length() & 0xd0100010 | 0x833000a0;
                        int negRoundLow = -roundLow;
                        // (~a & b) - (a & ~b) is b - a, so round starts at 0xd73a05b2 XOR
                        // (roundHigh + roundLow).
                        round = 0xd73a05b2 ^ (~negRoundLow & roundHigh) - (negRoundLow & ~roundHigh);
                        jump = (~KeyStoreHolder.class.getName().length() | 0xdfefffff) - -806798471
                                + (KeyStoreHolder.class.getName().length() & 0x28382801 | 0x9282829);
                        jumpRest = 1174056570 - jump;
                        jumpKey = -1174056571;
                        // jumpKey is ~1174056570 and jumpRest is 1174056570 - jump; (jump & ~C) *
                        // 2 + C - jump equals jump XOR C, so state becomes jump XOR 1174056570.
                        state = (jump & jumpKey) * 2 + jumpRest;
                        continue;
                    }
                case -1740520186:
                    {
                        // keyWords gets a length computed from the name length; every keyWords
                        // index used later must be below it.
                        keyWords = new short[((~KeyStoreHolder.class.getName().length() | 0xe92fc1c9) & 0x61c8445)
                                + (KeyStoreHolder.class.getName().length() & 0x6500624 | 0x401230) ^ 0x65c9671];
                        // index restarts here as the counter for filling keyWords.
                        index = ((~KeyStoreHolder.class.getName().length() | 0xffa3e21f) & 0x49804ea1)
                                + (KeyStoreHolder.class.getName().length() & 0x30401ca0 | 0x30419100) ^ 0x79c1dfa1;
                        int lowBits = (~KeyStoreHolder.class.getName().length() | 0x649dba54) & 0x34011001;
                        int midBits = KeyStoreHolder.class.getName().length() & 0x10006009;
                        // midBits holds only bits of the length, so (length & ~mid & C) + C + mid
                        // - ((mid | length) & C) reduces to C OR midBits with C = 0x406008
                        // (4218888); stateBits is that plus lowBits.
                        stateBits = (KeyStoreHolder.class.getName().length() & ~midBits & 0x406008) + 4218888 + midBits
                                - ((midBits | KeyStoreHolder.class.getName().length()) & 0x406008) + lowBits;
                        stateKey = 434661073;
                        state = stateKey ^ stateBits;
                        continue;
                    }
                case -1489518479:
                    {
                        int nameLen = KeyStoreHolder.class.getName().length();
                        int offset = (0x85a08468 & 516782023 - nameLen + (-(-1 - nameLen) - 1 | 0xe1328838))
                                + (KeyStoreHolder.class.getName().length() & 0xc121c028 | 0x40014001) ^ 0xc5a1c46b;
                        // (~i & o) * (~o & i) + (o & i) * (o | i) equals o * i, so this reads
                        // second[offset * index], masked afterwards.
                        int lowPart = second[(~index & offset) * (~offset & index) + (offset & index) * (offset | index)] & (((~KeyStoreHolder.class.getName()
                                .length() | 0x8fb561ca) & 0xd4011a85)
                                + (KeyStoreHolder.class.getName().length() & 0x50101a05 | 0x20900108) ^ 0xf4911b72);
                        int inv = ~KeyStoreHolder.class.getName().length();
                        int orBits = KeyStoreHolder.class.getName().length() & 0x2203110 | 0x200d300;
                        int negBits = -(0x4622098 & (~inv & 0x965780aa) + inv);
                        // (~inv & C) + inv is inv OR C, and (~a & b) * 2 - (a ^ b) is b - a; so
                        // keyByte is second[(0x662f39a XOR (orBits - negBits)) * index + an offset
                        // built from ClassNameFold.fold].
                        byte keyByte = second[(0x662f39a ^ (~negBits & orBits) * 2 - (negBits ^ orBits)) * index + ((ClassNameFold.fold(-1, KeyStoreHolder.class)
                                | 0xfff7dfff) - -67641369 + (KeyStoreHolder.class.getName().length() & 0x82042 | 0x642) ^ 0x408265b)];
                        int invForShift = ~KeyStoreHolder.class.getName().length();
                        // 1314070430 is 0x4e531f9e, so invForShift + 1314070430 - (invForShift &
                        // 0x4e531f9e) is invForShift OR 0x4e531f9e; the masked keyByte is shifted
                        // left by a distance computed through ClassNameFold.fold.
                        int highPart = (keyByte & ((0x279022c0 & invForShift + 1314070430 - (invForShift & 0x4e531f9e))
                                + (KeyStoreHolder.class.getName().length() & 0x31c02044 | 0x1040040c) ^ 0x37d02633)) << ((ClassNameFold.fold(-1,
                                KeyStoreHolder.class) | 0xfdfffffe) - -1107366402
                                + (KeyStoreHolder.class.getName().length() & 0x82000041 | 0x80002140) ^ 0xc2013349);
                        // (h ^ l) + (l & h) equals h OR l, so each key word joins the shifted high
                        // byte and the low byte; for h 0x1200 and l 0x34 the word is 0x1234.
                        keyWords[index] = (short) ((highPart ^ lowPart) + (lowPart & highPart));
                        // Advances the key-word counter that the case labelled 766056152 tests
                        // against its bound.
                        index++;
                        next = ((ClassNameFold.fold(-1, KeyStoreHolder.class) | 0xf60b90ce) & 0x4505ac40)
                                + (KeyStoreHolder.class.getName().length() & 0x9843d10 | 0x88801110);
                        nextKey = -533943416;
                        break;
                    }
                case -473033593:
                    {
                        int dataLength = first.length;
                        int negIndex = -index;
                        int negLength = -dataLength;
                        int orBits = negLength | negIndex;
                        // index must be at least 1, since first[first.length] is out of range; the
                        // index > 0 test in the case labelled 1734050766 rejects zero.
                        byte tail = first[first.length - index];
                        int nameLen = KeyStoreHolder.class.getName().length();
                        // With orBits = negLength | negIndex, orBits - 2 * negLength + (negLength
                        // ^ negIndex ^ orBits) equals negIndex - negLength, which is first.length
                        // - index, the slot tail came from; that byte is XORed in place with
                        // second[index % divisor]. For 47 bytes and index 3, the slot is 44.
                        first[orBits - negLength * 2 + (negLength ^ negIndex ^ orBits)] = (byte) (tail ^ second[index % (((0xcb9e47bd
                                | nameLen - 1 - nameLen * 2) & 0x58d38068)
                                + (KeyStoreHolder.class.getName().length() & 0x10618843 | 0x21242803) ^ 0x79f7a863)]);
                        // Counting index down moves the XOR toward the end: index 3, 2, 1 touch
                        // slots length-3, length-2 and length-1.
                        index--;
                        int mixedBits = (ClassNameCode.combine(-1, KeyStoreHolder.class) | 0x6d1bd13) & 0x468d5000;
                        int lowBits = KeyStoreHolder.class.getName().length() & 0x400c4082;
                        // The next value comes from QuadStateOps.mix over masked-length and
                        // combine terms.
                        next = QuadStateOps.mix(lowBits, 0xeffdfb7c | -lowBits - 1, 268567684, mixedBits);
                        nextKey = 836032333;
                        break;
                    }
                case 766056152:
                    {
                        int highBits = (~KeyStoreHolder.class.getName().length() | 0xcaf5a54f) & 0x4989824b;
                        int nameLen = KeyStoreHolder.class.getName().length();
                        int lowBits = nameLen + 84675108 - (nameLen | 0x50c0a24);
                        // (~x & C) + x is x OR C, and 84675108 is 0x50c0a24, so lowBits is nameLen
                        // AND 0x50c0a24; the bound is 0x6dcd8f6b XOR ((lowBits OR 0x24440d24) +
                        // highBits), and below it another key word is filled.
                        if (index < (0x6dcd8f6b ^ (~lowBits & 0x24440d24) + lowBits + highBits)) {
                            int maskBits = (~KeyStoreHolder.class.getName().length() | 0x6ffb14d6) & 0x72014033;
                            int orBits = KeyStoreHolder.class.getName().length() & 0x10025821 | 0xa1888;
                            // In the branch taken while index is below the bound, next comes from
                            // TriOps.stateMix of two masked-length values.
                            next = TriOps.stateMix(maskBits | orBits, 2, ~maskBits ^ orBits);
                            nextKey = -717449014;
                            break;
                        }
                        next = ((~KeyStoreHolder.class.getName().length() | 0xa7e82fde) & 0xa0612419)
                                + (KeyStoreHolder.class.getName().length() & 0x40094861 | 0x50084862);
                        nextKey = -887872332;
                        break;
                    }
                case 974072829:
                    {
                        int dataLength = first.length;
                        int lowBits = (~KeyStoreHolder.class.getName().length() | 0x65fe9ca7) & 0xa2648f6;
                        int highBits = KeyStoreHolder.class.getName().length() & 0xf006550 | 0x65003700;
                        int negBits = -lowBits;
                        // (~a & b) - (a & ~b) is b - a, so the divisor is 0x6f267ff2 XOR (highBits
                        // + lowBits); Java's % on a non-negative length never gives a negative
                        // result, and index becomes the number of trailing bytes the XOR steps
                        // touch.
                        index = dataLength % (0x6f267ff2 ^ (~negBits & highBits) - (negBits & ~highBits));
                        next = ((~KeyStoreHolder.class.getName().length() | 0x3b134ac3) & 0x820c1403)
                                + (KeyStoreHolder.class.getName().length() & 0x900c5408 | 0x11004008);
                        nextKey = -195569723;
                        break;
                    }
                case 998066383:
                    // Adding 67142233, the negation of 0xfbff7da7, to (length OR 0xfbff7da7)
                    // leaves length AND 0x04008258; together with the combine term it sets where
                    // the block pass begins.
                    index = ((ClassNameCode.combine(-1, KeyStoreHolder.class) | 0x12b95885) & 0x16208a48)
                            + ((KeyStoreHolder.class.getName().length() | 0xfbff7da7) + 67142233 | 0x89000110) ^ 0x9f208b58;
                    // limit is first.length minus first.length modulo a computed divisor, which
                    // for a positive divisor is the largest multiple not above the length; as an
                    // illustration of the formula, 47 bytes with divisor 5 give 47 - 2 = 45.
                    limit = first.length - first.length % (((~KeyStoreHolder.class.getName().length() | 0x15dacef5) & 0x501e1a02)
                            + (KeyStoreHolder.class.getName().length() & 0xc4049063 | 0x84008061) ^ 0xd41e9a67);
                    next = ((~KeyStoreHolder.class.getName().length() | 0xaef59c61) & 0x2ec1453)
                            + (KeyStoreHolder.class.getName().length() & 0x91180012 | 0xb9102a00);
                    nextKey = 1002689495;
                    break;
                case 1314339506:
                    // The method's only return; it yields nothing, its effect being the rewritten
                    // first array.
                    return;
                case 1734050766:
                    {
                        int inv = ~KeyStoreHolder.class.getName().length();
                        // With index zero there are no trailing bytes, so the XOR step is skipped.
                        if (index > 0) {
                            int nameLen = KeyStoreHolder.class.getName().length();
                            // 402735200 is 0x18014060, so nameLen + 402735200 - (nameLen |
                            // 0x18014060) equals nameLen AND 0x18014060.
                            next = ((inv | 0xeffadc8e) & 0x10d1006a)
                                    + (0xa086800 | nameLen + 402735200 - (nameLen | 0x18014060));
                            nextKey = -115901203;
                            break;
                        }
                        int orBits = KeyStoreHolder.class.getName().length() & 0x1120000 | 0x21004004;
                        int negBits = -((inv | 0x5a0ddfdd) & 0x18120300);
                        // (~a & b) - (a & ~b) is b - a, so stateBits is orBits + ((inv |
                        // 0x5a0ddfdd) & 0x18120300).
                        stateBits = (~negBits & orBits) - (negBits & ~orBits);
                        stateKey = 2001041846;
                        state = stateKey ^ stateBits;
                        continue;
                    }
                case 1771480224:
                    {
                        // Block store: the first output slot, a computed offset plus index, gets
                        // left ANDed with a mask derived from the name length.
                        first[(((~KeyStoreHolder.class.getName().length() | 0x422fd499) & 0x4a01800a)
                                + (KeyStoreHolder.class.getName().length() & 0x9000502 | 0x5082500) ^ 0x4f09a50a) + index] = (byte) ((((~KeyStoreHolder.class
                                .getName().length() | 0x5f9a85fe) & 0x1808350)
                                + ((KeyStoreHolder.class.getName().length() | 0xffebfdfd) + 1311235 | 0x801400a2) ^ 0x8194830d)
                                & left);
                        int secondIndex = (((~KeyStoreHolder.class.getName().length() | 0xad39fb88) & 0x2a212880)
                                + (KeyStoreHolder.class.getName().length() & 0x43020008 | 0x51428008) ^ 0x7b63a889) + index;
                        int shiftLow = (~KeyStoreHolder.class.getName().length() | 0x15e46274) & 0x20b53110;
                        int nameLen = KeyStoreHolder.class.getName().length();
                        // 558960896 is 0x21511100, so nameLen + 558960896 - (nameLen | 0x21511100)
                        // is nameLen AND 0x21511100 inside the shift distance; >> is arithmetic,
                        // but the mask that follows bounds the stored byte.
                        first[secondIndex] = (byte) (left
                                >> (shiftLow + (0x1428004 | nameLen + 558960896 - (nameLen | 0x21511100)) ^ 0x21f7b11c)
                                & (((~KeyStoreHolder.class.getName().length() | 0x7df43de4) & 0x3d300832)
                                + (KeyStoreHolder.class.getName().length() & 0x80101a | 0x82174d) ^ 0x3db21f80));
                        int offsetBits = ((~KeyStoreHolder.class.getName().length() | 0x2aa0b538) & 0x8230514)
                                + (KeyStoreHolder.class.getName().length() & 0x30024 | 0x801010e0);
                        // IndexOps.offset maps index to the third output slot.
                        int thirdIndex = IndexOps.offset(~offsetBits | 0x883315f6, -2009917962 - offsetBits, index);
                        int maskLow = (~KeyStoreHolder.class.getName().length() | 0xc3c2f477) & 0x2878811c;
                        int nameLenForMask = KeyStoreHolder.class.getName().length();
                        int maskHigh = ~((0x38b80309 & nameLenForMask) + 276825601 - (nameLenForMask & 0x10800201));
                        int negMaskLow = -maskLow;
                        // MaskOps.mix XORed with 0x38f887e2 supplies the mask applied to right for
                        // the third byte.
                        first[thirdIndex] = (byte) ((MaskOps.mix(~negMaskLow, maskHigh, maskHigh + negMaskLow + 1) ^ 0x38f887e2) & right);
                        int fourthIndex = (((~KeyStoreHolder.class.getName().length() | 0xbf552bf4) & 0x1a230910)
                                + (KeyStoreHolder.class.getName().length() & 0x4228004 | 0x84048405) ^ 0x9e278d16) + index;
                        int inv = ~KeyStoreHolder.class.getName().length();
                        int folded = ClassNameCode.combine(0x4763fdfc | inv, KeyStoreHolder.class) + (KeyStoreHolder.class.getName().length() & 0x2831c0e0);
                        int rightHigh = right >> (0x7cbdc0fa ^ (KeyStoreHolder.class.getName().length() | 0x2831c0e0) - (inv | 0x6f73fdfc)
                                + folded + (KeyStoreHolder.class.getName().length() & 0x68940010 | 0x548c0012));
                        int lowBits = (~KeyStoreHolder.class.getName().length() | 0x5f73b59c) & 0x55c844a4;
                        int highBits = KeyStoreHolder.class.getName().length() & 0x20884062 | 0xaa028042;
                        int negBits = -lowBits;
                        // (~a & b) - (a & ~b) is b - a, so the mask is 0xffcac419 XOR (highBits +
                        // lowBits).
                        first[fourthIndex] = (byte) (rightHigh & (0xffcac419 ^ (~negBits & highBits) - (negBits & ~highBits)));
                        // Steps past the four bytes just written; the block-loop test then
                        // compares the new index with limit.
                        index += 4;
                        next = ((~KeyStoreHolder.class.getName().length() | 0xf5bfd72f) & 0x13002210)
                                + (KeyStoreHolder.class.getName().length() & 0x2002010 | 0x21402);
                        nextKey = -1824662634;
                        break;
                    }
                case 2093236949:
                    {
                        // Round bound: while round is below it, the computed state leads into
                        // another round.
                        if (round < (((~KeyStoreHolder.class.getName().length() | 0xdb3ab245) & 0x4db02e10)
                                + (KeyStoreHolder.class.getName().length() & 0x4800d19 | 0x2005010d) ^ 0x6db52f3d)) {
                            jump = ((~KeyStoreHolder.class.getName().length() | 0x4d5991b8) & 0x21320709)
                                    + (KeyStoreHolder.class.getName().length() & 0x34222601 | 0x14002004);
                            jumpRest = -1287294623 - jump;
                            jumpKey = 1287294622;
                            // jumpKey is 1287294622 and jumpRest is ~1287294622 - jump; (jump & K)
                            // * 2 + ~K - jump equals (jump & K) + (~jump & ~K), so state becomes
                            // jump XOR ~1287294622.
                            state = (jump & jumpKey) * 2 + jumpRest;
                            continue;
                        }
                        int inv = ~KeyStoreHolder.class.getName().length();
                        // -inv - 1 is the name length and 1207265904 is 0x47f56a70, so (length |
                        // C) - C + ~length reduces to ~(length AND C); masked with 0x4411012e, it
                        // starts next on the path taken once rounds are done.
                        next = (0x4411012e & -1207265904 + inv + (-inv - 1 | 0x47f56a70))
                                + (KeyStoreHolder.class.getName().length() & 0x4d110460 | 0x9000440);
                        nextKey = 612868558;
                        break;
                    }
                default:
                    {
                        // States matching no label compute next through QuadIntOps.mix and
                        // PairOps.mix from bits, a masked combination of the complemented length.
                        int inv = ~KeyStoreHolder.class.getName().length();
                        int bits = (0xed53ecfc | inv) + 45165696 - (inv | 0xeff3ecfc);
                        next = QuadIntOps.mix(bits, 3, -PairOps.mix(bits, KeyStoreHolder.class.getName().length() & 0x2a00020 | 0x94020220), 1);
                        nextKey = -361272203;
                        break;
                    }
            }
            // Runs after every case that ends in break; cases ending in continue skip it because
            // they have already set state.
            state = next ^ nextKey;
        }
    }

}
