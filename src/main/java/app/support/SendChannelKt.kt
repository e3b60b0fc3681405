/*
 * Keeps a boolean offer on top of trySend: true on success, false on a failure without a cause,
 * and otherwise the cause is rethrown.
 */
package app.support

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.internal.recoverStackTrace

@Deprecated("Use trySend instead")
fun <E> SendChannel<E>.offer(o: E): Boolean {
    val result = trySend(o)
    if (result.isSuccess) {
        return true
    }
    val e = result.exceptionOrNull()
    if (e != null) {
        throw recoverStackTrace(e)
    }
    return false
}
