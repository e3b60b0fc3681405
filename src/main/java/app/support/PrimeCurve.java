/*
 * Elliptic curve over the prime field whose modulus is Secp224k1FieldElement.MODULUS, with b equal
 * to 5, a fixed group order, cofactor 1 and coordinate system 2. Field elements are
 * Secp224k1FieldElement values of seven int limbs, and points are FpPoint objects bound to this
 * curve. The lookup table packs each point's two coordinates into one flat int array. Random
 * non-zero elements are drawn from SecureRandom bytes and redrawn until they pass both checks.
 */
package app.support;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.ec.ECConstants;
import org.bouncycastle.math.ec.ECLookupTable;

public final class PrimeCurve extends AbstractFiniteFieldCurve {
    /**
     * One shared point with null coordinates, returned by getInfinity.
     */
    public final FpPoint infinity;
    public static final BigInteger prime = Secp224k1FieldElement.MODULUS;
    public static final FieldElement[] unitElements = {new Secp224k1FieldElement(ECConstants.b)};

    public PrimeCurve() {
        super(prime);
        this.infinity = new FpPoint(this, (FieldElement) null, (FieldElement) null, 9);
        this.coefficientA = new Secp224k1FieldElement(ECConstants.a);
        this.coefficientB = new Secp224k1FieldElement(BigInteger.valueOf(5));
        this.order = new BigInteger(1, HexUtil.decodeHexWhole("010000000000000000000000000001DCE8D2EC6184CAF0A971769FB1F7"));
        this.cofactor = BigInteger.valueOf(1);
        // Code 2 is the only system supportsCoordinateSystem accepts.
        this.coordinateSystem = 2;
    }

    /**
     * Builds a new instance rather than returning this; the constructor sets every parameter
     * again.
     */
    public CurveBase cloneCurve() {
        return new PrimeCurve();
    }

    public ECLookupTable createLookupTable(AffinePoint[] affinePointArr, int i) {
        // Each point takes 14 ints, x limbs at k*14 and y limbs at k*14+7; three points need 42
        // ints, and point 2's y starts at 35.
        int[] iArr = new int[(i * 14)];
        int i2 = 0;
        // Only the first i entries are read; an array shorter than i throws
        // ArrayIndexOutOfBoundsException, and any other element type throws ClassCastException.
        for (int i3 = 0; i3 < i; i3++) {
            AffinePoint affinePoint = affinePointArr[i3];
            ClassLoaderAnchor.copyTo(i2, ((Secp224k1FieldElement) affinePoint.x).limbs, iArr);
            ClassLoaderAnchor.copyTo(i2 + 7, ((Secp224k1FieldElement) affinePoint.y).limbs, iArr);
            i2 += 14;
        }
        return new PointLookupTable(this, i, iArr, 8);
    }

    public AffinePoint createPoint(FieldElement fieldElement, FieldElement fieldElement2) {
        return new FpPoint(this, fieldElement, fieldElement2, 9);
    }

    public FieldElement fromBigInteger(BigInteger bigInteger) {
        return new Secp224k1FieldElement(bigInteger);
    }

    public int getFieldSize() {
        // Bit length of the modulus, computed from the BigInteger on each call.
        return prime.bitLength();
    }

    public AffinePoint getInfinity() {
        return this.infinity;
    }

    public FieldElement randomNonZeroFieldElement(SecureRandom secureRandom) {
        // Seven 32-bit limbs hold the 224 bits drawn as 28 random bytes.
        int[] iArr = new int[7];
        while (true) {
            byte[] bArr = new byte[28];
            do {
                secureRandom.nextBytes(bArr);
                IdGenerator.decodeInts(bArr, iArr, 7);
            } while (AbstractKey.lessThan(7, iArr, BitMixer.PRIME) == 0);
            int i = 0;
            // ORing the limbs gives zero only when every limb is zero.
            for (int i2 = 0; i2 < 7; i2++) {
                i |= iArr[i2];
            }
            // retry until the element is non-zero
            if (((((i >>> 1) | (i & 1)) - 1) >> 31) == 0) {
                return new Secp224k1FieldElement(iArr);
            }
        }
    }

    public boolean supportsCoordinateSystem(int i) {
        return i == 2;
    }
}
