/*
 * Shows the user's documents that can be used for an address update, together with their
 * address-update requests, in two recyclers. onCreate sets up data binding, both view models and
 * the toolbar, shows the progress overlay and starts the docs-list request, handing the result to
 * AddressUpdateObserver along with this activity. loadAvailableDocs, loadIssuedDocs, setupDocsList
 * and setupRequestList fill the screen from those results. setupDocsList is the only place that
 * hides the progress overlay, so the screen shows the spinner until it runs. The bottom-sheet
 * callbacks either open the Aadhaar flow or return to the welcome screen.
 */
package `in`.gov.torvolin.views.addressupdate

import androidx.activity.result.contract.ActivityResultContracts

import app.support.StringResources
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.gov.torvolin.databinding.ActivityAddressUpdateBinding
import app.support.AddressUpdateObserver
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppDatabaseHolder
import app.support.ClickDispatcher2
import app.support.PermissionsAdapter
import app.support.TorvolinViewModelFactory
import app.support.MultiViewAdapter2
import app.support.SecurityCheckActivity
import app.support.SwitchingObserver
import `in`.gov.torvolin.databinding.ProgressBinding as ToolbarBinding

import com.torvolin.android.R

import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.AddressUpdateViewModel
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.views.aadhaar.verification.AadhaarActivity
import `in`.gov.torvolin.views.addressupdate.interfaces.AddressUpdateClickListener
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateAllDocsModel
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModel
import `in`.gov.torvolin.views.addressupdate.models.AddressUpdateRequestListModelParent
import `in`.gov.torvolin.views.welcome.BottomSheetListener
import `in`.gov.torvolin.views.welcome.WelcomeActivity

class AddressUpdateActivity : SecurityCheckActivity() ,AddressUpdateClickListener,BottomSheetListener {
    private lateinit var binding: ActivityAddressUpdateBinding
    private lateinit var customProgressBinding: ToolbarBinding
    companion object {
        const val REQUEST_CODE = 0
    }
    lateinit var viewModel: AddressUpdateViewModel
    lateinit var addressViewModel: IssuedDocViewModel
    /**
     * Rows for the documents recycler. MultiViewAdapter2 is built over this same list, and in this
     * file rows are only ever appended to it.
     */
    val docsList = ArrayList<Any>()
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView
    /**
     * Set only by setupDocsList, so reading it earlier (through getAdapterDocsList or updateItem)
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapterDocsList: MultiViewAdapter2
    /**
     * Holds this activity, assigned in onCreate, and is returned by getActivityContext.
     */
    private lateinit var context: AddressUpdateActivity
    /**
     * Records whether the documents list starts expanded; setupDocsList decides it from the row
     * count.
     */
    private var isExpanded = false
    fun getAdapterDocsList(): MultiViewAdapter2 = adapterDocsList



