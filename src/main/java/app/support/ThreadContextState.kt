/*
 * Stores thread-context elements with the values to restore, in the order append is called.
 * restore hands each value back to its element in reverse order.
 */
package app.support

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * n fixes the capacity: append beyond n calls throws ArrayIndexOutOfBoundsException.
 */
class ThreadContextState(@JvmField val context: CoroutineContext, n: Int) {
    private var i: Int = 0
    private val values: Array<Any?> = arrayOfNulls(n)
    private val elements: Array<ThreadContextElement<Any?>?> = arrayOfNulls(n)

    fun append(element: ThreadContextElement<*>, value: Any?) {
        val values = this.values
        val i = this.i
        values[i] = value
        val elements = this.elements
        this.i = i + 1
        @Suppress("UNCHECKED_CAST")
        elements[i] = element as ThreadContextElement<Any?>
    }

    fun restore(context: CoroutineContext) {
        // Runs from the last slot down to 0, so the last-appended element is restored first. Every
        // one of the n slots must be filled, because a null slot fails the !! check.
        var length = this.elements.size - 1
        if (length >= 0) {
            while (true) {
                val next = length - 1
                val threadContextElement = this.elements[length]!!
                threadContextElement.restoreThreadContext(context, this.values[length])
                if (next >= 0) {
                    length = next
                } else {
                    return
                }
            }
        }
    }
}
