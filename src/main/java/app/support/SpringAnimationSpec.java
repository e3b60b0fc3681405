/*
 * A Compose FiniteAnimationSpec holding a damping ratio fixed at 1.0, a stiffness and an optional
 * target. vectorize passes a non-null target through converter.a() and hands the three values to
 * DelegatingSpec. equals and hashCode use the same three fields, so specs with equal settings
 * compare equal.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;

public final class SpringAnimationSpec implements FiniteAnimationSpec {
  public final float dampingRatio;
  public final float stiffness;
  public final Object target;

  public SpringAnimationSpec(float stiffness, Object target) {
    this.dampingRatio = 1.0f;
    this.stiffness = stiffness;
    this.target = target;
  }

  @Override
  public final VectorizedAnimationSpec vectorize(TwoWayConverter converter) {
    Object target = this.target;
    // A null target leaves the vector null, and it is passed on as null.
    AnimVector vector = null;
    if (target != null) {
      vector = (AnimVector) converter.a().invoke(target);
    }
    float dampingRatio = this.dampingRatio;
    float stiffness = this.stiffness;
    return new DelegatingSpec(dampingRatio, stiffness, vector);
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof SpringAnimationSpec)) {
      return false;
    }
    SpringAnimationSpec springAnimationSpec = (SpringAnimationSpec) obj;
    return springAnimationSpec.dampingRatio == this.dampingRatio 
        && springAnimationSpec.stiffness == this.stiffness 
        && Intrinsics.areEqual(springAnimationSpec.target, this.target);
  }

  @Override
  public final int hashCode() {
    Object target = this.target;
    // Mixes the target hash, with null as 0, and the damping ratio through
    // ComposeState.combineHash, then adds the stiffness hash.
    return Float.hashCode(this.stiffness) + ComposeState.combineHash(
        (target != null ? target.hashCode() : 0) * 31, this.dampingRatio, 31);
  }

  // Stiffness 1500; bit 4 of flags drops the target.
  public SpringAnimationSpec(Object target, int flags) {
    // Example: flags 5 has the 4 bit set, so the target becomes null; flags 3 keeps it.
    this(1500.0F, (flags & 4) != 0 ? null : target);
  }
}
