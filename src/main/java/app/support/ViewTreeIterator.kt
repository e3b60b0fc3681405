/*
 * Iterates in one of two modes chosen by the constructor. Given a MapWithResultingNulls, it yields
 * each element of its sequence passed through its transform. Given a ViewGroupIterator, it walks a
 * view tree depth first, returning each view before that view's descendants, and parks parent
 * iterators on a list used as a stack. The stack field holds the map in the first mode and the
 * list in the second, so each branch casts it back.
 */
package app.support

import android.view.View
import android.view.ViewGroup
import java.util.ArrayList

class ViewTreeIterator : Iterator<Any?> {
    val mode: Int
    var current : Iterator<Any?>

    val stack : Any

    constructor(c: MapWithResultingNulls<*, *>) {
        mode = 0
        stack = c
        current = c.sequence.iterator()
    }

    constructor(b: ViewGroupIterator) {
        mode = 1
        stack = ArrayList<Any>()
        current = b
    }

    @Suppress("NAME_SHADOWING")
    override fun hasNext(): Boolean = when (mode) {
        0 -> {
            current.hasNext()
        }
        else -> {
            current.hasNext()
        }
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                @Suppress("NAME_SHADOWING")
                val current= current
                @Suppress("NAME_SHADOWING")
                val stack = stack

                @Suppress("UNCHECKED_CAST")
                return (stack as MapWithResultingNulls<Any?, Any?>).transform(current.next())
            }
            else -> {
                val next = current.next() as View
                @Suppress("UNCHECKED_CAST")
                val stack: ArrayList<Any> = this.stack as ArrayList<Any>
                var newIterator : Iterator<Any?>? = null
// to add the nested view
                next.let { if (it is ViewGroup) it else null }?.let { newIterator = ViewGroupIterator(it) }
                // A ViewGroup with no children is returned like a leaf. Otherwise its parent's
                // iterator is parked and the walk descends into the group.
                if (newIterator?.hasNext() == true) {
                    stack.add(current)
                    this.current = newIterator as Iterator<Any?>
                } else
                    while (!current.hasNext() && stack.isNotEmpty()) {
                        @Suppress("UNCHECKED_CAST")
                        current = stack.last() as Iterator<Any?>
                        stack.removeLast()
                    }

                return next
            }
        }

    }


}
