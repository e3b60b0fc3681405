/*
 * Keeps a static table from SPHINCS+ parameter-set names to SphincsPlusParameterSpec objects,
 * filled once when the class is initialized. The objects carry no fields, so they differ from one
 * another only by identity. A lookup by name yields that name's single shared instance, or null
 * for an unknown name.
 */
package app.support;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;

public final class SphincsPlusParameterSpec implements AlgorithmParameterSpec {
    /**
     * Raw, public and mutable; this class writes to it only in the static initializer.
     */
    public static final HashMap parameterSpecs;

    static {
        HashMap hashMap = new HashMap();
        parameterSpecs = hashMap;
        // SHA-2 robust sets at levels 128, 192 and 256, each with an f and an s form.
        hashMap.put("sha2-128f-robust", new SphincsPlusParameterSpec());
        hashMap.put("sha2-128s-robust", new SphincsPlusParameterSpec());
        hashMap.put("sha2-192f-robust", new SphincsPlusParameterSpec());
        hashMap.put("sha2-192s-robust", new SphincsPlusParameterSpec());
        hashMap.put("sha2-256f-robust", new SphincsPlusParameterSpec());
        hashMap.put("sha2-256s-robust", new SphincsPlusParameterSpec());
        // Plain SHA-2 names have no suffix, so a key like "sha2-128f-simple" is not present and
        // get returns null for it.
        hashMap.put("sha2-128f", new SphincsPlusParameterSpec());
        hashMap.put("sha2-128s", new SphincsPlusParameterSpec());
        hashMap.put("sha2-192f", new SphincsPlusParameterSpec());
        hashMap.put("sha2-192s", new SphincsPlusParameterSpec());
        hashMap.put("sha2-256f", new SphincsPlusParameterSpec());
        hashMap.put("sha2-256s", new SphincsPlusParameterSpec());
        // These six keys repeat the ones just above; each put replaces the earlier object, leaving
        // one instance per name.
        hashMap.put("sha2-128f", new SphincsPlusParameterSpec());
        hashMap.put("sha2-128s", new SphincsPlusParameterSpec());
        hashMap.put("sha2-192f", new SphincsPlusParameterSpec());
        hashMap.put("sha2-192s", new SphincsPlusParameterSpec());
        hashMap.put("sha2-256f", new SphincsPlusParameterSpec());
        hashMap.put("sha2-256s", new SphincsPlusParameterSpec());
        // SHAKE sets follow the same pattern as SHA-2, with the robust names first and the plain
        // names after.
        hashMap.put("shake-128f-robust", new SphincsPlusParameterSpec());
        hashMap.put("shake-128s-robust", new SphincsPlusParameterSpec());
        hashMap.put("shake-192f-robust", new SphincsPlusParameterSpec());
        hashMap.put("shake-192s-robust", new SphincsPlusParameterSpec());
        hashMap.put("shake-256f-robust", new SphincsPlusParameterSpec());
        hashMap.put("shake-256s-robust", new SphincsPlusParameterSpec());
        hashMap.put("shake-128f", new SphincsPlusParameterSpec());
        hashMap.put("shake-128s", new SphincsPlusParameterSpec());
        hashMap.put("shake-192f", new SphincsPlusParameterSpec());
        hashMap.put("shake-192s", new SphincsPlusParameterSpec());
        hashMap.put("shake-256f", new SphincsPlusParameterSpec());
        hashMap.put("shake-256s", new SphincsPlusParameterSpec());
        // These repeats again replace the previous entries, so the table ends with 36 keys from 48
        // puts.
        hashMap.put("shake-128f", new SphincsPlusParameterSpec());
        hashMap.put("shake-128s", new SphincsPlusParameterSpec());
        hashMap.put("shake-192f", new SphincsPlusParameterSpec());
        hashMap.put("shake-192s", new SphincsPlusParameterSpec());
        hashMap.put("shake-256f", new SphincsPlusParameterSpec());
        hashMap.put("shake-256s", new SphincsPlusParameterSpec());
        hashMap.put("haraka-128f-robust", new SphincsPlusParameterSpec());
        hashMap.put("haraka-128s-robust", new SphincsPlusParameterSpec());
        hashMap.put("haraka-192f-robust", new SphincsPlusParameterSpec());
        hashMap.put("haraka-192s-robust", new SphincsPlusParameterSpec());
        hashMap.put("haraka-256f-robust", new SphincsPlusParameterSpec());
        hashMap.put("haraka-256s-robust", new SphincsPlusParameterSpec());
        // Only the Haraka plain sets carry a -simple suffix, so "haraka-128f" is not a key while
        // "haraka-128f-simple" is.
        hashMap.put("haraka-128f-simple", new SphincsPlusParameterSpec());
        hashMap.put("haraka-128s-simple", new SphincsPlusParameterSpec());
        hashMap.put("haraka-192f-simple", new SphincsPlusParameterSpec());
        hashMap.put("haraka-192s-simple", new SphincsPlusParameterSpec());
        hashMap.put("haraka-256f-simple", new SphincsPlusParameterSpec());
        hashMap.put("haraka-256s-simple", new SphincsPlusParameterSpec());
    }
}
