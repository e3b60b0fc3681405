package `in`.gov.torvolin.views.browse

import android.app.SearchManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.support.AppState
import app.support.CallbackInvoker
import app.support.RecordsAdapter2
import app.support.RecyclerScrollListener
import app.support.SecurityCheckActivity
import app.support.StringResources
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityStateListBinding
import `in`.gov.torvolin.views.browse.viewmodel.StateListViewModel

/**
 * The states whose records the browse screen found (AppState.states), in a two-column grid with
 * a search field; a state opens its document types (CallbackInvoker kind 7).
 */
class StateListActivity : SecurityCheckActivity(), SearchView.OnQueryTextListener {

    lateinit var _binding: ActivityStateListBinding
    var _viewModel: StateListViewModel? = null
    lateinit var adapter: RecordsAdapter2
    lateinit var gridLayoutManager: GridLayoutManager
    var pendingFlag: Boolean = false
    var isSearching: Boolean = false
    var firstVisibleItem: Int = 0
    var itemCount: Int = 0
    var lastVisibleItem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_state_list)
        val viewModel = ViewModelProvider(this)[StateListViewModel::class.java]
        _viewModel = viewModel
        _binding.setViewModel(viewModel)
        _binding.lifecycleOwner = this
        val toolbar = _binding.appToolbar?.applicationToolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.title = StringResources.localize("State-wise Records")
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            toolbar.setNavigationOnClickListener { finish() }
        }
        gridLayoutManager = GridLayoutManager(this, 2)
        _binding.stateRecyclerView.layoutManager = gridLayoutManager
        adapter = RecordsAdapter2(CallbackInvoker(this, 7))
        adapter.items.clear()
        adapter.items.addAll(AppState.states.filterNotNull())
        adapter.originalItems.clear()
        adapter.originalItems.addAll(AppState.states.filterNotNull())
        _binding.stateRecyclerView.adapter = adapter
        _binding.stateRecyclerView.addOnScrollListener(RecyclerScrollListener(this, 4))

        val searchView = _binding.searchView
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.setOnQueryTextListener(this)
        _binding.stateSearchViewContainer.visibility = if (adapter.items.size > 8) View.VISIBLE else View.GONE
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        isSearching = !newText.isNullOrEmpty()
        adapter.filter.filter(newText ?: "")
        return true
    }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    companion object {
        const val A = 0
    }
}
