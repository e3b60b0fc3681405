/*
 * Acts as the sentinel head of a circular lock-free list: forEach stops when it returns to the
 * head, and the head refuses removal.
 */
package app.support

import kotlinx.coroutines.internal.LockFreeLinkedListNode

open class ListHeadNode : LockFreeLinkedListNode() {
    inline fun forEach(action: (LockFreeLinkedListNode) -> Unit) {
        var cur = next as LockFreeLinkedListNode
        while (cur != this) { action(cur); cur = cur.nextNode }
    }
    override val isRemoved: Boolean get() = false
    override fun remove() = throw IllegalStateException("head cannot be removed")
}
