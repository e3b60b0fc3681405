/*
 * Holds a nullable title, description and image string with no serialization annotations.
 */
package `in`.gov.torvolin.views.consent.model

import androidx.annotation.Keep

@Keep
data class ConsentGiven(
        var title:String?,
        var desc:String?,
        var image:String?
)
