/*
 * Parcelable holder for an event's title, start and end dates, location and description, all kept
 * as nullable strings.
 */
package `in`.gov.torvolin.views.qrcode.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EventData(
    val title: String?,
    val startDate:String?,
    val endDate:String?,
    val location: String?,
    val description: String?
) : Parcelable
