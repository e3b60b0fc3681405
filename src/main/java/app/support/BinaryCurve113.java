/*
 * Defines one fixed elliptic curve whose field elements are Binary113FieldElement values. The
 * constructor sets the field size, coefficients, order, cofactor and the one coordinate system the
 * curve accepts. The overrides build elements, points and lookup tables on that element type.
 * createLookupTable packs the coordinates of each point into one flat long array and hands it to
 * F2mLookupTable.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class BinaryCurve113 extends ECCurveBase {
    public final CurvePoint infinity;

    public static final FieldElement PRECOMPUTED[] = new FieldElement[]{
            new Binary113FieldElement(ECConstants.b)};

    public BinaryCurve113() {
        super(113, 9, 0, 0);

        // The point at infinity is built once per curve and shared, and getInfinity always returns
        // this same instance.
        this.infinity = new CurvePoint(this, null, null, 2);

        this.coefficientA = new Binary113FieldElement(new BigInteger(1, HexUtil.decodeHexWhole( "")));
        this.coefficientB = new Binary113FieldElement(new BigInteger(1, HexUtil.decodeHexWhole( "")));
        this.order = new BigInteger(1, HexUtil.decodeHexWhole( ""));
        this.cofactor = BigInteger.valueOf(2);
        // This value must match supportsCoordinateSystem, which accepts only 6.
        this.coordinateSystem = 6;
    }

    @Override
    public EllipticCurve cloneCurve() {
        // A fresh curve is returned rather than this one, so the constructor rebuilds every
        // parameter.
        return new BinaryCurve113();
    }

    @Override
    public FieldElement fromBigInteger(BigInteger x) {
        return new Binary113FieldElement(x);
    }

    @Override
    public boolean supportsCoordinateSystem(int coord)
    {
        return coord == 6;
    }

    @Override
    public int getFieldSize() {
        return 113;
    }

    @Override
    public AffinePoint getInfinity() {
        return infinity;
    }

    @Override
    public AffinePoint createRawPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 2);
    }

    @Override
    public ECLookupTable createLookupTable(AffinePoint points[], int count) {
        // Each point takes four longs, two words for x and then two for y, because 113 bits fit in
        // two 64-bit words. For count 3 the table holds 12 longs, and point 1 sits at offsets 4 to
        // 7.
        long[] table = new long[count * 4];
        int pos = 0;
        for (int i = 0; i < count; ++i) {
            final AffinePoint point = points[i];
            // Each of the first count points needs non-null coordinates of type
            // Binary113FieldElement, or this cast or copy throws.
            LongArrays.copyPair(((Binary113FieldElement) point.x).words, table, pos);
            pos += 2;
            LongArrays.copyPair(((Binary113FieldElement) point.y).words, table, pos);
            pos += 2;
        }

        return new F2mLookupTable(this, count, table, 15);
    }
}
