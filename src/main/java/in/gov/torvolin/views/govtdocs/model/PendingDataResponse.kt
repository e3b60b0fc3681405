/*
 * Pairs an IssuedDocModel with status and error description strings; each field is mutable and
 * defaults to a new model or an empty string.
 */
package `in`.gov.torvolin.views.govtdocs.model

import androidx.annotation.Keep
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

@Keep
data class PendingDataResponse(var issuedDoc: IssuedDocModel= IssuedDocModel(),
                               var status:String="",
                               var errorDescription:String="")
