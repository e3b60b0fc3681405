/*
 * Exposes a subclass's contents as new entry, key and value views on each access, and reads size
 * from its f field. The subclass must be a wv4, or each member throws ClassCastException.
 */
package app.support

abstract class BaseMutableMap : AbstractMutableMap<Any?, Any?>() {

    final override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = MapView(0, this as wv4)

    final override val keys: MutableSet<Any?>
        get() = MapView(1, this as wv4)

    final override val size: Int
        get() = (this as wv4).f

    final override val values: MutableCollection<Any?>
        get() = MapValues(this as wv4)
}
