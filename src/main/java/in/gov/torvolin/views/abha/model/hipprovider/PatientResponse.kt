/*
 * Wraps the patient under the "patient" key, defaulting to an empty Patient with no links.
 */
package `in`.gov.torvolin.views.abha.model.hipprovider

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PatientResponse(
    @SerializedName("patient")
    val patient: Patient = Patient()
): Serializable
