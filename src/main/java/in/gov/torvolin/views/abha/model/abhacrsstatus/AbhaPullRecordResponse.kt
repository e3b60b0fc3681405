package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The answer to a record pull request ("cr"): status, code and message ("success" once queued). */
@Keep
data class AbhaPullRecordResponse(
    @SerializedName("status") val status: Boolean = false,
    @SerializedName("statusCode") val statusCode: Int = -1,
    @SerializedName("message") val message: String = ""
) : Serializable
