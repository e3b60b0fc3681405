/*
 * Gson model wrapping a nullable list of Coding entries read from the "coding" key.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ResourceTypeCoding(
    @SerializedName("coding") var coding: List<Coding>?
) : Serializable
