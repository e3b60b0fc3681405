package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.views.home.model.DocTypes

/**
 * The browse screen's "Most Popular" section: the documents ranked most popular in the dashboard; a
 * tap opens that issuer's document types (CallbackInvoker kind 3).
 */
class MostPopularFragment : Fragment() {
    lateinit var browseViewModel: DashboardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        browseViewModel = ViewModelProvider(requireActivity(), HomeViewModelFactory(3))[DashboardViewModel::class.java]
        // The documents ranked 1 to 10 as most popular, one row a rank (HomeActivityViewModel's ranking).
        val records = HomeActivityViewModel().getMostPopularDocuments(requireContext()).orEmpty().filterNotNull()
        val openRecord = CallbackInvoker(this, 3)
        val adapter = BrowseRowsAdapter(records, { it.orgName ?: "" }, { it.description ?: "" }) { record ->
            openRecord.invoke(record.docTypes ?: ArrayList<DocTypes>(), record.orgName ?: "", record.description ?: "")
        }
        return BrowseRowsAdapter.section(requireContext(), "Most Popular Documents", adapter).first
    }
}
