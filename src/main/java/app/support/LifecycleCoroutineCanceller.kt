/*
 * Cancels the coroutine context once the lifecycle is destroyed. The check runs at construction,
 * and again on every later state change event.
 */
package app.support

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Cancels the given CoroutineContext once the observed lifecycle is destroyed.
 */
class LifecycleCoroutineCanceller(
    private val lifecycle: FragmentKey,
    override val coroutineContext: CoroutineContext
) : LifecycleBase(),
    LifecycleEventObserver
{

    init {

        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        }

    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        // DESTROYED is the lowest state, so this test passes only when the state is DESTROYED.
        // Removing the observer here stops further callbacks after the cancel.
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {

            lifecycle.removeObserver(this)
            coroutineContext.cancel()

        }

    }

}
