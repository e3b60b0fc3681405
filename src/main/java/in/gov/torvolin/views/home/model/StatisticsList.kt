/*
 * Serializable holder of a replaceable list of Statistics, annotated to survive code shrinking.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import java.io.Serializable
import java.util.ArrayList

@Keep
data class StatisticsList(var statistics: ArrayList<Statistics>) : Serializable
