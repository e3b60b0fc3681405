/*
 * Represents an element of a binary field of 131-bit polynomials, stored as three 64-bit words,
 * and each operation returns a new instance. Arithmetic goes through Field131Arithmetic. Products
 * and squares are first computed into wider unreduced buffers and then reduced to 3 words, which
 * lets squarePlusProduct and multiplyPlusProduct add two unreduced results before a single
 * reduction. Addition and subtraction are both word-wise XOR, so negate and multiplyMinusProduct
 * reuse the addition paths.
 */
package app.support;

import java.math.BigInteger;

public final class BinaryField131Element extends BinaryFieldElement {
    /**
     * Word 0 holds the lowest bits, so bit 0 is the low bit of elements[0]; for values from the
     * BigInteger constructor, word 2 carries only bits 128 to 130.
     */
    public final long[] elements;

    public BinaryField131Element(BigInteger value) {
        super(11);
        // Accepts only 0 <= value < 2^131; null, negative or wider values throw
        // IllegalArgumentException.
        if(value == null || value.signum() < 0 || value.bitLength() > 131) {
            throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
        }
        this.elements = HashUtils.fromBigInteger(131, value);
    }

    /**
     * Keeps the given array itself, with no copy or length check, so callers must pass a fresh
     * 3-word array and not write to it afterwards.
     */
    public BinaryField131Element(long[] elements) {
        super(11);
        this.elements = elements;
    }

    @Override
    public int fieldSize() {
        // 131, the same bit width the BigInteger constructor enforces.
        return 0x83;
    }

    @Override
    public FieldElement invert() {
        long[] result = new long[3];
        long[] x = this.elements;
        // Zero has no inverse and is rejected with IllegalStateException; divide inherits this for
        // a zero divisor.
        if(DigitParser.isZero(x)) {
            throw new IllegalStateException();
        }
        long[] t0 = new long[3];
        long[] t1 = new long[3];
        long[] ext = new long[5];
        // Computes the inverse as x^(2^131 - 2) by an addition chain in which t holds x raised to
        // 2^k - 1; squaring k times and multiplying by the k-ones value doubles the run of ones,
        // giving 2, 4, 8, 16, 32 and then 64 ones.
        Field131Arithmetic.squareExt(x, ext);
        Field131Arithmetic.reduce(ext, t0);
        Field131Arithmetic.multiply(t0, x, t0);
        Field131Arithmetic.squareN(t0, t1, 2);
        Field131Arithmetic.multiply(t1, t0, t1);
        Field131Arithmetic.squareN(t1, t0, 4);
        Field131Arithmetic.multiply(t0, t1, t0);
        Field131Arithmetic.squareN(t0, t1, 8);
        Field131Arithmetic.multiply(t1, t0, t1);
        Field131Arithmetic.squareN(t1, t0, 16);
        Field131Arithmetic.multiply(t0, t1, t0);
        Field131Arithmetic.squareN(t0, t1, 0x20);
        Field131Arithmetic.multiply(t1, t0, t1);
        long[] ext2 = new long[5];
        // Squaring once and multiplying by x extends the 64-one run to 65, so the 65-fold squaring
        // and multiply below give 130 ones.
        Field131Arithmetic.squareExt(t1, ext2);
        Field131Arithmetic.reduce(ext2, t1);
        Field131Arithmetic.multiply(t1, x, t1);
        Field131Arithmetic.squareN(t1, t0, 65);
        Field131Arithmetic.multiply(t0, t1, t0);
        long[] ext3 = new long[5];
        Field131Arithmetic.squareExt(t0, ext3);
        // A final squaring turns the exponent 2^130 - 1 into 2^131 - 2.
        Field131Arithmetic.reduce(ext3, result);
        return new BinaryField131Element(result);
    }

