/*
 * Wraps a parsed profile reply, holding the profile payload with a status flag and numeric code,
 * passable through a Parcel or Java serialization.
 */
package `in`.gov.torvolin.views.abha.model.abhaprofile

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Keep
@Parcelize
data class AbhaProfileResponse(
    @SerializedName("response")
    val response: Response = Response(),
    @SerializedName("status")
    val status: Boolean = false,
    @SerializedName("statusCode")
    val statusCode: Int = -1
) : Serializable, Parcelable
