package itemclicks

import android.view.View
import `in`.gov.torvolin.views.abha.adapter.AbhaUploadedDocumentListItemAdapter
import `in`.gov.torvolin.views.abha.adapter.HIPProvideAdapter
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.abha.model.hipprovider.ResponseItem

/**
 * A row tap in the ABHA lists: a health facility row picks that facility (its screen then asks it
 * to discover the user's records); a record file row opens the file.
 */
class ItemClickListener private constructor(
    private val hipAdapter: HIPProvideAdapter?,
    private val hip: ResponseItem?,
    private val documentAdapter: AbhaUploadedDocumentListItemAdapter?,
    private val document: DocumentData?
) : View.OnClickListener {

    constructor(adapter: HIPProvideAdapter, position: Int, data: ResponseItem) : this(adapter, data, null, null)

    constructor(adapter: AbhaUploadedDocumentListItemAdapter, data: DocumentData, position: Int) :
        this(null, null, adapter, data)

    override fun onClick(v: View) {
        if (hipAdapter != null && hip != null) {
            hipAdapter.listener.onSelected(hipAdapter.transactionId, hipAdapter.mobileNumber, hip.identifier.id, hip.identifier.name)
        } else if (documentAdapter != null && document != null) {
            documentAdapter.listener.onDocumentSelected(document)
        }
    }
}
