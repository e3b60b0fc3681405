/*
 * Immutable holder of a modulus, generator and public value that is passed around as a Bouncy
 * Castle cipher parameter and compared by value.
 */
package app.support;

import java.math.BigInteger;

import org.bouncycastle.crypto.CipherParameters;

/**
 * Holds three BigInteger values used as cipher parameters.
 */
public final class BigIntegerTriple implements CipherParameters
{

    public final BigInteger modulus, generator, publicValue;

    public BigIntegerTriple(BigInteger modulus, BigInteger generator, BigInteger publicValue)
    {
        this.modulus = modulus;
        this.generator = generator;
        this.publicValue = publicValue;
    }

    public boolean equals(Object obj)
    {
        if (!(obj instanceof BigIntegerTriple))
        {
            return false;
        }

        BigIntegerTriple pgy = (BigIntegerTriple) obj;

        return pgy.modulus.equals(this.modulus)
                && pgy.generator.equals(this.generator)
                && pgy.publicValue.equals(this.publicValue);
    }

    public int hashCode()
    {
        // XOR of the three hashes gives equal triples equal hashes, which matches equals. Here and
        // in equals every field must be non-null, or a NullPointerException follows.
        return this.modulus.hashCode()
                ^ this.generator.hashCode()
                ^ this.publicValue.hashCode();
    }
}
