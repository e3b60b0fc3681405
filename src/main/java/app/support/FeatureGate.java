/*
 * Base class whose two checks report false unless a subclass overrides them.
 */
package app.support;

public abstract class FeatureGate {
    public boolean isSupported() {
        return false;
    }
    public boolean supportsIndices(int[] indices) {
        return false;
    }
}
