/*
 * Swipe threshold fixed at half the distance between two anchor values.
 */
package app.support;

import androidx.compose.material.ThresholdConfig;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.util.MathHelpersKt;

public final class FractionalThreshold implements ThresholdConfig {

    @Override
    public final float computeThreshold(Density density, float f, float f2) {
        NullChecks.checkParameterNotNull(density, "<this>");
        // density must be non-null. lerp at 0.5 gives the midpoint: anchors 0 and 200 give 100.
        return MathHelpersKt.lerp(f, f2, 0.5F);
    }

    @Override
    public final boolean equals(Object other) {
        Float fraction = 0.5F;
        // All instances share the fraction 0.5, so any two are equal.
        return this == other || other instanceof FractionalThreshold && fraction.equals(fraction);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(0.5F);
    }

    @Override
    public final String toString() {
        return "FractionalThreshold(fraction=0.5)";
    }
}
