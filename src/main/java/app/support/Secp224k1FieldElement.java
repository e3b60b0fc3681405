/*
 * Arithmetic on elements of a prime field below MODULUS, with each value held as seven 32-bit int
 * limbs. Every operation writes into a new seven-int array and wraps it in a new element. The limb
 * work is done by helpers on BitMixer, ClassLoaderAnchor, AbstractKey and ModArithmetic, with
 * BitMixer.PRIME_LIMBS as the modulus in limb form. The BigInteger constructor rejects values
 * outside the field, and addition and doubling reduce when the result overflows. Division
 * multiplies by a modular inverse, and sqrt returns null when the value has no root.
 */
package app.support;

import java.math.BigInteger;

public final class Secp224k1FieldElement extends ECFieldElementBase {
    public static final BigInteger MODULUS = new BigInteger(1, HexUtil.decodeHexWhole("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFE56D"));
    // 2^((p - 1) / 4) mod p, whose square is -1: it turns a candidate whose square is -x into a root of x
    public static final int[] SQRT_MINUS_ONE = {0x33bfd202, 0xdcfad133, 0x2287624a, 0xc3811ba8, 0xa85558fc, 0x1eaef5d7, 0x8edf154c};
    /**
     * Seven 32-bit limbs cover 224 bits. The int[] constructor stores the caller's array itself,
     * so changing that array afterwards changes this element.
     */
    public final int[] limbs;

