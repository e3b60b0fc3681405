/*
 * Represents an element of the binary field with 571-bit polynomials, stored in nine 64-bit words
 * (576 bits). Every arithmetic method reads the `words` of this element and of its arguments,
 * computes through ListFactory word-array helpers, and returns a new element. It never changes the
 * inputs. Field addition and subtraction are the same operation, so negate returns this element
 * and multiplyMinusProduct falls through to multiplyPlusProduct. Arguments are cast to
 * Gf571Element, so any other FieldElement subtype causes a ClassCastException.
 */
package app.support;

import java.math.BigInteger;

public final class Gf571Element extends BinaryFieldElement {

    /**
     * Word 0 holds the lowest bits: testBitZero and isOne read words[0], and toBigInteger places
     * words[8] first. Every method indexes nine words, so the array must be at least that long.
     */
    public long[] words;

    public Gf571Element(BigInteger x) {
        super(11);

        // Only values in the range 0 to 2^571−1 are accepted. Such a value already fits the field
        // and needs no reduction before it is split into words.
        if (x == null || x.signum() < 0 || x.bitLength() > 571) {
            throw new IllegalArgumentException("x value invalid for SecT571FieldElement");
        }

        this.words = AbstractKey.fromBigInteger(571, x);
    }

    /**
     * This constructor leaves `words` null, so it has to be set before any arithmetic method or
     * equals is called.
     */
    public Gf571Element(int bitLength) {
        super(bitLength);
    }

    public Gf571Element(long[] words) {
        super(11);
        this.words = words;
    }

    @Override
    public final int getFieldSize() {
        return 571;
    }

