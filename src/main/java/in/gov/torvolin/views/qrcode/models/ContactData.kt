/*
 * Parcelable contact fields read from an intent extra; phone and email are lists that can hold
 * several entries, and the other fields may be null.
 */
package `in`.gov.torvolin.views.qrcode.models

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ContactData(
    val name: String?,
    val address: String?,
    val phone: ArrayList<String>,
    val company: String?,
    val jobTitle: String?,
    val email: ArrayList<String>,
    val website: String?
) : Parcelable
