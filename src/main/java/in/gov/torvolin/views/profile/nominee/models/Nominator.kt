package `in`.gov.torvolin.views.profile.nominee.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A user who named the signed-in user as nominee: shown by [name]; [accessToken] opens the
 * nominator's shared documents and drive while [accessEnabled] is "Y". Passed to the nominator screens as the "nominator" extra.
 */
@Keep
@Parcelize
data class Nominator(
    @SerializedName("name") val name: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("access_enabled") val accessEnabled: String? = null
) : Parcelable
