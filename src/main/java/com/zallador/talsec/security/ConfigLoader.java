package com.zallador.talsec.security;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ConfigLoader extends BaseCheck {
    // Builds two byte arrays, partly derived from the class name, and decodes each in place with a key array.
    static {
        // The class name length (42 for this package and name) feeds this value and several bytes
        // and indices below, so renaming or moving the class changes what gets decoded.
        int nameMask = (~ConfigLoader.class.getName().length() | 0xfffefffd) - -805634563;
        int nameBits = ConfigLoader.class.getName().length() & 0x10012;
        long seed = -2146433008;
        long nameBitsWide = nameBits;
        // Each of the low four bytes of seed and nameBits is spread over its own 16-bit lane
        // before the two are combined. The lines below gather the odd bits of each lane of spread
        // back into one byte.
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
        long lane3 = spread >>> 48 & 0xaaaaL;
        long lane3Pairs = (lane3 >>> 2 | lane3 >>> 1) & 0x33333333L;
        long lane3Nibbles = (lane3Pairs | lane3Pairs >>> 2) & 0xf0f0f0fL;
        long lane2 = spread >>> 32 & 0xaaaaL;
        long lane2Pairs = (lane2 >>> 2 | lane2 >>> 1) & 0x33333333L;
        long lane2Nibbles = (lane2Pairs >>> 2 | lane2Pairs) & 0xf0f0f0fL;
        long lane1 = spread >>> 16 & 0xaaaaL;
        long lane1Pairs = (lane1 >>> 2 | lane1 >>> 1) & 0x33333333L;
        long lane1Nibbles = (lane1Pairs >>> 2 | lane1Pairs) & 0xf0f0f0fL;
        long lane0 = spread & 0xaaaaL;
        long lane0Pairs = (lane0 >>> 2 | lane0 >>> 1) & 0x33333333L;
        long lane0Nibbles = (lane0Pairs | lane0Pairs >>> 2) & 0xf0f0f0fL;
        // This array has 20 bytes and its key array also has 20, so every data byte has a matching
        // key byte.
        byte[] decodeBytes = {8, -23, -94,
                (byte) (nameMask + (int) ((lane0Nibbles | lane0Nibbles >>> 4) & 0xff00ffL
                | (((lane1Nibbles >>> 4 | lane1Nibbles) & 0xff00ffL) << 8)
                + ((((lane2Nibbles >>> 4 | lane2Nibbles) & 0xff00ffL) << 16)
                + (((lane3Nibbles >>> 4 | lane3Nibbles) & 0xff00ffL) << 24))) ^ 0xb0150a77), 64,
                56, -72, 49, -51, 35,
                (byte) ((~ConfigLoader.class.getName().length() | 0xffefffff) - -1069121
                + (ConfigLoader.class.getName().length() & 0x500110 | 0xc00110) ^ 0xd0516a), -82, 107, 123, 110, 46, 114, 10, 99,
                -47};
        decodeBytes(decodeBytes, new byte[]{-61, -95, -63, -77, -31, -3, 9, 70, -67, 72, -70, -127, -38, 76, -125, 53, 57, 93, -100,
                (byte) (((~ConfigLoader.class.getName().length() | 0xc13ba2a1) & 0x9ba11929)
                + (ConfigLoader.class.getName().length() & 0x1a805b08 | 0x4044282) ^ 0x9fa55be8)});
        Charset charset = StandardCharsets.UTF_8;
        new String(decodeBytes, charset).intern();
        // This array and keyBytes2 both hold 19 bytes.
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
        // Nothing else writes slot 10. This index comes from the class name length, and a result
        // outside 0..18 would throw during class initialization, which surfaces as
        // ExceptionInInitializerError.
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
        int invertedLength = ~ConfigLoader.class.getName().length();
        // Nothing else writes slot 11. This index is also computed from the class name length, so
        // the same bounds rule applies.
        keyBytes2[0x4721ae0f ^ (0x63ecd12b | invertedLength) + 1126245380 - (invertedLength | 0x63edf52f)
                + (ConfigLoader.class.getName().length() & 0x1ac04 | 0x4008a00)] = 83;
        keyBytes2[12] = -124;
        keyBytes2[13] = 34;
        keyBytes2[14] = -23;
        keyBytes2[15] = -102;
        keyBytes2[16] = -95;
        keyBytes2[17] = 48;
        keyBytes2[18] = 38;
        decodeBytes(decodeBytes2, keyBytes2);
        new String(decodeBytes2, charset).intern();
    }

    public final CheckRule config;

}
