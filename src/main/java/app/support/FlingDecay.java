/*
 * A Compose float decay spec that models a fling whose friction is scaled by screen density. Both
 * the total distance and the duration come from log(|v| * 0.35 / (friction * frictionScale)). The
 * distance uses the exponent DECELERATION_RATE / DECELERATION_MINUS_ONE, and the duration uses 1 /
 * DECELERATION_MINUS_ONE. Value and velocity at a given play time scale that total distance by two
 * fractions, which FloatPacker.pack returns packed into one long for the elapsed progress.
 */
package app.support;

import androidx.compose.animation.core.FloatDecayAnimationSpec;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.internal.Intrinsics;

public final class FlingDecay implements FloatDecayAnimationSpec {
    public final float frictionScale;

    public FlingDecay(Density density) {
        Intrinsics.checkNotNullParameter(density, "density");
        // Doubling the density doubles frictionScale, and with it the deceleration used below.
        this.frictionScale = density.getDensity() * 386.0878f * 160.0f * 0.84f;
    }

    /** Signed distance covered by a fling before it comes to rest. */
    public final float decayOffset(float velocity) {
        // read only for its class initialisation
        float[] positions = FloatPacker.table;
        float friction = ScrollPhysics.scrollFriction;
        float scale = this.frictionScale;
        double log = Math.log((double) (Math.abs(velocity) * 0.35f) / (friction * scale));
        float distance = (float) (Math.exp(ScrollPhysics.DECELERATION_RATE / ScrollPhysics.DECELERATION_MINUS_ONE * log) * (friction * scale));
        // exp gives a non-negative distance, so the sign of the velocity is put back here.
        return Math.signum(velocity) * distance;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float d(float initialValue, long playTimeNanos, float initialVelocity) {
        long durationNanos = e(initialVelocity);
        // A duration of zero or less counts as finished (progress 1), so the full rest position is
        // returned.
        float progress = durationNanos > 0 ? ((float) playTimeNanos) / ((float) durationNanos) : 1.0f;
        // The high 32 bits of the packed long hold, as float bits, the fraction of the distance
        // covered.
        return (decayOffset(initialVelocity) * Float.intBitsToFloat((int) (FloatPacker.pack(progress) >> 32))) + initialValue;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final long e(float initialVelocity) {
        // read only for its class initialisation
        float[] positions = FloatPacker.table;
        float deceleration = ScrollPhysics.scrollFriction * this.frictionScale;
        // Seconds are turned into nanoseconds and truncated to a long.
        return (long) (Math.exp(Math.log((double) (Math.abs(initialVelocity) * 0.35f) / deceleration) / ScrollPhysics.DECELERATION_MINUS_ONE)
                * 1000000000.0d);
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float h(float initialValue, float initialVelocity) {
        return decayOffset(initialVelocity) + initialValue;
    }

    @Override // androidx.compose.animation.core.FloatDecayAnimationSpec
    public final float k(long playTimeNanos, float initialVelocity) {
        long durationNanos = e(initialVelocity);
        float progress = durationNanos > 0 ? ((float) playTimeNanos) / ((float) durationNanos) : 1.0f;
        // The low 32 bits hold a rate factor; dividing by the duration and multiplying by 1e9
        // turns it into units per second.
        return ((decayOffset(initialVelocity) * Float.intBitsToFloat((int) (FloatPacker.pack(progress) & 4294967295L))) / ((float) durationNanos)) * 1.0E9f;
    }
}
