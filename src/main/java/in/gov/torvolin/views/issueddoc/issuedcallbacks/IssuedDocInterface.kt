/*
 * Receives the request id, position, name, orgId and view holder of a selected issued document.
 */
package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

import app.support.IssuedDocViewHolder

interface IssuedDocInterface {
    fun onIssuedDocSelected(
        requestId: String,
        position: Int,
        name: String,
        orgId: String,
        holder: IssuedDocViewHolder
    )
}
