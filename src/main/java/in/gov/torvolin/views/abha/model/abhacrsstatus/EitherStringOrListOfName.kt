/*
 * Models a field that arrives either as a plain string or as a list of Name objects.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep

@Keep
sealed class EitherStringOrListOfName {
    data class StringValue(val value: String) : EitherStringOrListOfName()
    data class ListValue(val value: List<Name>) : EitherStringOrListOfName()
}
