package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.views.home.model.DocTypes

/**
 * The browse screen's "New Added Documents" section: the document types ranked 1 to 10 as newly
 * added, each with its issuer; a tap opens the document type (CallbackInvoker kind 5).
 */
class NewAddedFragment : Fragment() {
    lateinit var browseViewModel: DashboardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        browseViewModel = ViewModelProvider(requireActivity(), HomeViewModelFactory(3))[DashboardViewModel::class.java]
        val docs = ArrayList<Pair<DocTypes, String>>()
        for (record in BrowseRowsAdapter.dashboardRecords(requireContext())) {
            for (docType in record.docTypes.orEmpty()) {
                if (docType.newadded in 1..10) docs.add(Pair(docType, record.orgName ?: ""))
            }
        }
        val openDocType = CallbackInvoker(this, 5)
        val adapter = BrowseRowsAdapter(docs, { it.first.docDescription ?: "" }, { it.second }) { (docType, orgName) ->
            openDocType.invoke(docType, orgName, docType.description ?: "")
        }
        return BrowseRowsAdapter.section(requireContext(), "New Added Documents", adapter).first
    }
}
