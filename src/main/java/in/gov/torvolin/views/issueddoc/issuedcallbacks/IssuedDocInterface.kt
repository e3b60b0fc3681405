package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

import app.support.DocumentFilter

/**
 * Called with the document and org details when an issued document is selected.
 */
interface IssuedDocInterface {
    fun onIssuedDocSelected(
        description: String,
        requester_id: Int,
        doctypeId: String,
        orgId: String,
        filter: DocumentFilter
    )
}
