/*
 * Lists feed items in a RecyclerView through RssFeedAdapter. The list is first filled from the
 * shared list in AppState. Then, when the intent does not flag India data as loaded, it is
 * replaced by the production items of a feed fetched through WelcomeViewModel. onCreate takes the
 * shared list and resets it to empty, so reopening the screen shows none of those items unless
 * AppState is refilled in between. Each fill clears the adapter, adds the items, notifies and
 * calls loadNextPage, and further pages follow only through taskLoadMoreRecycler.
 */
package `in`.gov.torvolin.views.sachet

import app.support.StringResources
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AppState
import app.support.ActivityRssFeedBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import androidx.activity.OnBackPressedCallback
import app.support.RecyclerScrollListener
import app.support.ResultResponse
import app.support.RssFeedAdapter
import app.support.SecurityCheckActivity
import androidx.lifecycle.ViewModelProvider
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.welcome.viewmodel.WelcomeViewModel

/**
 * Shows the national disaster alert feed. It starts with items handed over through
 * AppState. Unless the caller says India data is already loaded, it also fetches
 * RSS_FEED_URL and replaces the list when that succeeds.
 */
class RssFeedActivity : SecurityCheckActivity() {
    lateinit var binding: ActivityRssFeedBinding
    /**
     * Scoped to this activity by ViewModelProvider, so it survives configuration changes; it
     * serves both the feed request and the adapter.
     */
    lateinit var viewModel: WelcomeViewModel
    lateinit var adapter: RssFeedAdapter
    /**
     * Stays null when AppState held null, and then the adapter starts with an empty itemList.
     */
    private var items: ArrayList<Any>? = null
    /**
     * Read from the intent, defaulting to false, so a missing extra means the feed is fetched.
     */
    private var isIndiaDataLoaded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRssFeedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this,
            WelcomeViewModelFactory(ApiServiceFactory(ApiServices.getSecondaryApiService()))
        ).get(WelcomeViewModel::class.java)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this

        val  toolbar: Toolbar = binding.applicationToolbar
        val logo: AppCompatImageView = binding.toolbarLogo
        val title: TextView = binding.toolbarTitle

        setSupportActionBar(toolbar)
        // The built-in title is hidden because the text goes into toolbarTitle below.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        toolbar.setNavigationOnClickListener {
            finish()
        }
        title.text = StringResources.t("National Disaster Alerts")
        logo.setImageResource(R.drawable.ndhm_logo)
        // Back and the toolbar's navigation icon both just finish the activity, with no result
        // set.
        try {
            onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    this@RssFeedActivity.finish()
                }
            })
        }catch (ex: Exception){ex.printStackTrace()}

        // Take over the pending feed items and leave an empty list behind
        items = AppState.abhaProfileResponse
        // Must run after the read above; swapping the two lines would hand an empty list to this
        // screen.
        AppState.abhaProfileResponse = ArrayList()

        isIndiaDataLoaded = intent?.getBooleanExtra("is_india_data_loaded", false) ?: false
        adapter = RssFeedAdapter(this, this, viewModel, isIndiaDataLoaded)
        // Clearing before addAll keeps entries already in itemList from being duplicated.
        if (items != null) {
            adapter.itemList.clear()
            adapter.itemList.addAll(items!!)
            adapter.notifyDataSetChanged()
            // Called after notifyDataSetChanged so the first page is requested once the full list
            // is in place.
            adapter.loadNextPage()
        }
        binding.feedRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.feedRecyclerView.adapter = adapter
        // The listener gets this activity so it can call back into taskLoadMoreRecycler.
        binding.feedRecyclerView.addOnScrollListener(RecyclerScrollListener(this, 3))

        if (!isIndiaDataLoaded){
            // Stored credentials are read but not added to the request headers
            DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            DLPreferenceManager.instance.getString("JWT_TOKEN", "")
            DLPreferenceManager.instance.getString("DEVICE_ID", "")
            DLPreferenceManager.instance.getString("ENC_USERNAME", "")
            DLPreferenceManager.instance.getString("ENC_PASSWORD", "")
            val header = HashMap<String, String>().apply {
                put("content-type", "application/x-www-form-urlencoded")
                put("User-Agent", "Mozilla/5.0")
            }
            // The observer is bound to this activity, so no updates arrive after it is destroyed.
            viewModel.getFeedBasedOnLink(header,ApiEndpoints.RSS_FEED_URL).observe(this@RssFeedActivity){
                when(it){
                    is ResultResponse.Error->{

                    }
                    is ResultResponse.Loading ->{

                    }
                    is ResultResponse.Success ->{
                        // A Success with null data or null production leaves the AppState items
                        // showing.
                        it.data?.production?.let { feedItems->
                            adapter.itemList.clear()
                            adapter.itemList.addAll(feedItems)
                            adapter.notifyDataSetChanged()
                            adapter.loadNextPage()
                        }

                    }
                }
            }
        }

    }

    /** The list neared its end (RecyclerScrollListener kind 3): the next page of alerts shows. */
    fun taskLoadMoreRecycler() {
        // adapter is lateinit and set in onCreate, so calling this earlier throws
        // UninitializedPropertyAccessException.
        adapter.loadNextPage()
    }

    companion object {
        private const val DEFAULT_VALUE= 0
    }
}
