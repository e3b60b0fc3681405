package `in`.gov.torvolin.views.browse

import android.os.Bundle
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
 * The states the browse screen found (AppState.states) in a two-column grid with a search field.
 * Tapping a state opens its document types (CallbackInvoker kind 7); scrolling down past the
 * fourth row after a drag hides the search field (RecyclerScrollListener kind 4).
 */
class StateListActivity : SecurityCheckActivity(), SearchView.OnQueryTextListener {
    lateinit var _binding: ActivityStateListBinding
    lateinit var _viewModel: StateListViewModel
    lateinit var gridLayoutManager: GridLayoutManager
    lateinit var stateAdapter: RecordsAdapter2

    var pendingFlag: Boolean = false
    var isSearching: Boolean = false
    var firstVisibleItem: Int = 0
    var itemCount: Int = 0
    var lastVisibleItem: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_state_list)
        _viewModel = ViewModelProvider(this)[StateListViewModel::class.java]
        _binding.setViewModel(_viewModel)
        _binding.lifecycleOwner = this

        val toolbar = _binding.appToolbar.applicationToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        toolbar.title = StringResources.localize("States")
        toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
        toolbar.setNavigationOnClickListener { finish() }

        gridLayoutManager = GridLayoutManager(this, 2)
        _binding.stateRecyclerView.layoutManager = gridLayoutManager
        stateAdapter = RecordsAdapter2(CallbackInvoker(this, 7))
        stateAdapter.items.clear()
        stateAdapter.items.addAll(AppState.states.filterNotNull())
        stateAdapter.originalItems.clear()
        stateAdapter.originalItems.addAll(stateAdapter.items)
        _binding.stateRecyclerView.adapter = stateAdapter
        _binding.stateRecyclerView.addOnScrollListener(RecyclerScrollListener(this, 4))

        _binding.searchView.queryHint = _viewModel.hintText.value
        _binding.searchView.setOnQueryTextListener(this)
    }

    override fun onQueryTextSubmit(query: String?): Boolean = false

    /** Filters the states by name; an empty query shows them all again. */
    override fun onQueryTextChange(newText: String?): Boolean {
        isSearching = !newText.isNullOrEmpty()
        stateAdapter.getFilter().filter(newText ?: "")
        return true
    }
}
