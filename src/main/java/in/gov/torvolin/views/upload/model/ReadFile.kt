package `in`.gov.torvolin.views.upload.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A drive file read back: its content as Base64 text, name and type. */
@Keep
data class ReadFile(
    @SerializedName("status") val status: String? = null,
    @SerializedName("body") val body: String? = null,
    @SerializedName("Name") val name: String? = null,
    @SerializedName("ContentType") val contentType: String? = null
)
