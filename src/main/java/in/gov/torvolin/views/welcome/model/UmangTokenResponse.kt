package `in`.gov.torvolin.views.welcome.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Gson-mapped token response. Both fields default to empty strings when their keys are absent.
 */
@Keep
 data class UmangTokenResponse(

     @SerializedName("token")
     var token: String = "",

     @SerializedName("status")
     var status: String = ""
)
