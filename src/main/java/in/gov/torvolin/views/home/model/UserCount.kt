/*
 * Carries a user-count reply parsed by Gson: a status flag plus the total kept as text.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Defaults give false and an empty total.
 */
@Keep
data class UserCount (
    @SerializedName("status") val status : Boolean = false,
    @SerializedName("total_users") val total_users: String  = "",
) : Serializable
