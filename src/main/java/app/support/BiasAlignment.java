/*
 * Computes the offset of a child of a given size inside a larger space from two bias values. A
 * bias of -1 gives offset 0, 0 centres the child, and 1 uses the full free space. The horizontal
 * bias is mirrored when the layout direction is not Ltr. Equality, hashing and toString are built
 * from the two biases alone.
 */
package app.support;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.internal.Intrinsics;

public final class BiasAlignment implements Alignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    // Sizes are packed as width in the high 32 bits and height in the low 32 bits
    @Override
    public final long a(long size, long space, LayoutDirection layoutDirection) {
        Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
        // Free space on each axis is halved and then scaled by bias+1.
        float verticalSpace = (((int)(space & 0xFFFFFFFFL)) - ((int)(size & 0xFFFFFFFFL))) / 2.0f;
        LayoutDirection layoutDirection2 = LayoutDirection.Ltr;

        float horizontalBias;
        // Outside Ltr the horizontal bias is negated, so a bias of 1 places the child at the left
        // edge instead of the right.
        if (layoutDirection == layoutDirection2) {
            horizontalBias = this.horizontalBias;
        } else {
            horizontalBias = this.horizontalBias * -1;
        }

        // Example: width 20 in space 100 gives (100-20)/2 = 40, so bias -1 gives 0, bias 0 gives
        // 40 and bias 1 gives 80. Both offsets pass through b84.Y before IdGenerator.pack combines
        // them.
        float roundedX = ((horizontalBias + 1) * ((((int)(space >> 32)) - ((int)(size >> 32))) / 2.0f));
        float roundedY = ((verticalBias + 1) * verticalSpace);

        return IdGenerator.pack(b84.Y(roundedX), b84.Y(roundedY));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BiasAlignment)) return false;
        BiasAlignment other = (BiasAlignment) obj;
        // Float.equals compares bit patterns, so NaN biases compare equal and 0.0 differs from
        // -0.0, which matches Float.hashCode.
        return Float.valueOf(this.horizontalBias).equals(Float.valueOf(other.horizontalBias))
            && Float.valueOf(this.verticalBias).equals(Float.valueOf(other.verticalBias));
    }

    @Override
    public final int hashCode() {
        return (Float.hashCode(this.horizontalBias) * 31) + Float.hashCode(this.verticalBias);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }
}
