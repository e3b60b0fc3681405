/*
 * Passes elliptic-curve parameters and a seed to KeyMaterialBase and adds an owner reference,
 * which the five-argument constructor leaves null.
 */
package app.support;

import java.math.BigInteger;

public class KeyMaterial extends KeyMaterialBase {
    public ComponentProbe owner;

    public KeyMaterial(ComponentProbe owner, ECCurve curve, ECPoint point, BigInteger x, BigInteger y, byte[] seed) {
        super(curve, point, x, y, seed);
        this.owner = owner;
    }

    public KeyMaterial(ECCurve curve, ECPoint point, BigInteger x, BigInteger y, byte[] seed) {
        super(curve, point, x, y, seed);
    }

}
