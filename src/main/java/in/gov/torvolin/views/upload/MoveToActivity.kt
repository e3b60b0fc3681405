/*
 * Lets the user pick a destination folder and move one file or folder into it. onCreate reads the
 * move type and the item from the intent, wires the LiveData observers and calls fetchFolders,
 * which requests the folders under currentPath and passes the answer to MoveToResultHandler.
 * Selecting a folder replaces currentPath and fetches again. A breadcrumb tap trims currentPath
 * and shows whatever foldersByPath holds for that path, without a network call. updateMoveState
 * runs on each path change and refreshes the title, the breadcrumb segments and whether the move
 * button may be used.
 */
package `in`.gov.torvolin.views.upload

import app.support.StringResources
import `in`.gov.torvolin.views.upload.model.DriveData
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.gov.torvolin.databinding.ActivityMoveToBinding
import app.support.ApiEndpoints
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.BackPressedCallback
import app.support.CallbackAdapter
import app.support.DispatchLambda2
import app.support.MoveToResultHandler
import app.support.MultiTypeAdapter2
import app.support.MultiViewAdapter
import app.support.ObserverAdapter
import app.support.SecurityCheckActivity
import app.support.ToastUtils
import app.support.WelcomeViewModelFactory
import com.torvolin.android.R
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.viewmodels.UploadViewModel
import `in`.gov.torvolin.views.upload.interfaces.BreadcrumsInterface
import `in`.gov.torvolin.views.upload.interfaces.FolderInterface

class MoveToActivity : SecurityCheckActivity(), FolderInterface, BreadcrumsInterface {

    lateinit var binding: ActivityMoveToBinding
    lateinit var viewModel: UploadViewModel
    lateinit var toolBar: Toolbar

    // Adapter for breadcrumbs
    lateinit var breadcrumbAdapter: MultiViewAdapter
    /**
     * Passed to breadcrumbAdapter in onCreate; nothing in this class writes to it directly.
     */
    val breadcrumbs: ArrayList<String> = ArrayList()

    // Hashmap to store the corresponding folders for each path
    val foldersByPath = hashMapOf<String, ArrayList<DriveData>>()
    lateinit var progressBar: CallbackAdapter
    /**
     * Slash-separated path that starts at "root", e.g. "root/Docs/Bills"; each fetch, title update
     * and move request uses it.
     */
    var currentPath: String = "root"
    /**
     * "file" moves a file; any other value, including the empty default, takes the folder branch
     * in moveToCurrentPath and updateMoveState.
     */
    var moveType: String = ""
    /**
     * Folder the item currently sits in, compared case-insensitively with currentPath so the item
     * cannot be moved to the place it already is.
     */
    var fileRoute: String = ""
    var fileName: String = ""
    var fileNameOnly: String = ""
    var folderList = ArrayList<DriveData>()

