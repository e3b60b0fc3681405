package `in`.gov.torvolin.views.welcome.interfaces

/**
 * A tap on a document tile of the welcome screen's issued list.
 */
interface ItemClickListener {
    fun onDocumentClicked(orgId: String, docTypeId: String, isSubscribed: String?)
}
