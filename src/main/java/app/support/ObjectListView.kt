/*
 * Presents an ObjectArrayList as a MutableList. Reads by index, indexOf and lastIndexOf go
 * straight to store.elements, bounded by store.size. Most changes go through the store's own
 * methods. Iterators and sublists are separate classes that receive this view. get, set and
 * removeAt check the index against this view's size before touching the array.
 */
package app.support

// View over an ObjectArrayList exposed as a (mutable) list; mutations go
// through to the backing store.

class ObjectListView(val store: ObjectArrayList) : MutableList<Any?> {

    override val size: Int get() = store.size

    override fun add(element: Any?): Boolean {
        store.add(element)
        return true
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        val s = store
        // Appends by inserting at the current end of the store.
        return s.addAll(s.size, elements)
    }

    override fun clear() {
        store.clear()
    }

    override fun contains(element: Any?): Boolean = store.contains(element)

    /**
     * An empty argument returns true, because the loop never runs.
     */
    override fun containsAll(elements: Collection<Any?>): Boolean {
        val s = store
        for (element in elements) {
            if (!s.contains(element)) {
                return false
            }
        }
        return true
    }

    override fun get(index: Int): Any? {
        ListChecks.checkElementIndex(index, this)
        return store.elements[index]
    }

    /**
     * Compares with ==, which is equals in Kotlin, so a null element matches the first null slot.
     */
    override fun indexOf(element: Any?): Int {
        val s = store
        val a = s.elements
        val count = s.size
        for (i in 0 until count) {
            if (element == a[i]) {
                return i
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = store.size == 0

    override fun iterator(): MutableIterator<Any?> = ObjectListIterator(0, this)

    override fun lastIndexOf(element: Any?): Int {
        val s = store
        val a = s.elements
        for (i in s.size - 1 downTo 0) {
            if (element == a[i]) {
                return i
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<Any?> = ObjectListIterator(0, this)

    override fun remove(element: Any?): Boolean = store.remove(element)

    /**
     * For example, a store of [a, b, a] with argument [a] becomes [b] and the method returns true.
     */
    override fun removeAll(elements: Collection<Any?>): Boolean {
        val s = store
        if (!elements.isEmpty()) {
            val before = s.size
            // Each element of the argument is removed from the store until no copy remains. The
            // result is true if the size changed at all.
            for (element in elements) {
                while (s.remove(element)) {
                }
            }
            if (before != s.size) {
                return true
            }
        }
        return false
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        val s = store
        val before = s.size
        // Walking backwards means removeAt only shifts slots already visited. For example, [a, b,
        // c] retaining [b] removes index 2, then 0, and leaves [b].
        for (i in before - 1 downTo 0) {
            if (!elements.contains(s.elements[i])) {
                s.removeAt(i)
            }
        }
        return before != s.size
    }

    override fun set(index: Int, element: Any?): Any? {
        ListChecks.checkElementIndex(index, this)
        val a = store.elements
        val old = a[index]
        // Writes the array slot directly, so the size and the other elements stay the same.
        a[index] = element
        return old
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        ListChecks.checkSubListRange(this, fromIndex, toIndex)
        return ObjectSubList(this, fromIndex, toIndex)
    }

    /**
     * No index check happens here; range handling is left to the store, as in addAll(index) below.
     */
    override fun add(index: Int, element: Any?) = store.add(index, element)

    override fun listIterator(index: Int): MutableListIterator<Any?> = ObjectListIterator(index, this)

    override fun removeAt(index: Int): Any? {
        ListChecks.checkElementIndex(index, this)
        return store.removeAt(index)
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean = store.addAll(index, elements)
}
