package `in`.gov.torvolin.views.home.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A document type's parameters: which details it asks for and the fields of its pull form. */
@Keep
data class Parameters(
    @SerializedName("details")
    var details: Details? = Details(),
    @SerializedName("iparams")
    var iparams: List<Iparams>? = listOf(),
)
