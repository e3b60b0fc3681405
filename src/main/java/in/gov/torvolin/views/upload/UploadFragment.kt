package `in`.gov.torvolin.views.upload

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.format.Formatter
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.support.AbstractHomeBinding
import app.support.ActionClickListener
import app.support.ActionReceiver
import app.support.ApiEndpoints
import app.support.RenameResultHandler
import app.support.UploadRenameObserver
import app.support.ApiServiceFactory
import app.support.ApiServices
import app.support.AppConstants
import app.support.AppDatabaseHolder
import app.support.LambdaObserver
import app.support.MultiViewAdapter
import support.ObserverTask
import app.support.ResponseHandler2
import app.support.StringResources
import app.support.ToastUtils
import app.support.TorvolinViewModelFactory
import app.support.UploadAdapter
import app.support.UploadFragmentCallback
import app.support.UploadOptionClickListener
import app.support.UploadOptionsSheet
import app.support.UploadResultCallback
import app.support.UploadScrollListener
import com.torvolin.android.R
import `in`.gov.lordatro.ui.uploads.interfaces.CallBackFromFragment
import `in`.gov.lordatro.ui.uploads.service.Upload_Service
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.database.entity.uploads.UploadDocsEntity
import `in`.gov.torvolin.databinding.ProgressBinding
import `in`.gov.torvolin.network.utils.Constants
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.viewmodels.UploadViewModel
import `in`.gov.torvolin.views.upload.interfaces.BreadcrumsInterface
import `in`.gov.torvolin.views.upload.interfaces.DriveCallback
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface
import `in`.gov.torvolin.views.upload.model.ReadFile
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response
import java.io.File

/**
 * One folder of the user's drive ("name" argument: "root", "root/Bills" ...). It lists the folder
 * from the local table first, then from the server, and hosts the add / sort / select / move /
 * delete / download actions that ActionClickListener and the result callbacks call back into.
 */
class UploadFragment : Fragment(), BreadcrumsInterface, DriveCallback, PopUpMenuInterface {

    lateinit var viewModel: UploadViewModel
    lateinit var binding: AbstractHomeBinding
    lateinit var adapterFile: UploadAdapter
    lateinit var adapterBreadcrumbs: MultiViewAdapter
    lateinit var callBackFromFragment: CallBackFromFragment
    var progressBinding: ProgressBinding? = null

    /** The folder shown; every path the callers compare against it ("root/A/B"). */
    @JvmField var currentPath: String = "root"
    /** The route the host went back to; the folder is listed again when it is set. */
    var route: String = "root"
    @JvmField var isRefreshing: Boolean = false
    var isLoading: Boolean = false

    /** The files of the folder, in the order the adapter shows them. */
    @JvmField val fileItems = ArrayList<UploadData>()
    var displayItems = ArrayList<UploadData>()
    val breadcrumbNames = ArrayList<String>()
    private val selectedStates = ArrayList<Boolean>()
    private val folderItems = ArrayList<UploadData>()
    private val plainFileItems = ArrayList<UploadData>()

    /** Comma-joined paths, names and list positions of the selected rows. */
    @JvmField var selectedPaths: String = ""
    @JvmField var selectedNames: String = ""
    @JvmField var selectedIndexes: String = ""

    /** Name of the photo the camera writes into cacheDir. */
    @JvmField var pendingPath: String = ""
    /** Largest upload, in thousands of bytes (5 MB). */
    @JvmField var maxUploadSize: Long = 5000
    var usedQuota: String = ""
    private var uploadEntity: UploadDocsEntity? = null
    private var uploadReceiver: ActionReceiver? = null

    /** Keeps only the characters a folder name may hold: letters, digits, space, '_' and '-'. */
    @JvmField val dismissListener = InputFilter { source, start, end, _, _, _ ->
        val kept = StringBuilder()
        for (i in start until end) {
            val c = source[i]
            if (Character.isLetterOrDigit(c) || c == ' ' || c == '_' || c == '-') kept.append(c)
        }
        if (kept.length == end - start) null else kept.toString()
    }

