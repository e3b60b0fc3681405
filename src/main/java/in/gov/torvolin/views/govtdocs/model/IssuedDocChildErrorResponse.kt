/*
 * Bundles an error's status code, message and body with the related IssuedDocModel, an optional
 * ChildDataCallback and a menu type. Every field has a default: strings are empty and the callback
 * is null.
 */
package `in`.gov.torvolin.views.govtdocs.model

import androidx.annotation.Keep
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.govtdocs.callback.ChildDataCallback

@Keep
data class IssuedDocChildErrorResponse(
   var statusCode : String = "",
   var errorMessage : String = "",
   var errorBody : String = "",
   val issuedDoc : IssuedDocModel = IssuedDocModel(),
   val callback : ChildDataCallback? = null,
   val menuType : String = "",
   )
