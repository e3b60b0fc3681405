/*
 * Shows the progress of fetching one issued document by request id, then sends the user on to
 * another screen based on who opened it. onCreate wires the binding and view model, loads the
 * status animations, reads the intent extras and schedules fetchDocument five seconds later.
 * fetchDocument sends the request id with headers built from stored preferences;
 * ResourceStatusHandler observes the resulting LiveData. onDocumentFetched turns a JSON response
 * into an IssuedDocModel, switches to the complete layout and starts a RetryCountDownTimer.
 * showError switches to the failed layout, and navigateAfterResult picks the next screen from the
 * CALL_FROM extra.
 */
package `in`.gov.torvolin.views.pulldoc

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.support.ResultHandler2
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressedHandler
import app.support.TorvolinViewModelFactory
import app.support.DispatchLambda
import app.support.FetchProgressBinding
import app.support.ObserverAdapter
import app.support.RetryCountDownTimer
import app.support.SecurityCheckActivity
import app.support.SwitchingObserver
import app.support.isShowOnDashboard
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.issueddocs.DataType
import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.govtdocs.GovtDocsActivity
import `in`.gov.torvolin.views.pulldoc.viewmodel.DocumentFetchViewModel
import `in`.gov.torvolin.views.vcredentials.SelectVCIssuerActivity
import `in`.gov.torvolin.views.welcome.WelcomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap

/**
 * The fields below are filled from intent extras and preferences in onCreate and read later by the
 * fetch, success and navigation methods.
 */
class DocumentFetchProgressActivity : SecurityCheckActivity() {
    lateinit var binding: FetchProgressBinding
    /**
     * Set only when a document has been fetched; onDestroy cancels it so it cannot fire after the
     * screen is gone.
     */
    var countDownTimer: CountDownTimer? = null
    var pollAttempts = 0
    lateinit var viewModel: DocumentFetchViewModel

    /**
     * Empty when the extra is absent; it is sent to the issued-document endpoint and copied into
     * the built model.
     */
    var requestId = ""
    var docTypeId = ""
    var docDescription = ""
    /**
     * Used only by fetchPendingDocument to pick which issued docs to delete.
     */
    var requestParams = ""
    var userName = ""
    var orgId = ""
    /**
     * The six S letters zero-pad the milliseconds to six digits, so 45 ms is written as 000045.
     */
    var requestTimestamp = ""
    var showOnDashboard: Boolean = false

    val highlightColors = intArrayOf(
        android.graphics.Color.RED,
        android.graphics.Color.MAGENTA,
        android.graphics.Color.BLUE,
        android.graphics.Color.CYAN,
        android.graphics.Color.GREEN,
        android.graphics.Color.YELLOW
    )

