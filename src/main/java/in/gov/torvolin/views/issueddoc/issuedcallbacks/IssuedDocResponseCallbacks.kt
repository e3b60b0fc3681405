package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

/**
 * Answer of one issued-document fetch: status "S" (success), "F" (failed) or "P" (pending), an
 * HTTP-style code or "", the document when there is one, and the list position it belongs to.
 */
interface IssuedDocResponseCallbacks {
    fun onIssuedDocResponse(status: String, code: String, doc: IssuedDocModel?, position: Int)
}
