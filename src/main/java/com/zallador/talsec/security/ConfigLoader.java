/*
 * Sends the exclusions of a CheckRule through natives.i and turns the reply into a pass or fail
 * result. checkIntegrity joins config.exclusions into one comma-separated string and appends a
 * one-byte XOR checksum seeded with a random byte. It masks every byte with a second random byte,
 * and after the call it unmasks the reply and checks the reply's checksum byte the same way. Every
 * text it hands on is built as a byte array and decoded by decodeBytes; some entries and indices
 * of those arrays are computed from the length of the class's own name, and the static initializer
 * decodes two more arrays at class load. A reply that matches none of the three values from
 * IntegrityResults goes to reportResult and yields false, and every other path returns true.
 */
package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import android.content.Context;
import androidx.security.BNatives;
import app.support.ArrayUtils;
import app.support.BitMixer;
import app.support.ClassHasher;
import app.support.HashMixer;
import app.support.IndexMixer;
import app.support.ListUtils;
import app.support.NullChecks;
import app.support.StringExtensions;
import app.support.TextCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.random.Random;

/**
 * decodeBytes and reportResult are called unqualified but are not declared here, so they come from
 * BaseCheck or its supertypes. Each value derived from ConfigLoader.class.getName().length()
 * depends only on that name, so it is the same on every call and every class load. Renaming or
 * moving the class can change those values and so the decoded bytes.
 */
