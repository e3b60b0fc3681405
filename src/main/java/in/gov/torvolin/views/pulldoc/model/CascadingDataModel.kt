/*
 * One selectable cascade option with its name, code and checked flag.
 */
package `in`.gov.torvolin.views.pulldoc.model

import androidx.annotation.Keep

@Keep
data class CascadingDataModel(
    val isChecked:Boolean,
    val name:String,
    val code:String
)
