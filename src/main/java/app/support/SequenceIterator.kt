/*
 * Walks three kinds of source through one Iterator, with the constructor used recorded in kind.
 * For a FileWalkSequence it yields the value of initialValue, then each further value by applying
 * nextFunction to the previous one, stopping at the first null. For a map it follows a chain of
 * keys from a starting id through each entry's ElementLinks.next, returning as many keys as the
 * map has entries. For a ProxySequence it yields elements of the wrapped sequence while they are
 * CallableDescriptor instances and ends at the first one that is not.
 */
package app.support

import java.util.ConcurrentModificationException
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class SequenceIterator : Iterator<Any?> {
    @JvmField
    val kind: Int     // 0 = generated sequence, 1 = linked set keys, 2 = leading callable descriptors
    @JvmField
    val source: Any?
    @JvmField
    var state: Int = 0
    /**
     * Ready element for kinds 0 and 2, kept in kind 0 as the input to nextFunction, and for kind 1
     * the key to return next.
     */
    @JvmField
    var nextValue: Any? = null

    constructor(walk: FileWalkSequence) {
        kind = 0
        source = walk
        state = -2
    }

    constructor(proxy: ProxySequence) {
        kind = 2
        source = (proxy.source as Sequence<Any?>).iterator()
        state = -1
    }

    constructor(map: Map<*, *>, id: Any?) {
        kind = 1
        source = map
        nextValue = id
        state = 0
    }

    override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                // Fetching is lazy, so repeated hasNext calls fetch only once.
                return state == 1
            }
            1 -> {
                return state < (source as Map<*, *>).size
            }
            else -> {
                if (state == -1) {
                    findNextCallable()
                }
                return state == 1
            }
        }
    }

    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                } else {
                    val result = nextValue
                    // Setting -1 keeps nextValue as the input for the following nextFunction call.
                    state = -1
                    return result!!
                }
            }
            1 -> {
                if (!hasNext()) throw NoSuchElementException()
                val id = nextValue
                state++
                val set = source as Map<Any?, Any?>

                // E.g. map {a: next b, b: next null} started at a returns a then b, and hasNext is
                // false after two steps; a key missing from the map throws instead.
                set[id]?.let {
                    nextValue = (it as ElementLinks).next
                    return id
                }
                throw ConcurrentModificationException(
                    "Hash code of an element ("
                            + id
                            + ") has changed after it was added to the persistent set."
                )
            }
            else -> {
                if (state == -1) {
                    findNextCallable()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                } else {
                    val result = nextValue
                    nextValue = null
                    state = -1
                    return result
                }
            }
        }
    }

    fun computeNext() {
        val walk = source as FileWalkSequence
        val root = nextValue
        nextValue =
            if (state == -2) (walk.initialValue as Function0<Any?>).invoke()
            else (walk.nextFunction as Function1<Any?, Any?>).invoke(root)

        state = if (nextValue == null) {
            0
        } else {
            1
        }
    }

    /**
     * Pulls at most one element; a non-callable element or an exhausted source sets state 0, and
     * since fetching only happens at -1 the iteration stays finished.
     */
    fun findNextCallable() {
        val p = source as Iterator<Any?>
        if (p.hasNext()) {
            val next = p.next()
            val descriptor = next as DeclarationDescriptor
            if (descriptor is CallableDescriptor) {
                state = 1
                nextValue = next
                return
            }
        }
        state = 0
    }
}
