package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A postal address in a record. */
@Keep
data class Address(
    @SerializedName("text")
    var text: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("postalCode")
    var postalCode: String?
):Serializable