    companion object {
        const val DEFAULT_REQUEST = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_move_to)
        viewModel = ViewModelProvider(
            this,
            WelcomeViewModelFactory(
                ApiServiceFactory(ApiServices.getApiService())
            )
        )[UploadViewModel::class.java]
        binding.apply {
            viewModel = this@MoveToActivity.viewModel
        }
        toolBar = findViewById(R.id.toolbar)
        setSupportActionBar(toolBar)
        supportActionBar!!.setTitle(null)
        toolBar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.app_background_color
            )
        )
        toolBar.navigationIcon = ContextCompat.getDrawable(
            this,
            R.drawable.ic_baseline_arrow_back_24_grey
        )
        // The toolbar arrow goes through the dispatcher, so it reaches the same callback as the
        // system back action registered below.
        toolBar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        // A failed registration is swallowed so the screen still opens, and back then uses the
        // default handling.
        try {
            onBackPressedDispatcher.addCallback(this, BackPressedCallback(this, 29))
        } catch (e: Exception) {
            //Continue
        }

        moveType = intent.getStringExtra("moveType") ?: ""
        // If the extra is absent the item counts as sitting in root, so choosing root is blocked
        // as the same path.
        fileRoute = intent.getStringExtra("fileRoute") ?: "root"
        fileName = intent.getStringExtra("fileName") ?: ""
        fileNameOnly = intent.getStringExtra("fileNameOnly") ?: ""

        progressBar = CallbackAdapter(17)

        // Initialize RecyclerViews
        binding.folderRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.breadcrumbRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)

        breadcrumbAdapter = MultiViewAdapter(breadcrumbs, this)  // Pass 'this' for breadcrumb click listener
        binding.breadcrumbRecyclerView.adapter = breadcrumbAdapter

        viewModel.filesTitle.observe(this, ObserverAdapter(DispatchLambda2(14), 25))

        viewModel.folderTitle.observe(this, ObserverAdapter(MoveToResultHandler(this, 3), 25))

        // updateMoveState writes the breadcrumb segments into createFolderResult on each path
        // change, and this observer receives them.
        viewModel.createFolderResult.observe(this, ObserverAdapter(MoveToResultHandler(this, 4), 25))

        // The first fetch uses the initial currentPath "root" rather than fileRoute, so the picker
        // always opens at the top level.
        fetchFolders()
        with(binding) {
            cancelButton.setOnClickListener { finish() }
            // Whether this button is enabled was already set by updateMoveState, which
            // fetchFolders calls.
            moveButton.setOnClickListener { moveToCurrentPath() }
        }
    }

    /** Moves the file or folder (fileName) into the folder shown (currentPath); MoveToResultHandler 0 / 2 reads the answer. */
    fun moveToCurrentPath() {
        val pref = DLPreferenceManager.instance
        val jToken = pref.getString("JWT_TOKEN", "")
        // These are the same headers fetchFolders builds: the JWT goes both as jtoken and as a
        // Bearer token, together with the device id.
        val headers = hashMapOf<String, String>()
        headers["content-type"] = "application/x-www-form-urlencoded"
        headers["jtoken"] = jToken
        headers["device-security-id"] = pref.getString("DEVICE_ID", "")
        headers["Authorization"] = "Bearer $jToken"
        headers["Accept"] = "*/*"
        // No matching hide of this dialog happens in this class.
        progressBar.showProgressDialog(this)
        // Any moveType other than "file" goes to the folder endpoint.
        if (moveType == "file") {
            viewModel.moveFile(ApiEndpoints.MOVE_FILE_URL, fileName, currentPath, headers)
                .observe(this, ObserverAdapter(MoveToResultHandler(this, 0), 25))
        } else {
            viewModel.moveFolder(ApiEndpoints.MOVE_FOLDER_URL, fileName, currentPath, headers)
                .observe(this, ObserverAdapter(MoveToResultHandler(this, 2), 25))
        }
    }

    override fun onFolderSelected(path: String) {
        // When a folder is selected, update currentPath and fetch its sub-folders
        currentPath = path
        fetchFolders()  // Fetch the subfolders of the selected path
    }

    /**
     * Keeps the segments 0..position of currentPath. For example, "root/A/B" with position 1
     * builds "root/A/" and then ends as "root/A", while position 0 gives "root". A position past
     * the last segment keeps the whole path.
     */
    override fun onBreadcrumbClicked(position: Int, folderName: String) {
        // Cut the currentPath back to the clicked breadcrumb
        val folderArray = currentPath.split("/")
        var tempPath = ""
        var count = 0
        for (element in folderArray) {
            if (count <= position) {
                tempPath = tempPath + element + "/"
            }
            count += 1
        }
        // The loop always appends a slash, so this only strips that trailing one.
        tempPath = tempPath.substring(0, tempPath.lastIndexOf("/"))
        currentPath = tempPath
        updateMoveState()
        //Update adapter with the new folders
        val adapter = MultiTypeAdapter2(
            foldersByPath[currentPath] ?: ArrayList<DriveData>(),
            currentPath,
            this,
            moveType,
            fileRoute,
            fileNameOnly
        )
        binding.folderRecyclerView.adapter = adapter
    }

    fun fetchFolders() {
        // The loader stays up until the result handler with code 1 answers; state is refreshed
        // first so the button matches the new path even while loading.
        binding.progressLayout.visibility = View.VISIBLE
        binding.contentLayout.visibility = View.GONE
        updateMoveState()
        try {
            val pref = DLPreferenceManager.instance
            var jToken = pref.getString("JWT_TOKEN", "")
            jToken = pref.getString("JWT_TOKEN", "")
            val did = pref.getString("DEVICE_ID", "")
            pref.getString("ENC_USERNAME", "")
            pref.getString("ENC_PASSWORD", "")
            val headers = hashMapOf<String, String>()
            headers["content-type"] = "application/x-www-form-urlencoded"
            headers["jtoken"] = jToken.toString()
            headers["device-security-id"] = did.toString()
            headers["Authorization"] = "Bearer " + jToken.toString()
            headers["Accept"] = "*/*"
            viewModel.getAllFiles(
                ApiEndpoints.FETCH_FOLDERS_URL,
                currentPath,
                headers
            ).observe(this, ObserverAdapter(MoveToResultHandler(this, 1), 25))
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showToast(
                this,
                StringResources.getString("Oops,something went wrong. Please try again.")
            )
        }
    }

    fun updateMoveState() {
        // Update the title and enable/disable the move button based on pathname
        viewModel.setRootTitle(currentPath)
        viewModel.updateFolderTitle(currentPath)
        val result = currentPath
        // Builds breadcrumb labels with the leading root shown as Drive. For example, "root/Docs"
        // becomes ["Drive", "Docs"] and "root" becomes ["Drive"].
        if(result.contains("/")){
            var data = result
            if (result.contains("root", true)) {
                data = data.replaceFirst("root", "Drive")
            }
            val value = data.split("/") as ArrayList<String>
            viewModel.createFolderResult.value = value
        }else{
            var data = result
            if (result.contains("root", true)) {
                data = data.replace("root", "Drive")
            }
            val value = arrayListOf(data)
            viewModel.createFolderResult.value = value
        }
        // A file may go anywhere except its own folder.
        if(moveType == "file") {
            if (fileRoute.equals(currentPath, true)) {
                binding.moveButton.isEnabled = false
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = StringResources.getString("It's the same path")
            } else {
                binding.moveButton.isEnabled = true
                binding.errorText.visibility = View.GONE
            }
        }else{
            val pathname = currentPath
            val pathList = pathname.split("/")
            if (fileRoute.equals(currentPath, true)) {
                binding.moveButton.isEnabled = false
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = StringResources.getString("It's the same path")
            } else if(pathList.size > 2) {
                binding.moveButton.isEnabled = false
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = StringResources.getString("Cannot move folder when in subfolders")
            } else {
                binding.moveButton.isEnabled = true
                binding.errorText.visibility = View.GONE
            }
        }
    }
}
