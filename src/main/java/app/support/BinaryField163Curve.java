/*
 * Defines an elliptic curve over a 163-bit binary field, making its elements as
 * BinaryFieldElement2 and its points as CurvePoint tagged 5. The constructor sets coefficient B to
 * one and fills inherited utility fields with fixed values, and createLookupTable packs point
 * coordinates into one flat long array for F2mLookupTable.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class BinaryField163Curve extends ECCurveBase
{
    public static final FieldElement[] BASE_POINTS = { new BinaryFieldElement2(ECConstants.b) };
    /**
     * Each curve instance has its own infinity point with null coordinates, and getInfinity
     * returns that same object on every call.
     */
    public final CurvePoint infinityPoint = new CurvePoint(this, null, null, 5);

    public BinaryField163Curve() {
        super(163, 3, 6, 7);
        final BigInteger one = BigInteger.valueOf(1L);
        // coefficientB and utilRef1 end up pointing to the same element object.
        utilRef1 = (this.coefficientB = new BinaryFieldElement2(one));
        // Signum 1 makes the decoded bytes read as a non-negative magnitude.
        utilField3 = new BigInteger(1, HexUtil.decodeHexWhole("04000000000000000000020108A2E0CC0D99F8A5EF"));
        utilField4 = BigInteger.valueOf(2L);
        utilInt2 = 6;
    }
    
    @Override
    public Curve newCurve() {
        // Returns a new curve rather than this, so the caller gets its own infinityPoint.
        return new BinaryField163Curve();
    }
    
    @Override
    public int getFieldSize() {
        return 163;
    }

    @Override
    public FieldElement fromBigInteger(final BigInteger bigInteger) {
        return new BinaryFieldElement2(bigInteger);
    }

    @Override
    public ECLookupTable createLookupTable(final AffinePoint[] array, final int n) {
        // Each point takes six longs, with x at offset n2 and y at n2 + 3. For n = 2 the array
        // holds 12 longs: point 1 has x at 6 and y at 9.
        final long[] array2 = new long[n * 6];
        int n2 = 0;
        for (int i = 0; i < n; ++i) {
            final AffinePoint affinePoint = array[i];
            // The cast throws ClassCastException for any coordinate that is not a
            // BinaryFieldElement2.
            DigitParser.copyLimbs(((BinaryFieldElement2)affinePoint.x).limbs, array2, n2);
            DigitParser.copyLimbs(((BinaryFieldElement2)affinePoint.y).limbs, array2, n2 + 3);
            n2 += 6;
        }
        return new F2mLookupTable(this, n, array2, 18);
    }


    
    @Override
    public AffinePoint getInfinity() {
        return this.infinityPoint;
    }
    
    @Override
    public AffinePoint createPoint(final FieldElement fieldElement, final FieldElement fieldElement2) {
        return new CurvePoint(this, fieldElement, fieldElement2, 5);
    }
    
    @Override
    public boolean isValidCoordinateCount(final int n) {
        return n == 6;
    }
}
