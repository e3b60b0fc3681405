package `in`.gov.torvolin.views.profile.sharedprofile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AddDetailsViews
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppState
import app.support.AppDatabaseHolder
import app.support.CallbackRouter
import app.support.DispatchLambda
import app.support.IssuedDocsObserver
import app.support.LambdaObserver
import app.support.LinkedFacilityAdapter
import app.support.AppContext
import app.support.SharedProfileItemClickListener
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.viewmodels.SharedProfileViewModel
import `in`.gov.torvolin.views.profile.models.ProfileData
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileChildModel
import `in`.gov.torvolin.views.profile.sharedprofile.sharedprofilemodels.SharedProfileParentModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * The shared-profile form: the user ticks personal details, identity documents (Aadhaar, PAN,
 * driving licence) and other issued documents, then goes on to add the e-mails it is sent to
 * (openNextStep -> SharedProfileAddEmailActivity). The lists come from the account and the
 * issued-documents table (IssuedDocsObserver kind 1); a missing identity document can be fetched
 * (onDocTypeClick), and its return reloads the lists (CallbackRouter kind 7).
 */
class AddDetailsToShareActivity : AppContext(), SharedProfileItemClickListener {

    lateinit var binding: AddDetailsViews
    lateinit var viewModel: SharedProfileViewModel
    lateinit var issuedDocViewModel: IssuedDocViewModel
    lateinit var context: Context
    lateinit var adapter: LinkedFacilityAdapter
    val shareBinding: AddDetailsViews? get() = binding
    val personalList = ArrayList<SharedProfileChildModel>()
    val identityDocList = ArrayList<SharedProfileChildModel>()
    val otherDocList = ArrayList<SharedProfileChildModel>()
    val parentList = ArrayList<SharedProfileParentModel>()
    var aadhaarDetails: String? = null
    var openUid: String = ""
    /** Where "Next" goes after a fetched document comes back (empty: this screen closes). */
    var nextStep: String? = null

    @JvmField val pullDocLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackRouter(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddDetailsViews.inflate(layoutInflater)
        setContentView(binding.root)
        context = this
        val factory = TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        viewModel = ViewModelProvider(this, factory)[SharedProfileViewModel::class.java]
        issuedDocViewModel = ViewModelProvider(this, factory)[IssuedDocViewModel::class.java]
        binding.titleText.text = StringResources.translate("Share Profile")
        binding.backImage.setOnClickListener { finish() }
        binding.nextButton.text = StringResources.translate("Next")
        binding.nextButton.setOnClickListener { openNextStep() }
        binding.contentView.layoutManager = LinearLayoutManager(this)
        checkOpenUid()
    }

    /** Asks whether the account has an open UID; DispatchLambda kind 6 stores it and calls setupShareView. */
    private fun checkOpenUid() {
        setProgressVisible(true)
        val headers = Constants().headers()
        viewModel.checkForOpenID(headers, ApiEndpoints.openUidUrl).observe(this, LambdaObserver(DispatchLambda(this, 6), 6))
    }

    /** [isError]: no open UID could be had, so the form shows without the UID-backed details. */
    fun setupShareView(isError: Boolean) {
        adapter = LinkedFacilityAdapter(parentList, this, this, pullDocLauncher, openUid)
        binding.contentView.adapter = adapter
        if (isError) binding.placeholderView.text = StringResources.translate("Oops,something went wrong. Please try again.")
        refreshDetails(this)
    }

    fun setProgressVisible(visible: Boolean) {
        binding.containerlayoutLoader.visibility = if (visible) View.VISIBLE else View.GONE
        binding.containerLayoutMain.visibility = if (visible) View.GONE else View.VISIBLE
    }

    fun finishLoading() = setProgressVisible(false)

