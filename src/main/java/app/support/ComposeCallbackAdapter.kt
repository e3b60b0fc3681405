// CombinedContext is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.support

import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.k
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Two-argument callback whose behaviour is fixed by kind: 0 passes everything to CombinedContext.b
 * and returns its result, and any other value handles remember-related objects, with target and
 * state cast to whatever that branch needs.
 */
class ComposeCallbackAdapter(
    private val kind: Int,
    private val target: Any,
    private val state: Any
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                // target, state and both arguments are cast before the call, so a value of the
                // wrong type throws ClassCastException here.
                CombinedContext.b(
                    target as Array<CoroutineContext>,
                    state as Ref.IntRef,
                    p1 as Unit,
                    p2 as CoroutineContext.Element
                )
            }
            else -> {
                val rememberManager = target as RememberManager
                val callbacks = state as ApplyCallbacks
                val intValue = p1 as Int
                // p2 is tested against each type in turn and only the first match is handled;
                // anything else is ignored, and this branch always yields Unit.
                if (p2 is ComposeNodeLifecycleCallback) {
                    rememberManager.f(p2)
                } else if (p2 is RememberObserverHolder) {
                    if (p2.wrapped !is ReusableRememberObserver) {
                        ComposerDiagnostics.trackObserver(callbacks, intValue, p2)
                        rememberManager.g(p2)
                    }
                } else if (p2 is k) {
                    ComposerDiagnostics.trackObserver(callbacks, intValue, p2)
                    p2.d()
                }
                Unit
            }
        }
    }
}
