package app.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.home.model.Records

/**
 * The browse screen's "States" section: one row a state with state issuers; a tap opens that
 * state's document types (CallbackInvoker kind 8), the heading opens the states screen with the
 * state issuers (ActionClickListener2 kind 22).
 */
class RecentBrowseFragment : Fragment() {
    lateinit var browseViewModel: DashboardViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        browseViewModel = ViewModelProvider(requireActivity(), HomeViewModelFactory(3))[DashboardViewModel::class.java]
        val stateRecords = ArrayList<Records>(BrowseRowsAdapter.dashboardRecords(requireContext()).filter { !it.orgState.isNullOrEmpty() })
        val states = stateRecords.groupBy { it.orgState!! }.toList()
        val openState = CallbackInvoker(this, 8)
        val adapter = BrowseRowsAdapter(states, { it.first }, { it.second.size.toString() + " " + StringResources.translate("Issuers") }) { (state, records) ->
            openState.invoke(ArrayList<DocTypes>(records.flatMap { it.docTypes.orEmpty() }), state, "")
        }
        val (root, heading) = BrowseRowsAdapter.section(requireContext(), "States", adapter)
        heading.setOnClickListener(ActionClickListener2(22, this, stateRecords))
        return root
    }
}