    /** The personal details, from [profiles] (the first) or else from the account. */
    fun updateDetailsList(profiles: ArrayList<ProfileData>?) {
        val prefs = DLPreferenceManager.instance
        val profile = profiles?.firstOrNull()
        val details = listOf(
            "Name" to (profile?.fullName ?: prefs.getString("FULL_NAME", "")),
            "Date of Birth" to (profile?.dateOfBirth ?: prefs.getString("DOB", "")),
            "Gender" to (profile?.gender ?: prefs.getString("GENDER", "")),
            "Mobile" to (profile?.mobile ?: prefs.getString("MOBILE_NO", "")),
            "Email" to (profile?.email ?: prefs.getString("EMAIL", ""))
        )
        val ticked = personalList.associate { it.checkboxTitleChild to it.isChecked } // (read again, the user's ticks stay)
        personalList.clear()
        for ((label, value) in details) {
            if (value.isNotEmpty()) {
                personalList.add(SharedProfileChildModel(label, ticked[label] ?: true, true, false, false, "Personal Information", "", "", "", "", value))
            }
        }
        refreshLists()
    }

    fun refreshLists() {
        parentList.clear()
        parentList.add(SharedProfileParentModel("Personal Information", personalList))
        parentList.add(SharedProfileParentModel("Identity Information", identityDocList))
        if (otherDocList.isNotEmpty()) parentList.add(SharedProfileParentModel("Others", otherDocList))
        binding.placeholderView.visibility = if (parentList.all { it.listChild.isEmpty() }) View.VISIBLE else View.GONE
        if (::adapter.isInitialized) adapter.notifyDataSetChanged()
    }

    override fun onDocTypeClick(orgId: String, docTypeId: String, launcher: ActivityResultLauncher<Intent>) {
        SharedProfileViewModel.onShareDocSelected(this, orgId, docTypeId, launcher)
    }

    /** Builds the request from the ticked details and goes on to the e-mail step. */
    fun openNextStep() {
        val fields = JSONObject()
        for (child in personalList) if (child.isChecked) fields.put(child.checkboxTitleChild, child.name)
        val documents = JSONArray()
        for (child in identityDocList + otherDocList) {
            if (child.isChecked && child.uri.isNotEmpty()) {
                documents.put(JSONObject().put("uri", child.uri).put("doctype", child.docTypeID).put("show_on_profile", child.isSwitchOn))
            }
        }
        if (fields.length() == 0 && documents.length() == 0) {
            ToastUtils.showToast(this, StringResources.translate("Please select the details to share"))
            return
        }
        val request = JSONObject().put("details", fields).put("documents", documents).put("open_uid", openUid)
        startActivity(Intent(this, SharedProfileAddEmailActivity::class.java).putExtra("request_json", request.toString()))
    }

    companion object {
        const val REQUEST_CODE = 701
        const val requestState = 0

        /** Reads the lists again: the account's details and the issued documents (IssuedDocsObserver kind 1). */
        @JvmStatic
        fun refreshDetails(activity: AddDetailsToShareActivity) {
            activity.updateDetailsList(null)
            activity.identityDocList.clear()
            for ((label, type) in listOf("Aadhaar Card" to "ADHAR", "PAN Card" to "PANCR", "Driving License" to "DRVLC")) {
                // A document not fetched yet is pulled from the issuer the dashboard lists its type under.
                val orgId = AppState.smartDashboard?.records?.firstOrNull { r -> r.docTypes?.any { it.docTypeId == type } == true }?.orgId ?: ""
                activity.identityDocList.add(SharedProfileChildModel(label, false, true, true, false, "Identity Information", type, label, "", orgId, ""))
            }
            activity.otherDocList.clear()
            val username = DLPreferenceManager.instance.getString("USERNAME", "")
            activity.lifecycleScope.launch {
                val docs = withContext(Dispatchers.IO) { AppDatabaseHolder.getDatabase().issuedDao().getAllDocs(username) }
                IssuedDocsObserver(ArrayList<Any>(), username, activity, 1).onChanged(docs)
            }
        }
    }
}
