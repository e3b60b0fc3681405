/*
 * Key whose equality follows the wrapped ThreadLocal instance.
 */
package app.support

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) :
    CoroutineContext.Key<CoroutineContext.Element>
