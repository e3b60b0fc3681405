/*
 * Holds shared BigIntWrapper constants wrapping the values two and three.
 */
package app.support;

import java.math.BigInteger;

public abstract class BigIntConstants {
    public static final BigIntWrapper TWO = new BigIntWrapper(BigInteger.valueOf(2));
    public static final BigIntWrapper THREE = new BigIntWrapper(BigInteger.valueOf(3));
}
