/*
 * Type extension that holds a flag and a list of items and is identified by the shared TYPE key.
 * Two instances are equal only when both are exactly this class and have equal flag and items, and
 * hashCode combines the same two fields.
 */
package app.support

import kotlin.reflect.jvm.internal.impl.km.internal.extensions.KmTypeExtension

class TypeExtensionData : KmTypeExtension {
    var flag: Boolean = false
    val items: ArrayList<Any> = ArrayList()

    override val type: KClassKey
        get() = TYPE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != TypeExtensionData::class.java) return false

        other as TypeExtensionData

        if (flag != other.flag) return false
        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flag.hashCode()
        result = 31 * result + items.hashCode()
        return result
    }

    companion object {
        @JvmField
        val TYPE = KClassKey(TypeExtensionData::class)
    }
}
