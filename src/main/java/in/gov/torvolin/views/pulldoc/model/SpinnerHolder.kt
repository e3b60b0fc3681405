/*
 * Pairs a spinner with its required-field string; both are reassignable.
 */
package `in`.gov.torvolin.views.pulldoc.model

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner

@Keep
data class SpinnerHolder (var spinner:AppCompatSpinner,var required:String)
