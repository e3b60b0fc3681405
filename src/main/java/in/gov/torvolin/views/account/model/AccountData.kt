/*
 * Carries status and data strings that Gson maps from the JSON keys of the same names.
 */
package `in`.gov.torvolin.views.account.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AccountData(
    @SerializedName("status") var status:String="",
    @SerializedName("data") var data:String=""
)
