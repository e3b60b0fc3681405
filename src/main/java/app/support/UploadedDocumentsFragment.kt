/*
 * Shows the documents stored in the user's drive folder "<username>/HealthDocumentRecord" and lets
 * the user upload, delete and open them. The "abha_address" argument is read in onCreate;
 * onViewCreated derives the username from it, requests the document list and registers the file
 * picker, so that username must exist before any request is built. A picked file goes through
 * validateFile (size and duplicate-name checks) and is then handed to a WorkManager job. A
 * broadcast receiver is active only between onStart and onStop to hear "UPLOAD_COMPLETE". Delete
 * and open arrive through the item-click listener, and each server reply is handled by a separate
 * callback object.
 */
package app.support

import androidx.activity.result.contract.ActivityResultContracts

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import `in`.gov.torvolin.views.abha.FileUploadWorker
import `in`.gov.torvolin.views.abha.fragments.OnAbhaDriveDocumentItemClickListener
import `in`.gov.torvolin.views.abha.model.drive.DocumentData
import `in`.gov.torvolin.views.abha.viewmodel.AbhaUploadDocumentViewModel
import `in`.gov.torvolin.preferences.DLPreferenceManager
import org.json.JSONObject

/**
 * Acts as its own item-click listener, so the list rows report delete and open actions back to
 * this fragment.
 */
class UploadedDocumentsFragment : Fragment(), OnAbhaDriveDocumentItemClickListener {

