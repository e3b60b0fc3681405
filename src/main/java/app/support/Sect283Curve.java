/*
 * Describes an elliptic curve over a binary field of degree 283, creating its field elements and
 * points and a packed lookup table of affine points. Each field element keeps its value in five
 * long words, which the lookup table copies out point by point.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class Sect283Curve extends ECCurveBase {
    public static final FieldElement[] infinityTable;
    /**
     * Point with null coordinates, built once per curve instance and returned by k.
     */
    public final CurvePoint infinityPoint = new CurvePoint(this, null, null, 14);

    static {
        FieldElement[] fieldElementArr = new FieldElement[1];
        fieldElementArr[0] = new Sect283FieldElement(ECConstants.b);
        infinityTable = fieldElementArr;
    }

    public Sect283Curve() {
        super(283, 5, 7, 12);
        this.b = new Sect283FieldElement(BigInteger.valueOf(1));
        this.c = new Sect283FieldElement(new BigInteger(1, HexUtil.decodeHexWhole("")));
        this.d = new BigInteger(1, HexUtil.decodeHexWhole(""));
        this.e = BigInteger.valueOf(2);
        this.f = 6;
    }

    @Override
    public final ECCurve a() {
        return new Sect283Curve();
    }

    @Override
    public final ECLookupTable b(AffinePoint[] points, int count) {
        // Ten longs per point, so count 3 gives 30 longs and the third point's y words start at
        // index 25.
        long[] table = new long[(count * 10)];
        int offset = 0;
        for (int index = 0; index < count; index++) {
            AffinePoint affinePoint = points[index];
            // each point takes 5 words for x followed by 5 words for y
            Reflection.copyWords(((Sect283FieldElement) affinePoint.x).words, table, offset);
            Reflection.copyWords(((Sect283FieldElement) affinePoint.y).words, table, offset + 5);
            offset += 10;
        }
        return new F2mLookupTable(this, count, table, 27);
    }

    @Override
    public final AffinePoint d(FieldElement fieldElement, FieldElement fieldElement2) {
        return new CurvePoint(this, fieldElement, fieldElement2, 14);
    }

    @Override
    public final FieldElement h(BigInteger value) {
        return new Sect283FieldElement(value);
    }

    @Override
    public final int j() {
        return 283;
    }

    @Override
    public final AffinePoint k() {
        return this.infinityPoint;
    }

    @Override
    public final boolean p(int coord) {
        // Only coordinate system 6, the value the constructor stores in f, is accepted.
        return coord == 6;
    }
}
