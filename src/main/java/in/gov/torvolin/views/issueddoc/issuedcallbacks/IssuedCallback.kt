/*
 * Callback that receives the IssuedDocChildModel of a clicked document.
 */
package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel

interface IssuedCallback {
    fun onDocClicked(mChildModel: IssuedDocChildModel)
}
