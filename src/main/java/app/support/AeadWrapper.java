/*
 * Tink primitive wrapper that reports Aead as both its input and output primitive class and wraps
 * a primitive set into a WrappedAead.
 */
package app.support;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.PrimitiveWrapper;

import java.util.logging.Logger;

public final class AeadWrapper implements PrimitiveWrapper {

    public static final Logger LOGGER = Logger.getLogger(AeadWrapper.class.getName());
    /**
     * Single shared instance; the wrapper holds no state.
     */
    public static final AeadWrapper INSTANCE = new AeadWrapper();

    @Override
    public final Class a() {
        return Aead.class;
    }

    @Override
    public final Class b() {
        return Aead.class;
    }

    @Override
    public final Object wrap(CryptoRef primitiveSet) {
        return new WrappedAead(primitiveSet);
    }
}
