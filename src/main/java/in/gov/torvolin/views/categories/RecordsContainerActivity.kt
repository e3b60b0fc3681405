/*
 * Shows one of two cached document lists in a two-column grid, with a search field that can filter
 * it, under a toolbar titled from the launching intent. onCreate binds the layout and view model,
 * styles the toolbar and reads the lists from DataHolder. It then fills whichever adapter has data
 * and wires the scroll, navigation and search listeners. After that, the search callbacks and the
 * options menu work on the same choice: the shared list is picked first, and the pending list only
 * when the shared one is null or empty. The search layout starts hidden and is shown from the menu
 * only for lists of more than eight entries.
 */
package `in`.gov.torvolin.views.categories

import app.support.StringResources
import android.app.SearchManager
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.support.ActivityClickHandler
import `in`.gov.torvolin.databinding.ActivityRecordsContainerBinding
import app.support.BackPressedHandler
import `in`.gov.torvolin.common.DataHolder
import app.support.HomeViewModelFactory
import app.support.LambdaObserver
import app.support.MultiFunction4
import app.support.RecordsAdapter
import app.support.RecordsAdapter2
import app.support.RecyclerScrollListener
import app.support.ResultHandler
import app.support.SearchFilter
import app.support.SecurityCheckActivity
import app.support.SpacingItemDecoration
import app.support.SubCategoryClickHandler
import com.torvolin.android.R
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.categories.viewmodel.RecordsContainerViewModel
import `in`.gov.torvolin.views.home.model.Records