    lateinit var adapter: CallbackAdapter
    /**
     * Empty until onViewCreated runs; requests built earlier would use an empty folder prefix.
     */
    var abhaUsername:String = ""
    var abhaAddress: String? = null
    /**
     * The size check is a strict greater-than, so a file of exactly 1,048,576 bytes is accepted.
     */
    private val maxDriveCapacity: Int = 1024 * 1024 // 1 MB in bytes
    lateinit var documentPicker: ActivityResultLauncher<String>
    /**
     * Created on first access; onCreateView touches it so it exists before the view is used.
     */
    val viewModel: AbhaUploadDocumentViewModel by lazy(SwitchTask(this, 0))
    /**
     * validateFile reads this list, so it must be assigned before a file is picked; reading a
     * lateinit property before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var docDataList: ArrayList<DocumentData>
    lateinit var _binding: LayoutBinding2
    // The documents list adapter, kept to remove a row after a delete (DocListCallback, DocumentDeleteCallback)
    @JvmField
    var cachedState: DocumentCategoryAdapter? = null
    /**
     * Registered in onStart and unregistered in onStop.
     */
    val uploadReceiver = ActionReceiver(this, 1)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument leaves abhaAddress null, which onViewCreated turns into an empty
        // username.
        arguments?.let {
            abhaAddress = it.getString("abha_address")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = LayoutBinding2.inflate(inflater, container, false)
        // Creates the view model before the view is returned
        viewModel
        // Binds data-binding updates to the view's lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        _binding.setLifecycleOwner(viewLifecycleOwner)
        adapter = CallbackAdapter(17)
        return _binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers here use viewLifecycleOwner, so they are dropped when the view is destroyed
        // and re-added if it is recreated.
        viewModel.permissionGranted.observe(viewLifecycleOwner, LambdaObserver(DocListCallback(this, 0), 7))
        _binding.titleText.text = StringResources.translate("HealthDocumentRecord")
        abhaUsername = if(abhaAddress!=null){
            // Element 0 of the split on "@" becomes the username; for example, "a@b" gives "a".
            StringUtils.split(abhaAddress!!, arrayOf("@"), 6)[0]
        }else{
            ""
        }
        fetchHealthDocuments()
        // Registering here, before the fragment reaches STARTED, satisfies the Activity Result
        // API; a cancelled pick delivers a null uri, which is ignored.
        documentPicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            uri?.let {
                if(validateFile(uri)){
                    uploadFile(it)
                }
            }
        }
        _binding.fab.setOnClickListener(ClearClickListener(this,2))
    }

    /**
     * Runs two separate resolver queries, one for the display name and one for the size. A missing
     * name becomes "" and a missing size becomes 0, which then passes the size check.
     */
    fun validateFile(uri: Uri): Boolean {
        val fileName = requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                try {
                    cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            else null
        } ?: ""
        // Check file size (e.g., maxDriveCapacity = 1MB)
        val fileSize = requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE))
            else 0L
        } ?: 0L
        // Example: a 1,200,000-byte file exceeds 1,048,576 and is rejected with a toast.
        if (fileSize > maxDriveCapacity) { //1048576
            Toast.makeText(requireContext(), "File size exceeds 1 MB", Toast.LENGTH_SHORT).show()
            return false
        }
        // Check if file name already exists
        if (docDataList.any { it.name == fileName }) {
            Toast.makeText(requireContext(), "File with the same name already exists", Toast.LENGTH_SHORT).show()
            return false
        }

        return true
    }

    fun uploadFile(uri: Uri) {
        // The folder path is built from the username plus "/HealthDocumentRecord", matching the
        // path header used for listing.
        val filePath = CodeUtils.concat(abhaUsername,"/HealthDocumentRecord")
        val inputData = Data.Builder()
            .put("file_uri", uri.toString())
            .put(FileUploadWorker.filePathKey, filePath)
            .build()
        // Only the URI string and the folder path are passed to the worker; no constraints are
        // set, so WorkManager runs it as soon as it can schedule it.
        val uploadRequest = OneTimeWorkRequest.Builder(FileUploadWorker::class.java)
            .setInputData(inputData)
            .build()
        WorkManager.getInstance(requireContext()).enqueue(uploadRequest)
    }

    override fun onStart() {
        super.onStart()
        val filter = IntentFilter("UPLOAD_COMPLETE")
        // RECEIVER_NOT_EXPORTED keeps other apps from delivering this broadcast. Pairing
        // registration with onStop matters because unregistering a receiver that is not registered
        // throws IllegalArgumentException.
        ContextCompat.registerReceiver(requireContext(), uploadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onStop() {
        super.onStop()
        requireContext().unregisterReceiver(uploadReceiver)
    }

    fun fetchHealthDocuments() {
        try {
            val requestUrl = ApiEndpoints.documentListUrl
            // The "path" header, not the body, selects the folder; the body is an empty JSON
            // object passed through StringUtils.encode.
            val path = "$abhaUsername/HealthDocumentRecord"
            val preference = DLPreferenceManager.getInstance()
            val jwtToken = preference.getString("JWT_TOKEN", "")
            val deviceId = preference.getString("DEVICE_ID", "")
            val encryptedUsername = preference.getString("ENC_USERNAME", "")
            val encryptedPassword = preference.getString("ENC_PASSWORD", "")

            val headers: HashMap<String, String> = hashMapOf()
            headers["Accept"] = "*/*"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["content-type"] = "application/json"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jwtToken
            headers["path"] = path

            // The reply goes to DocListCallback mode 1, which is tied to the view lifecycle.
            viewModel.abhaGetDriveDocumentList(requestUrl, StringUtils.encode(JSONObject().toString()).toString(), headers).observe(viewLifecycleOwner, LambdaObserver(DocListCallback(this, 1), 7))
        } catch (e: Exception){
            // If building the request throws, the list area is replaced by the empty state and a
            // generic toast.
            val layoutBottom = _binding.layoutBottom
            layoutBottom.visibility = View.GONE
            val emptyState = _binding.emptyState
            emptyState.visibility = View.VISIBLE
            CodeUtils.showToast(
                requireContext(),
                0,
                "Oops,something went wrong. Please try again."
            )
        }
    }

    override fun onDocumentAction(
        abhaAddress: String,
        data: DocumentData,
        i: Int
    ) {
        try {
            val requestUrl = ApiEndpoints.deleteDocumentUrl
            // The path uses the abhaAddress argument given by the caller, not this fragment's
            // abhaUsername field.
            val path = abhaAddress+"/HealthDocumentRecord"

            val preference = DLPreferenceManager.getInstance()
            val jwtToken = preference.getString("JWT_TOKEN", "")
            val deviceId = preference.getString("DEVICE_ID", "")
            val encryptedUsername = preference.getString("ENC_USERNAME", "")
            val encryptedPassword = preference.getString("ENC_PASSWORD", "")

            val headers: HashMap<String, String> = hashMapOf()
            headers["Accept"] = "*/*"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["content-type"] = "application/json"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jwtToken
            headers["path"] = path

            val body = JSONObject()
            body.put("name",data.name)
            // The row index `i` is passed on to DocumentDeleteCallback, which uses it to act on
            // that row once the server replies.
            viewModel.deleteDriveDocument(requestUrl, StringUtils.encode(body.toString()).toString(), headers).observe(viewLifecycleOwner, LambdaObserver(DocumentDeleteCallback(this, i), 7))
        } catch (e: Exception){
            CodeUtils.showToast(requireContext(), 0, "Oops,something went wrong. Please try again.")
        }
    }
    override fun onDocumentSelected(data: DocumentData) {
        try {
            val requestUrl = ApiEndpoints.readDocumentUrl
            // The document's key is sent directly as the path header, and the body is an empty
            // JSON object.
            val path = data.key

            val preference = DLPreferenceManager.getInstance()
            val jwtToken = preference.getString("JWT_TOKEN", "")
            val deviceId = preference.getString("DEVICE_ID", "")
            val encryptedUsername = preference.getString("ENC_USERNAME", "")
            val encryptedPassword = preference.getString("ENC_PASSWORD", "")

            val headers: HashMap<String, String> = hashMapOf()
            headers["Accept"] = "*/*"
            headers["Authorization"] = "Bearer $jwtToken"
            headers["content-type"] = "application/json"
            headers["device-security-id"] = deviceId
            headers["jtoken"] = jwtToken
            headers["path"] = path

            val body = JSONObject()
            // ResultHandler2 receives the selected DocumentData so it can handle the returned
            // content for that document.
            viewModel.readDriveDocument(requestUrl, StringUtils.encode(body.toString()).toString(), headers).observe(viewLifecycleOwner, LambdaObserver(ResultHandler2(3,this,data), 7))
        } catch (e: Exception){
            CodeUtils.showToast(requireContext(), 0, "Oops,something went wrong. Please try again.")
        }
    }
}
