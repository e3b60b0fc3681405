/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each onChanged value to it;
 * equals and hashCode use the wrapped function, so two wrappers around the same function compare
 * equal.
 */
package `in`.gov.torvolin.views.abha.adapter

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AbhaServiceDataListAdapterObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) = function(t)

    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun hashCode(): Int = function.hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