    @JvmField val cameraLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            UploadResultCallback(this, 0).onActivityResult(it)
        }
    @JvmField val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            UploadResultCallback(this, 1).onActivityResult(it)
        }
    @JvmField val pickFolderLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            UploadResultCallback(this, 2).onActivityResult(it)
        }
    @JvmField val uploadFileLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            UploadResultCallback(this, 3).onActivityResult(it)
        }

    val fileAdapter: UploadAdapter get() = adapterFile
    val fileList: ArrayList<UploadData> get() = fileItems
    val uploadList: ArrayList<UploadData> get() = fileItems
    val toolbar: ProgressBinding? get() = progressBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callBackFromFragment = context as CallBackFromFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentPath = arguments?.getString("name") ?: "root"
        route = currentPath
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload, container, false)
        viewModel = ViewModelProvider(
            this,
            TorvolinViewModelFactory(ApiServiceFactory(ApiServices.getApiService()))
        )[UploadViewModel::class.java]
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        progressBinding = ProgressBinding.bind(binding.root.findViewById(R.id.progress_layout))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.permissionMessage.observe(viewLifecycleOwner, LambdaObserver(UploadFragmentCallback(this, 0), 8))
        viewModel.folderTitle.observe(viewLifecycleOwner, LambdaObserver(UploadFragmentCallback(this, 2), 8))
        viewModel.createFolderResult.observe(viewLifecycleOwner, LambdaObserver(UploadFragmentCallback(this, 3), 8))
        viewModel.setRootTitle(currentPath)
        viewModel.updateFolderTitle(currentPath)

        binding.itemList.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        adapterBreadcrumbs = MultiViewAdapter(breadcrumbNames, this)
        binding.itemList.adapter = adapterBreadcrumbs
        // "root/Bills/Tax" shows the crumbs Drive > Bills > Tax; the root shows none.
        viewModel.createFolderResult.value =
            if (currentPath == "root") ArrayList() else ArrayList(currentPath.replaceFirst("root", "Drive").split("/"))

        binding.historyList.layoutManager = LinearLayoutManager(requireContext())
        adapterFile = UploadAdapter(fileItems, this, currentPath, displayItems, this, selectedStates)
        binding.historyList.adapter = adapterFile

        binding.amountText.text = sortTitle()
        binding.fabAction.setOnClickListener(ActionClickListener(this, 0))
        binding.iconShare.setOnClickListener(ActionClickListener(this, 1))
        binding.amountText.setOnClickListener(ActionClickListener(this, 2))
        binding.iconEdit.setOnClickListener(ActionClickListener(this, 3))
        binding.iconBack.setOnClickListener(ActionClickListener(this, 4))
        binding.emptyIcon.setOnClickListener(ActionClickListener(this, 6))
        binding.errorIcon.setOnClickListener(ActionClickListener(this, 7))
        binding.iconClose.setOnClickListener(ActionClickListener(this, 8))
        binding.iconForward.setOnClickListener(ActionClickListener(this, 9))
        binding.iconDelete.setOnClickListener(ActionClickListener(this, 10))
        binding.iconMore.setOnClickListener(ActionClickListener(this, 11))
        binding.scrollContainer.setOnScrollChangeListener(UploadScrollListener(this, 1))

        // The upload service reports each finished file by "newFile_" + the folder it went to.
        uploadReceiver = ActionReceiver(this, 12)
        val filter = IntentFilter("newFile_$currentPath")
        if (Build.VERSION.SDK_INT >= 33) {
            requireContext().registerReceiver(uploadReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            // Below Android 13 the sender must hold the app's own signature permission, so only
            // this app's broadcasts reach the receiver.
            ContextCompat.registerReceiver(requireContext(), uploadReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        loadFolder()
    }

    override fun onDestroyView() {
        uploadReceiver?.let { requireContext().unregisterReceiver(it) }
        uploadReceiver = null
        super.onDestroyView()
    }

    override fun onBreadcrumbClicked(position: Int, name: String) {
        // Crumb 0 is the drive root; each crumb after the clicked one is one fragment to pop.
        val count = breadcrumbNames.size - 1 - position
        for (i in 1..count) parentFragmentManager.popBackStack()
    }

    /**
     * A row's rename or delete, once its dialog is confirmed ([first] the new name, [second] the
     * item's name): the server's answer goes to RenameResultHandler (file), UploadRenameObserver
     * (folder) or ObserverTask kind 3 (folder delete); a file delete is deleteSelectedFiles.
     */
    override fun onItemAction(type: String, first: String, second: String, pos: Int, roomPos: Int, status: Boolean, requestId: String) {
        progressBinding?.progressBar?.visibility = View.VISIBLE
        when (type) {
            "rename" -> viewModel.renameFile(ApiEndpoints.RENAME_FILE_URL, currentPath, second, first, authHeaders())
                .observe(viewLifecycleOwner) { @Suppress("UNCHECKED_CAST") RenameResultHandler(this, pos, first, roomPos, second, false, type).invoke(it as Resource<Any>?) }
            "rename_folder" -> viewModel.renameFolder(ApiEndpoints.RENAME_FOLDER_URL, currentPath, second, first, authHeaders())
                .observe(viewLifecycleOwner) { UploadRenameObserver(this, pos, first, second).invoke(it) }
            "del_folder" -> viewModel.deleteFolder(ApiEndpoints.DELETE_FOLDER_URL, currentPath, second, authHeaders())
                .observe(viewLifecycleOwner) { ObserverTask(3, this, second).invoke(it) }
            else -> lifecycleScope.launch { deleteSelectedFiles(arrayListOf(second), this@UploadFragment, arrayListOf(second), requireContext()) }
        }
    }

    /** Lists the folder from the local table (ResponseHandler2 kind 13 then asks the server). */
    fun loadFolder() {
        isLoading = true
        progressBinding?.progressBar?.visibility = View.VISIBLE
        val path = currentPath
        val username = DLPreferenceManager.instance.getString("USERNAME", "")
        lifecycleScope.launch {
            val stored = withContext(Dispatchers.IO) {
                ArrayList(AppDatabaseHolder.getDatabase().uploadDao().getAllData(username))
            }
            isLoading = false
            ResponseHandler2(this@UploadFragment, 13, path, path).invoke(stored)
        }
    }

    fun refreshFolder() {
        isRefreshing = true
        loadFolder()
    }

    fun restartActivity() {
        val activity = requireActivity()
        activity.finish()
        startActivity(Intent(activity, activity.javaClass))
    }

    fun hostContext(): Context = requireContext()

    fun authHeaders() = Constants().formHeaders()

    /** The server's list for this folder: its quota, then each entry as a row of this folder. */
    fun setUploadEntity(entity: UploadDocsEntity?) {
        uploadEntity = entity ?: return
        updateStorageUsage(entity.usedQuota)
        val username = DLPreferenceManager.instance.getString("USERNAME", "")
        fileItems.clear()
        for (item in entity.uploadData_list) {
            item.isParentObject = currentPath
            item.isUploaded = true
            item.isDirectory = item.ext.equals("collection", true)
            item.username = username
            item.usedQuota = entity.usedQuota
            fileItems.add(item)
        }
        // a layout before the list is sorted and shown binds these rows too: each needs its selection flag
        while (selectedStates.size < fileItems.size) selectedStates.add(false)
    }

    /** Stores [items] as the folder's rows and shows them, folders first. */
    fun moveFiles(route: String, items: ArrayList<UploadData>) {
        val list = ArrayList(items)
        val username = DLPreferenceManager.instance.getString("USERNAME", "")
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                AppDatabaseHolder.getDatabase().uploadDao().updateData(currentPath, true, list, username)
            }
            storeItems("folder", ArrayList(list.filter { it.ext.equals("collection", true) }))
            storeItems("file", ArrayList(list.filterNot { it.ext.equals("collection", true) }))
            fileItems.clear()
            fileItems.addAll(folderItems)
            fileItems.addAll(plainFileItems)
            resortFileAdapter()
            ResponseHandler2(this@UploadFragment, 14, fileItems, route).invoke(Unit)
            isRefreshing = false
            setLoadingState(fileItems.isEmpty())
        }
    }

    fun storeItems(type: String, items: ArrayList<UploadData>) {
        val target = if (type == "folder") folderItems else plainFileItems
        target.clear()
        target.addAll(items)
    }

    /** Sorts by the stored DRIVE_SORTING choice, folders always before files. */
    fun resortFileAdapter() {
        val sorting = DLPreferenceManager.instance.getString("DRIVE_SORTING", "sort_recommended")
        val comparator: Comparator<UploadData>? = when (sorting) {
            "sort_name_a_z" -> compareBy { it.name.lowercase() }
            "sort_name_z_a" -> compareByDescending { it.name.lowercase() }
            "sort_date_new_old" -> compareByDescending { it.lastModified }
            "sort_date_old_new" -> compareBy { it.lastModified }
            "sort_size_high_low" -> compareByDescending { it.size.toLongOrNull() ?: 0L }
            "sort_size_low_high" -> compareBy { it.size.toLongOrNull() ?: 0L }
            else -> null
        }
        if (comparator != null) {
            val folders = fileItems.filter { it.ext.equals("collection", true) }.sortedWith(comparator)
            val files = fileItems.filterNot { it.ext.equals("collection", true) }.sortedWith(comparator)
            fileItems.clear()
            fileItems.addAll(folders)
            fileItems.addAll(files)
        }
        displayItems = ArrayList(fileItems)
        updateAdapter()
    }

    private fun sortTitle(): String = when (DLPreferenceManager.instance.getString("DRIVE_SORTING", "sort_recommended")) {
        "sort_name_a_z" -> "Name - A to Z"
        "sort_name_z_a" -> "Name - Z to A"
        "sort_date_new_old" -> "Date - New to Old"
        "sort_date_old_new" -> "Date - Old to New"
        "sort_size_high_low" -> "Size - High to Low"
        "sort_size_low_high" -> "Size - Low to High"
        else -> "Recommended"
    }

    fun updateAdapter() {
        while (selectedStates.size < fileItems.size) selectedStates.add(false)
        while (selectedStates.size > fileItems.size) selectedStates.removeAt(selectedStates.size - 1)
        adapterFile.notifyDataSetChanged()
    }

    /** The rows flagged in [selectedStates] become the selection the footer's actions use. */
    override fun onSelectionChanged(selectedStates: ArrayList<*>) {
        val picked = selectedStates.indices.filter { selectedStates[it] == true && it < fileItems.size }
        selectedIndexes = picked.joinToString(",")
        selectedNames = picked.joinToString(",") { fileItems[it].name }
        selectedPaths = picked.joinToString(",") { currentPath + "/" + fileItems[it].name }
        binding.footerLayout.visibility = if (picked.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * E-signing needs the signing service's screen, which this version does not have (no screen,
     * endpoint or layout for it in the tree): the user is told so.
     */
    override fun startEsign(key: String) {
        ToastUtils.showToast(requireContext(), StringResources.translate("eSign is not available"))
    }

    fun resetSelection() {
        selectedPaths = ""
        selectedNames = ""
        selectedIndexes = ""
        updateAdapter()
        adapterFile.clearSelection()
        binding.footerLayout.visibility = View.GONE
    }

    /** [isEmpty] true shows the empty-folder state, false the list. */
    fun setLoadingState(isEmpty: Boolean) {
        progressBinding?.progressBar?.visibility = View.GONE
        binding.errorIcon.visibility = View.GONE
        binding.dateText.visibility = View.GONE
        showEmptyView(isEmpty)
        updateAdapter()
    }

    fun showEmptyView(show: Boolean) {
        binding.emptyIcon.visibility = if (show) View.VISIBLE else View.GONE
        binding.statusText.visibility = if (show) View.VISIBLE else View.GONE
        binding.statusText.text = StringResources.translate("There are no files in this folder yet..")
        binding.historyList.visibility = if (show) View.GONE else View.VISIBLE
    }

    fun onNetworkUnavailable() {
        clearFabAnimations()
        progressBinding?.progressBar?.visibility = View.GONE
        binding.errorIcon.visibility = View.VISIBLE
        binding.dateText.visibility = View.VISIBLE
        binding.dateText.text = StringResources.translate("No internet connection")
    }

    fun clearFabAnimations() {
        binding.emptyIcon.clearAnimation()
        binding.errorIcon.clearAnimation()
    }

    fun setRefreshSpinning(spin: Boolean) = spin(binding.emptyIcon, spin)

    fun setSyncSpinning(spin: Boolean) = spin(binding.errorIcon, spin)

    private fun spin(icon: View, spin: Boolean) {
        if (!spin) {
            icon.clearAnimation()
            return
        }
        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)
        rotate.duration = 500L
        rotate.interpolator = LinearInterpolator()
        rotate.repeatCount = RotateAnimation.INFINITE
        icon.startAnimation(rotate)
    }

    /** [quota] in bytes, as the server gives it. */
    fun updateStorageUsage(quota: String?) {
        usedQuota = quota ?: ""
        val bytes = quota?.toLongOrNull() ?: return
        binding.subtitleText.text =
            StringResources.translate("Used") + " " + Formatter.formatShortFileSize(requireContext(), bytes)
    }

    fun updateUsedQuota(quota: String) = updateStorageUsage(quota)

    /** Asks the server for the root listing; UploadFragmentCallback kind 1 stores its quota. */
    fun fetchQuotaInfo() {
        viewModel.getAllFiles(ApiEndpoints.FILE_LIST, "root", authHeaders())
            .observe(viewLifecycleOwner, LambdaObserver(UploadFragmentCallback(this, 1), 8))
    }

    fun showAddBottomSheet(context: Context) {
        val sheet = UploadOptionsSheet(context)
        sheet.setContentView(R.layout.drive_add_bottom_sheet_menu)
        sheet.findViewById<View>(R.id.upload_file_layout)?.setOnClickListener(UploadOptionClickListener(this, sheet, 0))
        sheet.findViewById<View>(R.id.create_folder_layout)?.setOnClickListener(UploadOptionClickListener(this, sheet, 1))
        sheet.findViewById<View>(R.id.take_photo_layout)?.setOnClickListener(UploadOptionClickListener(this, sheet, 2))
        sheet.show()
    }

    private fun localFolder(): File {
        val relative = if (currentPath == "root") "" else currentPath.removePrefix("root/")
        return File(AppConstants.basePath + DLPreferenceManager.instance.getString("USERNAME", "") + "@Drive/" + relative)
    }

    /** Removes the local copy of [name] (a file or folder of this folder). */
    fun deleteLocalFolder(name: String) {
        val target = File(localFolder(), name.substringAfterLast("/"))
        if (target.exists()) target.deleteRecursively()
    }

    fun getAllPaths(folderName: String, parentPath: String): List<String> = Companion.getAllPaths(folderName, parentPath)

    /**
     * Reads each selected file from the server into the local drive folder; [mode] "share" then
     * hands the files to a share chooser, "download" reports them saved.
     */
    fun downloadFiles(mode: String) {
        val names = selectedNames.split(",").filter { it.isNotEmpty() }
        if (names.isEmpty()) return
        val context = requireContext()
        progressBinding?.progressBar?.visibility = View.VISIBLE
        lifecycleScope.launch {
            val saved = ArrayList<File>()
            for (name in names) {
                val result = viewModel.downloadFiles(authHeaders(), ApiEndpoints.VIEW_FILE_URL, currentPath, name)
                val body = ((result.data as Response<*>?)?.body() as ReadFile?)?.body
                if (result.status == Status.SUCCESS && body != null) {
                    withContext(Dispatchers.IO) {
                        val dir = localFolder()
                        dir.mkdirs()
                        val file = File(dir, name)
                        file.writeBytes(Base64.decode(body, Base64.DEFAULT))
                        saved.add(file)
                    }
                }
            }
            progressBinding?.progressBar?.visibility = View.GONE
            if (saved.isEmpty()) {
                ToastUtils.showToast(context, StringResources.translate("Oops,something went wrong. Please try again."))
            } else if (mode == "share") {
                val uris = ArrayList(saved.map { FileProvider.getUriForFile(context, context.packageName + ".provider", it) })
                val share = Intent(Intent.ACTION_SEND_MULTIPLE)
                share.type = "*/*"
                share.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(share, StringResources.translate("Share")))
            } else {
                ToastUtils.showToast(context, StringResources.translate("File Downloaded"))
            }
        }
    }

    /**
     * Keeps the local table in step after a server change to [fileName]: a rename writes the new
     * name and key, an upload ([force]) marks it uploaded under [parent], anything else deletes
     * it; UploadFileAction then updates the list.
     */
    fun updateUploadRecord(
        data: UploadData?, fileName: String, isFolder: Boolean, action: String, position: Int,
        force: Boolean, parent: String, itemPosition: Int, key: String
    ) {
        val username = DLPreferenceManager.instance.getString("USERNAME", "")
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val dao = AppDatabaseHolder.getDatabase().uploadDao()
                when {
                    action.equals("rename", true) || data != null ->
                        dao.updateAnItemUsingPath(data?.name ?: fileName, currentPath, fileName, key, username)
                    force -> dao.updateAnItem(key, fileName, true, username, parent)
                    isFolder -> dao.deleteFolder("$currentPath/$fileName", username)
                    else -> dao.deleteAnItem(currentPath, fileName, username)
                }
            }
            app.support.UploadFileAction(position, itemPosition, this@UploadFragment, action, fileName, force).invoke(Unit)
        }
    }

    /**
     * Queues a picked file for upload into this folder: [cursor] gives its size at [sizeIndex]
     * where it came from the picker, [fileSize] (thousands of bytes) where it came from the camera.
     */
    fun addNewFile(sizeIndex: Int, cursor: Cursor?, name: String, ext: String, fileName: String, fileSize: Int?) {
        val bytes = if (cursor != null) cursor.getLong(sizeIndex) else (fileSize ?: 0) * 1000L
        if (bytes / 1000 > maxUploadSize) {
            ToastUtils.showToast(requireContext(), StringResources.t("Upload failed. Maximum file size is ${maxUploadSize / 1000} mb"))
            return
        }
        val data = UploadData(
            ext = ext, name = name, size = bytes.toString(),
            humanSize = Formatter.formatShortFileSize(requireContext(), bytes),
            lastModified = System.currentTimeMillis().toString(), isParentObject = currentPath,
            isUploaded = false, filePath = fileName, currentPos = fileItems.size.toString(),
            username = DLPreferenceManager.instance.getString("USERNAME", "")
        )
        viewModel.insertSingleDataDB(data).observe(viewLifecycleOwner, LambdaObserver(ObserverTask(2, this, data), 8))
        AppConstants.uploads.add(data)
        // One file at a time: the service is started for the first queued file; ActionReceiver
        // kind 12 starts the next when it reports this one.
        if (AppConstants.uploads.size == 1) {
            val intent = Intent(requireContext(), Upload_Service::class.java)
            intent.action = "startservice"
            intent.putExtra("uri", fileName)
            intent.putExtra("ext", ext)
            intent.putExtra("name", name)
            intent.putExtra("path", fileName)
            intent.putExtra("backdata", currentPath)
            intent.putExtra("from", "fragment")
            intent.putExtra("current_pos", data.currentPos)
            intent.putExtra("filePos", data.currentPos)
            requireContext().startService(intent)
        }
    }

    /** Names over 50 characters keep their first 45 and the extension. */
    fun handleLongFileName(sizeIndex: Int, cursor: Cursor, name: String, ext: String, fileName: String) {
        val shortName = name.substringBeforeLast(".").take(45) + "." + ext.lowercase()
        addNewFile(sizeIndex, cursor, shortName, ext, fileName, null)
    }

    companion object {
        /** The folder [folderName] of [parentPath] and every stored folder under it. */
        fun getAllPaths(folderName: String, parentPath: String): List<String> {
            val base = "$parentPath/$folderName"
            val username = DLPreferenceManager.instance.getString("USERNAME", "")
            val stored = AppDatabaseHolder.getDatabase().uploadDao().getAllData(username)
                .map { it.isParentObject }
                .filter { it.startsWith("$base/") }
            return (listOf(base) + stored).distinct()
        }
    }
}

