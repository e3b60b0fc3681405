/*
 * Base class for elliptic curves over a field of a given characteristic. The constructor validates
 * the characteristic and wraps it for ECCurve. decompressPoint recovers y from x and one parity
 * bit, and randomFieldElementMult returns the product of two randomly drawn field values, each in
 * 1 to characteristic − 1.
 */
package app.support;

import java.math.BigInteger;
import java.security.SecureRandom;

public abstract class AbstractFiniteFieldCurve extends ECCurve {
    public AbstractFiniteFieldCurve(BigInteger characteristic) {
        super(wrapCharacteristic(characteristic));
    }

    // Uses the shared fields for 2 and 3, otherwise wraps the characteristic
    private static BigIntWrapper wrapCharacteristic(BigInteger characteristic) {
        BigIntWrapper two = BigIntConstants.TWO;
        int bitLength = characteristic.bitLength();
        // Values below 2 are rejected, so a bit length under 3 then means exactly 2 or 3, and
        // those reuse the shared constants.
        if (characteristic.signum() <= 0 || bitLength < 2) {
            throw new IllegalArgumentException("'characteristic' must be >= 2");
        }
        if (bitLength < 3) {
            BigInteger cachedValue = BigIntegerUtils.CACHED_VALUE;
            if (characteristic.bitLength() > 31) {
                throw new ArithmeticException("BigInteger out of int range");
            }
            int cInt = characteristic.intValue();
            if (cInt == 2) {
                return BigIntConstants.TWO;
            }
            if (cInt == 3) {
                return BigIntConstants.THREE;
            }
        }
        return new BigIntWrapper(characteristic);
    }

    @Override
    public final AffinePoint decompressPoint(int yTilde, BigInteger xOrigin) {
        FieldElement x = fromBigInteger(xOrigin);
        // Computes the right-hand side y² = (x² + coefficientB)·x + coefficientC and takes its
        // square root; a null root means that x is not on the curve.
        FieldElement alpha = x.square().add(coefficientB).multiply(x).add(coefficientC);
        FieldElement beta = alpha.sqrt();
        if (beta != null) {
            // Chooses between the two roots ±beta so that the oddness of the result matches
            // yTilde, where 1 means odd.
            if (beta.isOdd() != (yTilde == 1)) {
                beta = beta.negate();
            }
            return createPoint(x, beta);
        }
        throw new IllegalArgumentException("Invalid point compression");
    }

    @Override
    public FieldElement randomFieldElementMult(SecureRandom random) {
        BigInteger modulus = field.characteristic();
        BigInteger xFlipped;
        do {
            xFlipped = BigIntegerUtils.createRandomBigInteger(modulus.bitLength(), random);
        } while (xFlipped.signum() <= 0 || xFlipped.compareTo(modulus) >= 0);
        FieldElement xGreater = fromBigInteger(xFlipped);
        BigInteger yFlipped;
        do {
            yFlipped = BigIntegerUtils.createRandomBigInteger(modulus.bitLength(), random);
        } while (yFlipped.signum() <= 0 || yFlipped.compareTo(modulus) >= 0);
        return xGreater.multiply(fromBigInteger(yFlipped));
    }
}
