package app.support;

/**
 * Abstract and constants-only, so it is never instantiated.
 */
public abstract class NanHashes {
    public static final int none = 0;
    // Two NaN floats packed into one long
    public static final long nanBits = IntBitOps.packFloats(Float.NaN, Float.NaN);
}
