/*
 * Holds one statistics record read by Gson, with each property bound to its JSON key through
 * @SerializedName, and Serializable so it can pass through Java serialization.
 */
package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class Statistics(
    @SerializedName("id") val id : String = "",
    @SerializedName("user") var user : String= "",
    @SerializedName("uploaded_document") val uploaded_document : String= "",
    @SerializedName("issue_document") val issue_document : String = "",
    @SerializedName("orgnization") val orgnization : String = "",
    @SerializedName("issuer") val issuer : String = "",
    @SerializedName("requestor") val requestor : String = "requestor",
    @SerializedName("esign") val esign : String = "",
    @SerializedName("updated_on") val updated_on : String = "",
) : Serializable
