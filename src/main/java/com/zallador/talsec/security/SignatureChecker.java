package com.zallador.talsec.security;

import app.support.NullChecks;
import support.ClassKeys;
import support.ErrorReporter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class SignatureChecker extends SecureCodec {
    public static final SignatureCheckerCompanion COMPANION = new SignatureCheckerCompanion();
    public final CheckRule strings;
    public final SecurityModule config;

    public SignatureChecker(SecurityContext context, ErrorReporter errorReporter, IntentEventSender intentEventSender, CheckRule strings, SecurityModule config) {
        super(context, errorReporter, intentEventSender);
        // String constants are stored encoded; the index expressions are opaque ways of writing fixed positions.
        byte[] text1 = {};
        byte[] key1 = new byte[8];
        key1[0] = -91;
        key1[((ClassKeys.keyOf(-1, SignatureChecker.class) | 0x222f79b2) & 0x9023d606) + (SignatureChecker.class.getName().length() & 0x92108704 | 0xa980110)
                ^ 0x9abbd717] = -84;
        int maskedLength = (~SignatureChecker.class.getName().length() | 0x965988f7) & 0x86c02431;
        int lengthBits = SignatureChecker.class.getName().length() & 0x218ca400 | 0x611c8000;
        int negatedLength = -maskedLength;
        key1[0xe7dca433 ^ (~negatedLength & lengthBits) * 2 - (negatedLength ^ lengthBits)] = -70;
        key1[3] = 67;
        key1[4] = -69;
        key1[5] = -124;
        key1[6] = -27;
        key1[7] = -31;
        decode(text1, key1);
        Charset charset = StandardCharsets.UTF_8;
        new String(text1, charset).intern();
        byte[] text2 = {};
        byte[] key2 = new byte[8];
        key2[0] = 124;
        key2[1] = -32;
        key2[2] = -9;
        key2[3] = 43;
        key2[4] = -84;
        key2[((~SignatureChecker.class.getName().length() | 0x45c301fb) & 0x1cb080e1)
                + (SignatureChecker.class.getName().length() & 0x38308010 | 0x61400414) ^ 0x7df084f0] = -48;
        key2[6] = 81;
        key2[7] = -60;
        decode(text2, key2);
        new String(text2, charset).intern();
        byte[] text3 = {};
        decode(text3, new byte[]{});
        new String(text3, charset).intern();
        byte[] stringsName = {};
        int invertedLength = ~SignatureChecker.class.getName().length();
        decode(stringsName, new byte[]{-5, -41, 88,
                (byte) ((0x20e62409 & invertedLength + (-invertedLength - 1 | 0x7f1cc0db) - 2132590811)
                + (SignatureChecker.class.getName().length() & 0xa2140349 | 0x82100b40) ^ 0x5d09d0a3), -116, 11, 18, 13, 91, 103});
        NullChecks.requireNonNullParameter(strings, new String(stringsName, charset).intern());
        byte[] configName = {};
        decode(configName, new byte[]{});
        NullChecks.requireNonNullParameter(config, new String(configName, charset).intern());
        this.strings = strings;
        this.config = config;
    }

    // Returns the detail message of a TalsecException, otherwise a fixed encoded message.
    public static String describeError(Throwable th) {
        if (th instanceof TalsecException) {
            return ((TalsecException) th).getDetailMessage();
        }
        byte[] text = new byte[19];
        text[0] = 28;
        text[1] = 107;
        text[2] = -56;
        text[3] = 57;
        text[4] = 107;
        text[5] = 61;
        text[6] = 32;
        int seed = ClassKeys.keyOf(-1, SignatureChecker.class) | 0xc5ffa9fe;
        long base = 1082402566;
        long seedBits = seed;
        long mixed = ((((base >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((base >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((base >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((base & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((seedBits >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seedBits >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((seedBits >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((seedBits & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L));
        long part3 = mixed >>> 48 & 0xaaaaL;
        long part3Pairs = (part3 >>> 2 | part3 >>> 1) & 0x33333333L;
        long part3Nibbles = (part3Pairs >>> 2 | part3Pairs) & 0xf0f0f0fL;
        long part2 = mixed >>> 32 & 0xaaaaL;
        long part2Pairs = (part2 >>> 2 | part2 >>> 1) & 0x33333333L;
        long part2Nibbles = (part2Pairs >>> 2 | part2Pairs) & 0xf0f0f0fL;
        long part1 = mixed >>> 16 & 0xaaaaL;
        long part1Pairs = (part1 >>> 2 | part1 >>> 1) & 0x33333333L;
        long part1Nibbles = (part1Pairs >>> 2 | part1Pairs) & 0xf0f0f0fL;
        long part0 = mixed & 0xaaaaL;
        long part0Pairs = (part0 >>> 2 | part0 >>> 1) & 0x33333333L;
        long part0Nibbles = (part0Pairs | part0Pairs >>> 2) & 0xf0f0f0fL;
        int nameMask = SignatureChecker.class.getName().length() & 0x92000691;
        int offset = (SignatureChecker.class.getName().length() & ~nameMask & 0x92028091) - 1845329775 + nameMask
                - ((nameMask | SignatureChecker.class.getName().length()) & 0x92028091) + (int) ((part0Nibbles | part0Nibbles >>> 4) & 0xff00ffL | (((part1Nibbles >>> 4
                | part1Nibbles) & 0xff00ffL) << 8)
                + ((((part2Nibbles >>> 4 | part2Nibbles) & 0xff00ffL) << 16) + (((part3Nibbles >>> 4 | part3Nibbles) & 0xff00ffL) << 24)));
        text[(~offset & 0xd286a790) - (0xd286a790 & offset) + offset] = -4;
        text[8] = 6;
        text[9] = 72;
        text[10] = -72;
        text[11] = 45;
        text[12] = 29;
        text[13] = 14;
        text[14] = 120;
        text[15] = -90;
        text[16] = -92;
        text[17] = 118;
        text[18] = 57;
        decode(text, new byte[]{85, 5, -68, 92, 25,
                (byte) (((~SignatureChecker.class.getName().length() | 0x84556779) & 0x92b20d10)
                + (SignatureChecker.class.getName().length() & 0x1aa20800 | 0x80900a1) ^ 0x9abb0de2), 65, -112, 38, 27, -4, 102, 61,
                107, 10, -44, -53, 4, 23});
        Charset charset = StandardCharsets.UTF_8;
        return new String(text, charset).intern();
    }
}
