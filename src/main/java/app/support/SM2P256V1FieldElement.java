/*
 * Represents a prime-field element as eight 32-bit words in limbs. Each arithmetic operation
 * delegates to static word routines in AppUtils, IntMixer, RootIndicators and AbstractKey. The
 * result goes into a fresh eight-word array wrapped in a new element, and no method here writes to
 * limbs after construction. The BigInteger constructor checks its input against modulus; the int[]
 * constructor stores its array as given.
 */
package app.support;

import java.math.BigInteger;

public final class SM2P256V1FieldElement extends ECFieldElementBase {
    public final int[] limbs;
    public static final BigInteger modulus = new BigInteger(1,
        HexUtil.decodeHexWhole(""));

    public SM2P256V1FieldElement(BigInteger value) {
        super(11);
        // Accepts only values with 0 <= value < modulus; null, negative or larger input throws
        // IllegalArgumentException.
        if (value == null || value.signum() < 0 || value.compareTo(modulus) >= 0) {
            throw new IllegalArgumentException("x value invalid for SM2P256V1FieldElement");
        }

        int[] normalized = RootIndicators.fromBigInteger(value);
        // Reduce once when the value may still reach the modulus
        if ((normalized[7] >>> 1) >= Integer.MAX_VALUE && RootIndicators.greaterOrEqual(normalized, AppUtils.modulusWords)) {
            RootIndicators.subtractFrom(AppUtils.modulusWords, normalized);
        }
        this.limbs = normalized;
    }

    public SM2P256V1FieldElement(int[] raw) {
        super(11);
        // The array itself is kept, not a copy, so later writes to raw by the caller change this
        // element.
        this.limbs = raw;
    }

    @Override
    public final BigInteger toBigInteger() {
        return RootIndicators.toBigInteger(this.limbs);
    }

    @Override
    public final int getFieldSize() {
        // Bit length of the one static modulus, the same for every instance.
        return modulus.bitLength();
    }

