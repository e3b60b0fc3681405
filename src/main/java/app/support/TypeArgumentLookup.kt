/*
 * Type-substitution lookup whose `source` shape is fixed by `mode`: mode 0 treats it as an
 * ArrayList and maps each listed constructor to a star projection of its type parameter, returning
 * null for others, while every other mode reads the projection from a Map.
 */
package app.support

import app.support.gk6
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

internal class TypeArgumentLookup(private val source: Any?, private val mode: Int) :
    gk6() {
    override fun e(): Boolean = when (mode) {
        // Only mode 1 overrides the emptiness and `a` answers; other modes keep the gk6 behaviour.
        1 -> (source as Map<*, *>).isEmpty()
        else -> super.e()
    }

    override fun a(): Boolean = when (mode) {
        1 -> false
        else -> super.a()
    }

    override fun g(key: TypeConstructor): TypeProjection? =
        when (mode) {
            0 -> if ((source as ArrayList<*>).contains(key)) {
                // Requires the key's declaration to be a TypeParameterDescriptor; any other kind
                // of declaration makes the cast throw.
                TypeUtils.makeStarProjection(key.getDeclarationDescriptor() as TypeParameterDescriptor)
            } else {
                null
            }

            else -> (source as Map<*, *>)[key] as TypeProjection?
        }
}
