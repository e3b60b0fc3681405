/*
 * Parcelable holder for an email's address, subject and body, each of which may be null.
 */
package `in`.gov.torvolin.views.qrcode.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmailData(
    val email: String?,
    val subject: String?,
    val body: String?
) : Parcelable
