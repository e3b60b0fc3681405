/*
 * Adapts a float-only decay animation spec to the generic DecayAnimationSpec interface by wrapping
 * it in a vectorized decay spec.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.DecayAnimationSpec;
import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;

public final class FloatDecaySpecAdapter implements DecayAnimationSpec {
    public final FloatDecayAnimationSpec floatDecaySpec;

    public FloatDecaySpecAdapter(FloatDecayAnimationSpec floatDecayAnimationSpec) {
        Intrinsics.checkNotNullParameter(floatDecayAnimationSpec, "floatDecaySpec");
        this.floatDecaySpec = floatDecayAnimationSpec;
    }

    @Override // androidx.compose.animation.core.DecayAnimationSpec
    public final VectorizedDecaySpec a(TwoWayConverter converter) {
        Intrinsics.checkNotNullParameter(converter, "typeConverter");
        // The converter is only checked for null; the vectorized spec is built from the float spec
        // alone, whatever the value type.
        return new VectorizedDecaySpec(this.floatDecaySpec);
    }
}
