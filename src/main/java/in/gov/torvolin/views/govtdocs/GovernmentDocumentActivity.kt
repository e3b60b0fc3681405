package `in`.gov.torvolin.views.govtdocs

import androidx.activity.result.contract.ActivityResultContracts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.CallbackAdapter
import app.support.TorvolinViewModelFactory
import support.WindowInsetsHandler
import app.support.IssuedDocsAdapter
import app.support.BackPressedCallback
import app.support.CallbackRouter
import app.support.ToastUtils
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.databinding.GovtDocsBinding
import com.google.android.material.appbar.MaterialToolbar
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.views.govtdocs.interfaces.IssuerClickListener

/**
 * Activity class for loading/showing the government issued documents.
 */
class GovernmentDocumentActivity : SecurityCheckActivity(),
    IssuerClickListener {

    lateinit var appToolbar: MaterialToolbar
    /** Loading the layout through android binding library**/
    lateinit var _binding: GovtDocsBinding
    /** Defining the issue document view model for loading or updating data **/
    lateinit var _viewModel: IssuedDocViewModel
    /** Callback adapter **/
    lateinit var viewAdapter: CallbackAdapter

    /** List Adapter **/
    var documentHelper: IssuedDocsAdapter? = null

    /** Launcher registered for activity results **/
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 29))


    companion object {
        const val initialValue: Int = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //set the view (XML into Kotlin)
    _binding = DataBindingUtil.setContentView(this, R.layout.activity_government_document)
        // Must run before the next line: _viewModel is lateinit, and reading it earlier throws.
        initializeViewModel()
        _binding.viewModel = _viewModel
        _binding.lifecycleOwner = this

        ViewCompat.setOnApplyWindowInsetsListener(_binding.mainLayout, WindowInsetsHandler(19))
        // Created before loadIssuedDocs, which passes it to IssuedDocsAdapter.
        viewAdapter = CallbackAdapter(17)
        initializeClickListener()
        registerBackPress()
        initializeLiveData()
        // Registered before the first load so the button works while the list is still empty.
        _binding.actionButton.setOnClickListener { resultLauncher.launch(Intent(this, SearchGovtDocsActivity::class.java)) }
        loadIssuedDocs()
    }




    /** This method used for initialize the view model with its corresponding activity **/
    private fun initializeViewModel(){
        val apiService = ApiServiceFactory(ApiServices.getApiService())
        _viewModel = ViewModelProvider(this, TorvolinViewModelFactory(apiService)).get(
            IssuedDocViewModel::class.java
        )
    }

    /** This method used for show the data and which are available for issued document **/
    fun loadIssuedDocs() {
        // This list lives as long as the observer below and keeps its contents across emissions.
        // Each call to this method starts a new list and adds a new observer.
        var dataList: ArrayList<Any> = ArrayList()
        _binding.progressBar.visibility =
            View.VISIBLE
        _binding.emptyLayout.visibility =
            View.GONE
        val preferenceManager = DLPreferenceManager.getInstance()
        val username = preferenceManager.getString("USERNAME", "")
        val database = AppDatabaseHolder.getDatabase()
        // The observer is bound to this activity's lifecycle and runs again on every change to
        // this user's issued documents.
        database.issuedDao().getIssueDocList(username).observe(this, Observer {
            try {
                _binding.progressBar.visibility = View.GONE
                // An empty result shows the empty layout and leaves dataList unchanged.
                if (it.isEmpty()) {
                    _binding.emptyLayout.visibility = View.VISIBLE

                } else {
                    _binding.emptyLayout.visibility = View.GONE
                    // On the first non-empty emission the adapter is built on dataList itself, so
                    // later changes to dataList reach it.
                    if (dataList.isEmpty()) {
                        dataList.addAll(it)
                        val issuedList: ArrayList<Any> = dataList
                        documentHelper = IssuedDocsAdapter(
                            this,
                            issuedList
                        )
                    } else {
                        // Later emissions are applied only when they are longer. Same-size or
                        // shorter lists change nothing on screen.
                        if (dataList.size < it.size) {
                            // New records are assumed to be at the head of the emission. For
                            // example, with 5 held and 7 emitted, latestRecords is 2, it.take(2)
                            // goes to index 0, and the range passed is 2 items from position 0.
                            val latestRecords = it.size - dataList.size
                            val array = it.take(latestRecords)
                            dataList.addAll(0, array)
                            documentHelper?.notifyItemRangeInserted(0, latestRecords)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        })
    }


    private fun initializeLiveData(){
        val observer = Observer<String> { s ->
            ToastUtils.showServerErrorDialog(this)
        }
        // Each string posted to unusedLabel opens the API error dialog.
        _viewModel.unusedLabel.observe(this,observer)
    }


    private fun registerBackPress(){
        try {
            val callback: OnBackPressedCallback = BackPressedCallback(this, 22)
            // Tied to this activity as lifecycle owner, so the dispatcher drops the callback when
            // the activity is destroyed.
            onBackPressedDispatcher.addCallback(this, callback)
        } catch (e: Exception) {
        }
    }

    /** Setting up the toolbar and its navigation click listener **/
    private fun initializeClickListener(){
        try {
            /** Here using the appBar binding we got our toolbar variable which used to add in the Layout with method setsupportactionbar **/
            appToolbar = _binding.appBar.applicationToolbar
            setSupportActionBar(appToolbar)
            // The up arrow stays off. The navigation icon is set directly and its click is handled
            // by the listener below.
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            /** Here we set empty title to the toolbar **/
            appToolbar.title = ""
            appToolbar.navigationIcon =  ContextCompat.getDrawable(this, R.drawable.icon_rounded_left)
            appToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.app_background_color))
            appToolbar.setTitleTextColor(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationIconTint(ContextCompat.getColor(this, R.color.default_color_text_primary))
            appToolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        } catch (e: java.lang.Exception) {
        }
    }

}