    /**
     * The binding is inflated before the view model is attached to it. Setting lifecycleOwner lets
     * the layout's data-binding expressions follow the view model's LiveData.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FetchProgressBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[DocumentFetchViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        viewModel.state.observe(this, ObserverAdapter(DispatchLambda(this, 19), 14))
        // If the back-press callback cannot be registered, the error is ignored and setup goes on.
        try {
            onBackPressedDispatcher.addCallback(this, BackPressedHandler(true))
        } catch (ignored: Exception) {
        }

        loadStatusImage(binding.documentProcessingImage, R.drawable.document_processing)
        loadStatusImage(binding.documentCompleteImageView, R.drawable.document_success)
        loadStatusImage(binding.documentPendingImageView, R.drawable.document_pending)
        loadStatusImage(binding.documentFailedImageView, R.drawable.document_failed)

        // The screen always starts in the processing state with every action button hidden; later
        // methods swap which layout is shown.
        binding.processingLayout.visibility = View.VISIBLE
        binding.completeLayout.visibility = View.GONE
        binding.failedLayout.visibility = View.GONE
        binding.pendingLayout.visibility = View.GONE
        binding.failedActionButton.visibility = View.GONE
        binding.failedSecondaryButton.visibility = View.GONE
        binding.continueButton.visibility = View.GONE

        // A missing extra becomes an empty string rather than null, so later string use needs no
        // null checks.
        requestId = intent.getStringExtra("request_id") ?: ""
        docTypeId = intent.getStringExtra("doc_type_id") ?: ""
        docDescription = intent.getStringExtra("doc_description") ?: ""
        requestParams = intent.getStringExtra("request_params") ?: ""
        userName = DLPreferenceManager.getPreferenceManager().getString("USERNAME", "")
        orgId = intent.getStringExtra("orgId") ?: ""
        requestTimestamp = SimpleDateFormat("yyyyMMddHHmmssSSSSSS").format(Date())
        // The dashboard flag comes from the doc type in the request. onDocumentFetched decides the
        // model's flag again from the doc type in the response.
        showOnDashboard = docTypeId.isShowOnDashboard()

        binding.failedActionButton.setOnClickListener(app.support.DocumentFetchClickListener(this, 0))
        binding.failedSecondaryButton.setOnClickListener(DocumentFetchClickListener(this, binding))
        binding.continueButton.setOnClickListener(app.support.DocumentFetchClickListener(this, 1))
        // The fetch is started last, after every button listener is set.
        fetchDocumentWithDelay()
    }

    /**
     * CALL_FROM is compared ignoring case, and a missing or unmatched value falls through to
     * WelcomeActivity. The orgId parameter, not the field, is what gets written to preferences.
     */
    fun navigateAfterResult(model: IssuedDocModel, orgId: String) {
        if (intent.hasExtra("CALL_FROM") && intent.getStringExtra("CALL_FROM") != null && intent.getStringExtra(
                "CALL_FROM"
            ).equals("shared_profile", ignoreCase = true)
        ) {
            val backIntent = android.content.Intent()
            backIntent.putExtra("CALL_FROM", "pull_doc")
            backIntent.putExtra("issued_model", model)
            // If no view has focus, currentFocus!! throws, the catch swallows it and the keyboard
            // is simply not hidden.
            try {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            } catch (ignored: Exception) {
            }
            // For a shared profile the model is handed back to the caller as an OK result instead
            // of opening a new screen.
            setResult(Activity.RESULT_OK, backIntent)
            finish()
        } else if (intent.hasExtra("CALL_FROM") && intent.getStringExtra("CALL_FROM") != null && intent.getStringExtra(
                "CALL_FROM"
            ).equals("verified_credential", ignoreCase = true)
        ) {

            try {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            } catch (ignored: Exception) {
            }
            val verifiedCredIntent = android.content.Intent(this, SelectVCIssuerActivity::class.java)
            verifiedCredIntent.putExtra("CALL_FROM", "pull_doc")
            // CLEAR_TOP with SINGLE_TOP reuses an existing SelectVCIssuerActivity on the back
            // stack rather than stacking a second copy.
            verifiedCredIntent.addFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)
            startActivity(verifiedCredIntent)
            finish()
        } else if (intent.hasExtra("CALL_FROM") && intent.getStringExtra("CALL_FROM") != null && intent.getStringExtra(
                "CALL_FROM"
            ).equals("government_docs", ignoreCase = true)
        ) {
            // Navigate to GovtDocsActivity to show the pulled document
            val govtDocsIntent = android.content.Intent(this, GovtDocsActivity::class.java)
            try {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            } catch (ignored: Exception) {
            }
            // The org id is saved to preferences before launch because this intent carries no
            // extras for GovtDocsActivity.
            DLPreferenceManager.getPreferenceManager().putString("ORG_ID", orgId)
            // NEW_TASK with CLEAR_TOP clears any activities above an existing GovtDocsActivity
            // before it is shown.
            govtDocsIntent.flags = android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(govtDocsIntent)
            finish()
        } else {
            val userIntent = android.content.Intent(this, WelcomeActivity::class.java)
            try {
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(this.currentFocus!!.windowToken, 0)
            } catch (ignored: Exception) {
            }

            DLPreferenceManager.getPreferenceManager().putString("ORG_ID", orgId)
            userIntent.flags =
                android.content.Intent.FLAG_ACTIVITY_NEW_TASK or android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(userIntent)
            finish()
        }
    }

    /**
     * The timer is cancelled before super.onDestroy so that it cannot call back into a destroyed
     * activity.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }



    /**
     * Glide loads the drawable as an animated GIF and ties the load to this activity's lifecycle.
     */
    private fun loadStatusImage(imageView: ShapeableImageView, placeholderRes: Int) {

        Glide
            .with(this)
            .asGif()
            .load(placeholderRes)
            .into(imageView)
    }

    /**
     * Builds the model from the response with optString defaults of empty string. Fields the
     * response does not supply are cleared, and status is fixed to "S".
     */
    fun onDocumentFetched(jsonObject: JSONObject) {

        // Sets a shared preference flag, also set by fetchPendingDocument, that marks the
        // issued-doc call as coming from this screen.
        DLPreferenceManager.getPreferenceManager().putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true)
        val issuedModel = IssuedDocModel()
        issuedModel.requestId = requestId

        // Extract values from JSON
        val responseDocTypeId = jsonObject.optString("doc_type", "")
        // With an empty doc_type the model's showOnDashboard keeps its default value.
        if (responseDocTypeId.isNotEmpty()) {
                issuedModel.showOnDashboard = responseDocTypeId.isShowOnDashboard()
            }
		issuedModel.docTypeId = responseDocTypeId
        issuedModel.uri = jsonObject.optString("uri", "")
        issuedModel.modifiedOn = jsonObject.optString("modified_on", "")
        issuedModel.orgName = jsonObject.optString("org_name", "")
        issuedModel.docDescription = jsonObject.optString("doc_description", "")
        issuedModel.requestParam = ""
        issuedModel.dataTypeMetadata = jsonObject.optString("data_type_metadata", "")
        issuedModel.dataTypeXml = jsonObject.optString("data_type_xml", "")
        issuedModel.dataTypePdf = jsonObject.optString("data_type_pdf", "")
        issuedModel.dataTypeJson = jsonObject.optString("data_type_json", "")
        issuedModel.delete = jsonObject.optString("delete", "")
        issuedModel.status = "S"
        issuedModel.authCount = ""
        issuedModel.userName = userName
        issuedModel.transactionId = ""

        // Categories array
        val categoriesArray = jsonObject.optJSONArray("categories")

        // Categories are replaced only when the response has a categories array; without one the
        // model's list is left as it was.
        categoriesArray?.let {
            issuedModel.categories.clear()
            for (i in 0 until it.length()) {
                issuedModel.categories.add(it.optString(i))
            }
        }
        issuedModel.date = ""
        issuedModel.orgId = orgId
        issuedModel.issuerId = ""
        issuedModel.issuedOn = ""
        issuedModel.repoId = ""

        // The DataType object mirrors the three data-type strings already copied onto the model.
        val dataType = DataType()
        dataType.json = issuedModel.dataTypeJson
        dataType.xml = issuedModel.dataTypeXml
        dataType.pdf=  issuedModel.dataTypePdf
        issuedModel.dataType = dataType
        issuedModel.pendingCount = 0
        issuedModel.dataTypeVc = jsonObject.optString("data_type_vc", "")
        issuedModel.uniqueDocumentNumber = jsonObject.optString("doc_number", "")

        // Rows stored under the same uri are removed through the view model, and SwitchingObserver
        // receives the new model. If this throws, the error is only printed and the success UI is
        // still shown.
        val uri = issuedModel.uri
        try {
            val issuedDocModelList = viewModel.deleteDocFromDB(uri)
            issuedDocModelList.observe(this, SwitchingObserver(3, this, issuedModel))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        // Show success UI
        binding.completeLayout.visibility = View.VISIBLE
        binding.continueButton.visibility =
            View.VISIBLE
        binding.processingLayout.visibility =
            View.GONE
        binding.failedLayout.visibility =
            View.GONE
        binding.pendingLayout.visibility =
            View.GONE
        binding.failedActionButton.visibility =
            View.GONE
        binding.failedSecondaryButton.visibility =
            View.GONE

        // Start countdown
        countDownTimer =
            RetryCountDownTimer(this, Ref.IntRef(), orgId, issuedModel).start()
        }

    /**
     * Shows the failed layout with both failed buttons and puts the given message in the failure
     * text.
     */
    fun showError(message: String) {
        binding.failedLayout.visibility = View.VISIBLE
        binding.failedActionButton.visibility = View.VISIBLE
        binding.failedSecondaryButton.visibility =
            View.VISIBLE
        binding.processingLayout.visibility = View.GONE
        binding.completeLayout.visibility = View.GONE
        binding.pendingLayout.visibility = View.GONE
        binding.continueButton.visibility =
            View.GONE
        binding.failedMessageText.text = message
    }

    /**
     * The delete by requestParams runs only when the binding holds a view model. onCreate sets
     * one, so the call normally goes ahead.
     */
    fun fetchPendingDocument() {
        DLPreferenceManager.getPreferenceManager().putBoolean("ISSUED_DOC_CALL_FROM_GET_DOC", true)
        
        binding.viewModel?.let { vm ->
            DocumentFetchViewModel.deleteIssuedDocBasedOnRequestParam(requestParams)
                .observe(this, ObserverAdapter(ResultHandler2(9, binding, this), 14))
        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * The five-second delay runs in lifecycleScope, so if the activity is destroyed first the
     * coroutine is cancelled and no fetch is sent.
     */
    fun fetchDocumentWithDelay() {
        lifecycleScope.launch {
            delay(5000L)
            fetchDocument(this@DocumentFetchProgressActivity)
        }
    }

    /**
     * Each call schedules exactly one new fetch five seconds later, the same way as the first
     * fetch.
     */
    fun handle404Retry() {
        lifecycleScope.launch {
            delay(5000L)
            // Retry the fetch
            fetchDocument(this@DocumentFetchProgressActivity)
        }
    }

    /**
     * Waits five seconds and then navigates with the field orgId.
     */
    fun showPending(issuedModel: IssuedDocModel) {
        lifecycleScope.launch {
            delay(5000L)
            navigateAfterResult(issuedModel, orgId)
        }
    }

    /**
     * Stored values missing from preferences become empty strings, so the headers are always
     * present even when they hold no value.
     */
    private fun fetchDocument(documentFetchProgressActivity: DocumentFetchProgressActivity) {
        val vm = documentFetchProgressActivity.viewModel
        DLPreferenceManager.getPreferenceManager().getString("JWT_TOKEN", "")
        val jtoken = DLPreferenceManager.getPreferenceManager()
            .getString("JWT_TOKEN", "")
        val deviceID = DLPreferenceManager.getPreferenceManager()
            .getString("DEVICE_ID", "")
        val encUsername = DLPreferenceManager.getPreferenceManager()
            .getString("ENC_USERNAME", "")
        val encPassword = DLPreferenceManager.getPreferenceManager()
            .getString("ENC_PASSWORD", "")

        val headersMap = HashMap<String, String>()
            .apply {
                put("device-security-id", deviceID)
                put("jtoken", jtoken)
                // The user-agent header is a fixed string, not the device's own agent.
                put("user_agent", "Mozilla/5.0 (Android) TorvoLin-android/5.1.2")
            }

        // The LiveData is observed with this activity as owner, so result handling stops once the
        // activity is destroyed.
        vm.getIssuedDocumentDataOnRequestId(ApiEndpoints.ISSUED_DOC_API, documentFetchProgressActivity.requestId, headersMap)
            .observe(documentFetchProgressActivity, ObserverAdapter(ResourceStatusHandler(documentFetchProgressActivity), 14))
    }

}