    /**
     * Whatever result code the launched activity returns, this screen reports RESULT_OK to its own
     * caller and closes.
     */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { resultStatus ->
        resultStatus?.let {
            setResult(RESULT_OK)
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_address_update)
        // The included progress layout, which showProgress swaps against contentLayout.
        customProgressBinding = binding.progressLayout
        context = this@AddressUpdateActivity

        // A single factory serves both view models, so both use the same API service.
        val viewModelFactory = TorvolinViewModelFactory(
            ApiServiceFactory(ApiServices.getApiService())
        )
        viewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(AddressUpdateViewModel::class.java)
        addressViewModel = ViewModelProvider(
            this, viewModelFactory
        ).get(IssuedDocViewModel::class.java)
        // Lets expressions in the layout read this view model.
        binding.setViewModel(viewModel)

        toolBar = findViewById(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        // The platform title is cleared so that only the custom toolbar TextView is used.
        supportActionBar!!.setTitle(null)
        toolBarTitle.text = ""
        toolBar.setBackgroundColor(ContextCompat.getColor(this,R.color.app_background_color))
        toolBar.navigationIcon = ContextCompat.getDrawable(getActivityContext(),R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener { finish() }

        // The spinner stays up until setupDocsList runs; if the request below fails, it is never
        // hidden.
        showProgress(true)

        binding.sectionTitle.text = StringResources.localize("Available Documents")
        // Exceptions thrown while starting the request are only printed. The observer gets kind 0
        // here and kind 1 in loadAvailableDocs.
        try {
            viewModel.getDocsList(ApiEndpoints.docsListEndpoint)
                .observe(this, AddressUpdateObserver(this@AddressUpdateActivity, 0))
        }catch (e: Exception){
            e.printStackTrace()
        }


       binding.submitButton.setOnClickListener { }
    }

    /**
     * Exactly one of the progress layout and the content is visible at any time.
     */
    fun showProgress(show:Boolean){
        if (show){
            customProgressBinding.root.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        }
        else{
            customProgressBinding.root.visibility = View.GONE
            binding.contentLayout.visibility = View.VISIBLE
        }
    }

    /**
     * Sends the stored JWT both as the jtoken header and as a Bearer Authorization header. If no
     * token is saved, the empty default still goes out, so Authorization becomes "Bearer ".
     */
    fun loadAvailableDocs(){
        try {
            DLPreferenceManager.getInstance().getData("JWT_TOKEN", "")
            val jwtToken = DLPreferenceManager.getInstance().getData("JWT_TOKEN", "")
            val deviceId = DLPreferenceManager.getInstance().getData("DEVICE_ID", "")
            DLPreferenceManager.getInstance().getData("ENC_USERNAME", "")
            DLPreferenceManager.getInstance().getData("ENC_PASSWORD", "")
            viewModel.getAddressRequestLists(
                ApiEndpoints.addressRequestsEndpoint,
                hashMapOf(
                    "content-type" to "application/x-www-form-urlencoded",
                    "jtoken" to jwtToken,
                    "device-security-id" to deviceId,
                    "Authorization" to "Bearer $jwtToken",
                    "Accept" to "*/*"
                )
            )
                .observe(this, AddressUpdateObserver(this@AddressUpdateActivity, 1))
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    fun loadIssuedDocs(){
        try {
            val tempDocs = mutableListOf<Any>()
            val issuedDocObserver = Observer<List<Any>?> {
                if (it == null)
                    return@Observer
                if (it.isNotEmpty()) {
                    tempDocs.addAll(it)
                    docsList.addAll(tempDocs)
                    setupDocsList()
                }
            }
            // The DAO query below is filtered by this stored username.
            val userName = DLPreferenceManager.getInstance().getData("USERNAME", "")
            // If the database or its DAO is null, nothing is observed. The issued documents are
            // merged into the server's rows by doc type (SwitchingObserver kind 1: a row becomes
            // available with the document's uri), as the rows' adapter reads only those rows.
            AppDatabaseHolder.getDatabase()?.issuedDao()?.let {
                it.getIssueDocList(userName).observe(this, SwitchingObserver(1, ArrayList<Any>(), this))
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    /**
     * Each call builds a new adapter over the whole docsList rather than notifying the old one. It
     * then hides the spinner and sets the expand state: 11 rows start collapsed with a down arrow,
     * while 10 or fewer rows start expanded with an up arrow.
     */
    fun setupDocsList() {
        try {
            // Tells the RecyclerView that its own size does not change when the adapter content
            // changes.
            binding.docsRecycler.setHasFixedSize(true)
            binding.docsRecycler.layoutManager = LinearLayoutManager(getActivityContext())
            adapterDocsList = MultiViewAdapter2(docsList, getActivityContext(),this)
            binding.docsRecycler.adapter = getAdapterDocsList()

            showProgress(false)
            if (docsList.size > 10){
                isExpanded = false
                binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(),R.drawable.ic_baseline_keyboard_arrow_down_24))
            }
            else{
                isExpanded = true
                binding.expandIcon.setImageDrawable(ContextCompat.getDrawable(getActivityContext(),R.drawable.ic_baseline_keyboard_arrow_up_24))
            }
        }catch (e: Exception){e.printStackTrace()}
    }

    /**
     * Requires response to really be an ArrayList; otherwise the cast throws ClassCastException,
     * which is only printed, and the requests section is left as it was.
     */
    fun setupRequestList(acReqList: AddressUpdateRequestListModelParent) {
        try{
            binding.requestsRecycler.setHasFixedSize(true)
            binding.requestsRecycler.layoutManager = LinearLayoutManager(getActivityContext())
            val adapterMulti = PermissionsAdapter(acReqList.response as ArrayList<AddressUpdateRequestListModel>, getActivityContext())

            binding.requestsRecycler.adapter  = adapterMulti

            // The container is only ever made visible here. An empty response leaves it in
            // whatever state the layout gave it.
            if (acReqList.response.size>0)
                binding.requestsContainer.visibility = View.VISIBLE
        }catch (e: Exception){e.printStackTrace()}
    }


    /**
     * Calling this before onCreate assigns context throws, because the field is lateinit.
     */
    fun getActivityContext(): Context {
        return context
    }


    /** A document's action: the same path as a tap on its row (ClickDispatcher2 kind 1). */
    override fun updateItem(model: AddressUpdateAllDocsModel) {
        // adapterDocsList must already be set by setupDocsList, because this reads the lateinit
        // field.
        ClickDispatcher2(model, 1, adapterDocsList, null).onClick(null)
    }

    /**
     * The toast always shows the message. Navigation happens only when status is exactly
     * "success": the nullable equals returns false for null and is case-sensitive, so "Success"
     * does not navigate. This activity stays on the back stack beneath AadhaarActivity.
     */
    override fun onDetailsSubmitted(userType: String, uid: String, status: String?, message: String?) {
        Toast.makeText(this,message,Toast.LENGTH_LONG).show()
        if (status.equals("success")){
            val resultIntent = Intent(this, AadhaarActivity::class.java)
            resultIntent.apply {
                putExtra("uid", uid)
                putExtra("aadhaar-msg",message)
                putExtra("REFRESH","aadhaar")
                putExtra("CALL_AADHAAR_FROM_DIALOG", true)
            }
            startActivity(resultIntent)
        }
    }

    override fun onDismiss() {
        try {
            // With CLEAR_TOP and NEW_TASK, WelcomeActivity is reached afresh. finishAffinity then
            // closes this activity and those below it that share its affinity, so Back does not
            // return here. Any exception is dropped without even being printed.
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finishAffinity()
        }catch (e: Exception){}
    }



}
