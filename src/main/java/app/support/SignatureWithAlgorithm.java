/*
 * Pairs an apksig SignatureAlgorithm with signature bytes by passing both to the base constructor.
 */
package app.support;

import com.android.apksig.internal.apk.SignatureAlgorithm;

public final class SignatureWithAlgorithm extends SignatureBase {
    public SignatureWithAlgorithm(SignatureAlgorithm algorithm, byte[] bytes) {
        super(algorithm, bytes);
    }
}
