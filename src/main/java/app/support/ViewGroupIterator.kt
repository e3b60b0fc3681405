/*
 * Walks a ViewGroup's children by index and lets the caller remove the child last returned.
 */
package app.support

import android.view.View
import android.view.ViewGroup

class ViewGroupIterator(

    private val viewGroup: ViewGroup

) : MutableIterator<View> {

    private var index = 0

    override fun hasNext(): Boolean {
        return index < viewGroup.childCount
    }

    override fun next(): View {
        return viewGroup.getChildAt(index++) ?: throw IndexOutOfBoundsException()
    }

    override fun remove() {
        // Stepping index back keeps the next child, which has shifted into this slot, from being
        // skipped.
        viewGroup.removeViewAt(--index)
    }
}
