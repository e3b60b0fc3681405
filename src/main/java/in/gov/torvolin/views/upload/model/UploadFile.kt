package `in`.gov.torvolin.views.upload.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** Answer to an upload: status, message and the stored file's key. */
@Keep
data class UploadFile(
    @SerializedName("status") val status: String? = null,
    @SerializedName("msg") val msg: String? = null,
    @SerializedName("Key") val keyString: String? = null,
    @SerializedName("error_description") val error_description: String? = null
)
