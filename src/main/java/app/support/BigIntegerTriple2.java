/*
 * Immutable holder of three BigIntegers with value equality: two triples are equal only when all
 * three positions match, and the hash mixes all three.
 */
package app.support;

import java.math.BigInteger;

public final class BigIntegerTriple2 {

    public final BigInteger first;

    public final BigInteger second;

    public final BigInteger third;

    public BigIntegerTriple2(BigInteger first, BigInteger second, BigInteger third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof BigIntegerTriple2)) {
            return false;
        }
        BigIntegerTriple2 bigIntegerTriple2 = (BigIntegerTriple2) obj;
        // All three fields are dereferenced here and in hashCode, so each must be non-null for
        // these methods to work.
        return this.third.equals(bigIntegerTriple2.third) && this.first.equals(bigIntegerTriple2.first) && this.second.equals(bigIntegerTriple2.second);
    }

    @Override
    public int hashCode() {
        // XOR ignores position and cancels repeats: (1, 2, 3) and (3, 2, 1) share a hash while
        // being unequal, and (5, 5, 7) hashes like 7 alone.
        return (this.third.hashCode() ^ this.first.hashCode()) ^ this.second.hashCode();
    }
}
