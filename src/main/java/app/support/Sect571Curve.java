/*
 * Binary-field elliptic curve of field size 571 whose elements are Gf571Element values stored as
 * word arrays; it fixes the curve constants, builds lookup tables of precomputed points and
 * supports only coordinate system 6.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class Sect571Curve extends ECCurveBase {
    public static final FieldElement[] precomputedPoints;
    public static final Gf571Element basePoint = new Gf571Element(new BigInteger(1, HexUtil.decodeHexWhole("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A")));
    public static final Gf571Element negatedBasePoint;
    /**
     * One shared point with null coordinates serves as this curve's point at infinity through
     * getInfinity.
     */
    public final CurvePoint precompInfo = new CurvePoint(this, null, null, 18);

    static {
        Gf571Element basePoint = Sect571Curve.basePoint;
        // The negated element and the one-element precomputed array are computed once when the
        // class loads.
        negatedBasePoint = (Gf571Element) basePoint.negate();
        precomputedPoints = new FieldElement[]{new Gf571Element(ECConstants.b)};
    }

    public Sect571Curve() {
        super(571, 2, 5, 10);
        curveA = new Gf571Element(BigInteger.valueOf(1L));
        // The static element named basePoint becomes curve coefficient b, a is the element 1, and
        // the cofactor is 2.
        curveB = basePoint;
        order = new BigInteger(1, HexUtil.decodeHexWhole("03FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFE661CE18FF55987308059B186823851EC7DD9CA1161DE93D5174D66E8382E9BB2FE84E47"));
        cofactor = BigInteger.valueOf(2);
        coordinateSystem = 6;
    }

    @Override
    public final EllipticCurve createCurve() {
        return new Sect571Curve();
    }

    @Override
    public final ECLookupTable createLookupTable(AffinePoint[] points, int size) {
        // Each point takes 18 longs: x words at position and y words at position + 9. With size 3
        // the table holds 54 longs, and point 1 sits at indices 18 to 35.
        long[] table = new long[size * 18];
        int position = 0;
        for (int i = 0; i < size; i++) {
            AffinePoint pointInfo = points[i];
            WordArrays.copy(((Gf571Element) pointInfo.x).words, table, position);
            WordArrays.copy(((Gf571Element) pointInfo.y).words, table, position + 9);
            position += 18;
        }
        return new Sect571LookupTable(this, size, table, 1);
    }

    @Override
    public final AffinePoint createPrecompInfo(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 18);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new Gf571Element(x);
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final AffinePoint getInfinity() {
        return precompInfo;
    }

    @Override
    public final boolean isCoordinateSystemSupported(int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
