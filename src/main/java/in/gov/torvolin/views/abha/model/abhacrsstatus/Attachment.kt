package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A record's attached file: its title, the name to show and where it lies. */
@Keep
data class Attachment(
    @SerializedName("contentType")
    var contentType: String?,
    @SerializedName("title")
    var title: String?,
    @SerializedName("displayName")
    var displayName: String?,
    @SerializedName("url")
    var url: String?,
    @SerializedName("data")
    var data: String?
):Serializable
