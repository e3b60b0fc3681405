/*
 * Holds either one object or a list of them; callers branch with an exhaustive when over
 * ObjectValue and ListValue.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep

@Keep
sealed class EitherObjectOrList<out T> {
    data class ObjectValue<T>(val value: T) : EitherObjectOrList<T>()
    data class ListValue<T>(val value: List<T>) : EitherObjectOrList<T>()
}
