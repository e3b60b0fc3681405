package com.zallador.talsec.security;

import kotlin.jvm.internal.Intrinsics;
import app.support.NullChecks;
import android.content.Context;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import app.support.ReflectUtil;

public final class SignatureChecker extends SecureCodec {
    public static final Companion instance;
    public final SecurityConfig config;
    public final CheckRule strings;

    public final boolean isPackageAllowed(Context context) {
        String packageName = context.getPackageName();
        if (packageName == null) {
            // Opaque arithmetic: the bits of two values are spread apart, added and packed back together.
            int opaqueMask = (ReflectUtil.classKey(-1, SignatureChecker.class) | 0x850dba24) & 0x14410164;
            int nameLength = SignatureChecker.class.getName().length();
            long seed = 1346502985;
            long lengthWide = nameLength;
            long spread = ((((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48 | ((((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((seed >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                    + (((((lengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                    & 0x5555L) << 48) + (((((lengthWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                    * 72624976668147841L >>> 49 & 0x5555L) << 32) + ((((lengthWide >>> 8 & 0xffL) * 72340172838076673L
                    & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                    | ((lengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
            long top = spread >>> 48 & 0xaaaaL;
            long topPacked = (top >>> 2 | top >>> 1) & 0x33333333L;
            long topBytes = (topPacked >>> 2 | topPacked) & 0xf0f0f0fL;
            long upper = spread >>> 32 & 0xaaaaL;
            long upperPacked = (upper >>> 2 | upper >>> 1) & 0x33333333L;
            long upperBytes = (upperPacked >>> 2 | upperPacked) & 0xf0f0f0fL;
            long lower = spread >>> 16 & 0xaaaaL;
            long lowerPacked = (lower >>> 2 | lower >>> 1) & 0x33333333L;
            long lowerBytes = (lowerPacked >>> 2 | lowerPacked) & 0xf0f0f0fL;
            long bottom = spread & 0xaaaaL;
            long bottomPacked = (bottom >>> 2 | bottom >>> 1) & 0x33333333L;
            long bottomBytes = (bottomPacked >>> 2 | bottomPacked) & 0xf0f0f0fL;
            // Fall back to a decoded name when the context reports no package.
            byte[] fallbackBytes = {};
            decryptBlocks(fallbackBytes, new byte[]{});
            Charset charset = StandardCharsets.UTF_8;
            packageName = new String(fallbackBytes, charset).intern();
        }
        String[] names = strings.paths;
        byte[] messageBytes = new byte[27];
        messageBytes[0] = 1;
        messageBytes[1] = 42;
        messageBytes[2] = -46;
        int nameLength = SignatureChecker.class.getName().length();
        long seed = -1;
        long lengthWide = nameLength;
        long seedByte0 = ((seed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L;
        long seedByte1 = (((seed >>> 8 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 16;
        long seedByte2 = (((seed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 32;
        long seedByte3 = (((seed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)
                << 48;
        long spread3 = (seedByte3 | seedByte2 + (seedByte1 | seedByte0)) + (((((lengthWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((lengthWide >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthWide >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top3 = spread3 >>> 48 & 0x5555L;
        long topPacked3 = (top3 >>> 1 | top3) & 0x33333333L;
        long topBytes3 = (topPacked3 >>> 2 | topPacked3) & 0xf0f0f0fL;
        long upper3 = spread3 >>> 32 & 0x5555L;
        long upperPacked3 = (upper3 >>> 1 | upper3) & 0x33333333L;
        long upperBytes3 = (upperPacked3 >>> 2 | upperPacked3) & 0xf0f0f0fL;
        long lower3 = spread3 >>> 16 & 0x5555L;
        long lowerPacked3 = (lower3 >>> 1 | lower3) & 0x33333333L;
        long lowerBytes3 = (lowerPacked3 >>> 2 | lowerPacked3) & 0xf0f0f0fL;
        long bottom3 = spread3 & 0x5555L;
        long bottomPacked3 = (bottom3 >>> 1 | bottom3) & 0x33333333L;
        long bottomBytes3 = (bottomPacked3 >>> 2 | bottomPacked3) & 0xf0f0f0fL;
        messageBytes[3] = (byte) ((((int) (((bottomBytes3 >>> 4 | bottomBytes3) & 0xff00ffL) + (((lowerBytes3 >>> 4 | lowerBytes3) & 0xff00ffL) << 8
                | (((upperBytes3 >>> 4 | upperBytes3) & 0xff00ffL) << 16 | ((topBytes3 >>> 4 | topBytes3) & 0xff00ffL) << 24))) | 0x5cf9302)
                & 0xa30a31) + (SignatureChecker.class.getName().length() & 0x2241831 | 0x2043004) ^ 0x2a73a4f);
        messageBytes[4] = -92;
        messageBytes[5] = -18;
        messageBytes[6] = -121;
        int inverted7 = ~SignatureChecker.class.getName().length();
        int indexPart7 = (inverted7 ^ 0x7a5131ff) + (inverted7 & 0x7a5131ff);
        int nameLength7 = SignatureChecker.class.getName().length();
        int salted7 = ReflectUtil.classKey(nameLength7, SignatureChecker.class) + (SignatureChecker.class.getName().length() & 0x181a404);
        int indexBase7 = (SignatureChecker.class.getName().length() | 0x181a404) - (nameLength7 | 0x181a404) + salted7;
        messageBytes[indexBase7 + 17375252 - (indexBase7 & 0x1092014) + (indexPart7 + 147883298 - (indexPart7 | 0x8d08522)) ^ 0x9d9a531] = 77;
        messageBytes[8] = -127;
        messageBytes[9] = 66;
        int key10 = ReflectUtil.classKey(-1, SignatureChecker.class);
        long seed10 = -1199396642;
        long keyWide10 = key10;
        long spread10 = ((((seed10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((seed10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32) + (((((seed10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((seed10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((keyWide10 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((keyWide10 >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((keyWide10 >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((keyWide10 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + 6148914691236517205L;
        long top10 = spread10 >>> 48 & 0xaaaaL;
        long topPacked10 = (top10 >>> 2 | top10 >>> 1) & 0x33333333L;
        long topBytes10 = (topPacked10 >>> 2 | topPacked10) & 0xf0f0f0fL;
        long upper10 = spread10 >>> 32 & 0xaaaaL;
        long upperPacked10 = (upper10 >>> 2 | upper10 >>> 1) & 0x33333333L;
        long upperBytes10 = (upperPacked10 >>> 2 | upperPacked10) & 0xf0f0f0fL;
        long lower10 = spread10 >>> 16 & 0xaaaaL;
        long lowerPacked10 = (lower10 >>> 2 | lower10 >>> 1) & 0x33333333L;
        long lowerBytes10 = (lowerPacked10 >>> 2 | lowerPacked10) & 0xf0f0f0fL;
        long bottom10 = spread10 & 0xaaaaL;
        long bottomPacked10 = (bottom10 >>> 2 | bottom10 >>> 1) & 0x33333333L;
        long bottomBytes10 = (bottomPacked10 | bottomPacked10 >>> 2) & 0xf0f0f0fL;
        messageBytes[10] = (byte) (((int) (((bottomBytes10 | bottomBytes10 >>> 4) & 0xff00ffL) + ((((lowerBytes10 >>> 4 | lowerBytes10) & 0xff00ffL) << 8)
                + (((upperBytes10 >>> 4 | upperBytes10) & 0xff00ffL) << 16 | ((topBytes10 >>> 4 | topBytes10) & 0xff00ffL) << 24))) & 0x8120137)
                + (SignatureChecker.class.getName().length() & 0x100121 | 0x41e00) ^ 0x8161f2f);
        messageBytes[11] = 110;
        messageBytes[12] = 99;
        messageBytes[13] = 29;
        messageBytes[14] = -25;
        messageBytes[15] = 35;
        messageBytes[16] = -48;
        messageBytes[17] = 41;
        int inverted18 = ~SignatureChecker.class.getName().length();
        int nameLength18 = SignatureChecker.class.getName().length();
        int salted18 = ReflectUtil.classKey(nameLength18, SignatureChecker.class) + (SignatureChecker.class.getName().length() & 0x96c81100);
        messageBytes[0x9efa995a ^ (inverted18 | 0xfdffbe7c) - ((inverted18 | 0x6d3fbe7c) ^ 0x98e28048)
                + ((SignatureChecker.class.getName().length() | 0x96c81100) - (nameLength18 | 0x96c81100) + salted18 | 0x6181900)] = 91;
        messageBytes[19] = -103;
        messageBytes[20] = 65;
        messageBytes[21] = 52;
        messageBytes[22] = -21;
        messageBytes[23] = 23;
        messageBytes[24] = 50;
        messageBytes[25] = 121;
        messageBytes[26] = -53;
        long lengthWide15 = SignatureChecker.class.getName().length();
        long spread15 = seedByte3 + (seedByte2 | seedByte1 + seedByte0) + (((((lengthWide15 >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 48) + ((((lengthWide15 >>> 16 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((lengthWide15 >>> 8 & 0xffL)
                * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((lengthWide15 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long top15 = spread15 >>> 48 & 0x5555L;
        long topPacked15 = (top15 >>> 1 | top15) & 0x33333333L;
        long topBytes15 = (topPacked15 >>> 2 | topPacked15) & 0xf0f0f0fL;
        long upper15 = spread15 >>> 32 & 0x5555L;
        long upperPacked15 = (upper15 >>> 1 | upper15) & 0x33333333L;
        long upperBytes15 = (upperPacked15 >>> 2 | upperPacked15) & 0xf0f0f0fL;
        long lower15 = spread15 >>> 16 & 0x5555L;
        long lowerPacked15 = (lower15 >>> 1 | lower15) & 0x33333333L;
        long lowerBytes15 = (lowerPacked15 >>> 2 | lowerPacked15) & 0xf0f0f0fL;
        long bottom15 = spread15 & 0x5555L;
        long bottomPacked15 = (bottom15 >>> 1 | bottom15) & 0x33333333L;
        long bottomBytes15 = (bottomPacked15 >>> 2 | bottomPacked15) & 0xf0f0f0fL;
        decryptBlocks(messageBytes, new byte[]{102, 79, -90, 59, -56, -126, -24, 58, -28, 38, 72, 15, 0, 118, -122,
                (byte) (((int) ((bottomBytes15 >>> 4 | bottomBytes15) & 0xff00ffL | (((lowerBytes15 >>> 4 | lowerBytes15) & 0xff00ffL) << 8
                | (((upperBytes15 >>> 4 | upperBytes15) & 0xff00ffL) << 16 | ((topBytes15 >>> 4 | topBytes15) & 0xff00ffL) << 24))) | 0xffeffcfe)
                - -672141058 + (SignatureChecker.class.getName().length() & 0x500301 | 0xc01044) ^ 0x28d01f01), -75, 103, 58, -12, 36,
                71, -61, 57, 28, 87, -30});
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNull(names, new String(messageBytes, charset).intern());
        // A listed package name makes the check fail.
        for (String name : names) {
            if (NullChecks.equal(name, packageName)) {
                return false;
            }
        }
        int mask = (~SignatureChecker.class.getName().length() | 0xb6d50a9) & 0x3410c2;
        int lengthBits = SignatureChecker.class.getName().length() & 0x100043;
        int combined = (~lengthBits & 0x41008101) + lengthBits + mask;
        byte[] labelBytes = {};
        decryptBlocks(labelBytes, new byte[]{});
        Charset charset1 = StandardCharsets.UTF_8;
        String label = new String(labelBytes, charset1).intern();
        String currentPackage = context.getPackageName();
        byte[] currentMessageBytes = {};
        int sizeMask = (~SignatureChecker.class.getName().length() | 0x194d6fb3) & 0xa020609;
        int sizeNameLength = SignatureChecker.class.getName().length();
        int sizeBase = sizeNameLength + 34209804 - (sizeNameLength | 0x20a000c);
        int sizeKey = (SignatureChecker.class.getName().length() & ~sizeBase & 0x80084104) - 2146942716 + sizeBase
                - ((SignatureChecker.class.getName().length() | sizeBase) & 0x80084104) + sizeMask;
        long sizeSeed = -1979037922;
        long sizeKeyWide = sizeKey;
        long sizeSpread = ((((sizeSeed >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sizeSeed >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeSeed >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16)
                + (((sizeSeed & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)))
                + ((((sizeKeyWide >>> 24 & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49
                & 0x5555L) << 48 | ((((sizeKeyWide >>> 16 & 0xffL) * 72340172838076673L & 0x8040201008040201L)
                * 72624976668147841L >>> 49 & 0x5555L) << 32 | ((((sizeKeyWide >>> 8 & 0xffL) * 72340172838076673L
                & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L) << 16
                | ((sizeKeyWide & 0xffL) * 72340172838076673L & 0x8040201008040201L) * 72624976668147841L >>> 49 & 0x5555L)));
        long topSize = sizeSpread >>> 48 & 0x5555L;
        long topPackedSize = (topSize >>> 1 | topSize) & 0x33333333L;
        long topBytesSize = (topPackedSize >>> 2 | topPackedSize) & 0xf0f0f0fL;
        long upperSize = sizeSpread >>> 32 & 0x5555L;
        long upperPackedSize = (upperSize >>> 1 | upperSize) & 0x33333333L;
        long upperBytesSize = (upperPackedSize >>> 2 | upperPackedSize) & 0xf0f0f0fL;
        long lowerSize = sizeSpread >>> 16 & 0x5555L;
        long lowerPackedSize = (lowerSize >>> 1 | lowerSize) & 0x33333333L;
        long lowerBytesSize = (lowerPackedSize >>> 2 | lowerPackedSize) & 0xf0f0f0fL;
        long bottomSize = sizeSpread & 0x5555L;
        long bottomPackedSize = (bottomSize >>> 1 | bottomSize) & 0x33333333L;
        long bottomBytesSize = (bottomPackedSize >>> 2 | bottomPackedSize) & 0xf0f0f0fL;
        byte[] keyBytes = new byte[(int) (((lowerBytesSize >>> 4 | lowerBytesSize) & 0xff00ffL) << 8
                | (((upperBytesSize >>> 4 | upperBytesSize) & 0xff00ffL) << 16 | ((topBytesSize >>> 4 | topBytesSize) & 0xff00ffL) << 24)
                | (bottomBytesSize >>> 4 | bottomBytesSize) & 0xff00ffL)];
        keyBytes[0] = -16;
        keyBytes[1] = 72;
        keyBytes[2] = 11;
        keyBytes[3] = 40;
        keyBytes[4] = -77;
        keyBytes[5] = 1;
        keyBytes[6] = 69;
        keyBytes[7] = -104;
        keyBytes[8] = 60;
        keyBytes[9] = -27;
        keyBytes[10] = 117;
        keyBytes[11] = 47;
        keyBytes[12] = -73;
        keyBytes[13] = 76;
        keyBytes[14] = 89;
        keyBytes[15] = -58;
        keyBytes[16] = 36;
        keyBytes[17] = -126;
        keyBytes[18] = 19;
        decryptBlocks(currentMessageBytes, keyBytes);
        Intrinsics.checkNotNull(currentPackage, new String(currentMessageBytes, charset1).intern());
        addPair(label, currentPackage);
        return true;
    }
}
