/*
 * Value object for an output surface with its size and image format. It is compared and hashed by
 * all three fields.
 */
package app.support;

import android.util.Size;
import android.view.Surface;

public final class OutputSurfaceConfig extends OutputConfigBase {
    public final Surface surface;
    public final Size size;
    public final int imageFormat;

    public OutputSurfaceConfig(Surface surface, Size size, int imageFormat) {
        // Surface and size are required; imageFormat is a plain int with no range check.
        if (surface == null) {
            throw new NullPointerException("Null surface");
        }
        this.surface = surface;
        if (size == null) {
            throw new NullPointerException("Null size");
        }
        this.size = size;
        this.imageFormat = imageFormat;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any OutputConfigBase passes this test and is then cast to OutputSurfaceConfig.
        if (o instanceof OutputConfigBase) {
            OutputSurfaceConfig other = (OutputSurfaceConfig) (OutputConfigBase) o;
            Surface otherSurface = other.surface;
            if (this.surface.equals(otherSurface) && size.equals(other.size) && imageFormat == other.imageFormat) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XORs the first hash with 1000003 (0xf4243) and multiplies by 1000003 after each object
        // field, then XORs in imageFormat without multiplying.
        int hash = ((surface.hashCode() ^ 0xf4243) * 1000003 ^ size.hashCode()) * 1000003;
        return imageFormat ^ hash;
    }

    @Override
    public final String toString() {
        // appendWithSuffix receives the builder, imageFormat and the closing brace.
        return StringBuilderUtil.appendWithSuffix(new StringBuilder("OutputSurface{surface=").append(surface)
                .append(", size=").append(size).append(", imageFormat="), imageFormat, "}");
    }
}