public final class ConfigLoader extends BaseCheck {
    // Builds two byte arrays, partly derived from the class name, and decodes each in place with a key array.
    static {
        // n, the class name length, gives (~n | 0xfffefffd) + 805634563, because subtracting the
        // negative literal is plain addition. The result offsets entry 3 of decodeBytes further
        // down.
        int nameMask = (~ConfigLoader.class.getName().length() | 0xfffefffd) - -805634563;
        // Keeps only the bits of n selected by 0x10012. This is the second operand combined with
        // seed below.
        int nameBits = ConfigLoader.class.getName().length() & 0x10012;
        // Both operands are widened to long for the 64-bit spread. Each is read only through >>>
        // 24, >>> 16, >>> 8 and & 0xff, so only its low 32 bits count, and the sign of the
        // negative literal matters only inside those bits.
        long seed = -2146433008;
        long nameBitsWide = nameBits;
        // Multiplying a byte by 0x0101010101010101 copies it into all eight byte slots. The mask
        // 0x8040201008040201 keeps bit k of slot k, and the second multiply, >>> 49 and & 0x5555
        // gather those bits so that bit i of the byte lands on bit 2i of a 16-bit lane. Bytes 0 to
        // 3 get lanes at shifts 0, 16, 32 and 48. Example: byte 5 (bits 0 and 2) becomes 0x11
        // (bits 0 and 4). The lanes never overlap, so | and + between them give the same value.
        long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((nameBitsWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((nameBitsWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((nameBitsWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((nameBitsWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        // Adding two spread values puts a_i + b_i into the two-bit slot at 2i without carrying
        // into the next slot, so the even bit is a_i ^ b_i and the odd bit is a_i & b_i. The
        // trailing 0x5555555555555555 adds 1 to every slot, which turns these into XNOR and OR.
        // Here the odd bits are taken with 0xaaaa, so the lanes rebuild seed | nameBits. Example
        // with 6 and 3: spreads 0x14 and 0x05 plus 0x15 give 0x2E, whose odd bits 1,1,1 read 7 = 6
        // | 3.
        long lane3 = spread >>> 48 & 0xaaaaL;
        // The odd bits are moved onto even positions first. x >>> 1 combined with x >>> 2 is that
        // shift followed by the usual first compaction step, which makes bit pairs adjacent before
        // the nibble step and the final >>> 4 with 0xff00ff.
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
        // Lanes 2, 1 and 0 repeat the same compaction for bytes 2, 1 and 0 of the result. Writing
        // the two | operands in either order gives the same value.
        long lane2 = spread >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        // Holds 20 bytes and is matched by a 20-entry key. Because + binds tighter than ^ and the
        // cast keeps only bits 0 to 7, entry 3 is the low byte of (nameMask + (seed | nameBits)) ^
        // 0xb0150a77. Entry 10 is likewise cut down to a byte from a name-length expression.
        byte[] decodeBytes = {8, -23, -94,
                (byte) (nameMask + (int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL
                | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16)
                + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) ^ 0xb0150a77), 64,
                56, -72, 49, -51, 35,
                (byte) ((~ConfigLoader.class.getName().length() | 0xffefffff) - -1069121
                + (ConfigLoader.class.getName().length() & 0x500110 | 0xc00110) ^ 0xd0516a), -82, 107, 123, 110, 46, 114, 10, 99,
                -47};
        // The key has nineteen literal entries plus a computed twentieth, so it is exactly as long
        // as the data it decodes.
        decodeBytes(decodeBytes, new byte[]{-61, -95, -63, -77, -31, -3, 9, 70, -67, 72, -70, -127, -38, 76, -125, 53, 57, 93, -100,
                (byte) (((~ConfigLoader.class.getName().length() | 0xc13ba2a1) & 0x9ba11929)
                + (ConfigLoader.class.getName().length() & 0x1a805b08 | 0x4044282) ^ 0x9fa55be8)});
        Charset charset = StandardCharsets.UTF_8;
        new String(decodeBytes, charset).intern();
        // Java zero-fills the new array, so any of the 19 slots that no assignment reaches stays 0
        // when decoded.
        byte[] decodeBytes2 = new byte[19];
        decodeBytes2[0] = -59;
        decodeBytes2[1] = -59;
        decodeBytes2[2] = 22;
        decodeBytes2[3] = -32;
        decodeBytes2[4] = -63;
        decodeBytes2[5] = -99;
        decodeBytes2[6] = -102;
        decodeBytes2[7] = 40;
        decodeBytes2[8] = -71;
        decodeBytes2[9] = 58;
        // This index is built only from n and must fall in 0..18. Otherwise
        // ArrayIndexOutOfBoundsException escapes the static initializer, the JVM wraps it in
        // ExceptionInInitializerError, and later uses of the class fail with NoClassDefFoundError.
        decodeBytes2[((~ConfigLoader.class.getName().length() | 0x5bb81bdd) & 0x41028938)
                + ((ConfigLoader.class.getName().length() | 0xefdd3fdf) + 270712865 | 0x18a04200) ^ 0x59a2cb32] = 65;
        decodeBytes2[11] = 93;
        decodeBytes2[12] = -48;
        decodeBytes2[13] = 77;
        decodeBytes2[14] = 85;
        decodeBytes2[15] = -121;
        decodeBytes2[16] = -110;
        decodeBytes2[17] = -40;
        decodeBytes2[18] = -109;
        // A key of the same 19 bytes, with one entry placed through a computed index just as in
        // the data.
        byte[] keyBytes2 = new byte[19];
        keyBytes2[0] = 83;
        keyBytes2[1] = -12;
        keyBytes2[2] = -74;
        keyBytes2[3] = -5;
        keyBytes2[4] = -45;
        keyBytes2[5] = -26;
        keyBytes2[6] = -58;
        keyBytes2[7] = 84;
        keyBytes2[8] = 59;
        keyBytes2[9] = 58;
        keyBytes2[10] = 119;
        // ~n equals -n - 1. It is used twice in the index expression that follows, each time OR-ed
        // with a different constant.
        int invertedLength = ~ConfigLoader.class.getName().length();
        // Another name-derived index. Like the data index above, it must stay within 0..18 or
        // class initialization fails.
        keyBytes2[0x4721ae0f ^ (0x63ecd12b | invertedLength) + 1126245380 - (invertedLength | 0x63edf52f)
                + (ConfigLoader.class.getName().length() & 0x1ac04 | 0x4008a00)] = 83;
        keyBytes2[12] = -124;
        keyBytes2[13] = 34;
        keyBytes2[14] = -23;
        keyBytes2[15] = -102;
        keyBytes2[16] = -95;
        keyBytes2[17] = 48;
        keyBytes2[18] = 38;
        // Every slot of both arrays is written before this call, including the out-of-order
        // computed ones; decoding earlier would read incomplete input.
        decodeBytes(decodeBytes2, keyBytes2);
        new String(decodeBytes2, charset).intern();
    }

    /**
     * The rule is set once by the constructor and stored as given, not copied. checkIntegrity
     * reads its exclusions array on every call, so changes to that array between calls change what
     * is sent.
     */
    public final CheckRule config;

    /**
     * A null rule is accepted here and fails only with NullPointerException when checkIntegrity
     * reads config.exclusions.
     */
    public ConfigLoader(CheckRule config) {
        this.config = config;
    }


    // Joins the configured exclusions, hands them to the native layer under a random seed and mask,
    // and reports what comes back. All texts are built and decoded at run time.
    public final boolean checkIntegrity(Context context) {
        // Kotlin's shared default generator supplies two fresh bytes per call, so the same
        // exclusions are sent with a different seed and mask each time.
        Random.Default random = Random.Default;
        // Starts the outgoing checksum and is passed to natives.i. Later the same variable is
        // XOR-ed with every reply byte, so past that point it no longer holds the random value
        // drawn here.
        byte seed = ArrayUtils.singleByte(random.nextBytes(1));
        // XOR-ed with each outgoing byte before the call and with each reply byte after it.
        // Applying the same byte twice restores the original, so both loops must use this one
        // value.
        byte mask = ArrayUtils.singleByte(random.nextBytes(1));
        BNatives natives = BNatives.a;
        // The same array reference is passed to the NullChecks call and then iterated for joining.
        String[] exclusions = config.exclusions;
        // 21 encoded bytes paired with the 21-byte exprKey. After decoding they form the text
        // passed with exclusions to NullChecks.checkExpressionValue.
        byte[] exprBytes = new byte[21];
        exprBytes[0] = 52;
        exprBytes[1] = -93;
        exprBytes[2] = -29;
        exprBytes[3] = -51;
        exprBytes[4] = -57;
        exprBytes[5] = -120;
        exprBytes[6] = 84;
        exprBytes[7] = 111;
        int nameLength = ConfigLoader.class.getName().length();
        // ~nameLength - nameLength + nameLength cancels to ~nameLength, so the first term is
        // (0xfdab559a | ~n) & 0x91111083. The second term adds the bits of n under 0x2300101 with
        // 0x2602340 forced on.
        int exprMask = ((0xfdab559a | ~nameLength - nameLength + nameLength) & 0x91111083)
                + (ConfigLoader.class.getName().length() & 0x2300101 | 0x2602340);
        // Spreads the bits of both operands apart, adds them and packs the sum back together.
        long exprSeed = -1821297717;
        // The second operand of the spread, with exprSeed as the first. As in the static block,
        // only the low 32 bits of each are read.
        long exprOperand = exprMask;
        // A plain sum without the 0x5555555555555555 term, so each two-bit slot holds a_i + b_i, a
        // value from 0 to 2.
        long exprSpread = ((((exprSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((exprSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((exprSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((exprSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((exprOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((exprOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((exprOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((exprOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))));
        // Taking the even bits with 0x5555 gives exprSeed ^ exprMask once compacted. Example with
        // 6 and 3: spreads 0x14 and 0x05 sum to 0x19; its even bits 1,0,1 read 5 = 6 ^ 3, and its
        // odd bits 0,1,0 read 2 = 6 & 3. Even bits need a single >>> 1 in the pair step, unlike
        // the odd-bit lanes.
        long exprBits3 = exprSpread >>> 48 & 0x5555L;
        long exprPairs3 = (exprBits3 >>> 1 | exprBits3) & 0x33333333L;
        long exprNibbles3 = (exprPairs3 >>> 2 | exprPairs3) & 0xf0f0f0fL;
        long exprBits2 = exprSpread >>> 32 & 0x5555L;
        long exprPairs2 = (exprBits2 >>> 1 | exprBits2) & 0x33333333L;
        long exprNibbles2 = (exprPairs2 >>> 2 | exprPairs2) & 0xf0f0f0fL;
        long exprBits1 = exprSpread >>> 16 & 0x5555L;
        long exprPairs1 = (exprBits1 >>> 1 | exprBits1) & 0x33333333L;
        long exprNibbles1 = (exprPairs1 >>> 2 | exprPairs1) & 0xf0f0f0fL;
        long exprBits0 = exprSpread & 0x5555L;
        long exprPairs0 = (exprBits0 | exprBits0 >>> 1) & 0x33333333L;
        long exprNibbles0 = (exprPairs0 | exprPairs0 >>> 2) & 0xf0f0f0fL;
        // The XOR result itself is the index. It must land in 0..20, or the call throws
        // ArrayIndexOutOfBoundsException before anything is sent.
        exprBytes[(int) (((exprNibbles0 | exprNibbles0 >>> 4) & 0xff00ffL) + ((((exprNibbles1 >>> 4 | exprNibbles1) & 0xff00ffL) << 8)
                + (((exprNibbles2 >>> 4 | exprNibbles2) & 0xff00ffL) << 16 | ((exprNibbles3 >>> 4 | exprNibbles3) & 0xff00ffL) << 24)))] = -127;
        exprBytes[9] = 82;
        exprBytes[10] = 121;
        // Entry 11 depends on ClassHasher.hash(-1, ConfigLoader.class) as well as on n, so a
        // different hash result changes this byte and with it the decoded text.
        exprBytes[11] = (byte) (((ClassHasher.hash(-1, ConfigLoader.class) | 0x7fabd1d) & 0x1514c761)
                + (ConfigLoader.class.getName().length() & 0x90065a68 | 0x88423808) ^ 0x9d56ff2b);
        exprBytes[12] = 3;
        exprBytes[13] = -89;
        exprBytes[14] = -14;
        exprBytes[15] = -112;
        exprBytes[16] = 127;
        exprBytes[17] = -126;
        exprBytes[18] = -78;
        exprBytes[19] = 88;
        exprBytes[20] = -32;
        byte[] exprData = exprBytes;
        byte[] exprKey = new byte[21];
        exprKey[0] = -91;
        int exprKeySlot = ((~ConfigLoader.class.getName().length() | 0xff1b6406) & 0xb842b18a)
                + (ConfigLoader.class.getName().length() & 0x45091d8 | 0x4914450);
        // (~s & K) - (s & K) + s equals s ^ K, since s splits into (s & K) + (s & ~K). Example s =
        // 1, K = 3: 2 - 1 + 1 = 2 = 1 ^ 3. So this slot is exprKeySlot ^ 0xbcd3f5db, and it must
        // lie in 0..20.
        exprKey[(~exprKeySlot & 0xbcd3f5db) - (exprKeySlot & 0xbcd3f5db) + exprKeySlot] = -55;
        exprKey[2] = -95;
        exprKey[3] = 68;
        exprKey[4] = -57;
        exprKey[5] = -12;
        exprKey[6] = -86;
        exprKey[7] = 64;
        // ~n with the bits of 0xff6f5fbd forced on. It is the second operand of the spread that
        // follows.
        int exprKeyMask = ~ConfigLoader.class.getName().length() | 0xff6f5fbd;
        long exprKeySeed = 67912400;
        long exprKeyOperand = exprKeyMask;
        long exprKeySpread = ((((exprKeySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((exprKeySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((exprKeySeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((exprKeySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((exprKeyOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((exprKeyOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((exprKeyOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((exprKeyOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // The odd bits of a plain sum give AND, so these lanes rebuild exprKeySeed & exprKeyMask.
        // In the 6 and 3 example, the odd bits of 0x19 read 2.
        long exprKeyBits3 = exprKeySpread >>> 48 & 0xaaaaL;
        long exprKeyPairs3 = (exprKeyBits3 >>> 2 | exprKeyBits3 >>> 1) & 0x33333333L;
        long exprKeyNibbles3 = (exprKeyPairs3 >>> 2 | exprKeyPairs3) & 0xf0f0f0fL;
        long exprKeyBits2 = exprKeySpread >>> 32 & 0xaaaaL;
        long exprKeyPairs2 = (exprKeyBits2 >>> 2 | exprKeyBits2 >>> 1) & 0x33333333L;
        long exprKeyNibbles2 = (exprKeyPairs2 >>> 2 | exprKeyPairs2) & 0xf0f0f0fL;
        long exprKeyBits1 = exprKeySpread >>> 16 & 0xaaaaL;
        long exprKeyPairs1 = (exprKeyBits1 >>> 2 | exprKeyBits1 >>> 1) & 0x33333333L;
        long exprKeyNibbles1 = (exprKeyPairs1 >>> 2 | exprKeyPairs1) & 0xf0f0f0fL;
        long exprKeyBits0 = exprKeySpread & 0xaaaaL;
        long exprKeyPairs0 = (exprKeyBits0 >>> 2 | exprKeyBits0 >>> 1) & 0x33333333L;
        long exprKeyNibbles0 = (exprKeyPairs0 | exprKeyPairs0 >>> 2) & 0xf0f0f0fL;
        // The AND result plus the bits of n under 0x12041 with 0x40113101 forced on. Both
        // arguments to HashMixer.mixInts are built from this value.
        int exprKeyIndex = (int) ((exprKeyNibbles0 | exprKeyNibbles0 >>> 4) & 0xff00ffL | (((exprKeyNibbles1 >>> 4 | exprKeyNibbles1) & 0xff00ffL) << 8)
                + (((exprKeyNibbles2 >>> 4 | exprKeyNibbles2) & 0xff00ffL) << 16 | ((exprKeyNibbles3 >>> 4 | exprKeyNibbles3) & 0xff00ffL) << 24))
                + (ConfigLoader.class.getName().length() & 0x12041 | 0x40113101);
        // Whatever HashMixer.mixInts returns is used directly as an index and must be within
        // 0..20.
        exprKey[HashMixer.mixInts(~exprKeyIndex | 0x441d73d9, 1142780889 - exprKeyIndex)] = -29;
        exprKey[9] = -14;
        exprKey[10] = -5;
        exprKey[11] = -118;
        exprKey[12] = -125;
        exprKey[13] = -46;
        exprKey[14] = -118;
        exprKey[15] = 37;
        exprKey[16] = -113;
        exprKey[17] = -25;
        exprKey[18] = -15;
        exprKey[19] = 43;
        exprKey[20] = -2;
        // Both arrays are 21 bytes and fully written at this point.
        decodeBytes(exprData, exprKey);
        Charset charset = StandardCharsets.UTF_8;
        // Interning means repeated calls share one String instance for this decoded text.
        NullChecks.checkExpressionValue(exclusions, new String(exprData, charset).intern());
        // Each exclusion is followed by a comma, including the last: {"a", "b"} gives "a,b,", and
        // an empty array gives an empty string. A null element is appended as the four characters
        // null by StringBuilder, and a null array reaching the loop throws NullPointerException.
        StringBuilder builder = new StringBuilder();
        for (String exclusion : exclusions) {
            builder.append(exclusion);
            builder.append(',');
        }
        String joined = builder.toString();
        // 13 encoded bytes. Entries 0 and 11 are computed, and one further entry is written
        // through a name-derived index that must land in 0..12.
        byte[] msgBytes = new byte[13];
        int msgNameLength = ConfigLoader.class.getName().length();
        // An all-ones operand: each of its bytes is 0xff, so each lane below spreads to 0x5555,
        // and the four lanes together form 0x5555555555555555.
        long allOnes = -1;
        long msgOperand = msgNameLength;
        // These four partial spreads of -1 are kept, with savedOnesSpread3, and reused further
        // down wherever ~n is rebuilt.
        long onesSpread0 = ((allOnes & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long onesSpread1 = (((allOnes >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 16;
        long onesSpread01 = onesSpread1 | onesSpread0;
        long onesSpread2 = (((allOnes >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 32;
        long onesSpread012 = onesSpread2 | onesSpread01;
        long onesSpread3 = (((allOnes >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48;
        // spread(-1) + spread(n) puts 1 + n_i into each slot, so each even bit is 1 ^ n_i and the
        // compacted even bits give ~n. Example n = 5 in one byte: 0x5555 + 0x11 = 0x5566, whose
        // even bits read 0xfa = ~5 & 0xff.
        long msgSpread = (onesSpread3 | onesSpread012) + ((((msgOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((msgOperand >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((msgOperand >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((msgOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long msgBits3 = msgSpread >>> 48 & 0x5555L;
        long msgPairs3 = (msgBits3 >>> 1 | msgBits3) & 0x33333333L;
        long msgNibbles3 = (msgPairs3 >>> 2 | msgPairs3) & 0xf0f0f0fL;
        long msgBits2 = msgSpread >>> 32 & 0x5555L;
        long msgPairs2 = (msgBits2 >>> 1 | msgBits2) & 0x33333333L;
        long msgNibbles2 = (msgPairs2 >>> 2 | msgPairs2) & 0xf0f0f0fL;
        long msgBits1 = msgSpread >>> 16 & 0x5555L;
        long msgPairs1 = (msgBits1 >>> 1 | msgBits1) & 0x33333333L;
        long msgNibbles1 = (msgPairs1 >>> 2 | msgPairs1) & 0xf0f0f0fL;
        long msgBits0 = msgSpread & 0x5555L;
        long msgPairs0 = (msgBits0 >>> 1 | msgBits0) & 0x33333333L;
        long msgNibbles0 = (msgPairs0 >>> 2 | msgPairs0) & 0xf0f0f0fL;
        // With ~n from the lanes, msgLowMask is (~n | 0x8d6f2487) & 0x961a480.
        int msgLowMask = ((int) (((msgNibbles0 >>> 4 | msgNibbles0) & 0xff00ffL) + (((msgNibbles1 >>> 4 | msgNibbles1) & 0xff00ffL) << 8
                | (((msgNibbles2 >>> 4 | msgNibbles2) & 0xff00ffL) << 16 | ((msgNibbles3 >>> 4 | msgNibbles3) & 0xff00ffL) << 24))) | 0x8d6f2487)
                & 0x961a480;
        int msgNameBits = ConfigLoader.class.getName().length() & 0x30008040;
        int msgHighMask = ~((ConfigLoader.class.getName().length() | 0xc979ffbf | msgNameBits) - (ConfigLoader.class.getName().length() & 0x36860040 | msgNameBits));
        // (h | l) * 2 - (l ^ h) equals h + l, because h | l is (h & l) + (h ^ l). Example h = 5, l
        // = 3: 7 * 2 - 6 = 8. So entry 0 is the low byte of 0x3fe7a4cc ^ (msgHighMask +
        // msgLowMask).
        msgBytes[0] = (byte) (0x3fe7a4cc ^ (msgHighMask | msgLowMask) * 2 - (msgLowMask ^ msgHighMask));
        msgBytes[1] = 18;
        msgBytes[2] = -34;
        msgBytes[3] = 126;
        msgBytes[4] = -61;
        msgBytes[5] = 68;
        msgBytes[6] = 29;
        // A name-derived index that must land in 0..12.
        msgBytes[((~ConfigLoader.class.getName().length() | 0x82548edc) & 0x6040110d)
                + (ConfigLoader.class.getName().length() & 0x60281101 | 0x280a00) ^ 0x60681b0a] = 29;
        msgBytes[8] = 126;
        msgBytes[9] = -127;
        msgBytes[10] = -109;
        // The same spread of -1 and n is formed again, so msgTailMask below also equals ~n.
        long msgTailOperand = ConfigLoader.class.getName().length();
        long msgTailSpread = onesSpread3 + onesSpread012 + ((((msgTailOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                >>> 49 & 0x5555L) << 48 | ((((msgTailOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((msgTailOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((msgTailOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long msgTailBits3 = msgTailSpread >>> 48 & 0x5555L;
        long msgTailPairs3 = (msgTailBits3 >>> 1 | msgTailBits3) & 0x33333333L;
        long msgTailNibbles3 = (msgTailPairs3 >>> 2 | msgTailPairs3) & 0xf0f0f0fL;
        long msgTailBits2 = msgTailSpread >>> 32 & 0x5555L;
        long msgTailPairs2 = (msgTailBits2 >>> 1 | msgTailBits2) & 0x33333333L;
        long msgTailNibbles2 = (msgTailPairs2 >>> 2 | msgTailPairs2) & 0xf0f0f0fL;
        long msgTailBits1 = msgTailSpread >>> 16 & 0x5555L;
        long msgTailPairs1 = (msgTailBits1 >>> 1 | msgTailBits1) & 0x33333333L;
        long msgTailNibbles1 = (msgTailPairs1 >>> 2 | msgTailPairs1) & 0xf0f0f0fL;
        long msgTailBits0 = msgTailSpread & 0x5555L;
        long msgTailPairs0 = (msgTailBits0 >>> 1 | msgTailBits0) & 0x33333333L;
        long msgTailNibbles0 = (msgTailPairs0 >>> 2 | msgTailPairs0) & 0xf0f0f0fL;
        int msgTailMask = (int) ((msgTailNibbles0 >>> 4 | msgTailNibbles0) & 0xff00ffL | (((msgTailNibbles1 >>> 4 | msgTailNibbles1) & 0xff00ffL) << 8
                | (((msgTailNibbles2 >>> 4 | msgTailNibbles2) & 0xff00ffL) << 16) + (((msgTailNibbles3 >>> 4 | msgTailNibbles3) & 0xff00ffL) << 24)));
        int msgTailNameBits = ConfigLoader.class.getName().length() & 0x42284cca;
        // (~b & 0xa08c00a) + b is b | 0xa08c00a because the two terms share no bits, and (~t &
        // 0x15fa30d) + t is t | 0x15fa30d. Example b = 1, K = 2: 2 + 1 = 3 = 1 | 2. Entry 11 is
        // the low byte of 0x4b7aedb4 ^ ((b | 0xa08c00a) + (0x41722dc4 & (t | 0x15fa30d))).
        msgBytes[11] = (byte) (0x4b7aedb4 ^ (~msgTailNameBits & 0xa08c00a) + msgTailNameBits + (0x41722dc4 & (~msgTailMask & 0x15fa30d) + msgTailMask));
        msgBytes[12] = 10;
        byte[] msgData = msgBytes;
        decodeBytes(msgData, new byte[]{});
        Charset msgCharset = StandardCharsets.UTF_8;
        // The same helper as before, now given the joined string and the text decoded from
        // msgData.
        NullChecks.checkExpressionValue(joined, new String(msgData, msgCharset).intern());
        byte[] payload = StringExtensions.toBytes(joined);
        // The length is taken before the checksum byte is appended, so the loop covers only the
        // joined text.
        int payloadLength = payload.length;
        // Running checksum over the payload, appended as its last byte.
        byte checksum = seed;
        // With no payload bytes the loop does not run, and the checksum stays equal to seed.
        for (int index = 0; index < payloadLength; index++) {
            byte value = payload[index];
            // (c & ~v) * 2 + (v - c) equals c ^ v, so the checksum is seed XOR every payload byte,
            // kept to 8 bits by the cast. Example seed 0x05, payload 0x41 then 0x2C: (4) * 2 + 60
            // = 68 = 0x44, then (64) * 2 - 24 = 104 = 0x68.
            checksum = (byte) ((checksum & ~value) * 2 + (value - checksum));
        }
        // signed holds payloadLength + 1 bytes. With an empty exclusions array it is just the seed
        // byte.
        byte[] signed = ArrayUtils.append(payload, checksum);
        int signedLength = signed.length;
        // Sized to signedLength, so adding the masked bytes never has to grow the list.
        ArrayList list = new ArrayList<>(signedLength);
        for (byte value : signed) {
            // Example with mask 0x5A: 0x44 goes out as 0x1E, and XOR-ing 0x1E with 0x5A again
            // gives back 0x44. The reply loop relies on this.
            list.add(Byte.valueOf((byte) (value ^ mask)));
        }
        // The masked bytes, seed and mask are passed to natives.i. The returned array may be null,
        // and the evaluation block checks for that before reading it.
        byte[] response = natives.i(context, ListUtils.toByteArray(list), seed, mask);
        // Everything from here up to the decoded tag depends only on n and literals, not on the
        // reply, so the tag text is the same on every call.
        int tagSizeMask = (~ConfigLoader.class.getName().length() | 0x6e70b3ce) & 0x86882829;
        int tagNameLength = ConfigLoader.class.getName().length();
        long tagSizeSeed = -2138535903;
        // A copy of onesSpread3, used by later rebuilds of ~n together with onesSpread0,
        // onesSpread1 and onesSpread2.
        long savedOnesSpread3 = onesSpread3;
        long tagSizeOperand = tagNameLength;
        // A plain sum without the 0x5555555555555555 term. With odd bits taken below, it yields
        // -2138535903 & n.
        long tagSizeSpread = ((((tagSizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((tagSizeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagSizeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagSizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((tagSizeOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((tagSizeOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagSizeOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((tagSizeOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long tagSizeBits3 = tagSizeSpread >>> 48 & 0xaaaaL;
        long tagSizePairs3 = (tagSizeBits3 >>> 2 | tagSizeBits3 >>> 1) & 0x33333333L;
        long tagSizeNibbles3 = (tagSizePairs3 >>> 2 | tagSizePairs3) & 0xf0f0f0fL;
        long tagSizeBits2 = tagSizeSpread >>> 32 & 0xaaaaL;
        long tagSizePairs2 = (tagSizeBits2 >>> 2 | tagSizeBits2 >>> 1) & 0x33333333L;
        long tagSizeNibbles2 = (tagSizePairs2 >>> 2 | tagSizePairs2) & 0xf0f0f0fL;
        long tagSizeBits1 = tagSizeSpread >>> 16 & 0xaaaaL;
        long tagSizePairs1 = (tagSizeBits1 >>> 2 | tagSizeBits1 >>> 1) & 0x33333333L;
        long tagSizeNibbles1 = (tagSizePairs1 >>> 2 | tagSizePairs1) & 0xf0f0f0fL;
        long tagSizeBits0 = tagSizeSpread & 0xaaaaL;
        long tagSizePairs0 = (tagSizeBits0 >>> 2 | tagSizeBits0 >>> 1) & 0x33333333L;
        long tagSizeNibbles0 = (tagSizePairs0 >>> 2 | tagSizePairs0) & 0xf0f0f0fL;
        // Because + binds tighter than ^, the size is (tagSizeMask + ((-2138535903 & n) |
        // 0x39000)) ^ 0x868bb80f. It must be non-negative, or NegativeArraySizeException is
        // thrown, and at least 38 because slots up to 37 are written.
        byte[] tagBytes = new byte[tagSizeMask + ((int) (((tagSizeNibbles0 >>> 4 | tagSizeNibbles0) & 0xff00ffL) + (((tagSizeNibbles1 >>> 4 | tagSizeNibbles1) & 0xff00ffL) << 8
                | (((tagSizeNibbles2 >>> 4 | tagSizeNibbles2) & 0xff00ffL) << 16) + (((tagSizeNibbles3 >>> 4 | tagSizeNibbles3) & 0xff00ffL) << 24))) | 0x39000)
                ^ 0x868bb80f];
        // The second operand for entry 0. The spread below keeps even bits, so entry 0 is the low
        // byte of 1311514291 ^ tagHeadMask.
        int tagHeadMask = ((~ConfigLoader.class.getName().length() | 0xd27d7780) & 0x440c1482)
                + (ConfigLoader.class.getName().length() & 0x4000002 | 0xa200a40);
        long tagHeadSeed = 1311514291;
        long tagHeadOperand = tagHeadMask;
        long tagHeadSpread = ((((tagHeadSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((tagHeadSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagHeadSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagHeadSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((tagHeadOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((tagHeadOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((tagHeadOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagHeadOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long tagHeadBits3 = tagHeadSpread >>> 48 & 0x5555L;
        long tagHeadPairs3 = (tagHeadBits3 >>> 1 | tagHeadBits3) & 0x33333333L;
        long tagHeadNibbles3 = (tagHeadPairs3 >>> 2 | tagHeadPairs3) & 0xf0f0f0fL;
        long tagHeadBits2 = tagHeadSpread >>> 32 & 0x5555L;
        long tagHeadPairs2 = (tagHeadBits2 >>> 1 | tagHeadBits2) & 0x33333333L;
        long tagHeadNibbles2 = (tagHeadPairs2 >>> 2 | tagHeadPairs2) & 0xf0f0f0fL;
        long tagHeadBits1 = tagHeadSpread >>> 16 & 0x5555L;
        long tagHeadPairs1 = (tagHeadBits1 >>> 1 | tagHeadBits1) & 0x33333333L;
        long tagHeadNibbles1 = (tagHeadPairs1 >>> 2 | tagHeadPairs1) & 0xf0f0f0fL;
        long tagHeadBits0 = tagHeadSpread & 0x5555L;
        long tagHeadPairs0 = (tagHeadBits0 >>> 1 | tagHeadBits0) & 0x33333333L;
        long tagHeadNibbles0 = (tagHeadPairs0 >>> 2 | tagHeadPairs0) & 0xf0f0f0fL;
        tagBytes[0] = (byte) (int) ((tagHeadNibbles0 >>> 4 | tagHeadNibbles0) & 0xff00ffL | (((tagHeadNibbles1 >>> 4 | tagHeadNibbles1) & 0xff00ffL) << 8)
                + ((((tagHeadNibbles2 >>> 4 | tagHeadNibbles2) & 0xff00ffL) << 16) + (((tagHeadNibbles3 >>> 4 | tagHeadNibbles3) & 0xff00ffL) << 24)));
        tagBytes[1] = -25;
        tagBytes[2] = -6;
        tagBytes[3] = -10;
        tagBytes[4] = 121;
        tagBytes[5] = -71;
        tagBytes[6] = 93;
        tagBytes[7] = -4;
        tagBytes[8] = -24;
        int tagInverted = ~ConfigLoader.class.getName().length();
        // A name-derived index that must fall in 0..37.
        tagBytes[(0x5819030 & -360212341 + tagInverted - (tagInverted & 0xea87988b)) + (ConfigLoader.class.getName().length() & 0x15000038 | 0x1000204c)
                ^ 0x1581b075] = 115;
        tagBytes[10] = -24;
        tagBytes[11] = -65;
        tagBytes[12] = -122;
        tagBytes[13] = 70;
        tagBytes[14] = -17;
        tagBytes[15] = 27;
        tagBytes[16] = -24;
        int tagLowMask = (~ConfigLoader.class.getName().length() | 0x2529ae8f) & 0x880b98;
        int tagNameBits = ConfigLoader.class.getName().length() & 0xe12110;
        // (~b & 0x40612000) + b is b | 0x40612000, since the two terms share no bits.
        int tagMergedBits = (~tagNameBits & 0x40612000) + tagNameBits;
        int tagNegated = -tagLowMask;
        int tagUnion = tagNegated | tagMergedBits;
        // With a = tagNegated, b = tagMergedBits and u = a | b, a ^ b ^ u is a & b, and u - 2a +
        // (a & b) equals b - a. So tagMixed = tagMergedBits + tagLowMask. Example a = 1, b = 2: 3
        // - 2 + 0 = 1.
        int tagMixed = tagUnion - tagNegated * 2 + (tagNegated ^ tagMergedBits ^ tagUnion);
        // (~t & K) - (K & t) + t is t ^ K, so entry 17 is the low byte of tagMixed ^ 0x40e92b9d.
        tagBytes[17] = (byte) ((~tagMixed & 0x40e92b9d) - (0x40e92b9d & tagMixed) + tagMixed);
        tagBytes[18] = 91;
        tagBytes[19] = -113;
        tagBytes[20] = 47;
        tagBytes[21] = -4;
        tagBytes[22] = 75;
        tagBytes[23] = -5;
        tagBytes[24] = -86;
        tagBytes[25] = (byte) (((~ConfigLoader.class.getName().length() | 0x7bebc152) & 0xa0d04801)
                + (ConfigLoader.class.getName().length() & 0x80100841 | 0x50001140) ^ 0xf2fa6ca);
        tagBytes[26] = 60;
        tagBytes[27] = -51;
        tagBytes[28] = 113;
        int tagPartMask = (~ConfigLoader.class.getName().length() | 0x6c9f86cb) & 0x82a2a059;
        int tagPartLength = ConfigLoader.class.getName().length();
        tagBytes[29] = (byte) ((tagPartLength & 0x86602010) + 339755396 - (tagPartLength & 0x4400000) + tagPartMask ^ 0x691d1e03);
        tagBytes[30] = 23;
        // ~n with 0xb88583db forced on. The spread below takes odd bits of a plain sum, giving
        // 236294152 & tagTailMask.
        int tagTailMask = ~ConfigLoader.class.getName().length() | 0xb88583db;
        long tagTailSeed = 236294152;
        long tagTailOperand = tagTailMask;
        long tagTailSpread = ((((tagTailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((tagTailSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((tagTailSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagTailSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + ((((tagTailOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((tagTailOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagTailOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((tagTailOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long tagTailBits3 = tagTailSpread >>> 48 & 0xaaaaL;
        long tagTailPairs3 = (tagTailBits3 >>> 2 | tagTailBits3 >>> 1) & 0x33333333L;
        long tagTailNibbles3 = (tagTailPairs3 >>> 2 | tagTailPairs3) & 0xf0f0f0fL;
        long tagTailBits2 = tagTailSpread >>> 32 & 0xaaaaL;
        long tagTailPairs2 = (tagTailBits2 >>> 2 | tagTailBits2 >>> 1) & 0x33333333L;
        long tagTailNibbles2 = (tagTailPairs2 >>> 2 | tagTailPairs2) & 0xf0f0f0fL;
        long tagTailBits1 = tagTailSpread >>> 16 & 0xaaaaL;
        long tagTailPairs1 = (tagTailBits1 >>> 2 | tagTailBits1 >>> 1) & 0x33333333L;
        long tagTailNibbles1 = (tagTailPairs1 >>> 2 | tagTailPairs1) & 0xf0f0f0fL;
        long tagTailBits0 = tagTailSpread & 0xaaaaL;
        long tagTailPairs0 = (tagTailBits0 >>> 2 | tagTailBits0 >>> 1) & 0x33333333L;
        long tagTailNibbles0 = (tagTailPairs0 >>> 2 | tagTailPairs0) & 0xf0f0f0fL;
        // + binds before ^, so entry 31 is the low byte of ((236294152 & tagTailMask) + (n &
        // 0x6123004 | 0x1222404)) ^ 0xf37b42b.
        tagBytes[31] = (byte) ((int) ((tagTailNibbles0 >>> 4 | tagTailNibbles0) & 0xff00ffL | (((tagTailNibbles1 >>> 4 | tagTailNibbles1) & 0xff00ffL) << 8)
                + ((((tagTailNibbles2 >>> 4 | tagTailNibbles2) & 0xff00ffL) << 16) + (((tagTailNibbles3 >>> 4 | tagTailNibbles3) & 0xff00ffL) << 24)))
                + (ConfigLoader.class.getName().length() & 0x6123004 | 0x1222404) ^ 0xf37b42b);
        tagBytes[32] = -63;
        tagBytes[33] = 39;
        tagBytes[34] = -8;
        int tagEndMask = (~ConfigLoader.class.getName().length() | 0xdadd857f) & 0x4d44be0;
        // X - ~m - 1 equals X + m because -~m is m + 1. So the index is 0x2cdf4fcf ^ ((n &
        // 0x24024e8c | 0x280b040c) + tagEndMask), and it must land in 0..37.
        tagBytes[0x2cdf4fcf ^ (ConfigLoader.class.getName().length() & 0x24024e8c | 0x280b040c) - ~tagEndMask - 1] = 8;
        tagBytes[36] = -67;
        tagBytes[37] = -80;
        byte[] tagData = tagBytes;
        // A 38-byte key, the same length as the tag data it decodes.
        byte[] tagKey = new byte[38];
        tagKey[0] = -82;
        tagKey[1] = -36;
        tagKey[2] = -47;
        tagKey[3] = -45;
        tagKey[4] = 117;
        tagKey[5] = -92;
        tagKey[6] = 33;
        tagKey[7] = 44;
        tagKey[8] = -109;
        int tagKeyMask = (~ConfigLoader.class.getName().length() | 0xe8722699) & 0x11a20821;
        int tagKeyNameBits = ConfigLoader.class.getName().length() & 0x11c40820;
        long tagKeySeed = 72089600;
        long tagKeyOperand = tagKeyNameBits;
        // This sum includes 0x5555555555555555 and its odd bits are taken, so the lanes rebuild
        // 72089600 | tagKeyNameBits, to which tagKeyMixed adds tagKeyMask.
        long tagKeySpread = ((((tagKeySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((tagKeySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagKeySeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((tagKeySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((tagKeyOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((tagKeyOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((tagKeyOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((tagKeyOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long tagKeyBits3 = tagKeySpread >>> 48 & 0xaaaaL;
        long tagKeyPairs3 = (tagKeyBits3 >>> 2 | tagKeyBits3 >>> 1) & 0x33333333L;
        long tagKeyNibbles3 = (tagKeyPairs3 >>> 2 | tagKeyPairs3) & 0xf0f0f0fL;
        long tagKeyBits2 = tagKeySpread >>> 32 & 0xaaaaL;
        long tagKeyPairs2 = (tagKeyBits2 >>> 2 | tagKeyBits2 >>> 1) & 0x33333333L;
        long tagKeyNibbles2 = (tagKeyPairs2 >>> 2 | tagKeyPairs2) & 0xf0f0f0fL;
        long tagKeyBits1 = tagKeySpread >>> 16 & 0xaaaaL;
        long tagKeyPairs1 = (tagKeyBits1 >>> 2 | tagKeyBits1 >>> 1) & 0x33333333L;
        long tagKeyNibbles1 = (tagKeyPairs1 >>> 2 | tagKeyPairs1) & 0xf0f0f0fL;
        long tagKeyBits0 = tagKeySpread & 0xaaaaL;
        long tagKeyPairs0 = (tagKeyBits0 >>> 2 | tagKeyBits0 >>> 1) & 0x33333333L;
        long tagKeyNibbles0 = (tagKeyPairs0 >>> 2 | tagKeyPairs0) & 0xf0f0f0fL;
        int tagKeyMixed = tagKeyMask + (int) (((tagKeyNibbles1 >>> 4 | tagKeyNibbles1) & 0xff00ffL) << 8
                | (((tagKeyNibbles2 >>> 4 | tagKeyNibbles2) & 0xff00ffL) << 16 | ((tagKeyNibbles3 >>> 4 | tagKeyNibbles3) & 0xff00ffL) << 24)
                | (tagKeyNibbles0 >>> 4 | tagKeyNibbles0) & 0xff00ffL);
        // 367921207 is ~0xea11f7c8, and (t & K) * 2 + (~K - t) equals ~(t ^ K), because -(t ^ K) =
        // 2(t & K) - t - K. Example t = 0: 0 + 367921207 = ~(0 ^ K). Entry 9 is the low byte of
        // ~(tagKeyMixed ^ 0xea11f7c8).
        tagKey[9] = (byte) ((0xea11f7c8 & tagKeyMixed) * 2 + (367921207 - tagKeyMixed));
        tagKey[10] = -103;
        tagKey[11] = 90;
        tagKey[12] = 74;
        tagKey[13] = 125;
        tagKey[14] = -16;
        tagKey[15] = -87;
        tagKey[16] = -121;
        int tagKeyInverted = ~ConfigLoader.class.getName().length();
        int tagKeyHighBits = ConfigLoader.class.getName().length() & 0x88100000;
        // Entry 17 depends on BitMixer.combine. Its inputs are the high masked bits of n, their
        // complement under 0xdecf7f7d (-x - 1 is ~x), a literal, and one more name-derived term.
        tagKey[17] = (byte) (BitMixer.combine(tagKeyHighBits, -tagKeyHighBits - 1 | 0xdecf7f7d, 556826755,
                (0x768f636d | tagKeyInverted) - 570146752 - (tagKeyInverted | 0xfe8f636d)) ^ 0xff34c099);
        tagKey[18] = 123;
        int tagSlotInverted = ~ConfigLoader.class.getName().length();
        long tagSlotSeed = 521798564;
        long tagSlotOperand = tagSlotInverted;
        // The 0x5555555555555555 term plus odd-bit extraction gives 521798564 | ~n. After masking
        // with 0x247848a2 and the name offset, it must index within 0..37.
        long tagSlotSpread = ((((tagSlotSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((tagSlotSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagSlotSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((tagSlotSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + (((((tagSlotOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((tagSlotOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagSlotOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagSlotOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long tagSlotBits3 = tagSlotSpread >>> 48 & 0xaaaaL;
        long tagSlotPairs3 = (tagSlotBits3 >>> 2 | tagSlotBits3 >>> 1) & 0x33333333L;
        long tagSlotNibbles3 = (tagSlotPairs3 >>> 2 | tagSlotPairs3) & 0xf0f0f0fL;
        long tagSlotBits2 = tagSlotSpread >>> 32 & 0xaaaaL;
        long tagSlotPairs2 = (tagSlotBits2 >>> 2 | tagSlotBits2 >>> 1) & 0x33333333L;
        long tagSlotNibbles2 = (tagSlotPairs2 >>> 2 | tagSlotPairs2) & 0xf0f0f0fL;
        long tagSlotBits1 = tagSlotSpread >>> 16 & 0xaaaaL;
        long tagSlotPairs1 = (tagSlotBits1 >>> 2 | tagSlotBits1 >>> 1) & 0x33333333L;
        long tagSlotNibbles1 = (tagSlotPairs1 >>> 2 | tagSlotPairs1) & 0xf0f0f0fL;
        long tagSlotBits0 = tagSlotSpread & 0xaaaaL;
        long tagSlotPairs0 = (tagSlotBits0 >>> 2 | tagSlotBits0 >>> 1) & 0x33333333L;
        long tagSlotNibbles0 = (tagSlotPairs0 >>> 2 | tagSlotPairs0) & 0xf0f0f0fL;
        tagKey[((int) ((tagSlotNibbles0 >>> 4 | tagSlotNibbles0) & 0xff00ffL | (((tagSlotNibbles1 >>> 4 | tagSlotNibbles1) & 0xff00ffL) << 8
                | (((tagSlotNibbles2 >>> 4 | tagSlotNibbles2) & 0xff00ffL) << 16 | ((tagSlotNibbles3 >>> 4 | tagSlotNibbles3) & 0xff00ffL) << 24))) & 0x247848a2)
                + (ConfigLoader.class.getName().length() & 0x68604852 | 0x48010050) ^ 0x6c7948e1] = -112;
        int tagKeyTailMask = (~ConfigLoader.class.getName().length() | 0x51ff061e) & 0x111c4004;
        int tagKeyTailLength = ConfigLoader.class.getName().length();
        long tagKeyTailSeed = 1363101898;
        // (0x40004080 | L) - (L ^ 0x40004080) equals L & 0x40004080, because a | b exceeds a ^ b
        // by exactly a & b. So the operand is tagKeyTailMask + (0x40230881 | (L & 0x40004080)).
        long tagKeyTailOperand = tagKeyTailMask + (0x40230881 | (0x40004080 | tagKeyTailLength) - (tagKeyTailLength ^ 0x40004080));
        long tagKeyTailSpread = ((((tagKeyTailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + ((((tagKeyTailSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((tagKeyTailSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagKeyTailSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))
                + (((((tagKeyTailOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48) + (((((tagKeyTailOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((tagKeyTailOperand >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((tagKeyTailOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        // Even bits of a plain sum, so entry 20 becomes the low byte of 1363101898 ^
        // tagKeyTailOperand.
        long tagKeyTailBits3 = tagKeyTailSpread >>> 48 & 0x5555L;
        long tagKeyTailPairs3 = (tagKeyTailBits3 >>> 1 | tagKeyTailBits3) & 0x33333333L;
        long tagKeyTailNibbles3 = (tagKeyTailPairs3 >>> 2 | tagKeyTailPairs3) & 0xf0f0f0fL;
        long tagKeyTailBits2 = tagKeyTailSpread >>> 32 & 0x5555L;
        long tagKeyTailPairs2 = (tagKeyTailBits2 >>> 1 | tagKeyTailBits2) & 0x33333333L;
        long tagKeyTailNibbles2 = (tagKeyTailPairs2 >>> 2 | tagKeyTailPairs2) & 0xf0f0f0fL;
        long tagKeyTailBits1 = tagKeyTailSpread >>> 16 & 0x5555L;
        long tagKeyTailPairs1 = (tagKeyTailBits1 >>> 1 | tagKeyTailBits1) & 0x33333333L;
        long tagKeyTailNibbles1 = (tagKeyTailPairs1 >>> 2 | tagKeyTailPairs1) & 0xf0f0f0fL;
        long tagKeyTailBits0 = tagKeyTailSpread & 0x5555L;
        long tagKeyTailPairs0 = (tagKeyTailBits0 >>> 1 | tagKeyTailBits0) & 0x33333333L;
        long tagKeyTailNibbles0 = (tagKeyTailPairs0 >>> 2 | tagKeyTailPairs0) & 0xf0f0f0fL;
        tagKey[20] = (byte) (int) (((tagKeyTailNibbles0 >>> 4 | tagKeyTailNibbles0) & 0xff00ffL) + (((tagKeyTailNibbles1 >>> 4 | tagKeyTailNibbles1) & 0xff00ffL) << 8
                | (((tagKeyTailNibbles2 >>> 4 | tagKeyTailNibbles2) & 0xff00ffL) << 16 | ((tagKeyTailNibbles3 >>> 4 | tagKeyTailNibbles3) & 0xff00ffL) << 24)));
        tagKey[21] = 43;
        tagKey[22] = 5;
        tagKey[23] = 38;
        tagKey[24] = -7;
        tagKey[25] = 65;
        tagKey[26] = 37;
        tagKey[27] = -117;
        // A name-derived index that must fall in 0..37.
        tagKey[((~ConfigLoader.class.getName().length() | 0x516b7fc2) & 0x44472485)
                + (ConfigLoader.class.getName().length() & 0x86140205 | 0x82100b02) ^ 0xc6572f9b] = 115;
        tagKey[29] = 46;
        tagKey[30] = 92;
        tagKey[31] = 61;
        tagKey[32] = -59;
        tagKey[33] = 78;
        int tagKeyEndMask = (~ConfigLoader.class.getName().length() | 0x4c6f8e7f) & 0x14620084;
        int tagKeyEndBits = ConfigLoader.class.getName().length() & 0x10008080;
        tagKey[34] = (byte) (tagKeyEndMask
                + ~((ConfigLoader.class.getName().length() | 0x7eef5fdf | tagKeyEndBits) - (tagKeyEndBits | ConfigLoader.class.getName().length() & 0x8110a020))
                ^ 0x9572a0bf);
        tagKey[35] = 118;
        tagKey[36] = 48;
        tagKey[37] = 22;
        // Each recording path below passes the decoded tag as its second argument.
        decodeBytes(tagData, tagKey);
        Charset tagCharset = StandardCharsets.UTF_8;
        String tag = new String(tagData, tagCharset).intern();
        // Left unassigned here. The non-null branch sets it from the reply, and every path that
        // does not leave by the labelled break later sets it to null.
        byte[] result;
        // Leaves the block with the decoded result only when it matches none of the known values;
        // every other outcome clears it.
        evaluation: {
            String notice;
            // A null reply is recorded with the tag and a decoded notice, and no checksum is
            // checked. result ends null, so the method returns true.
            if (response == null) {
                byte[] noticeBytes = {};
                int noticeSizeMask = ((~ConfigLoader.class.getName().length() | 0x57c03022) & 0x194ca880)
                        + (ConfigLoader.class.getName().length() & 0x80c8880 | 0x20040c);
                // 426552473 equals ~0xe6935366, so (s & K) * 2 + (~K - s) is ~(s ^ K). The size
                // must be at least 21 because slots 0..20 are written.
                byte[] noticeKey = new byte[(noticeSizeMask & 0xe6935366) * 2 + (426552473 - noticeSizeMask)];
                noticeKey[0] = -99;
                noticeKey[1] = -82;
                noticeKey[2] = -123;
                noticeKey[((~ConfigLoader.class.getName().length() | 0xecccf765) & 0x48601345)
                        + (ConfigLoader.class.getName().length() & 0x84240002 | 0xa4050832) ^ 0xec651b74] = -37;
                noticeKey[4] = -5;
                int noticeInverted = ~ConfigLoader.class.getName().length();
                // ClassHasher.hash, fed with ~n | 0x1a6b7520, plus the masked bits of n goes into
                // the index for the next slot.
                int noticeClassMix = ClassHasher.hash(0x1a6b7520 | noticeInverted, ConfigLoader.class) + (ConfigLoader.class.getName().length() & 0xd75c0c08);
                // An index built from n, noticeClassMix and constants. It must fall inside
                // noticeKey.
                noticeKey[0xd77d3d4d ^ (ConfigLoader.class.getName().length() | 0xd75c0c08) - (noticeInverted | 0xdf7f7d28) + noticeClassMix
                        + (ConfigLoader.class.getName().length() & 0xc5151948 | 0x213140)] = 18;
                noticeKey[6] = -62;
                noticeKey[7] = 116;
                noticeKey[8] = 24;
                noticeKey[9] = 50;
                noticeKey[10] = -120;
                noticeKey[11] = 114;
                noticeKey[12] = -123;
                int noticeKeyMask = (~ConfigLoader.class.getName().length() | 0x7e268d21) & 0xcf918010;
                int noticeNameLength = ConfigLoader.class.getName().length();
                long noticeSeed = 273563001;
                // & binds before ^, so the first term is (0xa1914210 & n) ^ 0x20204280. Adding the
                // masked bits of n and noticeKeyMask gives the spread operand.
                long noticeOperand = (0xa1914210 & noticeNameLength ^ 0x20204280) + (noticeNameLength & 0x20004200) + noticeKeyMask;
                long noticeSpread = ((((noticeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                        >>> 49 & 0x5555L) << 48 | ((((noticeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((noticeSeed >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((noticeSeed & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + (((((noticeOperand
                        >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                        & 0x5555L) << 48) + (((((noticeOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                        * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((noticeOperand >>> 8 & 0xffL) * 72340172838076673L
                        & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((noticeOperand & 0xffL)
                        * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                // Even bits of a plain sum, so entry 13 is the low byte of 273563001 ^
                // noticeOperand.
                long noticeBits3 = noticeSpread >>> 48 & 0x5555L;
                long noticePairs3 = (noticeBits3 >>> 1 | noticeBits3) & 0x33333333L;
                long noticeNibbles3 = (noticePairs3 >>> 2 | noticePairs3) & 0xf0f0f0fL;
                long noticeBits2 = noticeSpread >>> 32 & 0x5555L;
                long noticePairs2 = (noticeBits2 >>> 1 | noticeBits2) & 0x33333333L;
                long noticeNibbles2 = (noticePairs2 >>> 2 | noticePairs2) & 0xf0f0f0fL;
                long noticeBits1 = noticeSpread >>> 16 & 0x5555L;
                long noticePairs1 = (noticeBits1 >>> 1 | noticeBits1) & 0x33333333L;
                long noticeNibbles1 = (noticePairs1 >>> 2 | noticePairs1) & 0xf0f0f0fL;
                long noticeBits0 = noticeSpread & 0x5555L;
                long noticePairs0 = (noticeBits0 >>> 1 | noticeBits0) & 0x33333333L;
                long noticeNibbles0 = (noticePairs0 >>> 2 | noticePairs0) & 0xf0f0f0fL;
                noticeKey[13] = (byte) (int) ((((noticeNibbles1 >>> 4 | noticeNibbles1) & 0xff00ffL) << 8)
                        + ((((noticeNibbles2 >>> 4 | noticeNibbles2) & 0xff00ffL) << 16) + (((noticeNibbles3 >>> 4 | noticeNibbles3) & 0xff00ffL) << 24))
                        | (noticeNibbles0 >>> 4 | noticeNibbles0) & 0xff00ffL);
                noticeKey[14] = -101;
                noticeKey[15] = -64;
                noticeKey[16] = 97;
                noticeKey[17] = -127;
                noticeKey[18] = 50;
                noticeKey[19] = 102;
                noticeKey[20] = 74;
                decodeBytes(noticeBytes, noticeKey);
                notice = new String(noticeBytes, tagCharset);
                // Records this check, the tag and the interned notice. result is not set in this
                // branch and becomes null at the end of the block.
                IntegrityResults.record(this, tag, notice.intern());
            } else {
                int responseLength = response.length;
                ArrayList unmasked = new ArrayList<>(responseLength);
                // Undoes the per-call mask on every reply byte. It is the inverse of the outgoing
                // loop, since (x ^ m) ^ m = x.
                for (byte value : response) {
                    unmasked.add(Byte.valueOf((byte) (value ^ mask)));
                }
                // The last byte carries the checksum of the bytes before it.
                result = ListUtils.toByteArray((List) ListUtils.dropLastElement(unmasked));
                // The value is read as a Number and narrowed to byte, which matches the 8-bit
                // checksum built before the call.
                byte expectedChecksum = ((Number) ListUtils.lastElement(unmasked)).byteValue();
                // For a one-byte reply the loop is skipped, and the unchanged seed is compared
                // directly.
                if (response.length != 1) {
                    int resultLength = result.length;
                    for (int index = 0; index < resultLength; index++) {
                        // Mirrors the outgoing checksum: seed XOR every result byte. Example: seed
                        // 0x05 and result bytes 0x41, 0x2C give 0x68, so expectedChecksum must
                        // equal 0x68 for the reply to pass.
                        seed ^= result[index];
                    }
                }
                // A mismatch records the tag with a different decoded notice and clears result, so
                // the method returns true.
                if (expectedChecksum != seed) {
                    long mismatchOperand = ConfigLoader.class.getName().length();
                    long mismatchSpread = (savedOnesSpread3 | onesSpread1 + onesSpread0 + onesSpread2) + (((((mismatchOperand >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((mismatchOperand & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((mismatchOperand
                            >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L) << 16 | (((mismatchOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 32));
                    long mismatchBits3 = mismatchSpread >>> 48 & 0x5555L;
                    long mismatchPairs3 = (mismatchBits3 | mismatchBits3 >>> 1) & 0x33333333L;
                    long mismatchNibbles3 = (mismatchPairs3 | mismatchPairs3 >>> 2) & 0xf0f0f0fL;
                    long mismatchBits2 = mismatchSpread >>> 32 & 0x5555L;
                    long mismatchPairs2 = (mismatchBits2 >>> 1 | mismatchBits2) & 0x33333333L;
                    long mismatchNibbles2 = (mismatchPairs2 >>> 2 | mismatchPairs2) & 0xf0f0f0fL;
                    long mismatchBits1 = mismatchSpread >>> 16 & 0x5555L;
                    long mismatchPairs1 = (mismatchBits1 >>> 1 | mismatchBits1) & 0x33333333L;
                    long mismatchNibbles1 = (mismatchPairs1 >>> 2 | mismatchPairs1) & 0xf0f0f0fL;
                    long mismatchBits0 = mismatchSpread & 0x5555L;
                    long mismatchPairs0 = (mismatchBits0 | mismatchBits0 >>> 1) & 0x33333333L;
                    long mismatchNibbles0 = (mismatchPairs0 | mismatchPairs0 >>> 2) & 0xf0f0f0fL;
                    byte[] noticeBytes = {};
                    // noticeSizeMask, plus the AND of 335872308 with n taken from the odd bits of
                    // a plain sum, forms noticeSizeMixed, which sizes the key.
                    int noticeSizeMask = (~ConfigLoader.class.getName().length() | 0x22d8d4af) & 0x149d1108;
                    int noticeNameLength = ConfigLoader.class.getName().length();
                    long noticeSeed = 335872308;
                    long noticeOperand = noticeNameLength;
                    long noticeSpread = ((((noticeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((noticeSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32)
                            + ((((noticeSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((noticeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + ((((noticeOperand >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((noticeOperand >>> 16
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 32 | ((((noticeOperand >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((noticeOperand & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long noticeBits3 = noticeSpread >>> 48 & 0xaaaaL;
                    long noticePairs3 = (noticeBits3 >>> 2 | noticeBits3 >>> 1) & 0x33333333L;
                    long noticeNibbles3 = (noticePairs3 >>> 2 | noticePairs3) & 0xf0f0f0fL;
                    long noticeBits2 = noticeSpread >>> 32 & 0xaaaaL;
                    long noticePairs2 = (noticeBits2 >>> 2 | noticeBits2 >>> 1) & 0x33333333L;
                    long noticeNibbles2 = (noticePairs2 >>> 2 | noticePairs2) & 0xf0f0f0fL;
                    long noticeBits1 = noticeSpread >>> 16 & 0xaaaaL;
                    long noticePairs1 = (noticeBits1 >>> 2 | noticeBits1 >>> 1) & 0x33333333L;
                    long noticeNibbles1 = (noticePairs1 >>> 2 | noticePairs1) & 0xf0f0f0fL;
                    long noticeBits0 = noticeSpread & 0xaaaaL;
                    long noticePairs0 = (noticeBits0 >>> 2 | noticeBits0 >>> 1) & 0x33333333L;
                    long noticeNibbles0 = (noticePairs0 | noticePairs0 >>> 2) & 0xf0f0f0fL;
                    int noticeSizeMixed = noticeSizeMask + ((int) ((noticeNibbles0 | noticeNibbles0 >>> 4) & 0xff00ffL | (((noticeNibbles1 >>> 4 | noticeNibbles1) & 0xff00ffL) << 8)
                            + (((noticeNibbles2 >>> 4 | noticeNibbles2) & 0xff00ffL) << 16 | ((noticeNibbles3 >>> 4 | noticeNibbles3) & 0xff00ffL) << 24))
                            | 0x8834);
                    // (~m & K) - (K & m) + m is m ^ K, so the key length is noticeSizeMixed ^
                    // 0x149d9927. It must be at least 27 for slots 0..26.
                    byte[] noticeKey = new byte[(~noticeSizeMixed & 0x149d9927) - (0x149d9927 & noticeSizeMixed) + noticeSizeMixed];
                    noticeKey[0] = 7;
                    noticeKey[1] = -23;
                    noticeKey[2] = 86;
                    noticeKey[3] = -9;
                    noticeKey[4] = -20;
                    noticeKey[5] = -26;
                    noticeKey[6] = 117;
                    noticeKey[7] = 31;
                    noticeKey[8] = 7;
                    noticeKey[9] = 101;
                    // Entry 10 is the low byte of a name-derived expression XOR-ed with
                    // 0x4d9782d9.
                    noticeKey[10] = (byte) (((~ConfigLoader.class.getName().length() | 0x38e09c1b) & 0xb0604914)
                            + (ConfigLoader.class.getName().length() & 0x82087505 | 0x2083409) ^ 0x4d9782d9);
                    noticeKey[11] = -40;
                    noticeKey[12] = 31;
                    noticeKey[13] = -50;
                    noticeKey[14] = 9;
                    noticeKey[15] = 65;
                    noticeKey[16] = -17;
                    noticeKey[17] = 80;
                    noticeKey[18] = 104;
                    noticeKey[19] = 41;
                    noticeKey[20] = -17;
                    noticeKey[21] = 73;
                    noticeKey[22] = -106;
                    noticeKey[23] = 35;
                    noticeKey[24] = -101;
                    noticeKey[25] = -98;
                    noticeKey[26] = -60;
                    decodeBytes(noticeBytes, noticeKey);
                    Charset noticeCharset = StandardCharsets.UTF_8;
                    notice = new String(noticeBytes, noticeCharset);
                    IntegrityResults.record(this, tag, notice.intern());
                } else if (Arrays.equals(result, IntegrityResults.rejectedValue(this))) {
                    byte[] noticeBytes = new byte[21];
                    int noticeInverted = ~ConfigLoader.class.getName().length();
                    int noticeMix = (0x39c00645 & (ConfigLoader.class.getName().length() & ~noticeInverted & 0x89945996) - 1986766442 + noticeInverted
                            - ((noticeInverted | ConfigLoader.class.getName().length()) & 0x89945996))
                            + (ConfigLoader.class.getName().length() & 0x30480651 | 0x4084810);
                    // (K | m) - (m & K) is m ^ K. Example m = 6, K = 3: 7 - 2 = 5 = 6 ^ 3. So
                    // entry 0 is the low byte of noticeMix ^ 0x3dc84e0d.
                    noticeBytes[0] = (byte) ((0x3dc84e0d | noticeMix) - (noticeMix & 0x3dc84e0d));
                    noticeBytes[1] = 54;
                    noticeBytes[2] = 94;
                    noticeBytes[3] = 35;
                    noticeBytes[4] = 43;
                    noticeBytes[5] = 86;
                    noticeBytes[6] = 68;
                    noticeBytes[7] = 50;
                    noticeBytes[8] = 120;
                    noticeBytes[9] = 95;
                    noticeBytes[10] = -28;
                    noticeBytes[11] = 28;
                    noticeBytes[12] = -26;
                    noticeBytes[13] = 102;
                    noticeBytes[14] = -74;
                    noticeBytes[15] = 126;
                    noticeBytes[16] = 55;
                    int noticeSlotInverted = ~ConfigLoader.class.getName().length();
                    long noticeSeed = -606913757;
                    long noticeOperand = noticeSlotInverted;
                    // HashMixer.mixLongs receives the split spread of -606913757, the spread of ~n
                    // and 0x5555555555555555. The odd bits of its result are compacted into an
                    // index for noticeBytes, which must fall in 0..20.
                    long noticeSpread = HashMixer.mixLongs((((noticeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            ((((noticeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32) + ((((noticeSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((noticeSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            ((((noticeOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((noticeOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((noticeOperand >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((noticeOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)), 6148914691236517205L);
                    long noticeBits3 = noticeSpread >>> 48 & 0xaaaaL;
                    long noticePairs3 = (noticeBits3 >>> 2 | noticeBits3 >>> 1) & 0x33333333L;
                    long noticeNibbles3 = (noticePairs3 >>> 2 | noticePairs3) & 0xf0f0f0fL;
                    long noticeBits2 = noticeSpread >>> 32 & 0xaaaaL;
                    long noticePairs2 = (noticeBits2 >>> 2 | noticeBits2 >>> 1) & 0x33333333L;
                    long noticeNibbles2 = (noticePairs2 >>> 2 | noticePairs2) & 0xf0f0f0fL;
                    long noticeBits1 = noticeSpread >>> 16 & 0xaaaaL;
                    long noticePairs1 = (noticeBits1 >>> 2 | noticeBits1 >>> 1) & 0x33333333L;
                    long noticeNibbles1 = (noticePairs1 >>> 2 | noticePairs1) & 0xf0f0f0fL;
                    long noticeBits0 = noticeSpread & 0xaaaaL;
                    long noticePairs0 = (noticeBits0 >>> 2 | noticeBits0 >>> 1) & 0x33333333L;
                    long noticeNibbles0 = (noticePairs0 >>> 2 | noticePairs0) & 0xf0f0f0fL;
                    noticeBytes[((int) ((noticeNibbles0 >>> 4 | noticeNibbles0) & 0xff00ffL | (((noticeNibbles1 >>> 4 | noticeNibbles1) & 0xff00ffL) << 8)
                            + ((((noticeNibbles2 >>> 4 | noticeNibbles2) & 0xff00ffL) << 16) + (((noticeNibbles3 >>> 4 | noticeNibbles3) & 0xff00ffL) << 24)))
                            & 0x2d058c92) + (ConfigLoader.class.getName().length() & 0x2404c4dc | 0x424c) ^ 0x2d05cecf] = 27;
                    noticeBytes[18] = -101;
                    noticeBytes[19] = -8;
                    noticeBytes[20] = 120;
                    byte[] noticeData = noticeBytes;
                    int spareMask = (~ConfigLoader.class.getName().length() | 0xde84f7de) & 0x4844c016;
                    int spareMix = 0x69d4f272 ^ (ConfigLoader.class.getName().length() & 0x500000 | 0x21903208) + ~-spareMask + 1;
                    int spareTailMask = (~ConfigLoader.class.getName().length() | 0x26196a34) & 0xa0000a30;
                    int spareNameBits = ConfigLoader.class.getName().length() & 0x81020008;
                    long spareSeed = 16941066;
                    long spareOperand = spareNameBits;
                    long spareSpread = HashMixer.mixLongs((((spareSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            (((spareSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32 | ((((spareSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((spareSeed & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            ((((spareOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48) + ((((spareOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((spareOperand >>> 8 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                            | ((spareOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                            & 0x5555L)), 6148914691236517205L);
                    long spareBits3 = spareSpread >>> 48 & 0xaaaaL;
                    long sparePairs3 = (spareBits3 >>> 2 | spareBits3 >>> 1) & 0x33333333L;
                    long spareNibbles3 = (sparePairs3 >>> 2 | sparePairs3) & 0xf0f0f0fL;
                    long spareBits2 = spareSpread >>> 32 & 0xaaaaL;
                    long sparePairs2 = (spareBits2 >>> 2 | spareBits2 >>> 1) & 0x33333333L;
                    long spareNibbles2 = (sparePairs2 >>> 2 | sparePairs2) & 0xf0f0f0fL;
                    long spareBits1 = spareSpread >>> 16 & 0xaaaaL;
                    long sparePairs1 = (spareBits1 >>> 2 | spareBits1 >>> 1) & 0x33333333L;
                    long spareNibbles1 = (sparePairs1 >>> 2 | sparePairs1) & 0xf0f0f0fL;
                    long spareBits0 = spareSpread & 0xaaaaL;
                    long sparePairs0 = (spareBits0 >>> 2 | spareBits0 >>> 1) & 0x33333333L;
                    long spareNibbles0 = (sparePairs0 >>> 2 | sparePairs0) & 0xf0f0f0fL;
                    decodeBytes(noticeData, new byte[]{});
                    Charset noticeCharset = StandardCharsets.UTF_8;
                    notice = new String(noticeData, noticeCharset);
                    IntegrityResults.record(this, tag, notice.intern());
                } else if (!Arrays.equals(result, IntegrityResults.blockedValue(this))) {
                    if (!Arrays.equals(result, IntegrityResults.acceptedValue(this))) {
                        // The only exit that keeps result; the method then returns false.
                        break evaluation;
                    }
                } else {
                    // The blocked branch: a 22-byte notice decoded with a 22-byte key, then
                    // recorded.
                    byte[] noticeBytes = new byte[22];
                    noticeBytes[0] = 121;
                    int noticeSlotMask = ~ConfigLoader.class.getName().length() | 0x868193ee;
                    long noticeSeed = 970434088;
                    long noticeOperand = noticeSlotMask;
                    // Odd bits of a plain sum give 970434088 & noticeSlotMask, which the index
                    // below adds to name-derived terms; -x - 1 there is ~x.
                    long noticeSpread = ((((noticeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((noticeSeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((noticeSeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((noticeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + ((((noticeOperand >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48 | ((((noticeOperand >>> 16
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 32) + ((((noticeOperand >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((noticeOperand & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
                    long noticeBits3 = noticeSpread >>> 48 & 0xaaaaL;
                    long noticePairs3 = (noticeBits3 >>> 2 | noticeBits3 >>> 1) & 0x33333333L;
                    long noticeNibbles3 = (noticePairs3 >>> 2 | noticePairs3) & 0xf0f0f0fL;
                    long noticeBits2 = noticeSpread >>> 32 & 0xaaaaL;
                    long noticePairs2 = (noticeBits2 >>> 2 | noticeBits2 >>> 1) & 0x33333333L;
                    long noticeNibbles2 = (noticePairs2 >>> 2 | noticePairs2) & 0xf0f0f0fL;
                    long noticeBits1 = noticeSpread >>> 16 & 0xaaaaL;
                    long noticePairs1 = (noticeBits1 >>> 2 | noticeBits1 >>> 1) & 0x33333333L;
                    long noticeNibbles1 = (noticePairs1 >>> 2 | noticePairs1) & 0xf0f0f0fL;
                    long noticeBits0 = noticeSpread & 0xaaaaL;
                    long noticePairs0 = (noticeBits0 >>> 2 | noticeBits0 >>> 1) & 0x33333333L;
                    long noticeNibbles0 = (noticePairs0 >>> 2 | noticePairs0) & 0xf0f0f0fL;
                    int noticeNameBits = ConfigLoader.class.getName().length() & 0x3d562414;
                    noticeBytes[0xbddfa63f ^ -2079850473 + noticeNameBits + (-noticeNameBits - 1 | 0x7bf7ffe9) + (int) (((noticeNibbles0 >>> 4 | noticeNibbles0)
                            & 0xff00ffL) + (((noticeNibbles1 >>> 4 | noticeNibbles1) & 0xff00ffL) << 8
                            | (((noticeNibbles2 >>> 4 | noticeNibbles2) & 0xff00ffL) << 16 | ((noticeNibbles3 >>> 4 | noticeNibbles3) & 0xff00ffL) << 24)))] = 95;
                    noticeBytes[2] = -104;
                    noticeBytes[3] = -29;
                    noticeBytes[4] = -30;
                    noticeBytes[5] = -103;
                    int noticeInverted = ~ConfigLoader.class.getName().length();
                    int noticeLowMix = 0x3865d6 & (ConfigLoader.class.getName().length() & ~noticeInverted & 0xc12f05c2) - 1053882942 + noticeInverted
                            - ((noticeInverted | ConfigLoader.class.getName().length()) & 0xc12f05c2);
                    int noticeHighMix = ~((ConfigLoader.class.getName().length() | 0x7fef97eb) - 2146408427 | 0x84031a00);
                    int noticeNegated = -noticeLowMix;
                    // -noticeNegated is noticeLowMix, so ~noticeNegated equals noticeLowMix - 1.
                    // IndexMixer.combine's result XOR 0x843b7fd0 is the index and must fall in
                    // 0..21.
                    noticeBytes[IndexMixer.combine(~noticeNegated, noticeHighMix, noticeHighMix + noticeNegated + 1) ^ 0x843b7fd0] = -79;
                    noticeBytes[7] = -47;
                    noticeBytes[8] = 106;
                    noticeBytes[9] = 74;
                    noticeBytes[10] = -8;
                    noticeBytes[11] = 81;
                    noticeBytes[12] = 106;
                    noticeBytes[13] = -58;
                    noticeBytes[14] = 78;
                    noticeBytes[15] = 7;
                    noticeBytes[16] = 97;
                    // A name-derived index that must fall in 0..21.
                    noticeBytes[((~ConfigLoader.class.getName().length() | 0x6e6cfd2) & 0x40007a58)
                            + (ConfigLoader.class.getName().length() & 0x48043088 | 0x88048180) ^ 0xc804fbc9] = 80;
                    noticeBytes[18] = -103;
                    int noticeTailInverted = ~ConfigLoader.class.getName().length();
                    // noticeTailInverted is ~n, so -noticeTailInverted - 1 is ~~n, which is n
                    // itself. The whole sum is then masked with 0xa194020a, since & binds last.
                    int noticeTailMix = 0xa194020a & 631145871 + noticeTailInverted + (-noticeTailInverted - 1 | 0xda617a71);
                    // 2143280383 is 0x7fbfdcff, and (n | K) - K equals n & ~K, so this keeps only
                    // the bits of n outside that constant.
                    int noticeTailBits = (ConfigLoader.class.getName().length() | 0x7fbfdcff) - 2143280383;
                    long noticeTailSeed = 138443008;
                    long noticeTailOperand = noticeTailBits;
                    // The HashMixer.mixLongs result, compacted from odd bits and added to
                    // noticeTailMix, gives entry 19 after XOR with 0xa9d47b29.
                    long noticeTailSpread = HashMixer.mixLongs((((noticeTailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48,
                            ((((noticeTailSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 32) + ((((noticeTailSeed >>> 8 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((noticeTailSeed & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L),
                            (((noticeTailOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 48 | ((((noticeTailOperand >>> 16 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((noticeTailOperand >>> 8
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 16) + (((noticeTailOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L)), 6148914691236517205L);
                    long noticeTailBits3 = noticeTailSpread >>> 48 & 0xaaaaL;
                    long noticeTailPairs3 = (noticeTailBits3 >>> 2 | noticeTailBits3 >>> 1) & 0x33333333L;
                    long noticeTailNibbles3 = (noticeTailPairs3 >>> 2 | noticeTailPairs3) & 0xf0f0f0fL;
                    long noticeTailBits2 = noticeTailSpread >>> 32 & 0xaaaaL;
                    long noticeTailPairs2 = (noticeTailBits2 >>> 2 | noticeTailBits2 >>> 1) & 0x33333333L;
                    long noticeTailNibbles2 = (noticeTailPairs2 >>> 2 | noticeTailPairs2) & 0xf0f0f0fL;
                    long noticeTailBits1 = noticeTailSpread >>> 16 & 0xaaaaL;
                    long noticeTailPairs1 = (noticeTailBits1 >>> 2 | noticeTailBits1 >>> 1) & 0x33333333L;
                    long noticeTailNibbles1 = (noticeTailPairs1 >>> 2 | noticeTailPairs1) & 0xf0f0f0fL;
                    long noticeTailBits0 = noticeTailSpread & 0xaaaaL;
                    long noticeTailPairs0 = (noticeTailBits0 >>> 2 | noticeTailBits0 >>> 1) & 0x33333333L;
                    long noticeTailNibbles0 = (noticeTailPairs0 >>> 2 | noticeTailPairs0) & 0xf0f0f0fL;
                    noticeBytes[19] = (byte) (noticeTailMix + (int) ((noticeTailNibbles0 >>> 4 | noticeTailNibbles0) & 0xff00ffL | (((noticeTailNibbles1 >>> 4 | noticeTailNibbles1) & 0xff00ffL)
                            << 8 | (((noticeTailNibbles2 >>> 4 | noticeTailNibbles2) & 0xff00ffL) << 16 | ((noticeTailNibbles3 >>> 4 | noticeTailNibbles3) & 0xff00ffL) << 24)))
                            ^ 0xa9d47b29);
                    noticeBytes[20] = -85;
                    noticeBytes[21] = 35;
                    byte[] noticeData = noticeBytes;
                    // A 22-byte key for the 22-byte blocked notice.
                    byte[] noticeKey = new byte[22];
                    noticeKey[0] = -35;
                    noticeKey[1] = 71;
                    noticeKey[2] = -50;
                    int noticeKeyMask = (~ConfigLoader.class.getName().length() | 0xbf44fd6f) & 0x420281e;
                    // The index must fall in 0..21. The OR of ~(n & 0x3a0050) with 0x81a02c0 is
                    // subtracted from 135922367 before adding noticeKeyMask.
                    noticeKey[0xc3a2add ^ 135922367 - (~(ConfigLoader.class.getName().length() & 0x3a0050) | 0x81a02c0) + noticeKeyMask] = -79;
                    noticeKey[4] = 106;
                    noticeKey[5] = -120;
                    noticeKey[6] = -112;
                    noticeKey[7] = -12;
                    noticeKey[8] = -68;
                    noticeKey[9] = -84;
                    noticeKey[10] = -47;
                    noticeKey[11] = -112;
                    noticeKey[12] = -121;
                    noticeKey[13] = 90;
                    noticeKey[14] = -113;
                    noticeKey[15] = 121;
                    noticeKey[16] = -123;
                    noticeKey[17] = -112;
                    noticeKey[18] = -113;
                    noticeKey[19] = -63;
                    long keyNameOperand = ConfigLoader.class.getName().length();
                    // spread(-1) + spread(n) once more, so the even-bit lanes below give ~n, and
                    // keyOperand is ~n | 0x872753b8.
                    long keySpread = (savedOnesSpread3 | onesSpread2 + onesSpread01) + (((((keyNameOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keyNameOperand >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((keyNameOperand >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16 | ((keyNameOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)));
                    long keyBits3 = keySpread >>> 48 & 0x5555L;
                    long keyPairs3 = (keyBits3 >>> 1 | keyBits3) & 0x33333333L;
                    long keyNibbles3 = (keyPairs3 >>> 2 | keyPairs3) & 0xf0f0f0fL;
                    long keyBits2 = keySpread >>> 32 & 0x5555L;
                    long keyPairs2 = (keyBits2 >>> 1 | keyBits2) & 0x33333333L;
                    long keyNibbles2 = (keyPairs2 >>> 2 | keyPairs2) & 0xf0f0f0fL;
                    long keyBits1 = keySpread >>> 16 & 0x5555L;
                    long keyPairs1 = (keyBits1 >>> 1 | keyBits1) & 0x33333333L;
                    long keyNibbles1 = (keyPairs1 >>> 2 | keyPairs1) & 0xf0f0f0fL;
                    long keyBits0 = keySpread & 0x5555L;
                    long keyPairs0 = (keyBits0 | keyBits0 >>> 1) & 0x33333333L;
                    long keyNibbles0 = (keyPairs0 | keyPairs0 >>> 2) & 0xf0f0f0fL;
                    long keySeed = 1128606864;
                    long keyOperand = (int) ((keyNibbles0 | keyNibbles0 >>> 4) & 0xff00ffL | (((keyNibbles1 >>> 4 | keyNibbles1) & 0xff00ffL) << 8)
                            + (((keyNibbles2 >>> 4 | keyNibbles2) & 0xff00ffL) << 16 | ((keyNibbles3 >>> 4 | keyNibbles3) & 0xff00ffL) << 24))
                            | 0x872753b8;
                    // Odd bits of a plain sum: 1128606864 & keyOperand. With the name offset and
                    // XOR 0xd3676ec4, this must index noticeKey within 0..21.
                    long keySlotSpread = ((((keySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((keySeed >>> 16 & 0xffL)
                            * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32
                            | ((((keySeed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                            >>> 49 & 0x5555L) << 16) + (((keySeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L)) + (((((keyOperand >>> 24 & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 48) + (((((keyOperand >>> 16
                            & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                            << 32) + ((((keyOperand >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                            * 72624976668147841L >>> 49 & 0x5555L) << 16 | ((keyOperand & 0xffL) * 72340172838076673L
                            & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
                    long keySlotBits3 = keySlotSpread >>> 48 & 0xaaaaL;
                    long keySlotPairs3 = (keySlotBits3 >>> 2 | keySlotBits3 >>> 1) & 0x33333333L;
                    long keySlotNibbles3 = (keySlotPairs3 >>> 2 | keySlotPairs3) & 0xf0f0f0fL;
                    long keySlotBits2 = keySlotSpread >>> 32 & 0xaaaaL;
                    long keySlotPairs2 = (keySlotBits2 >>> 2 | keySlotBits2 >>> 1) & 0x33333333L;
                    long keySlotNibbles2 = (keySlotPairs2 >>> 2 | keySlotPairs2) & 0xf0f0f0fL;
                    long keySlotBits1 = keySlotSpread >>> 16 & 0xaaaaL;
                    long keySlotPairs1 = (keySlotBits1 >>> 2 | keySlotBits1 >>> 1) & 0x33333333L;
                    long keySlotNibbles1 = (keySlotPairs1 >>> 2 | keySlotPairs1) & 0xf0f0f0fL;
                    long keySlotBits0 = keySlotSpread & 0xaaaaL;
                    long keySlotPairs0 = (keySlotBits0 >>> 2 | keySlotBits0 >>> 1) & 0x33333333L;
                    long keySlotNibbles0 = (keySlotPairs0 >>> 2 | keySlotPairs0) & 0xf0f0f0fL;
                    noticeKey[(int) (((keySlotNibbles0 >>> 4 | keySlotNibbles0) & 0xff00ffL) + (((keySlotNibbles1 >>> 4 | keySlotNibbles1) & 0xff00ffL) << 8
                            | (((keySlotNibbles2 >>> 4 | keySlotNibbles2) & 0xff00ffL) << 16 | ((keySlotNibbles3 >>> 4 | keySlotNibbles3) & 0xff00ffL) << 24)))
                            + (ConfigLoader.class.getName().length() & 0xd0602e40 | 0x90224240) ^ 0xd3676ec4] = -116;
                    noticeKey[21] = -91;
                    decodeBytes(noticeData, noticeKey);
                    Charset noticeCharset = StandardCharsets.UTF_8;
                    notice = new String(noticeData, noticeCharset);
                    IntegrityResults.record(this, tag, notice.intern());
                }
            }
            result = null;
        }
        String resultText;
        // result is null after a null reply, a mismatch, or a rejected, blocked or accepted value.
        // Only an unrecognized result becomes text.
        if (result == null) {
            resultText = null;
        } else {
            // The reply bytes are decoded with TextCharsets.DEFAULT, not the UTF-8 used for the
            // texts built in this class.
            Charset defaultCharset = TextCharsets.DEFAULT;
            resultText = new String(result, defaultCharset);
        }
        // Non-null only for an unrecognized result. That text and a decoded 34-byte label go to
        // reportResult, and the check fails.
        if (resultText != null) {
            byte[] failureBytes = new byte[34];
            failureBytes[0] = 35;
            failureBytes[1] = (byte) (((~ConfigLoader.class.getName().length() | 0x1f95cb90) & 0x1098e900)
                    + (ConfigLoader.class.getName().length() & 0x82221 | 0x80012b1) ^ 0x1898fba9);
            failureBytes[2] = -71;
            failureBytes[3] = -36;
            int failureNameLength = ConfigLoader.class.getName().length();
            // n - 1 - 2n is -n - 1, which is ~n. Example n = 5: 5 - 1 - 10 = -6 = ~5.
            int failureInverted = failureNameLength - 1 - failureNameLength * 2;
            // (0xab9b243e ^ f) + (f & 0xab9b243e) is f | 0xab9b243e, since a ^ b and a & b share
            // no bits and add up to a | b. The final index must fall in 0..33.
            failureBytes[((0xab9b243e ^ failureInverted) + (failureInverted & 0xab9b243e) | 0x77d75fea) - 2010603498
                    + ((ConfigLoader.class.getName().length() | 0xfddf7ffe) + 35684354 | 0x42104102) ^ 0xca38e113] = -29;
            failureBytes[5] = -53;
            failureBytes[6] = -102;
            failureBytes[7] = -10;
            failureBytes[8] = -34;
            failureBytes[9] = 37;
            failureBytes[10] = 23;
            // Depends on ClassHasher.hash(-1, ConfigLoader.class), like exprBytes entry 11, so
            // that hash also shapes this label.
            int failureClassMask = ClassHasher.hash(-1, ConfigLoader.class) | 0x7c6639c1;
            long failureSeed = 830950530;
            long failureOperand = failureClassMask;
            // Odd bits of a plain sum give 830950530 & failureClassMask, which feeds the index
            // below.
            long failureSpread = ((((failureSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((failureSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((failureSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((failureSeed & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((failureOperand
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48 | ((((failureOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32) + (((((failureOperand >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((failureOperand & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long failureBits3 = failureSpread >>> 48 & 0xaaaaL;
            long failurePairs3 = (failureBits3 >>> 2 | failureBits3 >>> 1) & 0x33333333L;
            long failureNibbles3 = (failurePairs3 >>> 2 | failurePairs3) & 0xf0f0f0fL;
            long failureBits2 = failureSpread >>> 32 & 0xaaaaL;
            long failurePairs2 = (failureBits2 >>> 2 | failureBits2 >>> 1) & 0x33333333L;
            long failureNibbles2 = (failurePairs2 >>> 2 | failurePairs2) & 0xf0f0f0fL;
            long failureBits1 = failureSpread >>> 16 & 0xaaaaL;
            long failurePairs1 = (failureBits1 >>> 2 | failureBits1 >>> 1) & 0x33333333L;
            long failureNibbles1 = (failurePairs1 >>> 2 | failurePairs1) & 0xf0f0f0fL;
            long failureBits0 = failureSpread & 0xaaaaL;
            long failurePairs0 = (failureBits0 >>> 2 | failureBits0 >>> 1) & 0x33333333L;
            long failureNibbles0 = (failurePairs0 >>> 2 | failurePairs0) & 0xf0f0f0fL;
            int failureNameMask = ConfigLoader.class.getName().length() | 0xfe5e9ad9;
            // -(x + 27354407) - 1 is ~(x + 27354407), where x is failureNameMask. Together with
            // the AND result, the index must fall in 0..33.
            failureBytes[0xb1a76da5 ^ failureNameMask - 2118023596 + (-(failureNameMask - -27354407) - 1 | 0x7fdfded3) + (int) ((failureNibbles0 >>> 4 | failureNibbles0)
                    & 0xff00ffL | (((failureNibbles1 >>> 4 | failureNibbles1) & 0xff00ffL) << 8)
                    + ((((failureNibbles2 >>> 4 | failureNibbles2) & 0xff00ffL) << 16) + (((failureNibbles3 >>> 4 | failureNibbles3) & 0xff00ffL) << 24)))] = -116;
            failureBytes[12] = -58;
            failureBytes[13] = -69;
            failureBytes[14] = -39;
            failureBytes[15] = 60;
            failureBytes[16] = 54;
            failureBytes[17] = 34;
            failureBytes[18] = 21;
            failureBytes[19] = 107;
            failureBytes[20] = -15;
            failureBytes[21] = -28;
            failureBytes[22] = -57;
            failureBytes[23] = 82;
            long failureNameOperand = ConfigLoader.class.getName().length();
            // The spread of -1 plus the spread of n again yields ~n. The index is then ((~n |
            // 0x11e35f18) & 0xa1044b02) plus name bits, XOR 0xa9455b9b.
            long failureNameSpread = (savedOnesSpread3 | (onesSpread2 | onesSpread1 + onesSpread0)) + (((((failureNameOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((failureNameOperand >>> 16 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((failureNameOperand >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((failureNameOperand & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long failureNameBits3 = failureNameSpread >>> 48 & 0x5555L;
            long failureNamePairs3 = (failureNameBits3 >>> 1 | failureNameBits3) & 0x33333333L;
            long failureNameNibbles3 = (failureNamePairs3 >>> 2 | failureNamePairs3) & 0xf0f0f0fL;
            long failureNameBits2 = failureNameSpread >>> 32 & 0x5555L;
            long failureNamePairs2 = (failureNameBits2 >>> 1 | failureNameBits2) & 0x33333333L;
            long failureNameNibbles2 = (failureNamePairs2 >>> 2 | failureNamePairs2) & 0xf0f0f0fL;
            long failureNameBits1 = failureNameSpread >>> 16 & 0x5555L;
            long failureNamePairs1 = (failureNameBits1 >>> 1 | failureNameBits1) & 0x33333333L;
            long failureNameNibbles1 = (failureNamePairs1 >>> 2 | failureNamePairs1) & 0xf0f0f0fL;
            long failureNameBits0 = failureNameSpread & 0x5555L;
            long failureNamePairs0 = (failureNameBits0 >>> 1 | failureNameBits0) & 0x33333333L;
            long failureNameNibbles0 = (failureNamePairs0 >>> 2 | failureNamePairs0) & 0xf0f0f0fL;
            failureBytes[(((int) (((failureNameNibbles1 >>> 4 | failureNameNibbles1) & 0xff00ffL) << 8
                    | (((failureNameNibbles2 >>> 4 | failureNameNibbles2) & 0xff00ffL) << 16 | ((failureNameNibbles3 >>> 4 | failureNameNibbles3) & 0xff00ffL) << 24)
                    | (failureNameNibbles0 >>> 4 | failureNameNibbles0) & 0xff00ffL) | 0x11e35f18) & 0xa1044b02)
                    + (ConfigLoader.class.getName().length() & 0xa8450003 | 0x8411081) ^ 0xa9455b9b] = 83;
            failureBytes[25] = 106;
            failureBytes[26] = -64;
            failureBytes[27] = 51;
            failureBytes[28] = 53;
            failureBytes[29] = 36;
            failureBytes[30] = -46;
            failureBytes[31] = -24;
            failureBytes[32] = 117;
            failureBytes[33] = -11;
            byte[] failureData = failureBytes;
            byte[] failureKey = new byte[34];
            failureKey[0] = -124;
            failureKey[1] = -112;
            failureKey[2] = 3;
            failureKey[3] = 110;
            failureKey[4] = -20;
            failureKey[5] = 32;
            failureKey[6] = 32;
            failureKey[7] = -63;
            int failureKeyLength = ConfigLoader.class.getName().length();
            long failureKeySeed = 1166086194;
            // failureKeyLength - 1 - failureKeyLength * 2 is ~n again, so the operand is ~n |
            // 0x55d58637.
            long failureKeyOperand = 0x55d58637 | failureKeyLength - 1 - failureKeyLength * 2;
            // Odd bits of a plain sum give 1166086194 & failureKeyOperand, the base of key entry
            // 8.
            long failureKeySpread = ((((failureKeySeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((failureKeySeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((failureKeySeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((failureKeySeed & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L))) + ((((failureKeyOperand
                    >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                    << 48 | ((((failureKeyOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 32) + (((((failureKeyOperand >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 16) + (((failureKeyOperand & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long failureKeyBits3 = failureKeySpread >>> 48 & 0xaaaaL;
            long failureKeyPairs3 = (failureKeyBits3 >>> 2 | failureKeyBits3 >>> 1) & 0x33333333L;
            long failureKeyNibbles3 = (failureKeyPairs3 | failureKeyPairs3 >>> 2) & 0xf0f0f0fL;
            long failureKeyBits2 = failureKeySpread >>> 32 & 0xaaaaL;
            long failureKeyPairs2 = (failureKeyBits2 >>> 2 | failureKeyBits2 >>> 1) & 0x33333333L;
            long failureKeyNibbles2 = (failureKeyPairs2 | failureKeyPairs2 >>> 2) & 0xf0f0f0fL;
            long failureKeyBits1 = failureKeySpread >>> 16 & 0xaaaaL;
            long failureKeyPairs1 = (failureKeyBits1 >>> 2 | failureKeyBits1 >>> 1) & 0x33333333L;
            long failureKeyNibbles1 = (failureKeyPairs1 | failureKeyPairs1 >>> 2) & 0xf0f0f0fL;
            long failureKeyBits0 = failureKeySpread & 0xaaaaL;
            long failureKeyPairs0 = (failureKeyBits0 >>> 2 | failureKeyBits0 >>> 1) & 0x33333333L;
            long failureKeyNibbles0 = (failureKeyPairs0 | failureKeyPairs0 >>> 2) & 0xf0f0f0fL;
            failureKey[8] = (byte) ((int) (((failureKeyNibbles0 | failureKeyNibbles0 >>> 4) & 0xff00ffL) + ((((failureKeyNibbles1 | failureKeyNibbles1 >>> 4) & 0xff00ffL) << 8)
                    + ((((failureKeyNibbles2 | failureKeyNibbles2 >>> 4) & 0xff00ffL) << 16) + (((failureKeyNibbles3 | failureKeyNibbles3 >>> 4) & 0xff00ffL) << 24))))
                    + (ConfigLoader.class.getName().length() & 0x20001800 | 0x30006b09) ^ 0x75817b22);
            failureKey[9] = 109;
            failureKey[10] = -103;
            failureKey[11] = 97;
            int failureKeyMask = (~ConfigLoader.class.getName().length() | 0x1fa49dd8) & 0x24ad0161;
            // X - ~m - 1 is X + m, so the index is 0xe5ed1b6d ^ ((n & 0xa1491a21 | 0xc1401a00) +
            // failureKeyMask), within 0..33.
            failureKey[0xe5ed1b6d ^ (ConfigLoader.class.getName().length() & 0xa1491a21 | 0xc1401a00) - ~failureKeyMask - 1] = 31;
            failureKey[13] = 3;
            failureKey[14] = 46;
            failureKey[15] = 121;
            failureKey[16] = 98;
            failureKey[17] = -27;
            failureKey[18] = 126;
            failureKey[19] = 104;
            int failureKeyInverted = ~ConfigLoader.class.getName().length();
            long failureTailSeed = -2050354582;
            long failureTailOperand = failureKeyInverted;
            // HashMixer.mixLongs combines the split spread of -2050354582, the spread of ~n and
            // 0x5555555555555555. The odd bits of its result, masked with 0x414418ca, start key
            // entry 20.
            long failureTailSpread = HashMixer.mixLongs((((failureTailSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L
                    >>> 49 & 0x5555L) << 48,
                    ((((failureTailSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 32) + (((failureTailSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L | (((failureTailSeed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16),
                    ((((failureTailOperand >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((failureTailOperand >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((failureTailOperand & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L | (((failureTailOperand >>> 8 & 0xffL)
                    * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)),
                    6148914691236517205L);
            long failureTailBits3 = failureTailSpread >>> 48 & 0xaaaaL;
            long failureTailPairs3 = (failureTailBits3 >>> 2 | failureTailBits3 >>> 1) & 0x33333333L;
            long failureTailNibbles3 = (failureTailPairs3 | failureTailPairs3 >>> 2) & 0xf0f0f0fL;
            long failureTailBits2 = failureTailSpread >>> 32 & 0xaaaaL;
            long failureTailPairs2 = (failureTailBits2 >>> 2 | failureTailBits2 >>> 1) & 0x33333333L;
            long failureTailNibbles2 = (failureTailPairs2 | failureTailPairs2 >>> 2) & 0xf0f0f0fL;
            long failureTailBits1 = failureTailSpread >>> 16 & 0xaaaaL;
            long failureTailPairs1 = (failureTailBits1 >>> 2 | failureTailBits1 >>> 1) & 0x33333333L;
            long failureTailNibbles1 = (failureTailPairs1 | failureTailPairs1 >>> 2) & 0xf0f0f0fL;
            long failureTailBits0 = failureTailSpread & 0xaaaaL;
            long failureTailPairs0 = (failureTailBits0 >>> 2 | failureTailBits0 >>> 1) & 0x33333333L;
            long failureTailNibbles0 = (failureTailPairs0 | failureTailPairs0 >>> 2) & 0xf0f0f0fL;
            failureKey[20] = (byte) (((int) ((failureTailNibbles0 | failureTailNibbles0 >>> 4) & 0xff00ffL | (((failureTailNibbles1 | failureTailNibbles1 >>> 4) & 0xff00ffL) << 8)
                    + ((((failureTailNibbles2 | failureTailNibbles2 >>> 4) & 0xff00ffL) << 16) + (((failureTailNibbles3 | failureTailNibbles3 >>> 4) & 0xff00ffL) << 24)))
                    & 0x414418ca) + ((ConfigLoader.class.getName().length() | 0xafdbf67f) - -1344539009 | 0x12282100) ^ 0xac93c602);
            failureKey[21] = -25;
            failureKey[22] = -90;
            failureKey[23] = 61;
            failureKey[24] = 2;
            failureKey[25] = -113;
            failureKey[26] = 103;
            failureKey[27] = -115;
            failureKey[28] = 83;
            failureKey[29] = 62;
            failureKey[30] = 89;
            failureKey[31] = 85;
            failureKey[32] = -57;
            failureKey[33] = -119;
            // Decodes the 34-byte label with the 34-byte key.
            decodeBytes(failureData, failureKey);
            Charset failureCharset = StandardCharsets.UTF_8;
            // reportResult receives the interned label and the reply text that matched no known
            // value.
            reportResult(new String(failureData, failureCharset).intern(), resultText);
            // The only false return, reached only for a result outside the rejected, blocked and
            // accepted values.
            return false;
        }
        // Reached after a null reply, a checksum mismatch, or a rejected, blocked or accepted
        // result.
        return true;
    }
}
