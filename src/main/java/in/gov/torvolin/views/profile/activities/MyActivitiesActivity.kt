package `in`.gov.torvolin.views.profile.activities

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.CallbackDispatcher
import app.support.LambdaObserver
import app.support.MultiViewAdapter
import app.support.ResultHandler
import app.support.SecurityCheckActivity
import app.support.StringResources
import app.support.TorvolinViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.ActivityMyActivitiesBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.viewmodels.MyActivitiesViewModel

/**
 * The account's activity log, a page at a time: ResultHandler kind 2 appends each page, and
 * scrolling to the end (CallbackDispatcher) asks for the next while [canLoadMore].
 */
class MyActivitiesActivity : SecurityCheckActivity() {

    lateinit var binding: ActivityMyActivitiesBinding
    lateinit var viewModel: MyActivitiesViewModel
    lateinit var adapter: MultiViewAdapter
    lateinit var context: Context
    val myActivitiesList = ArrayList<MyActivitiesModelData>()
    @JvmField var pageNumber: Int = 1
    var hasMoreData: Boolean = true
    private var loading: Boolean = false
    @JvmField var canLoadMore: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_activities)
        context = this
        viewModel = ViewModelProvider(
            this, TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[MyActivitiesViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.headerText.text = StringResources.translate("My Activities")
        adapter = MultiViewAdapter(this)
        binding.activitiesList.layoutManager = LinearLayoutManager(this)
        binding.activitiesList.isNestedScrollingEnabled = false
        binding.activitiesList.adapter = adapter
        binding.scrollContainer.setOnScrollChangeListener(CallbackDispatcher(this, 0))
        loadActivities()
    }

    /** Asks for page [pageNumber]; ResultHandler kind 2 shows it. */
    fun loadActivities() {
        if (loading || !hasMoreData) return
        toggleViews(false, true)
        val headers = Constants().headers()
        viewModel.getActivities(headers, ApiEndpoints.myActivitiesUrl + "?page=" + pageNumber)
            .observe(this, LambdaObserver(ResultHandler(this, 2), 2))
    }

    /** [isEmpty]: the first page had nothing; [isLoading]: a page is on its way. */
    fun toggleViews(isEmpty: Boolean, isLoading: Boolean) {
        loading = isLoading
        canLoadMore = hasMoreData && !isLoading
        binding.progressLayout?.root?.visibility = if (isLoading) View.VISIBLE else View.GONE
        (binding.noDataLayout?.root ?: findViewById<View>(R.id.no_data_layout))?.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.activitiesList.visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    companion object {
        const val CLASS_INIT = 0
    }
}