    @Override
    public final FieldElement negate() {
        int[] result = new int[8];
        IntMixer.negateModP(AppUtils.modulusWords, this.limbs, result);
        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement negateConstantTime() {
        int[] result = new int[8];
        int[] modulus = AppUtils.modulusWords;

        int value = 0;
        for (int i = 0; i < 8; i++) {
            value |= this.limbs[i];
        }

        // Zero stays zero; any other value is subtracted from the modulus
        int isZero = (value >>> 1 | value & 1) - 1;
        // OR-ing all words yields zero only for a zero element. (value>>>1 | value&1) is nonzero
        // for any nonzero value, so subtracting 1 gives -1 only for zero. Example: value 0 gives
        // -1 and mask -1; value 1 gives (0|1)-1 = 0 and mask 0.
        int mask = isZero >> 31;

        if (mask != 0) {
            RootIndicators.subtract(modulus, modulus, result);
        } else {
            RootIndicators.subtract(modulus, this.limbs, result);
        }

        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement add(FieldElement other) {
        int[] result = new int[8];
        // Casts other to SM2P256V1FieldElement, so passing another field element type throws
        // ClassCastException; subtract, multiply and multiplyNegated do the same.
        int[] otherLimbs = ((SM2P256V1FieldElement) other).limbs;
        AppUtils.addModP(this.limbs, otherLimbs, result);
        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement subtract(FieldElement other) {
        int[] result = new int[8];
        int[] otherLimbs = ((SM2P256V1FieldElement) other).limbs;
        AppUtils.decrementModP(this.limbs, otherLimbs, result);
        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        int[] result = new int[8];
        int[] otherLimbs = ((SM2P256V1FieldElement) other).limbs;
        AppUtils.multiplyAndReduce(this.limbs, otherLimbs, result);
        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement multiplyNegated(FieldElement other) {
        int[] result = new int[8];
        int[] otherLimbs = ((SM2P256V1FieldElement) other).limbs;
        // result first holds the negation of other and is then both input and output of the
        // multiply, giving this times -other.
        IntMixer.negateModP(AppUtils.modulusWords, otherLimbs, result);
        AppUtils.multiplyAndReduce(result, this.limbs, result);
        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement twice() {
        int[] result = new int[8];
        // AppUtils.incrementModP runs when addWordsWithCarry returns a nonzero carry. It also runs
        // when the top-word prefilter passes and result compares at or above modulusWords.
        if (AbstractKey.addWordsWithCarry(8, this.limbs, result) != 0 || ((result[7] >>> 1) >= Integer.MAX_VALUE && RootIndicators.greaterOrEqual(result, AppUtils.modulusWords))) {
            AppUtils.incrementModP(result);
        }
        return new SM2P256V1FieldElement(result);
    }

    @Override
    public final FieldElement square() {
        int[] result = new int[8];
        AppUtils.squareModP(this.limbs, result);
        return new SM2P256V1FieldElement(result);
    }

    // Fixed square-and-multiply chain; the candidate root is checked by squaring it back
    @Override
    public final FieldElement sqrt() {
        int[] limbs = this.limbs;
        // Zero and one return this unchanged, without running the chain.
        if (RootIndicators.isOne(limbs) || RootIndicators.isZero(limbs)) {
            return this;
        }

        int[] tmp1 = new int[8];
        AppUtils.squareModP(limbs, tmp1);
        AppUtils.multiplyAndReduce(tmp1, limbs, tmp1);

        int[] a1 = new int[8];
        AppUtils.squareRepeatedly(2, tmp1, a1);
        AppUtils.multiplyAndReduce(a1, tmp1, a1);

        int[] a2 = new int[8];
        AppUtils.squareRepeatedly(2, a1, a2);
        AppUtils.multiplyAndReduce(a2, tmp1, a2);

        AppUtils.squareRepeatedly(6, a2, tmp1);
        AppUtils.multiplyAndReduce(tmp1, a2, tmp1);

        int[] a16 = new int[8];
        AppUtils.squareRepeatedly(12, tmp1, a16);
        AppUtils.multiplyAndReduce(a16, tmp1, a16);

        AppUtils.squareRepeatedly(6, a16, tmp1);
        AppUtils.multiplyAndReduce(tmp1, a2, tmp1);

        // Buffers are reused as the chain proceeds. a2 is overwritten here after its last use as a
        // factor, and a1 is overwritten at the final squaring after its last use, so reordering
        // steps changes the result.
        AppUtils.squareModP(tmp1, a2);
        AppUtils.multiplyAndReduce(a2, limbs, a2);

        AppUtils.squareRepeatedly(31, a2, a16);
        AppUtils.multiplyAndReduce(a16, a2, tmp1);

        AppUtils.squareRepeatedly(32, a16, a16);
        AppUtils.multiplyAndReduce(a16, tmp1, a16);

        AppUtils.squareRepeatedly(62, a16, a16);
        AppUtils.multiplyAndReduce(a16, tmp1, a16);

        AppUtils.squareRepeatedly(4, a16, a16);
        AppUtils.multiplyAndReduce(a16, a1, a16);

        AppUtils.squareRepeatedly(32, a16, a16);
        AppUtils.multiplyAndReduce(a16, limbs, a16);

        AppUtils.squareRepeatedly(62, a16, a16);
        AppUtils.squareModP(a16, a1);

        // Null means the square of the candidate a16 differs from the input, so the element has no
        // square root.
        return RootIndicators.equal(limbs, a1) ? new SM2P256V1FieldElement(a16) : null;
    }

    @Override
    public final int hashCode() {
        // modulus is one static value, so XOR-ing in its hash keeps equal limbs giving equal
        // hashes, consistent with equals.
        return modulus.hashCode() ^ AbstractKey.hashWords(8, this.limbs);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof SM2P256V1FieldElement)) return false;
        return RootIndicators.equal(this.limbs, ((SM2P256V1FieldElement) obj).limbs);
    }

    @Override
    public final boolean isZero() {
        return RootIndicators.isZero(this.limbs);
    }

    @Override
    public final boolean isOne() {
        return RootIndicators.isOne(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        // True for elements whose lowest bit is set.
        return RootIndicators.getLowBit(this.limbs) == 1;
    }
}
