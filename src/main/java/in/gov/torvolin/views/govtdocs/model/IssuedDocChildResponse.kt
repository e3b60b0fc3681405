/*
 * Serializable holder that pairs an IssuedDocModel with a text value, menu type and optional
 * ChildDataCallback; every field has a default.
 */
package `in`.gov.torvolin.views.govtdocs.model

import androidx.annotation.Keep
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.govtdocs.callback.ChildDataCallback
import java.io.Serializable

@Keep
data class IssuedDocChildResponse(
        var data: String = "",
        val issuedDoc: IssuedDocModel = IssuedDocModel(),
        val callback: ChildDataCallback? = null,
        val menuType: String = "") : Serializable
