/*
 * Shows the list of issuers from which the user can create a verifiable credential, then routes
 * the chosen issuer to a preview, a creation screen, a background refresh or a document fetch.
 * onCreate fills the list from a cached file, or from the view model's network call when no cached
 * text exists. The parsed issuer list goes to the adapter, and the parsed map is kept for
 * CreateVCActivity. When a new intent arrives with CALL_FROM "pull_doc", proceedAfterPull uses the
 * stored issuerDoc and itemBinding to look up the user's issued document in the local database,
 * and if none is found it offers to fetch one through fetchDocument. Two download receivers are
 * registered only between onResume and onPause.
 */
package `in`.gov.torvolin.views.vcredentials

import app.support.StringResources
import android.accounts.AccountManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import `in`.gov.torvolin.databinding.ActivitySelectVcIssuerBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.AadhaarConsentDialog
import app.support.AppState
import app.support.AppDatabaseHolder
import app.support.TorvolinViewModelFactory
import app.support.DocumentCallback
import app.support.InsetsHelper2
import app.support.MultiTypeAdapter
import app.support.ApiServices
import app.support.VcDownloadReceiver
import app.support.WelcomeBottomSheetFragment

import com.torvolin.android.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import `in`.gov.torvolin.database.entity.issueddocs.IssuedDocChildModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.IssuedDocViewModel
import `in`.gov.torvolin.views.abha.activity.FetchAbhaActivity
import `in`.gov.torvolin.views.home.HomeActivity
import `in`.gov.torvolin.views.home.model.DocTypes
import `in`.gov.torvolin.views.issueddoc.service.IssuedDocAdapter2
import `in`.gov.torvolin.views.pulldoc.PullDocumentActivity
import `in`.gov.torvolin.views.vcredentials.interfaces.IssuerClickListener
import `in`.gov.torvolin.views.vcredentials.models.IssuerDoc

import java.io.FileNotFoundException
import java.util.HashMap

class SelectVCIssuerActivity : AppCompatActivity(), IssuerClickListener {
    lateinit var binding: ActivitySelectVcIssuerBinding
    private lateinit var viewModel: IssuedDocViewModel
    private lateinit var adapter: MultiTypeAdapter
    /**
     * Map half of the parsed issuer response, also set as the adapter payload; it is passed whole
     * to CreateVCActivity as the "vcMaster" extra, and stays empty until populateIssuers runs.
     */
    private var vcMasterMap: HashMap<String, String> = HashMap()

    /**
     * Issuer that proceedAfterPull works on; it must be non-null before a "pull_doc" intent
     * arrives, because every use is dereferenced with !!.
     */
    var issuerDoc: IssuerDoc? = null
    /**
     * List-row callback whose binding startVcIssuance switches to a progress state;
     * proceedAfterPull requires it to be non-null in the same way as issuerDoc.
     */
    var itemBinding: DocumentCallback? = null

    /**
     * Both receivers are built with this activity and differ only in their int argument; each is
     * registered for its own broadcast action in onResume.
     */
    private val issuedVcReceiver = VcDownloadReceiver(this, 1)
    private val childVcReceiver = VcDownloadReceiver(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectVcIssuerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val factory = TorvolinViewModelFactory(
            ApiServiceFactory(ApiServices.getApiService())
        )
        val provider = ViewModelProvider(viewModelStore, factory, defaultViewModelCreationExtras)
        val modelClass = IssuedDocViewModel::class
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // The key matches the default one ViewModelProvider builds from the canonical name, so
        // this returns the same instance that provider.get(IssuedDocViewModel::class.java) would.
        // qualifiedName is null only for local or anonymous classes, hence the throw above.
        viewModel = provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass.java)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        val background = ContextCompat.getDrawable(
            this, R.drawable.vc_background
        )

        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.navigationBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        window.setBackgroundDrawable(background)