class RecordsContainerActivity : SecurityCheckActivity(),
    SearchView.OnQueryTextListener, SearchView.OnCloseListener {
    lateinit var recordsContainerViewBinding: ActivityRecordsContainerBinding
    /**
     * Taken from the activity's own ViewModelStore in onCreate, so it is kept across configuration
     * changes instead of being rebuilt.
     */
    lateinit var recordsContainerActivityViewModel: RecordsContainerViewModel

    /**
     * Typed with a star projection because the adapters below accept different element handling:
     * the shared list is narrowed to Records, while the pending list is passed as it is.
     */
    var categoryList: ArrayList<*>? = null

    var subCategoryList: ArrayList<*>? = null

    lateinit var categoryChildListAdapter: RecordsAdapter

    lateinit var subCategoryAdapter: RecordsAdapter2
    /**
     * Two columns; the same span count is given to the spacing decoration in onCreate.
     */
    var gridLayoutManager: GridLayoutManager? = null
    val logTag = "RecordsContainerActivity"

    var pendingFlag: Boolean = false
    var pageIndex: Int = 0
    var pageSize: Int = 0
    var callFrom: String = ""
    var lastPosition: Int = 0
    lateinit var appToolbar: MaterialToolbar
    /**
     * Set to true only in onQueryTextChange when a non-empty query is routed to an adapter, and
     * back to false when the query is cleared.
     */
    var isSearching: Boolean = false


    lateinit var searchView: SearchView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        recordsContainerViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_records_container)
        recordsContainerActivityViewModel =
            ViewModelProvider(viewModelStore,
                HomeViewModelFactory(5), defaultViewModelCreationExtras)[RecordsContainerViewModel::class.java]
        recordsContainerViewBinding.setViewModel(recordsContainerActivityViewModel)
        recordsContainerViewBinding.lifecycleOwner = this

        // The description is optional: when the extra is absent, the title is set to null rather
        // than localized.
        var category_desc = intent.getStringExtra("CAT_DESC")
        if (category_desc != null) {
            category_desc = StringResources.localize(category_desc)
        }
        // Required extra: if CALL_FROM is missing, the `!!` throws and onCreate fails before the
        // toolbar or lists are set up.
        callFrom = intent.getStringExtra("CALL_FROM")!!

        appToolbar = recordsContainerViewBinding.toolbarLayout.applicationToolbar
        setSupportActionBar(appToolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(false)
        appToolbar = recordsContainerViewBinding.toolbarLayout.applicationToolbar
        appToolbar.title = category_desc
        setSupportActionBar(appToolbar)
        appToolbar.navigationIcon =
            ContextCompat.getDrawable(
                this, R.drawable.icon_rounded_left
            )
        appToolbar.setBackgroundColor(
            ContextCompat.getColor(
                this, R.color.app_background_color
            )
        )
        appToolbar.setTitleTextColor(
            ContextCompat.getColor(
                this, R.color.default_color_text_primary
            )
        )
        appToolbar.setNavigationIconTint(
            ContextCompat.getColor(
                this, R.color.default_color_text_primary
            )
        )
        // LiveData only delivers to this observer while the activity is at least started, and it
        // drops the observer when the activity is destroyed.
        recordsContainerActivityViewModel.liveData.observe(this, LambdaObserver(ResultHandler(this, 13), 29))
        // The sign-in prompt is hidden when a username is stored and shown, with its button
        // handler attached, when the preference is absent and the default is returned.
        if (DLPreferenceManager.instance.getString("ENC_USERNAME", "") !=
                    ""
        ) {
            recordsContainerViewBinding.signInLayout
                .setVisibility(View.GONE)
        } else {
            recordsContainerViewBinding.signInLayout
                .setVisibility(View.VISIBLE)
            recordsContainerViewBinding.signInButton.setOnClickListener(ActivityClickHandler(this, 0))
        }

        try {
            // Registered with this activity as lifecycle owner, so the dispatcher removes the
            // callback when the activity is destroyed.
            onBackPressedDispatcher.addCallback(
                this,
                BackPressedHandler(
                    this, 6
                )
            )
        } catch (ex: Exception) {
        }

        gridLayoutManager = GridLayoutManager(this, 2)
        recordsContainerViewBinding.recordsRecyclerView.layoutManager = gridLayoutManager
        recordsContainerViewBinding.recordsRecyclerView.addItemDecoration(SpacingItemDecoration(2, 0))
        recordsContainerViewBinding.recordsRecyclerView.setHasFixedSize(true)


        // Lists are read from DataHolder once, at creation; a change to the cache later is not
        // reflected in what this screen shows.
        categoryList = DataHolder.sharedDocuments
        subCategoryList = DataHolder.pendingDocuments

        categoryChildListAdapter = RecordsAdapter(MultiFunction4(this, 1))
        subCategoryAdapter = RecordsAdapter2(SubCategoryClickHandler(this, 2))


        // Shared documents take precedence: for example, with 3 shared and 5 pending entries, only
        // the shared list is shown. If both lists are null or empty, no adapter is attached and
        // the grid stays empty.
        if ((categoryList != null) && !categoryList!!.isEmpty()) {
            // The search field starts hidden even when data exists; onOptionsItemSelected is what
            // reveals it.
            recordsContainerViewBinding.searchLayout.setVisibility(View.GONE)
            val listtype = categoryList
            categoryChildListAdapter.query = callFrom
            categoryChildListAdapter.items.clear()
            // Only Records elements are kept, so any other element type in the cache is silently
            // dropped from both collections.
            categoryChildListAdapter.items.addAll(listtype!!.filterIsInstance<Records>())
            categoryChildListAdapter.allItems.clear()
            categoryChildListAdapter.allItems.addAll(listtype.filterIsInstance<Records>())
            recordsContainerViewBinding.recordsRecyclerView.setAdapter(categoryChildListAdapter)
            categoryChildListAdapter.notifyDataSetChanged()
        } else if ((subCategoryList != null) && !subCategoryList!!.isEmpty()) {
            recordsContainerViewBinding.searchLayout.setVisibility(View.GONE)
            val listtype = subCategoryList
            subCategoryAdapter.items.clear()
            // Unlike the shared list, the pending list is copied without any type filtering.
            subCategoryAdapter.items.addAll(listtype!!)
            subCategoryAdapter.originalItems.clear()
            subCategoryAdapter.originalItems.addAll(listtype)
            recordsContainerViewBinding.recordsRecyclerView.setAdapter(subCategoryAdapter)
            subCategoryAdapter.notifyDataSetChanged()
        }


        recordsContainerViewBinding.recordsRecyclerView
            .addOnScrollListener(RecyclerScrollListener(this, 2))
        appToolbar.setNavigationOnClickListener(ActivityClickHandler(this, 1))
        searchView = recordsContainerViewBinding.recordsSearchView
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // Ties the field to this activity's searchable configuration, as looked up through the
        // system SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(componentName))
        searchView.setIconifiedByDefault(false)
        searchView.queryHint = StringResources.localize("Search for documents")
        searchView.setOnQueryTextListener(this)
        searchView.setOnCloseListener(this)

        // Expanding the field and then clearing focus leaves it open without giving it focus when
        // the screen first appears.
        searchView.onActionViewExpanded()
        searchView.clearFocus()
    }




    // Filters the list that is currently shown; an empty query resets both adapters.
    override fun onQueryTextChange(newText: String?): Boolean {
        // Routing reads DataHolder directly rather than the lists captured in onCreate, but it
        // follows the same order of precedence. Example: the query "pan" with a non-empty shared
        // cache filters only the RecordsAdapter.
        try {
            if ((newText == null) ||
                "".equals(newText, ignoreCase = true)
            ) {
                isSearching = false
                categoryChildListAdapter.filter.filter("")
                (subCategoryAdapter.filter as SearchFilter).filter("")
            } else if ((DataHolder.sharedDocuments != null) && !DataHolder.sharedDocuments!!.isEmpty()) {
                isSearching = true
                categoryChildListAdapter.filter.filter(newText)
            } else if ((DataHolder.pendingDocuments != null) && !DataHolder.pendingDocuments!!.isEmpty()) {
                isSearching = true
                (subCategoryAdapter.filter as SearchFilter).filter(newText)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Returning true marks the text change as handled by this listener.
        return true
    }

    override fun onQueryTextSubmit(newText: String?): Boolean {
        // Returning false lets SearchView carry out its default submit action.
        return false
    }

    override fun onClose(): Boolean {
        // Returning false keeps SearchView's default close behaviour of clearing and dismissing
        // the field.
        return false
    }


    // The search menu is only offered for lists with more than eight entries.
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Example: a shared list of 9 entries inflates the menu, while one of exactly 8 falls
        // through to the pending-list check.
        if ((categoryList != null) && (categoryList!!.size > 8)) {
            getMenuInflater().inflate(R.menu.doctype_container_menu, menu)
            return true
        }
        if ((subCategoryList != null) && (subCategoryList!!.size > 8)) {
            getMenuInflater()
                .inflate(R.menu.doctype_container_menu, menu)
            return true
        }
        // Returning false means no options menu is displayed for short or absent lists.
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_doctype_search) {
            // The size test is repeated here, so the search layout only becomes visible for lists
            // of more than eight entries, matching the menu rule.
            if (((categoryList != null) && (categoryList!!.size > 8)) ||
                ((subCategoryList != null) && (subCategoryList!!.size > 8))
            ) {
                recordsContainerViewBinding.searchLayout.setVisibility(View.VISIBLE)
            } else {
                recordsContainerViewBinding.searchLayout.setVisibility(View.GONE)
            }
            return true
        } else {
            // Every other item, including framework-provided ones, is left to the superclass.
            return super.onOptionsItemSelected(item)
        }
    }


    companion object {
        const val DEFAULT_ZERO = 0
    }
}
