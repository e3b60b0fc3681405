/*
 * Handles clicks on popup-menu items for entries of an uploads list, with one handler for
 * documents and one for folders. The constructor used fixes menuType and stores the view holder
 * and callback as Any; onMenuItemClick casts them back to the types that match menuType and passes
 * every stored field to the right handler. Most actions first require an active network that
 * reports both internet and validated capabilities, and show a translated toast otherwise.
 * Document download and view also check legacy storage permissions below Android 13, and the work
 * itself is handed to the view holder classes, the DriveCallback or the adapter's fragment.
 */
package app.support

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import com.torvolin.android.R
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.views.upload.MoveToActivity
import `in`.gov.torvolin.views.upload.interfaces.DriveCallback
import `in`.gov.torvolin.views.upload.interfaces.PopUpMenuInterface

class UploadMenuClickListener : PopupMenu.OnMenuItemClickListener {
   /**
    * Picks the action by comparing item.itemId with each menu id in turn; an id that matches none
    * of them does nothing. Every connectivity check below is written out inline, so a change to
    * what counts as online has to be made in each branch here and in onFolderMenuClick.
    */
   private fun onDocumentMenuClick(
        context: Context,
        documentHolder: DocumentViewHolder2,
        uploadItem: UploadData,
        path: String,
        position: Int,
        menuCallback: PopUpMenuInterface,
        item: MenuItem,
        driveCallback: DriveCallback
    ) {
        if (item.itemId == R.id.action_download_file) {
            // The cast throws ClassCastException if the context is not an Activity, and an
            // Activity is what requestPermissions is called on.
            val activity = context as Activity
            // READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE are checked only below API 33
            // (TIRAMISU); from API 33 on this block is skipped and the download goes straight to
            // the network check.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                // At the first permission not granted, both are requested together under request
                // code 222, a toast explains why and the method returns, so the download does not
                // start on this click and nothing in this method retries it.
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Storage permission is not granted; request it
                        activity.requestPermissions(
                            permissions,
                            222
                        )

                        ToastUtils.showToast(
                            context,
                            StringResources.translate("This app needs permission to use this feature. You can grant them in app settings.")
                        )
                        return
                    }
                }
            }
            // flag ends true only if there is an active network, its capabilities are known, and
            // they include both INTERNET and VALIDATED; a network the system has not validated,
            // such as one behind a sign-in page, counts as offline.
            var connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        ))
                        flag = true
                }
            }
            if(flag){
                // Online, the document view is opened in "download" mode with the item and its
                // path; offline, only a toast is shown.
                DocumentViewHolder2.openDocumentView(context, uploadItem, "download", path)
            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )

            }


        } else if (item.itemId == R.id.action_view) {


            // Same permission gate as the download branch, with the same request code 222 and the
            // same early return.
            val activity = context as Activity
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                val permissions = arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
                for (permission in permissions) {
                    if (ContextCompat.checkSelfPermission(
                            activity,
                            permission
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        // Storage permission is not granted; request it
                        activity.requestPermissions(
                            permissions,
                            222
                        )
                        ToastUtils.showToast(
                            context,
                            StringResources.translate("This app needs permission to use this feature. You can grant them in app settings.")
                        )
                        return
                    }
                }
            }
            // flag starts true, so an item whose isUploaded is false is opened without any network
            // check; only uploaded items need the validated-network test.
            var flag = true
            if (uploadItem.isUploaded) {
                var connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                flag = false
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(
                        network
                    )
                    if (capabilities != null) {
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                        ) flag = true
                    }
                }
            }
            if(flag){
                DocumentViewHolder2.openDocumentView(context, uploadItem, "view", path)

            } else {
                // An uploaded item while offline is handed to openIfConnected with the same "view"
                // arguments rather than getting a toast here.
                DocumentViewHolder2.openIfConnected(context,uploadItem,"view",path)
            }
        } else if (item.itemId == R.id.action_rename_file) {
            // Rename has no permission check, only the network check.
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {

                // Rename and delete share showRenameOrDeleteDialog and differ only in the mode
                // string, "rename" here and "del" in the delete branch; position and menuCallback
                // are passed along with the item.
                documentHolder.showRenameOrDeleteDialog(
                    uploadItem,
                    "rename",
                    position,
                    context,
                    menuCallback
                )

            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        } else if (item.itemId == R.id.action_select) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {

                // Select passes the row position and the DriveCallback to the holder's selectItem.
                documentHolder.selectItem(position, driveCallback)


            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        } else if (item.itemId == R.id.action_move_file) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {

                // Move on a document calls selectItem with the same arguments as the select branch
                // above.
                documentHolder.selectItem(position, driveCallback)


            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        } else if (item.itemId == R.id.action_delete) {

            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {
                documentHolder.showRenameOrDeleteDialog(
                    uploadItem,
                    "del",
                    position,
                    context,
                    menuCallback
                )

            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        } else if (item.itemId == R.id.action_share) {

            // Share follows the view branch: a not-yet-uploaded item skips the network check, and
            // an uploaded item while offline goes to openIfConnected in "share" mode.
            var flag = true
            if (uploadItem.isUploaded) {
                val connectivityManager =
                    context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val network = connectivityManager.activeNetwork
                flag = false
                if (network != null) {
                    val capabilities = connectivityManager.getNetworkCapabilities(
                        network
                    )

                    if (capabilities != null) {
                        if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                                NetworkCapabilities.NET_CAPABILITY_VALIDATED
                            )
                        ) {
                            flag = true
                        }
                    }
                }
            }
            if (flag) {
                DocumentViewHolder2.openDocumentView(context, uploadItem, "share", path)
            } else {
                DocumentViewHolder2.openIfConnected(context,uploadItem,"share",path)
            }

        } else if (item.itemId == R.id.action_esign) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) {
                        flag = true
                    }
                }
            }
            if (flag) {
                // The e-sign key comes from the item; when it is empty it is looked up in the
                // local database by the item's name, its isParentObject value and the USERNAME
                // preference, read with an empty default.
                var getKey = uploadItem.key
                if (getKey.equals("")) {

                    // Any exception from the lookup is printed and swallowed, leaving getKey empty
                    // so the error toast below is shown instead of the exception escaping the
                    // click.
                    try {
                        val db = AppDatabaseHolder.getDatabase()
                        val setValue = db.uploadDao().getSingleFileUsingParent(
                            uploadItem.name,
                            uploadItem.isParentObject,
                            DLPreferenceManager.getInstance().getString("USERNAME", "")
                        )
                        getKey = setValue.key
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Only a non-empty key starts e-sign through driveCallback.startEsign.
                if (getKey.length > 0) {
                    driveCallback.startEsign(getKey)
                } else {
                    //error to get specific code
                    ToastUtils.showToast(
                        context,
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                }

            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }

        }
    }

    /**
     * Folder counterpart of onDocumentMenuClick: it has no download, select, share or e-sign
     * branches and no permission checks, and an unmatched id does nothing.
     */
    private fun onFolderMenuClick(
        context: Context,
        viewHolder: FolderViewHolder2,
        uploadItem: UploadData,
        path: String,
        position: Int,
        menuCallback: PopUpMenuInterface,
        item: MenuItem,
        adapter: UploadAdapter
    ) {
        if (item.itemId == R.id.action_view) {
            // Viewing a folder opens it directly, with no network check.
            FolderViewHolder2.openFolder(context, uploadItem, path)
        } else if (item.itemId == R.id.action_rename_file) {
            // Handle rename
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {
                // Rename and delete of folders both go through showRenameDialog, told apart only
                // by the mode string "rename_folder" or "del_folder".
                FolderViewHolder2.showRenameDialog(
                    uploadItem,
                    "rename_folder",
                    position,
                    context,
                    menuCallback
                )

            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        } else if (item.itemId == R.id.action_move_file) {
            // Handle move
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {
                // The adapter's driveCallback serves as the fragment holding the item list, the
                // current path, the selection fields and the folder-picker launcher; both
                // selection fields are cleared before being filled for this one item.
                val fragment = adapter.driveCallback
                val itemList = fragment.fileItems
                fragment.selectedPaths = ""
                fragment.selectedNames = ""
                var sendLocation: String = ""

                // At exactly "root" sendLocation stays empty, so the selected path below is just
                // the item name.
                if (!fragment.currentPath.equals("root")) {
                    val rightNow: String = fragment.currentPath
                    // The "root/" part is removed to get a relative path. For example, currentPath
                    // "root/Bills/Tax" gives "Bills/Tax". Only the leading "root/" is removed;
                    // deeper folder names are kept as they are.
                    sendLocation = rightNow.removePrefix("root/")


                }
                // Worked example: currentPath "root/Bills" and an item named "Tax" give
                // selectedPaths "Bills/Tax"; at "root" the same item gives "Tax".
                // itemList[position] must be an UploadData, or the cast throws.
                if (sendLocation.length == 0) {
                    (itemList[position] as UploadData).let {
                        fragment.selectedPaths = it.name
                    }
                } else {
                    (itemList[position] as UploadData).let {
                        fragment.selectedPaths = arrayOf(sendLocation, "/", it.name).joinToString("")
                    }
                }
                (itemList[position] as UploadData).let {
                    // selectedNames always holds the bare item name, whatever the folder depth.
                    fragment.selectedNames = it.name
                }


                // fileRoute carries the full currentPath including its root part, while fileName
                // carries the relative path built above, for example "root/Bills" and "Bills/Tax".
                val intent = Intent(fragment.requireContext(), MoveToActivity::class.java).apply {
                    putExtra("moveType", "folder")
                    putExtra("fileRoute", fragment.currentPath)
                    putExtra("fileName", fragment.selectedPaths)
                    putExtra("fileNameOnly", fragment.selectedNames)
                }
                // MoveToActivity is started through the fragment's launcher, so its result goes
                // back to that fragment and not to this listener.
                fragment.pickFolderLauncher.launch(intent)
            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        } else if (item.itemId == R.id.action_delete) {
            // Handle delete
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            var flag = false
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(
                    network
                )
                if (capabilities != null) {
                    if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && capabilities.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        )
                    ) flag = true
                }
            }
            if (flag) {
                FolderViewHolder2.showRenameDialog(
                    uploadItem,
                    "del_folder",
                    position,
                    context,
                    menuCallback
                )

            } else {
                ToastUtils.showToast(
                    context,
                    StringResources.translate("Please check your network connection and try again!")
                )
            }
        }

    }


    // 0 for a document's menu, 1 for a folder's menu
    private val menuType: Int
    private val context: Context
    /**
     * A DocumentViewHolder2 when menuType is 0 and a FolderViewHolder2 when it is 1; typed Any,
     * which lets both constructors fill the same field.
     */
    private val viewHolder: Any
    private val uploadItem: UploadData
    private val path: String
    private val position: Int
    private val menuCallback: PopUpMenuInterface
    /**
     * A DriveCallback for documents or an UploadAdapter for folders, paired with menuType in the
     * same way as viewHolder.
     */
    private val callback: Any

    /**
     * The casts succeed only because each constructor pairs menuType with the matching holder and
     * callback types. Returning true marks the click as consumed for every item, including ids
     * neither handler acts on.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        if (menuType == 0) {
            // Handle document menu item click
            onDocumentMenuClick(
                context,
                viewHolder as DocumentViewHolder2,
                uploadItem,
                path,
                position,
                menuCallback,
                item,
                callback as DriveCallback
            )
        } else {
            // Handle folder menu item click
            onFolderMenuClick(
                context,
                viewHolder as FolderViewHolder2,
                uploadItem,
                path,
                position,
                menuCallback,
                item,
                callback as UploadAdapter
            )
        }
        return true
    }

    /**
     * Document constructor: it takes the context before the holder, while the folder constructor
     * takes the holder first, so callers must keep each order as written.
     */
    constructor(
        context: Context,
        documentHolder: DocumentViewHolder2,
        uploadItem: UploadData,
        path: String,
        position: Int,
        menuCallback: PopUpMenuInterface,
        driveCallback: DriveCallback
    ) {
        menuType = 0
        this.context = context
        this.viewHolder = documentHolder
        this.uploadItem = uploadItem
        this.path = path
        this.position = position
        this.menuCallback = menuCallback
        this.callback = driveCallback
    }

    /**
     * Folder constructor; the UploadAdapter stored as callback is what later supplies the fragment
     * for the folder move action.
     */
    constructor(
        viewHolder: FolderViewHolder2,
        context: Context,
        uploadItem: UploadData,
        path: String,
        position: Int,
        menuCallback: PopUpMenuInterface,
        adapter: UploadAdapter,

        ) {
        menuType = 1
        this.viewHolder = viewHolder
        this.context = context
        this.uploadItem = uploadItem
        this.path = path
        this.position = position
        this.menuCallback = menuCallback
        this.callback = adapter
    }

}
