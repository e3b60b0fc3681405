/*
 * Precomputes, for each radix from 2 to 36, the values needed to parse or print unsigned 64-bit
 * longs without overflow. Each of the three 37-entry arrays is indexed by radix directly, so
 * entries 0 and 1 stay zero.
 */
package app.support;

import java.math.BigInteger;

public abstract class UnsignedLongLimits {
    public static final long[] maxLong;
    public static final int[] maxInt;
    public static final int[] maxDigits;

    // Per-radix quotient, remainder and digit count derived from the largest unsigned long
    static {
        long[] jArr = new long[37];
        maxLong = jArr;
        int[] iArr = new int[37];
        maxInt = iArr;
        int[] iArr2 = new int[37];
        maxDigits = iArr2;
        // Hex 1 followed by sixteen zeros is 2^64, one more than the largest unsigned long.
        BigInteger bigInteger = new BigInteger("10000000000000000", 16);
        for (int i = 2; i <= 36; i++) {
            long l = i;
            // -1L is read as unsigned 2^64-1. For radix 10, the quotient is 1844674407370955161
            // and the remainder is 5.
            jArr[i] = ClassHasher.unsignedDivide(-1L, l);
            iArr[i] = (int) ClassHasher.unsignedRemainder(-1L, l);
            // 2^64 has 20 decimal digits, so the radix-10 entry is 19. Any value with that many
            // digits always fits.
            iArr2[i] = bigInteger.toString(i).length() - 1;
        }
    }
}
