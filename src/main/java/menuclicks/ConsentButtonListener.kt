package menuclicks

import android.view.View
import `in`.gov.torvolin.views.abha.adapter.AbhaUploadedDocumentListItemAdapter
import `in`.gov.torvolin.views.abha.model.drive.DocumentData

/** The action button of a record file row: hands the file and its row to the screen's action (delete). */
class ConsentButtonListener(
    private val adapter: AbhaUploadedDocumentListItemAdapter,
    private val position: Int,
    private val data: DocumentData,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.listener.onDocumentAction(adapter.abhaAddress, data, position)
    }
}
