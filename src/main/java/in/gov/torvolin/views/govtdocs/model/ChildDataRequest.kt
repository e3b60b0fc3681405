/*
 * Bundles a RecyclerView row holder with the URL, header map and IssuedDocModel that a data
 * request for that row needs, so the result can be bound back to the same holder.
 */
package `in`.gov.torvolin.views.govtdocs.model

import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

@Keep
data class ChildDataRequest(val holder: RecyclerView.ViewHolder,
                            val url: String,
                            val header:HashMap<String,String>,
                            val params: IssuedDocModel)
