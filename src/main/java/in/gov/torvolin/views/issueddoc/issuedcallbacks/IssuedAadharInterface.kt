package `in`.gov.torvolin.views.issueddoc.issuedcallbacks

/**
 * Told when an issued document's row asks for an action on it: [type] of action, the document's
 * [uri], its [description], a status [color], its [index] in the list, whether the list was
 * opened from a dialog ([flag]), and the request id ([name]) of a pending document, "" otherwise.
 */
interface IssuedAadharInterface {
    fun onDocumentClick(type: String, uri: String, description: String, color: Int, index: Int, flag: Boolean, name: String)
}
