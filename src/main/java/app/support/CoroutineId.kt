package app.support

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.ThreadContextElement

data class CoroutineId(
    val id: Long
) : AbstractCoroutineContextElement(CoroutineId), ThreadContextElement<String> {
    // declare companion object for a key of this element in coroutine context
    companion object Key : CoroutineContext.Key<CoroutineId>

    // this is invoked before coroutine is resumed on current thread
    override fun updateThreadContext(context: CoroutineContext): String {
        val coroutineName = context[CoroutineName]?.name ?: "coroutine"
        val previousName = Thread.currentThread().name
        val ix = previousName.indexOf(" @")
        val newName = if (ix < 0)
            "$previousName @$coroutineName#$id"
        else
            previousName.substring(0, ix) + " @$coroutineName#$id"
        Thread.currentThread().name = newName
        /**
         * The unmodified name is returned so restoreThreadContext can put it back after
         * suspension.
         */
        return previousName
    }

    // this is invoked after coroutine has suspended on current thread
    override fun restoreThreadContext(context: CoroutineContext, oldState: String) {
        Thread.currentThread().name = oldState
    }

    override fun toString(): String = "CoroutineId($id)"
}
