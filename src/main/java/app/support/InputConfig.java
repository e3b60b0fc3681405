/*
 * Value object that pairs two surface edges with a list of output configurations. It is compared
 * and hashed by all three fields.
 */
package app.support;

import java.util.ArrayList;

public final class InputConfig {
    public final EdgeSurface primarySurfaceEdge;
    public final EdgeSurface secondarySurfaceEdge;
    public final ArrayList outConfigs;

    public InputConfig(EdgeSurface primarySurfaceEdge, EdgeSurface secondarySurfaceEdge, ArrayList outConfigs) {
        // Both edges are required and throw NullPointerException when null. outConfigs is not
        // checked, yet equals and hashCode call methods on it, so it must be non-null.
        if (primarySurfaceEdge == null) {
            throw new NullPointerException("Null primarySurfaceEdge");
        }
        this.primarySurfaceEdge = primarySurfaceEdge;
        if (secondarySurfaceEdge == null) {
            throw new NullPointerException("Null secondarySurfaceEdge");
        }
        this.secondarySurfaceEdge = secondarySurfaceEdge;
        this.outConfigs = outConfigs;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof InputConfig) {
                InputConfig other = (InputConfig) o;
                if (primarySurfaceEdge.equals(other.primarySurfaceEdge)
                        && secondarySurfaceEdge.equals(other.secondarySurfaceEdge)
                        && outConfigs.equals(other.outConfigs)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 0xf4243 equals 1000003, the same multiplier. Each field is XORed in and the result is
        // multiplied, so the hash depends on field order: swapping the two edges generally changes
        // it.
        int hash = ((primarySurfaceEdge.hashCode() ^ 0xf4243) * 1000003 ^ secondarySurfaceEdge.hashCode()) * 1000003;
        return outConfigs.hashCode() ^ hash;
    }

    @Override
    public final String toString() {
        return "In{primarySurfaceEdge=" + primarySurfaceEdge + ", secondarySurfaceEdge=" + secondarySurfaceEdge
                + ", outConfigs=" + outConfigs + "}";
    }
}
