/*
 * Binary-field elliptic curve of field size 409 whose coordinates are F2mFieldElement values. The
 * constructor fixes the constants (coefficient a = 1, cofactor 2, coordinate system 6) and builds
 * a single point at infinity that getInfinity returns each time. createLookupTable flattens point
 * coordinates into one long array for F2mLookupTable.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class Sect409Curve extends ECCurveBase
{
    public static final FieldElement[] Z_VALUES;
    public final CurvePoint infinity;
    
    static {
        Z_VALUES = new FieldElement[] { new F2mFieldElement(ECConstants.b) };
    }
    
    public Sect409Curve() {
        super(409, 87, 0, 0);
        // The infinity point has null coordinates.
        this.infinity = new CurvePoint(this, null, null, 16);
        final BigInteger valueOf = BigInteger.valueOf(1L);
        this.coefficientA = new F2mFieldElement(valueOf);
        final BigInteger coefficient = new BigInteger(1, HexUtil.decodeHexWhole(""));
        this.coefficientB = new F2mFieldElement(coefficient);
        this.order = new BigInteger(1, HexUtil.decodeHexWhole(""));
        this.cofactor = BigInteger.valueOf(2L);
        // Only coordinate system 6 is set, matching supportsCoordinateSystem.
        this.coordinateSystem = 6;
    }
    
    @Override
    public final EllipticCurve cloneCurve() {
        // Returns a new curve with the same constants and its own infinity point.
        return new Sect409Curve();
    }
    
    @Override
    public final ECLookupTable createLookupTable(final AffinePoint[] array, final int n) {
        // Each point takes 14 longs, 7 for x and 7 for y (7 × 64 = 448 bits, enough for 409).
        final long[] array2 = new long[n * 14];
        int i = 0;
        int n2 = 0;
        while (i < n) {
            final AffinePoint affinePoint = array[i];
            ArrayIterators.copyInto(((F2mFieldElement)affinePoint.x).x, array2, n2);
            // y follows x directly; e.g. for point i = 2, n2 = 28, so x fills 28..34 and y fills
            // 35..41.
            ArrayIterators.copyInto(((F2mFieldElement)affinePoint.y).x, array2, n2 + 7);
            n2 += 14;
            ++i;
        }
        return new F2mLookupTable(this, n, array2, 29);
    }
    
    @Override
    public final AffinePoint createRawPoint(final FieldElement fieldElement, final FieldElement fieldElement2) {
        return new CurvePoint(this, fieldElement, fieldElement2, 16);
    }
    
    @Override
    public final FieldElement fromBigInteger(final BigInteger bigInteger) {
        // Wraps the value in an F2mFieldElement without a range check here.
        return new F2mFieldElement(bigInteger);
    }
    
    @Override
    public final int getFieldSize() {
        return 409;
    }
    
    @Override
    public final AffinePoint getInfinity() {
        return this.infinity;
    }
    
    @Override
    public final boolean supportsCoordinateSystem(final int n) {
        return n == 6;
    }
}
