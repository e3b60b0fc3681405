/*
 * Adapts a one-argument function into a LiveData Observer that passes each changed value to it.
 */
package app.support

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Every kind forwards to the wrapped function the same way.
class LambdaObserver<T>(val function: Function1<T?, *>, val kind: Int) : Observer<T?>, FunctionAdapter {
    override fun onChanged(value: T?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Equal to any observer that is also a FunctionAdapter delegating to the same function,
     * whatever either one's kind.
     */
    override fun equals(other: Any?) =
        (other is Observer<*>) && (other is FunctionAdapter) && function == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