    @Override
    public boolean isOne() {
        long[] x = this.elements;
        // One is exactly word 0 equal to 1 with both higher words zero.
        if(x[0] == 1L) {
            for(int i = 1; i < 3; i++) {
                if(x[i] != 0L) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean isZero() {
        return DigitParser.isZero(this.elements);
    }

    @Override
    public FieldElement multiply(FieldElement other) {
        long[] result = new long[3];
        long[] y = ((BinaryField131Element)other).elements;
        Field131Arithmetic.multiply(this.elements, y, result);
        return new BinaryField131Element(result);
    }

    @Override
    public FieldElement multiplyMinusProduct(FieldElement b, FieldElement x, FieldElement y) {
        // In characteristic two subtraction equals addition, so this also computes this*b + x*y.
        return this.multiplyPlusProduct(b, x, y);
    }

    @Override
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        long[] bValue = ((BinaryField131Element)b).elements;
        long[] xValue = ((BinaryField131Element)x).elements;
        long[] yValue = ((BinaryField131Element)y).elements;
        // Both products stay unreduced and are XORed together, so only one reduction is done at
        // the end.
        long[] sum = new long[5];
        long[] product = new long[8];
        Field131Arithmetic.multiplyExt(this.elements, bValue, product);
        Field131Arithmetic.addExt(sum, product, sum);
        long[] product2 = new long[8];
        Field131Arithmetic.multiplyExt(xValue, yValue, product2);
        Field131Arithmetic.addExt(sum, product2, sum);
        long[] result = new long[3];
        Field131Arithmetic.reduce(sum, result);
        return new BinaryField131Element(result);
    }

    @Override
    public FieldElement negate() {
        // Every element is its own additive inverse, so the same instance is returned.
        return this;
    }

    @Override
    public FieldElement add(FieldElement other) {
        long[] y = ((BinaryField131Element)other).elements;
        long[] x = this.elements;
        // Addition is carry-free XOR of each word.
        long[] result = {x[0] ^ y[0], x[1] ^ y[1], x[2] ^ y[2]};
        return new BinaryField131Element(result);
    }

    @Override
    public FieldElement addOne() {
        long[] x = this.elements;
        // Adding one toggles only bit 0; for example, word 0 equal to 5 becomes 4.
        long[] result = {x[0] ^ 1L, x[1], x[2]};
        return new BinaryField131Element(result);
    }

    @Override
    public FieldElement sqrt() {
        long[] result = new long[3];
        long[] odd = new long[3];
        long[] x = this.elements;
        // The high halves of the deinterleaved words are packed into odd and multiplied by
        // sqrtMultiplier, and the low halves are then XORed directly into that product.
        long u0 = Field131Arithmetic.deinterleave(x[0]);
        long u1 = Field131Arithmetic.deinterleave(x[1]);
        odd[0] = u0 >>> 0x20 | u1 & ~0xFFFFFFFFL;
        long u2 = Field131Arithmetic.deinterleave(x[2]);
        odd[1] = u2 >>> 0x20;
        Field131Arithmetic.multiply(odd, Field131Arithmetic.sqrtMultiplier, result);
        result[0] ^= u0 & 0xFFFFFFFFL | u1 << 0x20;
        result[1] ^= u2 & 0xFFFFFFFFL;
        return new BinaryField131Element(result);
    }

    @Override
    public FieldElement square() {
        long[] result = new long[3];
        long[] ext = new long[5];
        Field131Arithmetic.squareExt(this.elements, ext);
        Field131Arithmetic.reduce(ext, result);
        return new BinaryField131Element(result);
    }

    @Override
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] xValue = ((BinaryField131Element)x).elements;
        long[] yValue = ((BinaryField131Element)y).elements;
        long[] sum = new long[5];
        long[] squared = new long[5];
        // Computes this^2 + x*y with a single reduction, following the same pattern as
        // multiplyPlusProduct.
        Field131Arithmetic.squareExt(this.elements, squared);
        Field131Arithmetic.addExt(sum, squared, sum);
        long[] product = new long[8];
        Field131Arithmetic.multiplyExt(xValue, yValue, product);
        Field131Arithmetic.addExt(sum, product, sum);
        long[] result = new long[3];
        Field131Arithmetic.reduce(sum, result);
        return new BinaryField131Element(result);
    }

    @Override
    public boolean equals(Object other) {
        int i;
        if(other == this) {
            return true;
        }
        if(!(other instanceof BinaryField131Element)) {
            return false;
        }
        long[] y = ((BinaryField131Element)other).elements;
        // Compares all three words, from the top word down.
        for(i = 2; i >= 0; --i) {
            if(this.elements[i] != y[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public FieldElement squarePow(int pow) {
        // A zero or negative count means no squaring, so the same instance is returned.
        if(pow < 1) {
            return this;
        }
        long[] result = new long[3];
        Field131Arithmetic.squareN(this.elements, result, pow);
        return new BinaryField131Element(result);
    }

    @Override
    public boolean testBitZero() {
        return (this.elements[0] & 1L) != 0L;
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(this.elements, 3) ^ 0x202F8;
    }

    @Override
    public BigInteger toBigInteger() {
        return DigitParser.toBigInteger(this.elements);
    }

    @Override
    public FieldElement halfTrace() {
        long[] result = new long[3];
        long[] ext = new long[5];
        long[] x = this.elements;
        result[0] = x[0];
        result[1] = x[1];
        result[2] = x[2];
        // Runs 65 times, each pass setting result to result^4 + x, which sums x^(4^k) for k = 0 to
        // 65: the half-trace for odd degree 131.
        for(int i = 1; i < 131; i += 2) {
            Field131Arithmetic.squareExt(result, ext);
            Field131Arithmetic.reduce(ext, result);
            Field131Arithmetic.squareExt(result, ext);
            Field131Arithmetic.reduce(ext, result);
            result[0] ^= x[0];
            result[1] = result[1] ^ x[1];
            result[2] = result[2] ^ x[2];
        }
        return new BinaryField131Element(result);
    }

    @Override
    public boolean hasFastTrace() {
        return true;
    }

    @Override
    public int trace() {
        long[] x = this.elements;
        // The trace reduces to the XOR of bit 0, bit 123 (bit 59 of word 1) and bit 129 (bit 1 of
        // word 2).
        return (int)(1L & (x[0] ^ (x[1] >>> 59 ^ x[2] >>> 1)));
    }

    @Override
    public FieldElement divide(FieldElement other) {
        // Division is multiplication by the inverse, so a zero divisor throws from invert.
        return this.multiply(other.invert());
    }
}
