package `in`.gov.torvolin.views.categories.model

import androidx.annotation.Keep

/** One credential of a farmer's registry record, as the farmer-registry lookup lists it. */
@Keep
data class FarmerCredential(
    val id: Int? = null,
    val credentialId: String? = null,
    val dvcName: String? = null,
    val description: String? = null,
    val status: String? = null
)
