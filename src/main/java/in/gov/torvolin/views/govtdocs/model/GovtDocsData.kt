/*
 * Gson wrapper that maps the JSON key govt_docs to a nullable list of GovtDocs.
 */
package `in`.gov.torvolin.views.govtdocs.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GovtDocsData(
    @SerializedName("govt_docs") var govtDocs: ArrayList<GovtDocs>?
)
