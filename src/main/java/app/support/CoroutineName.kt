package app.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * User-defined [CoroutineContext] element that sets the name of the coroutine.
 *
 * @param name user-defined coroutine name.
 */
public data class CoroutineName(
    public val name: String,
) : AbstractCoroutineContextElement(CoroutineName) {

    /**
     * Key for [CoroutineName] instance in the coroutine context.
     */
    public companion object Key : CoroutineContext.Key<CoroutineName>

    /**
     * Prints only the name, e.g. "CoroutineName(sync)".
     */
    override fun toString(): String = "CoroutineName($name)"

}
