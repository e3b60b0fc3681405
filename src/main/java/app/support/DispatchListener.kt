package app.support

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.views.govtdocs.GovernmentDocumentActivity
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocResponseCallbacks

/**
 * Told how the pull-doc fetch that GovernmentDocumentActivity's result starts went (CallbackRouter):
 * once the document is in ("S"), the screen loads the issued documents again.
 */
class DispatchListener(val target: Any?, val kind: Int) : IssuedDocResponseCallbacks {
    override fun onIssuedDocResponse(status: String, code: String, doc: IssuedDocModel?, position: Int) {
        if (status == "S") {
            (target as GovernmentDocumentActivity).loadIssuedDocs()
        }
    }
}
