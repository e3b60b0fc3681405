package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** Who wrote a record: a reference to the practitioner and the name shown. */
@Keep
data class Author(
    @SerializedName("reference")
    var reference: String?,
    @SerializedName("display")
    var display: String?
):Serializable
