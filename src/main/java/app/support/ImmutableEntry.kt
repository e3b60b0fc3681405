/*
 * Read-only map entry whose equality and hash follow the Map.Entry rules. It equals any entry with
 * the same key and value, and prints as key=value.
 */
package app.support

open class ImmutableEntry(final override val key: Any?, val storedValue: Any?) :
    Map.Entry<Any?, Any?> {

    override val value: Any? get() = storedValue

    final override fun equals(other: Any?): Boolean {
        val entry = other as? Map.Entry<*, *>
        return entry != null && entry.key == key && entry.value == value
    }

    /**
     * Example: a null key with a null value hashes to 0.
     */
    final override fun hashCode(): Int =
        (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    final override fun toString(): String = "$key=$value"
}
