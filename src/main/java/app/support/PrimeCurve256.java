/*
 * Defines a prime-field curve with coefficient a from ECConstants.a, b equal to 7, cofactor 1 and
 * an order read from a hex constant. FieldElement2 supplies the field elements, and
 * FieldElement2.Q is passed to the superclass and sets the field size. Points and lookup tables
 * share an eight-limb layout per coordinate, and only coordinate system 2 is accepted.
 */
package app.support;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class PrimeCurve256 extends AbstractFiniteFieldCurve {
    public static final BigInteger ORDER = FieldElement2.Q;
    public static final FieldElement[] PRECOMP_BASE = {new FieldElement2(ECConstants.b)};
    /**
     * One infinity point per curve instance, returned unchanged by every getInfinity call.
     */
    public final PrimeCurve256Point INFINITY = new PrimeCurve256Point(this, null, null, 11);

    public PrimeCurve256() {
        super(ORDER);
        this.coefficientA = new FieldElement2(ECConstants.a);
        this.coefficientB = new FieldElement2(BigInteger.valueOf(7L));
        this.order = new BigInteger(1, HexUtil.decodeHexWhole("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEBAAEDCE6AF48A03BBFD25E8CD0364141"));
        this.cofactor = BigInteger.valueOf(1L);
        this.coordinateSystem = 2;
    }

    @Override
    public final ECCurve cloneCurve() {
        return new PrimeCurve256();
    }

    @Override
    public final ECLookupTable createLookupTable(AffinePoint[] affinePointArr, int i) {
        // Sixteen ints per point, with x limbs at offset 16k and y limbs at 16k + 8; three points
        // take 48 ints, the third at 32 to 47.
        int[] iArr = new int[i * 16];
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            AffinePoint pointC = affinePointArr[i3];
            RootIndicators.copyLimbs(i2, ((FieldElement2) pointC.x).limbs, iArr);
            RootIndicators.copyLimbs(i2 + 8, ((FieldElement2) pointC.y).limbs, iArr);
            i2 += 16;
        }
        return new F2mLookupTable(this, i, iArr, 10);
    }

    @Override
    public final AffinePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new PrimeCurve256Point(this, fieldElement, fieldElement2, 11);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger bigInteger) {
        return new FieldElement2(bigInteger);
    }

    @Override
    public final int getFieldSize() {
        return ORDER.bitLength();
    }

    @Override
    public final AffinePoint getInfinity() {
        return this.INFINITY;
    }

    @Override
    public final FieldElement createRandomPoint(SecureRandom secureRandom) {
        int[] limbs = new int[8];
        int i;
        // Rejection sampling of eight 32-bit limbs; an all-zero value is drawn again
        do {
            byte[] bArr = new byte[32];
            do {
                secureRandom.nextBytes(bArr);
                IdGenerator.decodeWords(bArr, limbs, 8);
            } while (HashUtils.compareLimbs(8, limbs, ToastUtils.ORDER_LIMBS) == 0);
            i = 0;
            for (int i3 = 0; i3 < 8; i3++) {
                i |= limbs[i3];
            }
        } while ((((i >>> 1) | (i & 1)) - 1) >> 31 != 0);
        return new FieldElement2(limbs);
    }

    @Override
    public final boolean supportsCoordinate(int i) {
        return i == 2;
    }
}