    @Override
    public final FieldElement add(FieldElement fieldElement) {
        int[] result = new int[7];
        // reduce once the sum overflows or reaches the modulus
        if (ClassLoaderAnchor.add(this.limbs, ((Secp224k1FieldElement) fieldElement).limbs, result) != 0 || (result[6] == -1 && ClassLoaderAnchor.equalsPrime(result, BitMixer.PRIME_LIMBS))) {
            AbstractKey.addConstant(result, 7, 6803);
        }
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement subtract(FieldElement fieldElement) {
        int[] result = new int[7];
        BitMixer.subtract(this.limbs, ((Secp224k1FieldElement) fieldElement).limbs, result);
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement negate() {
        int[] result = new int[7];
        int[] prime = BitMixer.PRIME_LIMBS;
        // The OR of all limbs is 0 only when the value is 0. For example, bits 0 gives (0 - 1) >>
        // 31 = -1, so the prime is subtracted from itself; bits 5 gives (2|1) - 1 = 2, which
        // shifts to 0, so the result is prime minus value. The >>> 1 | & 1 keeps bits 0x80000000
        // positive, so it too counts as non-zero.
        int bits = 0;
        for (int i = 0; i < 7; i++) {
            bits |= this.limbs[i];
        }
        // branch-free zero test: zero stays zero, anything else becomes prime - value
        if ((bits >>> 1 | bits & 1) - 1 >> 31 != 0) {
            // Prime minus prime gives all-zero limbs, so negating zero yields zero rather than the
            // modulus.
            ClassLoaderAnchor.subtractFromPrime(prime, prime, result);
        } else {
            ClassLoaderAnchor.subtractFromPrime(prime, this.limbs, result);
        }
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement multiply(FieldElement fieldElement) {
        int[] result = new int[7];
        BitMixer.multiply(this.limbs, ((Secp224k1FieldElement) fieldElement).limbs, result);
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement divide(FieldElement fieldElement) {
        int[] result = new int[7];
        // x / y is computed as x times the inverse of y: the inverse is written into result first,
        // then multiplied by this element.
        ModArithmetic.modInverse(BitMixer.PRIME_LIMBS, ((Secp224k1FieldElement) fieldElement).limbs, result);
        BitMixer.multiply(result, this.limbs, result);
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement twice() {
        int[] result = new int[7];
        // Doubling uses the same top-limb filter and reduction as add.
        if (AbstractKey.doubleWords(7, this.limbs, result) != 0 || (result[6] == -1 && ClassLoaderAnchor.equalsPrime(result, BitMixer.PRIME_LIMBS))) {
            AbstractKey.addConstant(result, 7, 6803);
        }
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement invert() {
        int[] result = new int[7];
        ModArithmetic.modInverse(BitMixer.PRIME_LIMBS, this.limbs, result);
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final FieldElement sqrt() {
        int[] x = this.limbs;
        // Zero and one are their own square roots, so they are returned without running the
        // exponent chain.
        if (ClassLoaderAnchor.isOne(x) || ClassLoaderAnchor.isZero(x)) {
            return this;
        }
        // fixed chain of squarings and multiplications; the candidate is checked by squaring it back
        int[] t1 = new int[7];
        BitMixer.square(x, t1);
        BitMixer.multiply(t1, x, t1);
        BitMixer.square(t1, t1);
        BitMixer.multiply(t1, x, t1);
        int[] t2 = new int[7];
        BitMixer.square(t1, t2);
        BitMixer.multiply(t2, x, t2);
        int[] t3 = new int[7];
        BitMixer.squareN(4, t2, t3);
        BitMixer.multiply(t3, t2, t3);
        int[] t4 = new int[7];
        BitMixer.squareN(3, t3, t4);
        BitMixer.multiply(t4, t1, t4);
        BitMixer.squareN(8, t4, t4);
        BitMixer.multiply(t4, t3, t4);
        BitMixer.squareN(4, t4, t3);
        BitMixer.multiply(t3, t2, t3);
        BitMixer.squareN(19, t3, t2);
        BitMixer.multiply(t2, t4, t2);
        int[] t5 = new int[7];
        BitMixer.squareN(42, t2, t5);
        BitMixer.multiply(t5, t2, t5);
        BitMixer.squareN(23, t5, t2);
        BitMixer.multiply(t2, t3, t2);
        BitMixer.squareN(84, t2, t3);
        BitMixer.multiply(t3, t5, t3);
        BitMixer.squareN(20, t3, t3);
        BitMixer.multiply(t3, t4, t3);
        BitMixer.squareN(3, t3, t3);
        BitMixer.multiply(t3, x, t3);
        BitMixer.squareN(2, t3, t3);
        BitMixer.multiply(t3, x, t3);
        BitMixer.squareN(4, t3, t3);
        BitMixer.multiply(t3, t1, t3);
        BitMixer.square(t3, t3);
        BitMixer.square(t3, t5);
        if (ClassLoaderAnchor.areEqual(x, t5)) {
            return new Secp224k1FieldElement(t3);
        }
        BitMixer.multiply(t3, SQRT_MINUS_ONE, t3);
        BitMixer.square(t3, t5);
        if (ClassLoaderAnchor.areEqual(x, t5)) {
            return new Secp224k1FieldElement(t3);
        }
        // Neither candidate squares back to x, so x has no square root in the field; callers must
        // handle the null.
        return null;
    }

    @Override
    public final FieldElement square() {
        int[] result = new int[7];
        BitMixer.square(this.limbs, result);
        return new Secp224k1FieldElement(result);
    }

    @Override
    public final BigInteger toBigInteger() {
        return ClassLoaderAnchor.toBigInteger(this.limbs);
    }

    public Secp224k1FieldElement(BigInteger bigInteger) {
        super(11);
        // Accepts only 0 through MODULUS - 1; null, negative or too-large values throw
        // IllegalArgumentException.
        if (bigInteger == null || bigInteger.signum() < 0 || bigInteger.compareTo(MODULUS) >= 0) {
            throw new IllegalArgumentException("x value invalid for SecP224K1FieldElement");
        }
        int[] words = ClassLoaderAnchor.fromBigInteger(bigInteger);
        if (words[6] == -1 && ClassLoaderAnchor.equalsPrime(words, BitMixer.PRIME_LIMBS)) {
            AbstractKey.addConstant(words, 7, 6803);
        }
        this.limbs = words;
    }

    /**
     * No range or length check: the array must already hold seven limbs below the modulus.
     */
    public Secp224k1FieldElement(int[] limbs) {
        super(11);
        this.limbs = limbs;
    }

    @Override
    public final int getFieldSize() {
        return MODULUS.bitLength();
    }

    @Override
    public final boolean isZero() {
        return ClassLoaderAnchor.isZero(this.limbs);
    }

    @Override
    public final boolean isOne() {
        return ClassLoaderAnchor.isOne(this.limbs);
    }

    @Override
    public final boolean testBitZero() {
        // True when the value is odd.
        return ClassLoaderAnchor.lowestBit(this.limbs) == 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Secp224k1FieldElement)) {
            return false;
        }
        return ClassLoaderAnchor.areEqual(this.limbs, ((Secp224k1FieldElement) obj).limbs);
    }

    @Override
    public final int hashCode() {
        return MODULUS.hashCode() ^ AbstractKey.hashLimbs(7, this.limbs);
    }
}
