/*
 * Lists the documents in one ABHA drive folder and opens a tapped document. onCreate takes
 * userName from the part of the address before "@", then loads the list directly and again each
 * time the view model's permission flag turns true. loadFolderContents and onDocumentSelected
 * build the same header set, carrying the JWT, the device id and a slash-joined path, and both
 * send an empty JSON body through the view model. The list response must carry code 200 and is
 * unwrapped to result.resultMessage.documents before it feeds the adapter. The adapter's clicks
 * come back through onDocumentSelected.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityAbhaUploadedRecordFilesBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.TorvolinViewModelFactory
import app.support.ExceptionHelper
import app.support.ResultHandler2
import app.support.FetchDataFile
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel
import org.json.JSONArray
import org.json.JSONObject

class AbhaUploadedRecordFilesActivity : SecurityCheckActivity() , OnAbhaDriveDocumentItemClickListener{
    private lateinit var binding: ActivityAbhaUploadedRecordFilesBinding
    private lateinit var viewModel: AbhaUploadDocumentViewModel
    private lateinit var helper: ExceptionHelper
    private lateinit var abhaAddress: String
    private lateinit var folderName: String
    /**
     * This stays empty when the address has no "@", and every request path then starts with a
     * slash, e.g. "/Prescription".
     */
    private var userName: String = ""
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView


    override fun onDocumentSelected(document: DocumentData) {
        try {
            val url = ApiEndpoints.abhaDriveReadDocumentUrl
            // For example, userName "user", folder "Prescription" and document "scan.pdf" give
            // "user/Prescription/scan.pdf". The path travels in the path header, not in the body.
            val path = "$userName/$folderName/${document.name}"
            // Obtain authentication details
            val token = DLPreferenceManager.instance.getData("JWT_TOKEN", "")
            val deviceId = DLPreferenceManager.instance.getData("DEVICE_ID", "")
            val headers = hashMapOf(
                "Accept" to "*/*",
                "Authorization" to "Bearer $token",
                "content-type" to "application/json",
                "device-security-id" to deviceId,
                "jtoken" to token,
                "path" to path
            )
            // The body is always the empty object "{}", so the headers alone identify what is
            // read.
            val requestBody = JSONObject()

            val requestJson = requestBody.toString().trim()

            // Make API request
            val responseLiveData = viewModel.readDriveDocument(url, requestJson, headers)

            // Each selection adds a new observer to the returned LiveData, bound to this
            // activity's lifecycle.
            // the document opens in the viewer (ResultHandler2 kind 4); a failed read shows the error
            responseLiveData.observe(this, ResultHandler2(4, this, document)::invoke)
        } catch (e: Exception) {
        }
    }

    override fun onDocumentAction(abhaAddress: String, document: DocumentData, position: Int) {
    }

    private val launcher = registerForActivityResult(
        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // Refresh the folder contents to show the newly uploaded file
            loadFolderContents()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAbhaUploadedRecordFilesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Initialize ViewModel
        val apiService = ApiServices.getApiService()
        val factory = TorvolinViewModelFactory(ApiServiceFactory(apiService))
        viewModel = ViewModelProvider(this, factory).get(AbhaUploadDocumentViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        toolBar = findViewById<Toolbar>(R.id.toolbar)
        toolBarTitle = findViewById(R.id.tool_bar_title)
        setSupportActionBar(toolBar)
        val ab: ActionBar? = supportActionBar
        ab!!.title = null
        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        toolBarTitle.text = ""  // This sets the title in the Toolbar
        // Optional: for back button
        toolBar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // These extra keys are upper-case, unlike the upload screen's. The records screen sends
        // the full address here, not the part before "@".
        abhaAddress = intent.getStringExtra("ABHA_ADDRESS") ?: ""
        folderName = intent.getStringExtra("FOLDER_NAME") ?: ""
        if (abhaAddress.isNotEmpty()) {
            // Only the text before the first "@" is kept, so "user@abdm" gives "user". An address
            // without "@" leaves userName empty.
            if (abhaAddress.contains("@")) {
                val tokens = abhaAddress.split("@")
                 userName = tokens[0]
            }
        }

        binding.tvFolderName.text = folderName
        helper = ExceptionHelper()

        // Each true value reloads the list on top of the direct call below. A false value only
        // shows a toast.
        viewModel.permissionGranted.observe(this) { granted ->
            if (granted!!) {
                // Load folder contents
                loadFolderContents()
            } else {
                Toast.makeText(this, StringResources.translate("Opps,something went wrong please try again."), Toast.LENGTH_SHORT).show()
            }
        }
        loadFolderContents()

        // Back button
        binding.cvAddFileBtnUploadFile.setOnClickListener {
            // Closes the screen without setting a result for the caller.
            finish()
        }
    }

    /**
     * Each call sends a new request and adds an observer, bound to this activity's lifecycle, to
     * the LiveData the view model returns.
     */
    fun loadFolderContents() {
        try {
            val url = ApiEndpoints.abhaDriveDocumentListUrl
            val path = "$userName/$folderName"
            // Obtain authentication details
            val token = DLPreferenceManager.instance.getData("JWT_TOKEN", "")
            val deviceId = DLPreferenceManager.instance.getData("DEVICE_ID", "")
            val headers = hashMapOf(
                "Accept" to "*/*",
                "Authorization" to "Bearer $token",
                "content-type" to "application/json",
                "device-security-id" to deviceId,
                "jtoken" to token,
                "path" to path
            )
            val requestBody = JSONObject()

            val requestJson = requestBody.toString().trim()

            // Make API request
            val responseLiveData = viewModel.abhaGetDriveDocumentList(url, requestJson, headers)

            responseLiveData.observe(this) { encryptedResponse ->
                try {
                    // get("code").toString() matches both a numeric 200 and the string "200". Any
                    // other code goes to the error state.
                    val jsonResponse = JSONObject(encryptedResponse.toString())
                    val code = jsonResponse.get("code").toString()
                    if (code == "200") {

                          // A missing key or a value of another type throws here, and the catch
                          // below turns that into the error state.
                          val result = jsonResponse.get("result") as JSONObject
                          val resultMessage = result.get("resultMessage") as JSONObject
                          val documents = resultMessage.get("documents") as JSONArray
                        // Parse the response and update the document list
                        val jsonArrayWithNamedObjects = FetchDataFile(helper, this).parseDocumentsResponse(resultMessage.toString())
                        // An empty folder shows the no-data view and leaves any earlier adapter in
                        // place. A null parse result sets the adapter to null.
                        if(documents.length() > 0){
                            binding.rv.adapter = (jsonArrayWithNamedObjects?.let { DocumentsAdapter(it, this@AbhaUploadedRecordFilesActivity) })
                        }else{
                            binding.llNoData.visibility= View.VISIBLE
                        }

                    }  else {
                        showErrorState()                    }
                } catch (e: Exception) {
                    showErrorState()                }
            }
        } catch (e: Exception) {
            showErrorState()
        }
    }

    /**
     * Hides the progress bar and shows the no-data view before the toast, so a failed load does
     * not leave the spinner showing.
     */
    private fun showErrorState() {
        binding.progressBar.visibility = View.GONE
        binding.llNoData.visibility = View.VISIBLE
        Toast.makeText(
            this,
            StringResources.translate("Oops,something went wrong. Please try again."),
            Toast.LENGTH_SHORT
        ).show()
    }
}
