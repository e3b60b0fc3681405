/*
 * Holds an optional title and URL as one parcelable value.
 */
package `in`.gov.torvolin.views.qrcode.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UrlData(
    val title: String?,
    val url: String?
): Parcelable
