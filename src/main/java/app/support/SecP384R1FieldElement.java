/*
 * Element of the prime field modulo P for the SecP384R1 curve, kept as twelve 32-bit int limbs (12
 * × 32 = 384 bits). Each arithmetic method allocates a fresh 12-limb result, fills it through the
 * AbstractKey, IntMixer and Int384Math helpers and wraps it in a new element; no method here
 * writes into this.x. Products and squares first land in a 24-limb buffer and are reduced back to
 * 12 limbs, and sums drop the modulus once when they carry out or reach it. The other operand is
 * cast to this class, so mixing element types throws ClassCastException.
 */
package app.support;

import java.math.BigInteger;

public final class SecP384R1FieldElement extends ECFieldElementBase
{
    /**
     * The modulus, read from the hex string as a positive BigInteger; getFieldSize and hashCode
     * depend on it.
     */
    public static final BigInteger P = new BigInteger(1, HexUtil.decodeHexWhole("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFFFFF0000000000000000FFFFFFFF"));

    /**
     * The value's twelve limbs, the same array object handed to the int[] constructor.
     */
    public final int[] x;

    public SecP384R1FieldElement(final BigInteger bigInteger) {
        super(11);
        // Accepts only 0 ≤ value < P; null, negative or too-large input throws
        // IllegalArgumentException before any conversion.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(SecP384R1FieldElement.P) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP384R1FieldElement");
        }
        final int[] values = AbstractKey.fromBigInteger(384, bigInteger);
        // The full comparison with IntMixer.P runs only when the top limb is all ones (-1), and
        // then the modulus is subtracted once if the limbs are at least that large.
        if (values[11] == -1) {
            final int[] modulus = IntMixer.P;
            if (AbstractKey.gte(12, values, modulus)) {
                AbstractKey.subtractFrom(12, modulus, values);
            }
        }
        this.x = values;
    }
    
    public SecP384R1FieldElement(final int[] x) {
        super(11);
        // Stores the reference without copying or range checks, so callers pass a fresh 12-limb
        // array below the modulus and do not reuse it.
        this.x = x;
    }
    
    @Override
    public final int getFieldSize() {
        // Taken from P's bit length rather than a constant, so it follows the modulus.
        return SecP384R1FieldElement.P.bitLength();
    }
    
    @Override
    public final FieldElement invert() {
        final int[] array = new int[12];
        final int[] x = this.x;
        IntMixer.modInverse(IntMixer.P, x, array);
        return new SecP384R1FieldElement(array);
    }
    
    @Override
    public final boolean isZero() {
        return AbstractKey.isZero(12, this.x);
    }
    
    @Override
    public final boolean isOne() {
        return AbstractKey.isOne(12, this.x);
    }
    
    @Override
    public final FieldElement multiply(final FieldElement other) {
        final int[] array = new int[12];
        final int[] otherX = ((SecP384R1FieldElement)other).x;
        // Double-width buffer: two 12-limb operands give a product of up to 24 limbs (768 bits),
        // which reduce folds back into array.
        final int[] array2 = new int[24];
        Int384Math.multiply(this.x, otherX, array2);
        IntMixer.reduce(array2, array);
        return new SecP384R1FieldElement(array);
    }
    
    @Override
    public final FieldElement negate() {
        final int[] array = new int[12];
        final int[] array2 = IntMixer.P;
        int n = 0;
        int n2 = 0;
        int[] values;
        while (true) {
            values = this.x;
            if (n >= 12) {
                break;
            }
            // n2 collects the OR of all 12 limbs, so it is zero exactly when the element is zero.
            n2 |= values[n];
            ++n;
        }
        // branch-free test of whether every limb is zero
        if ((n2 >>> 1 | (n2 & 0x1)) - 1 >> 31 != 0) {
            // For zero, P − P = 0 keeps the result 0 rather than P. The test is nonzero only for
            // n2 = 0: (0 | 0) − 1 = -1 and -1 >> 31 = -1; for n2 = 0x80000000 the unsigned shift
            // gives 0x40000000, minus 1 stays positive, and >> 31 yields 0.
            AbstractKey.subtract(12, array2, array2, array);
        }
        else {
            // A nonzero x below P gives P − x, which also lies in 1..P−1.
            AbstractKey.subtract(12, array2, values, array);
        }
        return new SecP384R1FieldElement(array);
    }
    
    @Override
    public final FieldElement add(final FieldElement other) {
        final int[] array = new int[12];
        final int[] otherX = ((SecP384R1FieldElement)other).x;
        // Reduce once when the 12-limb addition carries out, or when the sum has top limb -1 and
        // is at least IntMixer.P; other sums are already in range.
        if (AbstractKey.add(12, this.x, otherX, array) != 0 || (array[11] == -1 && AbstractKey.gte(12, array, IntMixer.P))) {
            IntMixer.subtractModulus(array);
        }
        return new SecP384R1FieldElement(array);
    }
    
    @Override
    public final FieldElement addOne() {
        final int[] array = new int[12];
        // The same single conditional reduction as add, applied to x + 1.
        if (AbstractKey.increment(12, this.x, array) != 0 || (array[11] == -1 && AbstractKey.gte(12, array, IntMixer.P))) {
            IntMixer.subtractModulus(array);
        }
        return new SecP384R1FieldElement(array);
    }
    
    // Returns null when no square root exists.
    @Override
    public final FieldElement sqrt() {
        SecP384R1FieldElement secP384R1FieldElement = this;
        final int[] x = this.x;
        // 0 and 1 are their own square roots, so this element is returned unchanged for them.
        if (!AbstractKey.isOne(12, x) && !AbstractKey.isZero(12, x)) {
            // array is the 24-limb product scratch reused by every step; array2 to array5 hold
            // intermediate powers of x, and the step order matters because array2 and array3 are
            // overwritten by later steps.
            final int[] array = new int[24];
            final int[] array2 = new int[12];
            final int[] array3 = new int[12];
            final int[] array4 = new int[12];
            final int[] array5 = new int[12];
            Int384Math.square(x, array);
            IntMixer.reduce(array, array2);
            Int384Math.multiply(array2, x, array);
            IntMixer.reduce(array, array2);
            IntMixer.squareN(2, array2, array3, array);
            Int384Math.multiply(array3, array2, array);
            IntMixer.reduce(array, array3);
            Int384Math.square(array3, array);
            IntMixer.reduce(array, array3);
            Int384Math.multiply(array3, x, array);
            IntMixer.reduce(array, array3);
            IntMixer.squareN(5, array3, array4, array);
            Int384Math.multiply(array4, array3, array);
            IntMixer.reduce(array, array4);
            IntMixer.squareN(5, array4, array5, array);
            Int384Math.multiply(array5, array3, array);
            IntMixer.reduce(array, array5);
            IntMixer.squareN(15, array5, array3, array);
            Int384Math.multiply(array3, array5, array);
            IntMixer.reduce(array, array3);
            IntMixer.squareN(2, array3, array4, array);
            Int384Math.multiply(array2, array4, array);
            IntMixer.reduce(array, array2);
            IntMixer.squareN(28, array4, array4, array);
            Int384Math.multiply(array3, array4, array);
            IntMixer.reduce(array, array3);
            IntMixer.squareN(60, array3, array4, array);
            Int384Math.multiply(array4, array3, array);
            IntMixer.reduce(array, array4);
            IntMixer.squareN(120, array4, array3, array);
            Int384Math.multiply(array3, array4, array);
            IntMixer.reduce(array, array3);
            IntMixer.squareN(15, array3, array3, array);
            Int384Math.multiply(array3, array5, array);
            IntMixer.reduce(array, array3);
            IntMixer.squareN(33, array3, array3, array);
            Int384Math.multiply(array3, array2, array);
            IntMixer.reduce(array, array3);
            IntMixer.squareN(64, array3, array3, array);
            Int384Math.multiply(array3, x, array);
            IntMixer.reduce(array, array3);
            // After this step array2 holds the candidate root, and squaring it into array3 lets
            // the next check test it.
            IntMixer.squareN(30, array3, array2, array);
            Int384Math.square(array2, array);
            IntMixer.reduce(array, array3);
            // The candidate is returned only when its square equals x; otherwise the result is
            // null.
            if (AbstractKey.isEqual(12, x, array3)) {
                return new SecP384R1FieldElement(array2);
            }
            secP384R1FieldElement = null;
        }
        return secP384R1FieldElement;
    }
    
    @Override
    public final FieldElement square() {
        final int[] array = new int[12];
        final int[] array2 = new int[24];
        Int384Math.square(this.x, array2);
        IntMixer.reduce(array2, array);
        return new SecP384R1FieldElement(array);
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SecP384R1FieldElement)) {
            return false;
        }
        final SecP384R1FieldElement secP384R1FieldElement = (SecP384R1FieldElement)o;
        // Limb-wise equality, which matches numeric equality while the limbs stay below the
        // modulus.
        return AbstractKey.isEqual(12, this.x, secP384R1FieldElement.x);
    }
    
    @Override
    public final FieldElement subtract(final FieldElement other) {
        final int[] array = new int[12];
        IntMixer.subtract(this.x, ((SecP384R1FieldElement)other).x, array);
        return new SecP384R1FieldElement(array);
    }
    
    @Override
    public final boolean testBitZero() {
        // True when the lowest bit is set, i.e. the value is odd.
        return AbstractKey.lowestBit(this.x) == 1;
    }
    
    @Override
    public final int hashCode() {
        // P is the same for every element, so the hash depends only on the limbs and equal
        // elements hash equally.
        return SecP384R1FieldElement.P.hashCode() ^ AbstractKey.hash(12, this.x);
    }
    
    @Override
    public final BigInteger toBigInteger() {
        return AbstractKey.toBigInteger(12, this.x);
    }
    
    @Override
    public final FieldElement divide(final FieldElement other) {
        final int[] array = new int[12];
        // Division as multiplication by the inverse: other's inverse is written into array first.
        IntMixer.modInverse(IntMixer.P, ((SecP384R1FieldElement)other).x, array);
        final int[] array2 = new int[24];
        Int384Math.multiply(array, this.x, array2);
        // array is reused as the reduce output only after multiply has read the inverse from it.
        IntMixer.reduce(array2, array);
        return new SecP384R1FieldElement(array);
    }
}
