package `in`.gov.torvolin.views.abha.fragments

import `in`.gov.torvolin.views.abha.model.drive.DocumentData

/** What a screen listing health-record files does when a file is opened or its action button tapped. */
interface OnAbhaDriveDocumentItemClickListener {
    fun onDocumentSelected(document: DocumentData)

    fun onDocumentAction(abhaAddress: String, document: DocumentData, position: Int)
}
