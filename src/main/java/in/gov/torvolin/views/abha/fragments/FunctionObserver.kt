/*
 * Wraps a Kotlin function as a LiveData Observer that passes each value to it.
 */
package `in`.gov.torvolin.views.abha.fragments

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(arg: Any?) {
        return function(arg)
    }
    override fun equals(other: Any?): Boolean {
        // Equal to any such observer wrapping the same function, matching hashCode.
        return if ((other is Observer<*>) && (other is FunctionAdapter)) {
            function == other.functionDelegate
        }
        else false
    }
    override fun getFunctionDelegate(): Function<*> {
        return function
    }
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
