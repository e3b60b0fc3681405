/*
 * Lets an iterator's current entry be changed in place. setValue writes through to the owner's
 * map, and throws ConcurrentModificationException if the built map's modCount no longer equals the
 * iterator's expected count.
 */
package app.support

import java.util.ConcurrentModificationException

class BuilderMapEntry(val owner: MapViewIterator) : MutableMap.MutableEntry<Any?, Any?> {

    /**
     * Key and starting value are copied from owner.lastEntry at construction, so the owner must
     * have a last entry at that moment.
     */
    override val key: Any? = owner.lastEntry!!.key

    var currentValue: Any? = owner.lastEntry!!.value

    override val value: Any?
        get() = currentValue

    override fun setValue(newValue: Any?): Any? {
        val parent = owner
        if (parent.map.build().modCount != parent.expectedModCount) {
            throw ConcurrentModificationException()
        }
        val oldValue = currentValue
        parent.map.put(key, newValue)
        currentValue = newValue
        return oldValue
    }
}
