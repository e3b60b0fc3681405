/*
 * Defines the curve y^2 + xy = x^3 + ax^2 + b over a 283-bit binary field with a = 0, b = 1 and
 * cofactor 4, and supplies its field elements, points and point lookup tables. Every field element
 * it creates is a Gf2m283FieldElement, and createLookupTable casts point coordinates back to that
 * type to read their values arrays.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

/**
 * Elliptic curves over F2m. The Weierstrass equation is given by <br/>y<sup>2</sup> + xy =
 * x<sup>3</sup> + ax<sup>2</sup> + b.
 */
public final
class Gf2m283Curve extends ECCurveBase {

    public static final FieldElement[] DEFAULT_PRECOMP = {
            new Gf2m283FieldElement(ECConstants.b)
    };

    /**
     * Built once per curve instance and returned by getInfinity, so all callers of one curve share
     * it.
     */
    public final CurvePoint infinity;

    public Gf2m283Curve() {
        super(283, 5, 7, 12);

        this.infinity = new CurvePoint(this, null, null, 13);

        this.a = new Gf2m283FieldElement(BigInteger.valueOf(0L));
        this.b = new Gf2m283FieldElement(BigInteger.valueOf(1L));
        this.order = new BigInteger(1,
                HexUtil.decodeHexWhole(""));
        this.cofactor = BigInteger.valueOf(4L);
        // Must stay equal to the only value isSupportedCoordinate accepts.
        this.coord = 6;
    }

    @Override
    public final ECCurve cloneCurve() {
        return new Gf2m283Curve();
    }

    @Override
    public final boolean isSupportedCoordinate(int coordSystem) {
        return coordSystem == 6;
    }

    @Override
    public final ECLookupTable createLookupTable(ECPoint[] ec, int off) {
        // Each point takes 10 longs: 5 for x, then 5 for y
        long[] lookupTableArray = new long[off * 2 * 5];
        // For off = 3 the array holds 30 longs: point i's x fills indexes 10i to 10i+4 and its y
        // fills 10i+5 to 10i+9; ec must hold at least off points.
        for (int i = 0, pos = 0; i < off; i++) {
            ECPoint p = ec[i];
            Reflection.copy(((Gf2m283FieldElement) p.x).values, lookupTableArray, pos);
            Reflection.copy(((Gf2m283FieldElement) p.y).values, lookupTableArray, pos + 5);
            pos += (5 << 1);
        }
        return new F2mLookupTable(this, off, lookupTableArray, 26);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger x) {
        return new Gf2m283FieldElement(x);
    }

    @Override
    public final ECPoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint(this, x, y, 13);
    }

    @Override
    public final ECPoint getInfinity() {
        return infinity;
    }

    @Override
    public final int getFieldSize() {
        return 283;
    }
}
