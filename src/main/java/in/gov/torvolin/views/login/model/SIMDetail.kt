/*
 * Holds one SIM's number, carrier and slot, with a selection flag that defaults to false.
 */
package `in`.gov.torvolin.views.login.model

import androidx.annotation.Keep

@Keep
data class SIMDetail(
    var number: String?,
    var carrier: String?,
    var simSlot: Int?,
    var selected: Boolean = false
)
