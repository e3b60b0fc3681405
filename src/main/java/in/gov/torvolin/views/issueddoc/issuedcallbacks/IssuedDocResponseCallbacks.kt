package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel

/**
 * Told how fetching a pending issued document went: [status] "P" pending, "F" failed, "S" done
 * ("" when the fetch starts), the HTTP [code] when one applies, the fetched document and the
 * row's [position]. Screens that list documents by their URI take it as [onDocUriUpdated].
 */
interface IssuedDocResponseCallbacks {
    fun onIssuedDocResponse(status: String, code: String, doc: IssuedDocModel?, position: Int) =
        onDocUriUpdated(status, code, doc, position)

    fun onDocUriUpdated(status: String, code: String, doc: IssuedDocModel?, position: Int) {}
}
