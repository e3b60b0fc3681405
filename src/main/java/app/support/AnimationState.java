/*
 * Holds the state of a value animation: start and target values, converter, spec, running and
 * finished flags, start time and a mutable value cell. Reads through getValue go to valueState,
 * not to initialValue or targetValue. The constructor builds an Animation from the same values, so
 * later changes to initialValue, targetValue or animationSpec do not reach the existing animation
 * object.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class AnimationState implements State {
   public boolean isFinished;
   public boolean isRunning;
   public long startTime;
   public final androidx.compose.animation.core.e clock;
   public Object initialValue;
   public Object targetValue;
   public final TwoWayConverter typeConverter;
   public AnimationSpec animationSpec;
   public final MutableState valueState;
   public Animation animation;

   public AnimationState(androidx.compose.animation.core.e clock, Number initialValue, Number targetValue, TwoWayConverter typeConverter, ValueAnimationSpec animationSpec) {
      super();
      // A null converter throws here, before any field is assigned.
      Intrinsics.checkNotNullParameter(typeConverter, "typeConverter");
      this.clock = clock;
      this.initialValue = initialValue;
      this.targetValue = targetValue;
      this.typeConverter = typeConverter;
      this.animationSpec = animationSpec;
      // The value cell starts at initialValue.
      this.valueState = androidx.compose.runtime.p.d(initialValue);
      // Built from the fields just set, with null as the final argument.
      this.animation = new Animation(this.animationSpec, typeConverter, this.initialValue, this.targetValue, null);
   }

   @Override
   public final Object getValue() {
      return this.valueState.getValue();
   }
}