    @Override
    public final FieldElement invert() {
        long[] x = words;
        // Zero has no inverse, so it is rejected before the chain runs.
        if (WordArrays.isZero(x)) {
            throw new IllegalStateException();
        }

        // The inverse is built by a fixed chain: squareN raises to repeated powers of two, and
        // multiply combines partial powers. t2 is reused as a partial result and is multiplied in
        // again at the end, so the step order cannot be changed.
        long[] t0 = new long[9];
        long[] t1 = new long[9];
        long[] t2 = new long[9];
        ListFactory.square(x, t2);
        ListFactory.square(t2, t0);
        ListFactory.square(t0, t1);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t0, t1, 2);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.multiply(t0, t2, t0);
        ListFactory.squareN(t0, t1, 5);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t1, t1, 5);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t0, t1, 15);
        ListFactory.multiply(t0, t1, t2);
        ListFactory.squareN(t2, t0, 30);
        ListFactory.squareN(t0, t1, 30);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t0, t1, 60);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t1, t1, 60);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t0, t1, 180);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.squareN(t1, t1, 180);
        ListFactory.multiply(t0, t1, t0);
        ListFactory.multiply(t0, t2, t0);

        return new Gf571Element(t0);
    }

    @Override
    public final boolean isOne() {
        if (words[0] != 1L) {
            return false;
        }

        for (int i = 1; i < 9; ++i) {
            if (words[i] != 0L) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isZero() {
        return WordArrays.isZero(words);
    }

    @Override
    public final FieldElement multiply(FieldElement b) {
        long[] z = new long[9];

        ListFactory.multiply(words, ((Gf571Element) b).words, z);

        return new Gf571Element(z);
    }

    @Override
    public final FieldElement multiplyMinusProduct(FieldElement b, FieldElement c, FieldElement d) {
        return multiplyPlusProduct(b, c, d);
    }

    @Override
    public final FieldElement multiplyPlusProduct(FieldElement b0, FieldElement b1, FieldElement b2) {
        long[] a = words;
        long[] b0x = ((Gf571Element) b0).words;
        long[] b1x = ((Gf571Element) b1).words;
        long[] b2x = ((Gf571Element) b2).words;

        // Both products are added unreduced into one 18-word buffer and reduced once into nine
        // words. This needs one reduction instead of two.
        long[] t0 = new long[18];
        ListFactory.multiplyAddToExt(a, b0x, t0);
        ListFactory.multiplyAddToExt(b1x, b2x, t0);

        long[] z = new long[9];
        ListFactory.reduce(t0, z);

        return new Gf571Element(z);
    }

    @Override
    public final FieldElement negate() {
        // x + x = 0 in this field, so −x is x itself.
        return this;
    }

    @Override
    public final FieldElement add(FieldElement b) {
        long[] z = new long[9];

        ListFactory.add(words, ((Gf571Element) b).words, z);

        return new Gf571Element(z);
    }

    @Override
    public final FieldElement addOne() {
        long[] z = new long[9];
        // Adding 1 flips only bit 0. For example, words[0] = 6 becomes 7, and the other eight
        // words are copied.
        z[0] = words[0] ^ 1L;
        for (int i = 1; i < 9; ++i) {
            z[i] = words[i];
        }
        return new Gf571Element(z);
    }

    @Override
    public final FieldElement sqrt() {
        long[] z = new long[9];

        long[] mx = words;
        long[] mz = new long[9];
        long[] mt = new long[9];

        int j = 0;
        // Words are taken in pairs: (0,1), (2,3), (4,5), (6,7) fill slots 0–3, and word 8 alone
        // fills slot 4. Low 32-bit halves of the unshuffled words go to mz and high halves to mt.
        for (int i = 0; i < 4; ++i) {
            long m0 = CommonUtils.unshuffle(mx[j++]);
            long m1 = CommonUtils.unshuffle(mx[j++]);
            mz[i] = m0 & 0xFFFFFFFFL | (m1 & 0xFFFFFFFFL) << 32;
            mt[i] = m0 >>> 32 | m1 & 0xFFFFFFFF00000000L;
        }
        long m0 = CommonUtils.unshuffle(mx[j]);
        mz[4] = m0 & 0xFFFFFFFFL;
        mt[4] = m0 >>> 32;

        // The result is mz plus mt times sqrtFactor, added in place into z.
        ListFactory.multiply(mt, ListFactory.sqrtFactor, z);
        ListFactory.add(z, mz, z);

        return new Gf571Element(z);
    }

    @Override
    public final FieldElement square() {
        long[] x = words;
        long[] z = new long[9];
        ListFactory.square(x, z);
        return new Gf571Element(z);
    }

    @Override
    public final FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        long[] a = words;
        long[] xx = ((Gf571Element) x).words;
        long[] yy = ((Gf571Element) y).words;

        // aa starts all zero, so adding bb into it just copies the square of this element. Then
        // x·y is added before the single reduction.
        long[] aa = new long[18];
        long[] bb = new long[18];

        ListFactory.squareExt(a, bb);
        ListFactory.addExt(aa, bb, aa);
        ListFactory.multiplyAddToExt(xx, yy, aa);

        long[] z = new long[9];
        ListFactory.reduce(aa, z);

        return new Gf571Element(z);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (!(o instanceof Gf571Element)) {
            return false;
        }

        Gf571Element other = (Gf571Element) o;
        long[] ax = words;
        long[] bx = other.words;

        // All nine words must match. Comparison starts at the top word.
        for (int i = 8; i >= 0; --i) {
            if (ax[i] != bx[i]) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final FieldElement squarePow(int k) {
        // Any k below 1 returns this element unchanged; k = 0 is x^(2^0) = x.
        if (k < 1) {
            return this;
        }

        long[] z = new long[9];

        ListFactory.squareN(words, z, k);

        return new Gf571Element(z);
    }

    @Override
    public final boolean testBitZero() {
        return (words[0] & 1L) != 0L;
    }

    @Override
    public final int hashCode() {
        // The hash depends only on the nine words, so elements that are equal under equals hash
        // the same.
        return 0x005724CC ^ AbstractKey.hashWords(words, 9);
    }

    @Override
    public final BigInteger toBigInteger() {
        long[] x = words;
        // The array has 72 bytes, nine words of eight bytes each. Word i goes at byte offset
        // (8−i)·8, so words[8] is most significant at offset 0 and words[0] is at offset 64. Zero
        // words are skipped because the array starts zeroed, and signum 1 keeps the result
        // non-negative.
        byte[] bs = new byte[72];
        for (int i = 0; i < 9; i++) {
            long w = x[i];
            if (w != 0L) {
                BytePacking.writeLongBigEndian(bs, (8 - i) << 3, w);
            }
        }
        return new BigInteger(1, bs);
    }

    @Override
    public final FieldElement halfTrace() {
        long[] x = words;
        long[] u = new long[9];
        long[] v = new long[18];
        u[0] = x[0];
        u[1] = x[1];
        u[2] = x[2];
        u[3] = x[3];
        u[4] = x[4];
        u[5] = x[5];
        u[6] = x[6];
        u[7] = x[7];
        u[8] = x[8];
        // The loop runs for i = 1, 3, …, 569, which is 285 passes. Each pass sets u = u^4 + x, and
        // u starts as x. So the result is the sum of x^(4^k) for k = 0 through 285.
        for (int i = 1; i < 571; i += 2) {
            ListFactory.squareExt(u, v);
            ListFactory.reduce(v, u);
            ListFactory.squareExt(u, v);
            ListFactory.reduce(v, u);
            for (int j = 0; j < 9; ++j) {
                u[j] ^= x[j];
            }
        }
        return new Gf571Element(u);
    }

    @Override
    public final boolean hasFastTrace() {
        return true;
    }

    @Override
    public final int trace() {
        long[] x = words;
        long x0 = x[0];
        long x1 = x[8];
        // Word 8 shifted by 49 and 57 brings bits 561 and 569 down to bit 0. The trace is bit 0
        // XOR bit 561 XOR bit 569.
        x0 ^= (x1 >>> 49) ^ (x1 >>> 57);
        return (int) x0 & 1;
    }

    @Override
    public final FieldElement divide(FieldElement y) {
        // Division by zero surfaces as the IllegalStateException from invert.
        return multiply(y.invert());
    }

}
