/*
 * Gson model holding nullable orgId and docTypeId strings, kept unrenamed under shrinking by
 * @Keep.
 */
package `in`.gov.torvolin.views.govtdocs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GovtDocs(
    @SerializedName("orgId") var orgId: String?,
    @SerializedName("docTypeId") var docTypeId: String?
    )
