/*
 * Asymmetric key parameters that hold one key object beside the superclass's private flag. The
 * KeyMaterial constructor always marks the key private, and the rainbow constructor throws on a
 * null key.
 */
package app.support;

import java.util.Objects;

public abstract class AbstractKeyParameters extends AsymmetricKeyParameter {
    public Object key;

    public AbstractKeyParameters(boolean isPrivate) {
        super(isPrivate);
    }

    public AbstractKeyParameters(KeyMaterial keyMaterial) {
        super(true);
        this.key = keyMaterial;
    }

    public AbstractKeyParameters(boolean isPrivate, org.bouncycastle.pqc.crypto.rainbow.a rainbowKey) {
        super(isPrivate);
        this.key = rainbowKey;
        Objects.requireNonNull(rainbowKey);
    }

    public AbstractKeyParameters(boolean isPrivate, Object key) {
        super(isPrivate);
        this.key = key;
    }
}
