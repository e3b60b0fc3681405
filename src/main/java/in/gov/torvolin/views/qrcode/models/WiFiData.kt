/*
 * Holds an optional network name, numeric network type and password as one parcelable value.
 */
package `in`.gov.torvolin.views.qrcode.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class  WiFiData(
    val ssid: String?,
    val networkType: Int?,
    val password: String?
): Parcelable
