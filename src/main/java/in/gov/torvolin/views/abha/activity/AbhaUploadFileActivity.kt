/*
 * Lets the user pick one PDF, choose a record folder and hand the upload to a background
 * WorkManager job. The picker result stores fileUri and selectedFileName and swaps the upload
 * panel for the browse panel. The choose-file button then posts uploadRunnable, which checks both
 * the file and the folder before it enqueues the worker. The activity watches the job's state and
 * closes itself on success or shows an error toast otherwise. Extras read in onCreate set the
 * upload path prefix and decide whether the folder spinner is preset and locked.
 */
package `in`.gov.torvolin.views.abha.activity

import app.support.CallbackAdapter
import app.support.StringResources
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.support.ActivityAbhaUploadFileBinding
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.TorvolinViewModelFactory
import app.support.ExceptionHelper
import app.support.SecurityCheckActivity
import com.torvolin.android.R
import `in`.gov.torvolin.views.abha.FileUploadWorker
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel

class AbhaUploadFileActivity : SecurityCheckActivity() {
    lateinit var binding: ActivityAbhaUploadFileBinding
    private lateinit var viewModel: AbhaUploadDocumentViewModel
    /**
     * The picker callback sets this together with selectedFileName. The upload runnable refuses to
     * start while it is null, and the close icon leaves it in place.
     */
    var fileUri: Uri? = null
    /**
     * Gates the choose-file button, which posts the upload only while this is non-empty. Clearing
     * it through the add icon or the close icon stops uploads until a new file is picked.
     */
    var selectedFileName: String = ""
    /**
     * Index 0 is a placeholder that uploadRunnable rejects by comparing the selected text to it.
     * The spinner adapter shows these strings in this order.
     */
    val folderOptions = listOf("Please Select", "Prescription", "Diagnostic Report", "Discharge Summary", "Immunization Record", "Health Document Record", "Wellness Record", "OP Consultation")
    private lateinit var toolBar: Toolbar
    private lateinit var toolBarTitle: TextView
    private lateinit var folderName : String
    private lateinit var abhaAddress: String
    private lateinit var newAbhaAddress: String
    private lateinit var helper: ExceptionHelper
    /** The upload's progress dialog; the upload result closes it. */
    val progressBar = CallbackAdapter(17)
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>

    // Checks the selection, then uploads the file
    private val uploadRunnable = Runnable {
        if (fileUri == null) {
            Toast.makeText(this, "Please select default library option", Toast.LENGTH_SHORT)
                .show()
            return@Runnable
        }
        // The spinner position indexes straight into folderOptions, so the adapter and this list
        // must stay in the same order. For example, position 1 yields "Prescription" and the
        // target path "user/Prescription".
        val parentFolderName =
            folderOptions[binding.spFolderSelect.selectedItemPosition]
        if (parentFolderName == "Please Select") {
            Toast.makeText(this, "Please select folder", Toast.LENGTH_SHORT).show()
            return@Runnable
        }
        // The worker uploads into "<user>/<folder>"; the screen closes once it has succeeded, and
        // the records screen reloads on its result.
        val uploadRequest = OneTimeWorkRequest.Builder(FileUploadWorker::class.java)
            .setInputData(Data.Builder().putString("file_uri", fileUri.toString())
                .putString(FileUploadWorker.filePathKey, "$newAbhaAddress/$parentFolderName").build())
            .build()
        // The request is enqueued first and its id is then used to watch it. The observer is tied
        // to this activity's lifecycle, so it stops receiving states once the screen is destroyed.
        WorkManager.getInstance(this).enqueue(uploadRequest)
        WorkManager.getInstance(this).getWorkInfoByIdLiveData(uploadRequest.id).observe(this) {
            // isFinished is true for SUCCEEDED, FAILED and CANCELLED. Only SUCCEEDED closes the
            // screen, the other two show the error toast, and queued or running states are
            // ignored.
            if (it?.state?.isFinished == true) {
                if (it?.state == WorkInfo.State.SUCCEEDED) finish() else showErrorToast()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAbhaUploadFileBinding.inflate(layoutInflater)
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
        toolBarTitle.text = StringResources.translate("Share Code")  // This sets the title in the Toolbar
        // Optional: for back button
        toolBar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_arrow_back_24_grey)
        toolBar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Missing extras become empty strings, so the lateinit fields are always initialised. An
        // empty folderName leaves the spinner free, which is what the records screen's upload
        // button sends.
        folderName = intent.getStringExtra("folderName") ?: ""
        abhaAddress = intent.getStringExtra("abhaAddress") ?: ""
        newAbhaAddress = intent.getStringExtra("newAbhaAddress") ?: ""
        // Spinner Adapter
        val adapter = ArrayAdapter(
            this,
            R.layout.simple_spinner_dropdown_item,
            folderOptions
        )
        binding.spFolderSelect.adapter = adapter
        // A preset folder is selected by its text, and the spinner is disabled so the target
        // folder cannot be changed.
        if(folderName.length > 0){
            val position = folderOptions.indexOf(folderName)
            binding.spFolderSelect.setSelection(position)
            binding.spFolderSelect.isEnabled=false
        }

        helper = ExceptionHelper()

        // Both controls open the system picker limited to PDF content, but only this one clears
        // the previous file name first.
        binding.ivAdd.setOnClickListener {
            selectedFileName = ""
            filePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"))
        }
        binding.cvAddFileBtn.setOnClickListener {
            filePickerLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("application/pdf"))
        }
        binding.btnChooseFile.setOnClickListener {
            // The upload is posted to the main looper with a 700 ms delay instead of running at
            // once, and each tap posts its own runnable.
            if (selectedFileName.isNotEmpty()){
                Handler(Looper.getMainLooper()).postDelayed(uploadRunnable, 700)
            }
        }
        binding.ivClose.setOnClickListener {
            selectedFileName = ""
            binding.llBrowse.visibility = View.GONE
            binding.llUpload.visibility = View.VISIBLE
        }
        // This is registered during onCreate, before the activity starts, as the result API
        // requires. A cancelled pick carries no data Uri, so nothing changes.
        filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.data?.let {
                fileUri = it
                // The shown name is the Uri's last path segment. When that is null the name stays
                // empty, and the choose-file button will not upload.
                selectedFileName = it.lastPathSegment ?: ""
                binding.btnChooseFile.text = selectedFileName
                binding.llUpload.visibility = View.GONE
                binding.llBrowse.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The work observer calls this for uploads that end failed or cancelled.
     */
    fun showErrorToast() {
        Toast.makeText(
            this,
            StringResources.translate("Oops,something went wrong. Please try again."),
            Toast.LENGTH_SHORT
        ).show()
    }
}