/** Deletes the selected [files] (names) of the fragment's folder from the server, then the local rows. */
suspend fun deleteSelectedFiles(files: ArrayList<String>, fragment: UploadFragment, items: ArrayList<String>, context: Context) {
    fragment.progressBinding?.progressBar?.visibility = View.VISIBLE
    var failed = 0
    for (name in files) {
        val result = fragment.viewModel.deleteFiles(fragment.authHeaders(), ApiEndpoints.driveFileDeleteUrl, fragment.currentPath, name)
        if (result.status == Status.SUCCESS && (result.data as Response<*>?)?.code() == 401) {
            Common.logoutUnauthorised(context)
            return
        }
        if (result.status == Status.SUCCESS) {
            val username = DLPreferenceManager.instance.getString("USERNAME", "")
            withContext(Dispatchers.IO) {
                AppDatabaseHolder.getDatabase().uploadDao().deleteAnItem(fragment.currentPath, name, username)
            }
            fragment.deleteLocalFolder(name)
        } else {
            failed++
        }
    }
    fragment.progressBinding?.progressBar?.visibility = View.GONE
    ToastUtils.showToast(
        context,
        StringResources.translate(if (failed == 0) "File Deleted" else "Oops,something went wrong. Please try again.")
    )
    fragment.refreshFolder()
}
