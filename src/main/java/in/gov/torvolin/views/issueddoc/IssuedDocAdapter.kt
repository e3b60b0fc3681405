package `in`.gov.torvolin.views.issueddoc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import app.support.AppDatabaseHolder
import app.support.IssuedDocViewHolder
import app.support.IssuedDocsAdapter
import app.support.SearchFilter
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.issueddoc.service.IssuedDocAdapter2
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedAadharInterface
import `in`.gov.torvolin.views.issueddoc.issuedcallbacks.IssuedDocInterface
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface

/**
 * The issued-documents list: [arrayList] is every document, [arrayListFiltered] the rows shown
 * (the search filter narrows it by description). A pending document asks its screen to fetch it;
 * any other opens once its parts are downloaded (a first tap downloads them); its menu offers delete.
 */
class IssuedDocAdapter(
    val arrayList: ArrayList<IssuedDocModel>,
    val context: Context,
    val menuListener: PopUpMenuInterface,
    val docListener: IssuedAadharInterface,
    val callFromDialog: Boolean
) : RecyclerView.Adapter<IssuedDocViewHolder>(), Filterable {

    var arrayListFiltered: ArrayList<IssuedDocModel> = arrayList
    private val filter = SearchFilter(this, 3)

    override fun getFilter(): Filter = filter

    override fun getItemCount(): Int = arrayListFiltered.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IssuedDocViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.custom_issued_doc_list, parent, false)
        return IssuedDocViewHolder(view).apply {
            mainLayout = view.findViewById(R.id.issued_doc_main_layout)
            docDesc = view.findViewById(R.id.issued_doc_desc)
            orgName = view.findViewById(R.id.issued_doc_org_name)
            docIcon = view.findViewById(R.id.issued_doc_icon)
            progressBar = view.findViewById(R.id.issued_doc_progress)
            menuImage = view.findViewById(R.id.issued_doc_menu)
        }
    }

    override fun onBindViewHolder(holder: IssuedDocViewHolder, position: Int) {
        val doc = arrayListFiltered[position]
        holder.docDesc.text = doc.docDescription.translate()
        holder.orgName.text = doc.orgName.translate()
        // A request still in progress is stored as a placeholder with status "N" (ResultHandler2 kind 9).
        val pending = doc.status == "N"
        holder.progressBar.visibility = if (pending) View.VISIBLE else View.GONE
        holder.mainLayout.setOnClickListener {
            if (pending) {
                (docListener as? IssuedDocInterface)?.onIssuedDocSelected(doc.requestId, position, doc.docDescription, doc.orgId, holder)
            } else if (partsStored(doc)) {
                IssuedDocsAdapter(context, arrayList).openDocument(context, doc)
            } else {
                fetchParts(doc, holder)
            }
        }
        holder.menuImage.setOnClickListener {
            docListener.onDocumentClick("delete", doc.uri, doc.docDescription, 0, position, callFromDialog, doc.requestId)
        }
    }

    private fun child(doc: IssuedDocModel, type: String): IssuedDocChildModel? = AppDatabaseHolder.getDatabase().issuedDao()
        .getChild(doc.uri, type, DLPreferenceManager.getInstance().getString("USERNAME", ""))

    /** The document's metadata (or, without metadata, its PDF) has been downloaded. */
    private fun partsStored(doc: IssuedDocModel): Boolean =
        if (doc.dataTypeMetadata == "1") child(doc, "metadata")?.response.isNullOrEmpty().not()
        else child(doc, "pdf")?.uri.isNullOrEmpty().not()

    /** Downloads the parts not stored yet, as the credential issuers' list does (IssuedDocAdapter2); the row shows progress meanwhile. */
    private fun fetchParts(doc: IssuedDocModel, holder: IssuedDocViewHolder) {
        holder.progressBar.visibility = View.VISIBLE
        IssuedDocAdapter2 { }.scheduleRefresh(context, IssuedDocsAdapter(context, arrayList).extra as String, doc,
            child(doc, "metadata") ?: IssuedDocChildModel(), child(doc, "pdf") ?: IssuedDocChildModel(), null, false, 0, false, false, null)
    }

    companion object {
        /** Redraws every row (deferred from a background task). */
        @JvmStatic
        fun runDeferredUpdate(adapter: IssuedDocAdapter) = adapter.notifyDataSetChanged()

        /** Shows every document again, dropping a search's narrowing. */
        @JvmStatic
        fun runDeferredRefresh(adapter: IssuedDocAdapter) {
            adapter.arrayListFiltered = adapter.arrayList
            adapter.notifyDataSetChanged()
        }
    }
}
