package app.support

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks

/**
 * Pull-doc fetch callback of GovernmentDocumentActivity (CallbackRouter's default result case): a
 * fetched document (status "S") reloads the screen's issued documents.
 */
class DispatchListener(val target: Any?, val kind: Int) : IssuedDocResponseCallbacks {
    override fun onIssuedDocResponse(status: String, code: String, doc: IssuedDocModel?, position: Int) {
        val activity = target as GovernmentDocumentActivity
        if (status == "S" && doc != null) {
            activity.loadIssuedDocs()
        }
    }
}
