/*
 * Arithmetic in a binary finite field of the given size, using precomputed power and logarithm
 * tables so that multiply and inverse become table lookups. The constructor builds both tables by
 * repeated doubling with reduction, then creates the zero and one polynomials. The preset fields
 * differ in reduction polynomial, size and generator base; all their sizes are powers of two,
 * which the size - 1 mask relies on.
 */
package app.support;

public final class GaloisField {

    public static final GaloisField FIELD_4201 = new GaloisField(0x1069, 4096, 1);
    public static final GaloisField FIELD_1024 = new GaloisField(0x409, 1024, 1);
    public static final GaloisField FIELD_64 = new GaloisField(0x43, 64, 1);
    public static final GaloisField FIELD_16 = new GaloisField(0x13, 16, 1);
    public static final GaloisField FIELD_256_ZERO_BASE = new GaloisField(0x11d, 256, 0);
    public static final GaloisField FIELD_256 = new GaloisField(0x12d, 256, 1);

    public static final GaloisField DEFAULT_FIELD = FIELD_256;
    public static final GaloisField SMALL_FIELD = FIELD_64;

    public final int[] expTable;
    public final int[] logTable;
    public final GfPoly zeroPoly;
    public final GfPoly onePoly;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;

        this.expTable = new int[size];
        this.logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1; // x = x * 2; we're assuming the generator alpha is 2
            // With FIELD_16 (primitive 0x13) the powers run 1, 2, 4, 8; the next value, 16,
            // becomes 16 ^ 0x13 = 3, which the mask leaves as 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] == 0 but this should never be used
        zeroPoly = new GfPoly(this, new int[]{0});
        onePoly = new GfPoly(this, new int[]{1});
    }

    /**
     * Builds the monomial coefficient times x^degree: the coefficient sits at index 0 of a degree
     * + 1 array, followed by zeros. A zero coefficient returns the shared zeroPoly whatever the
     * degree.
     */
    public final GfPoly buildPolynomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zeroPoly;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GfPoly(this, coefficients);
    }


    public final int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // Since alpha^(size-1) is 1, the inverse of alpha^k is alpha^(size-1-k); zero has no
        // inverse and throws.
        return expTable[size - logTable[a] - 1];
    }


    public final int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Adds the exponents modulo size - 1. Zeros are caught first because logTable[0] is not a
        // real logarithm.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public final String toString() {
        return StringBuilders.appendIntAndChar(new StringBuilder("GF(0x").append(Integer.toHexString(primitive)).append(','), size, ')');
    }
}
