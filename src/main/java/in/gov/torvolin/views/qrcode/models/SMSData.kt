/*
 * Holds an optional phone number and message as one parcelable value.
 */
package `in`.gov.torvolin.views.qrcode.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SMSData(
    val phoneNumber: String?,
    val message: String?
): Parcelable
