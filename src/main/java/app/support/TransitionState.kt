/*
 * Holds one lazily built DeferredAnimationState per TransitionState and keeps it in step with its
 * owner. The first updateAnimation call creates a ChildAnimationState, adds it to owner.h and
 * wraps it. Every call, including the first, then stores the latest spec and selector and calls
 * update with owner.c().
 */
package app.support

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.f
import kotlin.jvm.functions.Function1

class TransitionState(
    val owner: f,
    val converter: TwoWayConverter<*, *>,
    val label: String
) {

    var animation: DeferredAnimationState? = null

    fun updateAnimation(
        transitionSpec: Function1<Any?, Any?>,
        targetSelector: Function1<Any?, Any?>
    ): DeferredAnimationState {
        var anim = this.animation
        if (anim == null) {
            // Start and end are both targetSelector applied to owner.b(), which is read twice.
            val startVal = targetSelector.invoke(owner.b())
            val endVal = targetSelector.invoke(owner.b())
            val receiver = createAnimation(
                converter,
                endVal
            )
            val childState = ChildAnimationState(
                this.owner,
                startVal,
                receiver,
                converter,
                label
            )
            anim = DeferredAnimationState(
                this,
                childState,
                transitionSpec,
                targetSelector
            )
            this.animation = anim
            owner.h.add(childState)
        }
        anim.targetSelector = targetSelector
        anim.transitionSpec = transitionSpec
        anim.update(owner.c())
        return anim
    }
}