        // From Android R onward the light status-bar look is set through WindowInsetsController;
        // older releases use the deprecated systemUiVisibility flag instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.windowInsetsController?.let { controller ->
                InsetsHelper2.applyLightAppearance(controller)
            }
        } else {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setDisplayShowTitleEnabled(false)
        binding.toolbar.navigationContentDescription = "Go Back"
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        adapter = MultiTypeAdapter(this, this)
        val layoutManager = LinearLayoutManager(this)
        binding.issuerList.layoutManager = layoutManager
        binding.issuerList.adapter = adapter

        // A cached issuer list takes priority over the network. If the file is missing, the
        // FileNotFoundException leaves response as "", so the empty check below falls through to
        // observeIssuerList. Other exceptions are not caught here.
        var response: String? = ""
        try {
            val localFilePath = Common.getLocalFilePath(
                "dashboard"
            )
            response = Common.readFileText(localFilePath, "vc_issuer_list")
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        if (response.isNullOrEmpty()) {
            observeIssuerList()
        } else {
            populateIssuers(response)
        }
    }

    fun observeIssuerList() {
        try {
            // Each call adds a new LiveData observer owned by this activity; an empty or null
            // result shows a snackbar whose Retry action calls this method again.
            viewModel.getIssuerList(ApiEndpoints.ISSUER_LIST).observe(this) { response ->
                // show the issuers, or offer a retry when nothing came back
                if (response.isNullOrEmpty()) {
                    showErrorSnackbar()
                } else {
                    populateIssuers(response)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun populateIssuers(response: String) {
        // The parser returns a pair: the first part is the list shown by the adapter and the
        // second is the map stored below.
        val vCreate = Common.parseIssuerSuggestions(response)
        val issuerDocs = vCreate.first
        adapter.items = issuerDocs
        // Full-list refresh, since the whole item list is replaced rather than edited.
        adapter.notifyDataSetChanged()

        adapter.payload = vCreate.second
        vcMasterMap = vCreate.second
    }

    /**
     * The first phase looks for an already-issued document for the current username, trying
     * issuerDoc.orgIds in order; the first org with any record wins, and the uri of its first
     * record is used. Example: for orgIds [A, B] where only B has a record, orgId becomes B and
     * isSearched becomes true.
     */
    fun proceedAfterPull() {
        val dlPreferenceManager = DLPreferenceManager.instance
            .getString("USERNAME", "")
        var uri = ""
        var orgId = ""
        var isSearched = false

        for (id in issuerDoc!!.orgIds) {
            val issuedEntity = AppDatabaseHolder.getDatabase().issuedDao()
                .getIssuedDocFromOrgIdDocType(id, issuerDoc!!.docTypeId ?: "", dlPreferenceManager)
            if (issuedEntity.isNotEmpty()) {
                orgId = id
                uri = issuedEntity[0].uri
                isSearched = true
                break
            }
        }

        // With no stored document, this picks an org whose dashboard entry offers the same
        // docTypeId with orgState "All States". If none matches, it falls back to the first org
        // id, which throws if orgIds is empty. It then asks the user to fetch the document and
        // returns. The creation branches below therefore run only when a local record exists.
        if (!isSearched) {
            // for state org
            search@ for (id in issuerDoc!!.orgIds) {
                for (org in AppState.smartDashboard!!.records!!) {
                    if (org.orgId == id) {
                        for (docType in org.docTypes!!) {
                            if (docType.docTypeId == issuerDoc!!.docTypeId && docType.orgState == "All States") {
                                orgId = id
                                break@search
                            }
                        }
                    }
                }
            }

            if (orgId.isEmpty()) {
                orgId = issuerDoc!!.orgIds[0]
            }

            // These are captured as vals so the Continue click uses the org, issuer and row
            // callback from the moment the dialog was built, even if the mutable fields change
            // before the click.
            val finalOrgId: String = orgId
            val document = issuerDoc!!
            val callback = itemBinding!!

            // show info dialog
            try {
                val builder = Dialog(this@SelectVCIssuerActivity)
                val window = builder.window!!
                // The no-title feature must be requested before setContentView, which is why it
                // comes first.
                builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
                builder.setContentView(R.layout.dialog_fetch_doc)
                builder.setCancelable(true)
                builder.setCanceledOnTouchOutside(true)
                window.setBackgroundDrawableResource(android.R.color.transparent)
                val params =
                    window.attributes
                params.gravity = Gravity.CENTER
                // Clears only the blur-behind bit and keeps all other window flags.
                params.flags =
                    params.flags and WindowManager.LayoutParams.FLAG_BLUR_BEHIND.inv()
                window.attributes = params
                window.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                builder.show()

                val infoTitle = builder.findViewById<TextView>(R.id.tv_title)
                val infoDesc = builder.findViewById<TextView>(R.id.tv_desc)
                val infoContinue = builder.findViewById<MaterialButton>(R.id.btn_continue)
                val infoCancel = builder.findViewById<MaterialButton>(R.id.btn_cancel)

                infoTitle.text = StringResources.translate("Document Fetch Required")
                infoDesc.text = "Please fetch the " + document.docName +
                        " document and select it to create your verifiable credential"
                infoCancel.text = StringResources.translate("Cancel")
                infoContinue.text = StringResources.translate("Continue")

                infoCancel.setOnClickListener { builder.dismiss() }
                infoContinue.setOnClickListener {
                    // fetch the document from its issuer
                    itemBinding = callback
                    val docType = AppState.smartDashboard?.records
                        ?.firstOrNull { it.orgId == finalOrgId }?.docTypes
                        ?.firstOrNull { it.docTypeId == document.docTypeId }
                    // If the dashboard no longer lists this org and doc type, nothing is fetched,
                    // but the dialog is still dismissed.
                    if (docType != null) {
                        fetchDocument(this, docType)
                    }
                    builder.dismiss()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return
        }

        // for doc type org
        if (issuerDoc!!.category.equals("Academic documents", ignoreCase = true)) {
            // get pdf from db
            val pdfChild =
                AppDatabaseHolder.getDatabase().issuedDao().getChild(uri, "pdf", dlPreferenceManager)
            // For academic documents, a stored pdf child with a non-empty uri opens the PDF
            // preview. Otherwise startVcIssuance re-downloads the document's children for the same
            // org and doc type.
            val response = pdfChild?.uri

            if (!response.isNullOrEmpty()) {
                val previewPdf = Intent(this, PreviewVcPdfActivity::class.java)
                previewPdf.putExtra("from", "createVC")
                previewPdf.putExtra("issuerDoc", issuerDoc)
                previewPdf.putExtra("uri", uri)
                previewPdf.putExtra("orgId", orgId)
                previewPdf.putExtra("vcName", issuerDoc!!.docName)
                startActivity(previewPdf)
            } else {
                // start vc issuance for children
                startVcIssuance(orgId, issuerDoc!!.docTypeId ?: "", itemBinding!!)
            }
        } else {
            // get metadata from db
            val metadataChild = AppDatabaseHolder.getDatabase().issuedDao()
                .getChild(uri, "metadata", dlPreferenceManager)
            // For other categories, a missing metadata child triggers startVcIssuance. Metadata
            // with a non-empty response opens CreateVCActivity. A metadata row with an empty
            // response leads to no action at all.
            if (null == metadataChild) {
                // start vc issuance for children
                startVcIssuance(orgId, issuerDoc!!.docTypeId ?: "", itemBinding!!)
            } else if (metadataChild.response.length > 0) {
                // Init CreateVCActivity
                val createVC = Intent(this, CreateVCActivity::class.java)
                createVC.putExtra("issuerDoc", issuerDoc)
                createVC.putExtra("vcMaster", vcMasterMap)
                createVC.putExtra("uri", uri)
                createVC.putExtra("orgId", orgId)
                createVC.putExtra("vcName", issuerDoc!!.docName)
                startActivity(createVC)
            }
        }
    }

    /**
     * Puts the row into a busy state (icon hidden, spinner shown, clicks disabled) and hands the
     * first stored record for orgId and docType to IssuedDocAdapter2.scheduleRefresh. It expects
     * at least one record to exist, since issuedEntity[0] throws on an empty list.
     * proceedAfterPull calls it only after finding one.
     */
    fun startVcIssuance(orgId: String, docType: String, callback: DocumentCallback) {
        itemBinding = callback

        callback.binding.icon.visibility = View.GONE
        callback.binding.progressBar.visibility = View.VISIBLE
        callback.binding.container.isClickable = false

        val username = DLPreferenceManager.instance.getString("USERNAME", "")

        val issuedEntity = AppDatabaseHolder.getDatabase().issuedDao()
            .getIssuedDocFromOrgIdDocType(orgId, docType, username)

        var pdfChild =
            AppDatabaseHolder.getDatabase().issuedDao().getChild(
                issuedEntity[0].uri,
                "pdf",
                username
            )

        var metadataChild = AppDatabaseHolder.getDatabase().issuedDao().getChild(
            issuedEntity[0].uri, "metadata", username
        )

        // A missing pdf or metadata child is replaced by an empty model, so scheduleRefresh always
        // receives non-null children.
        pdfChild = pdfChild ?: IssuedDocChildModel()
        metadataChild = metadataChild ?: IssuedDocChildModel()

        val accountKey = DLPreferenceManager.instance.getString("USERNAME", "")
        val accountManager = AppDatabaseHolder.getAppContext()
            .getSystemService(ACCOUNT_SERVICE) as AccountManager
        val accounts = accountManager.getAccountsByType(AppDatabaseHolder.getAccountType())
        val accId = if (accounts.isNotEmpty()) accounts[0].name else ""
        // The token joins the first account of the app's account type with the stored username.
        // Example: account "x" and username "u" give "x/u@authdocs"; with no accounts it becomes
        // "/u@authdocs".
        val accountToken = accId + "/" + accountKey + "@authdocs"

        IssuedDocAdapter2 { }.scheduleRefresh(
            this,
            accountToken, issuedEntity[0],
            metadataChild,
            pdfChild,
            null,
            false,
            0,
            false,
            false,
            callback
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Only a CALL_FROM of "pull_doc" resumes the credential flow. Any other value, or a
        // missing extra, is ignored.
        if (intent.hasExtra("CALL_FROM")) {

            val from = intent.getStringExtra("CALL_FROM")
            if (!from.isNullOrEmpty()) {
                if (from == "pull_doc") {
                    proceedAfterPull()
                }
            }
        }
    }

    /**
     * Decides how to obtain docType. If ENC_USERNAME is empty, the user is sent to HomeActivity. A
     * logged-in Aadhaar user with a seeded Aadhaar gets the consent dialog for ADHAR, the ABHA
     * screen for NHCRD, or PullDocumentActivity for any other type. Any other logged-in user gets
     * the profile welcome sheet. Exceptions, including a failed cast of context to Activity, are
     * caught and only printed.
     */
    fun fetchDocument(
        context: Context,
        docType: DocTypes
    ) {
        try {
            // check that a user is logged in
            val username = DLPreferenceManager.instance.getString("ENC_USERNAME", "")
            var isSeeded = "Y" == DLPreferenceManager.instance.getString("IS_AADHAAR_SEEDED", "N")
            val userType = DLPreferenceManager.instance.getString("USER_TYPE", "")

            if ("" != username) {
                if (isSeeded && "aadhaar" == userType) {
                    val docTypeId = docType.docTypeId
                    if (docTypeId == "ADHAR") {
                        // show consent dialog
                        val dialog: AadhaarConsentDialog = AadhaarConsentDialog.newInstance()
                        // Shown on this activity's fragment manager, like the bottom sheets below.
                        dialog.show(
                            supportFragmentManager,
                            "myTag"
                        )
                    } else if (docTypeId == "NHCRD") {
                        // start FetchAbhaActivity
                        val fetchAbha = Intent(context, FetchAbhaActivity::class.java)
                        fetchAbha.putExtra("title", "National Health ID Card")
                        context.startActivity(fetchAbha)
                    } else {
                        // The chosen doc type is stored in AppState before
                        // PullDocumentActivity starts; it is not passed in the intent.
                        AppState.selectedDocType = docType
                        val pullDocument: Intent = Intent(
                            context,
                            PullDocumentActivity::class.java
                        )
                        pullDocument.putExtra("CALL_FROM", "verified_credential")
                        // Uses this activity rather than the context parameter to start
                        // PullDocumentActivity. The extra tells that screen the request came from
                        // the verifiable-credential flow.
                        startActivity(pullDocument)
                    }
                } else {
                    // Both non-seeded branches hide the keyboard before showing the sheet so it
                    // does not cover the sheet. ADHAR passes an empty subtitle, and every other
                    // type passes the translated "vy_sub_title" text.
                    if (docType.docTypeId == "ADHAR") {
                        val activity = context as Activity
                        val currentFocus = activity.window.currentFocus
                        if (currentFocus != null) {
                            val inputManager = activity
                                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                            inputManager.hideSoftInputFromWindow(
                                currentFocus.windowToken, 0
                            )
                        }
                        val sheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", "")
                        sheetFragment.setArguments(args)
                        sheetFragment.showSheet(
                            supportFragmentManager
                        )
                    } else {
                        val activity = context as Activity
                        val currentFocus = activity.window.currentFocus
                        if (currentFocus != null) {
                            val inputManager = activity
                                .getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

                            inputManager.hideSoftInputFromWindow(
                                currentFocus.windowToken, 0
                            )
                        }

                        val subTitleText = StringResources.translate("vy_sub_title")

                        val bottomSheetFragment = WelcomeBottomSheetFragment()
                        val args = Bundle()
                        args.putString("param", "profile")
                        args.putString("subtitle", subTitleText)
                        bottomSheetFragment.setArguments(args)
                        bottomSheetFragment.showSheet(
                            supportFragmentManager
                        )
                    }
                }
            } else {
                val intent = Intent(context, HomeActivity::class.java)
                // CLEAR_TOP brings back an existing HomeActivity instance in the task and finishes
                // the activities above it, this one included.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showErrorSnackbar() {
        // LENGTH_INDEFINITE keeps the message visible until Retry is tapped or it is dismissed, so
        // a failed load always leaves a way to try again.
        val snackbar = Snackbar.make(
            binding.snackbarAnchor,
            StringResources.translate("Oops,something went wrong. Please try again."),
            Snackbar.LENGTH_INDEFINITE
        )

        snackbar.setAction(
            StringResources.translate("Retry")
        ) { observeIssuerList() }
        snackbar.show()
    }

    override fun onResume() {
        super.onResume()

        // 4: receivers are not exported
        ContextCompat.registerReceiver(
            this,
            issuedVcReceiver,
            IntentFilter("issued_downloaded_vc"), 4
        )
        ContextCompat.registerReceiver(
            this,
            childVcReceiver,
            IntentFilter("issued_child_downloaded"), 4
        )
    }

    /**
     * Unregistering mirrors the registration in onResume, so broadcasts reach this screen only
     * while it is resumed. Each call has its own try block because unregistering a receiver that
     * is not registered throws IllegalArgumentException, and the second receiver must still be
     * released if the first call fails.
     */
    override fun onPause() {
        super.onPause()

        try {
            unregisterReceiver(issuedVcReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            unregisterReceiver(childVcReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val defaultFlags = 0
    }
}
