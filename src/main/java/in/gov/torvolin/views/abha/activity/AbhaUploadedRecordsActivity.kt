/*
 * Shows the root of a user's ABHA drive, with loose files in a grid, record folders in a list and
 * an entry to upload a new file. loadRecords asks for the listing of the user part of the address
 * and splits result.resultMessage into folders and files. It then shows or hides each list by what
 * it found. Tapping a folder opens the record files screen with the full address. Tapping a file
 * reads it and hands its body to the viewer through AppState. The upload button opens the upload
 * screen through a launcher that reloads the listing when that screen returns.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.StringResources
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.support.ActivityAbhaUploadedRecordsBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.TorvolinViewModelFactory
import app.support.AppState
import app.support.ExceptionHelper
import com.google.gson.Gson
import `in`.gov.torvolin.views.abha.model.drive.AbhaDriveDocumentReadResponse
import app.support.FetchDataFile
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel
import org.json.JSONObject

class AbhaUploadedRecordsActivity : SecurityCheckActivity() {
    private lateinit var binding: ActivityAbhaUploadedRecordsBinding
    private lateinit var viewModel: AbhaUploadDocumentViewModel
    private lateinit var helper: ExceptionHelper
    private lateinit var abhaAddress: String
    /**
     * This is the part of ABHA_ADDRESS before the first "@", so "user@abdm" gives "user". It stays
     * empty when there is no "@", and it serves as both the listing path and the upload prefix.
     */
    private var newAbhaAddress: String = ""
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAbhaUploadedRecordsBinding.inflate(layoutInflater)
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
        toolBarTitle.setText("")  // This sets the title in the Toolbar
        // Optional: for back button
        toolBar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Get data from intent
        abhaAddress = intent.getStringExtra("ABHA_ADDRESS") ?:""

        if(abhaAddress.length > 0){
            if(abhaAddress.contains("@")){
                val tokens = abhaAddress.split("@")
                newAbhaAddress = tokens[0]
            }
        }
         helper = ExceptionHelper()

        // Each true value reloads the listing on top of the direct call below. A false value shows
        // a toast through the application context.
        viewModel.permissionGranted.observe(this) { granted ->
            if (granted!!) {
                loadRecords()
            } else {
                Toast.makeText(
                    applicationContext,
                    StringResources.translate("Opps,something went wrong please try again."),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // The full address is shown here, but only the part before "@" goes into requests.
        binding.tvName.text = abhaAddress
        loadRecords()

        binding.cvAddFileBtnUploadFile.setOnClickListener {
            finish()
        }

        // Upload button click
        binding.llUploadPrescription.setOnClickListener {
            openUploadScreen()
        }
    }

    fun loadRecords() {
        try {
            val url = ApiEndpoints.abhaDriveDocumentListUrl
            // The path is the bare user part with no folder, so this request asks for the drive
            // root.
            val path = "$newAbhaAddress"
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
                    val jsonResponse = JSONObject(encryptedResponse.toString())
                    val code = jsonResponse.get("code").toString()
                    if (code == "200") {
                        // The card appears only on a 200 response. Other codes and parse failures
                        // go to showErrorState.
                        binding.cardview.visibility = View.VISIBLE

                        val result = jsonResponse.get("result") as JSONObject
                        val resultMessage = result.get("resultMessage") as JSONObject
                        // folders is read as an object and files as an array. Any other shape
                        // throws and lands in the catch.
                        val sortedFolders = resultMessage.get("folders") as JSONObject
                        val filesArray = resultMessage.getJSONArray("files")
                        val folderarrayWithNamedObjects = FetchDataFile(helper, this).parseFolderResponse(sortedFolders.toString())
                        // The no-data view is hidden as soon as either the files or the folders
                        // have entries.
                        if(filesArray.length() >0 || folderarrayWithNamedObjects!!.isNotEmpty())
                            binding.llNoData.visibility= View.GONE
                        if (filesArray.length() > 0) {
                            // parseFileResponse receives the array wrapped as {"files": [...]},
                            // the same shape it has inside resultMessage.
                            val filesObject = JSONObject().apply {
                                put("files", filesArray)
                            }
                            val fileArrayWithNamedObjects = FetchDataFile(helper, this).parseFileResponse(filesObject.toString())
                            // Each grid tap passes that file's JSON object to openFile.
                            val uploadPrescriptionAdapter = GridFileAdapter(fileArrayWithNamedObjects, this) { openFile(it) }
                            binding.rvPrescriptionList.visibility = View.VISIBLE
                            binding.rvPrescriptionList.adapter  = uploadPrescriptionAdapter
                        }
                        else{
                            binding.rvPrescriptionList.visibility = View.GONE
                        }
                        // Clicking a folder opens its documents (the record files screen).
                        if (folderarrayWithNamedObjects!!.isNotEmpty()) {
                            // Parse the response and update the document list
                            val uploadAdapter = DocumentTypeAdapter(folderarrayWithNamedObjects, this,newAbhaAddress
                            ) { selectedPath ->
                                val intent = Intent(this, AbhaUploadedRecordFilesActivity::class.java)
                                // The full address is sent, not newAbhaAddress. The files screen
                                // splits off the user part itself and reads these upper-case keys.
                                intent.putExtra("FOLDER_NAME", selectedPath)
                                intent.putExtra("ABHA_ADDRESS", abhaAddress)
                                startActivity(intent)
                            }
                            binding.rvDocumentTypes.visibility = View.VISIBLE
                            binding.rvDocumentTypes.adapter = uploadAdapter
                        }else{
                            binding.rvDocumentTypes.visibility = View.GONE
                        }

                    }  else {
                        showErrorState()
                    }
                } catch (e: Exception) {
                    showErrorState()                }
            }
        } catch (e: Exception) {
            showErrorState()
        }
    }
    /**
     * Reloads on every return whatever the result code, so backing out of the upload screen also
     * refreshes the listing.
     */
    val uploadLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadRecords()
    }

    /** A root file's tap: the file is read (its Key is the path) and shown in the viewer. */
    private fun openFile(file: JSONObject) {
        // Uses the same headers as the listing, except that the path header is the file's Key and
        // the body is the literal "{}". optString gives "" when Key is absent.
        val token = DLPreferenceManager.instance.getData("JWT_TOKEN", "")
        val headers = hashMapOf("Accept" to "*/*", "Authorization" to "Bearer $token", "content-type" to "application/json",
            "device-security-id" to DLPreferenceManager.instance.getData("DEVICE_ID", ""), "jtoken" to token,
            "path" to file.optString("Key"))
        viewModel.readDriveDocument(ApiEndpoints.abhaDriveReadDocumentUrl, "{}", headers).observe(this) {
            // An unparseable response becomes null and takes the same toast branch as a non-200
            // status.
            val read = try { Gson().fromJson(it.toString(), AbhaDriveDocumentReadResponse::class.java) } catch (e: Exception) { null }
            if (read != null && read.status && read.statusCode == 200) {
                // The body travels through AppState, not the intent, and is set before the viewer
                // starts. The intent carries only the file's Ext value, as mimeType.
                AppState.documentBody = read.response.body
                startActivity(Intent(this, EitherPdfOrImageActivity::class.java).putExtra("mimeType", file.optString("Ext")))
            } else {
                Toast.makeText(this, StringResources.translate("Oops,something went wrong. Please try again."), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun openUploadScreen() {
        val intent = Intent(
            this, AbhaUploadFileActivity::class.java
        )
        // An empty folderName leaves the upload screen's folder spinner unlocked, so the user
        // chooses the folder there.
        intent.putExtra("folderName", "")
        intent.putExtra("newAbhaAddress", newAbhaAddress)
        intent.putExtra("abhaAddress", abhaAddress)
        uploadLauncher.launch(intent)
    }

    /**
     * Hides the progress bar, shows the no-data view and then shows the error toast, the same
     * handling the record files screen uses.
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
