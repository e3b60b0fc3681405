/*
 * Gson model for a medication concept: optional free text plus an optional list of Coding entries.
 */
package `in`.gov.torvolin.views.abha.model.abhacrsstatus

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MedicationCodeableConcept(
    @SerializedName("text") var text: String?,
    @SerializedName("coding") var coding: List<Coding>?
) : Serializable
