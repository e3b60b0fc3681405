package `in`.gov.torvolin.views.categories.model

import androidx.annotation.Keep

/** The farmer-registry lookup's answer: the farmer and the credentials the registry holds. */
@Keep
data class FarmerCredentialResponse(
    val status: String? = null,
    val farmerName: String? = null,
    val farmerId: String? = null,
    val data: ArrayList<FarmerCredential>? = null
)
