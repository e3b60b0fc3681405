/*
 * Holds the display strings for a drive-style file browser and wraps each repository call for
 * listing, viewing, deleting, renaming, creating and moving files and folders. The network
 * wrappers run on Dispatchers.IO inside liveData builders, so each call starts only when the
 * returned LiveData gets an active observer. Each wrapper emits a Resource built by
 * Resource.fromResponse, or an ERROR Resource when an exception is thrown. Folder paths arrive as
 * strings that start with "root". downloadFiles and deleteFiles strip that prefix, while the
 * folder operations pass it through unchanged. setRootTitle and updateFolderTitle turn the same
 * route string into the two title holders.
 */
package `in`.gov.torvolin.viewmodels

import app.support.StringResources
import androidx.lifecycle.liveData
import app.support.StringUtils2
import app.support.ValueHolder3
import app.support.ViewModelBase
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.database.repository.UploadRepository
import `in`.gov.torvolin.database.repository.insertListDB
import `in`.gov.torvolin.database.repository.insertSingleDataDB
import `in`.gov.torvolin.database.repository.updateDBQuota
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import kotlinx.coroutines.Dispatchers

class UploadViewModel(private val repository: UploadRepository) : ViewModelBase() {
    /**
     * Set by setRootTitle to the whole route with "root" shown as "Files". It is also handed to
     * StringUtils2.labeled in init.
     */
    val filesTitle : ValueHolder3<String> = ValueHolder3()
    /**
     * Set by updateFolderTitle to the last path segment, or to the localized drive name at the top
     * level.
     */
    val folderTitle : ValueHolder3<String> = ValueHolder3()
    private val driveLabel : ValueHolder3<String> = ValueHolder3()
    val createFolderResult : ValueHolder3<ArrayList<String>> = ValueHolder3()
    val permissionMessage : ValueHolder3<String> = ValueHolder3()
    val documentsNote : ValueHolder3<String> = ValueHolder3()
    private val foldersLabel : ValueHolder3<String> = ValueHolder3()
    val newLabel : ValueHolder3<String> = ValueHolder3()
    val sortByLabel : ValueHolder3<String> = ValueHolder3()
    val emptyText : ValueHolder3<String> = ValueHolder3()
    val moveHereLabel : ValueHolder3<String> = ValueHolder3()
    val samePathLabel : ValueHolder3<String> = ValueHolder3()
    private val pathMessage : ValueHolder3<String> = ValueHolder3()
    val refreshLabel : ValueHolder3<String> = ValueHolder3()
    val moreActionsLabel : ValueHolder3<String> = ValueHolder3()
    private val actionsLabel : ValueHolder3<String> = ValueHolder3()
    val goBackLabel : ValueHolder3<String> = ValueHolder3()
    
    /**
     * These values are computed once, when the view model is built. No shown method recomputes
     * them, except permissionMessage, filesTitle and folderTitle.
     */
    init {
        driveLabel.value = StringUtils2.labeled("Files", filesTitle, "TorvoLin Drive", folderTitle, "TorvoLin Drive")
        // Starts as the same empty string that showPermissionMessage(true) sets.
        permissionMessage.value = ""
        // The asterisk is added outside localize, so it appears whatever the translation is.
        documentsNote.value = "*" + StringResources.localize("Documents in TorvoLin Drive are NOT treated as authentic original documents.")
        foldersLabel.value = StringResources.localize("Folders")
        actionsLabel.value = StringUtils2.combine(refreshLabel, StringUtils2.combine(samePathLabel, StringUtils2.combine(emptyText, StringUtils2.labeled("New", newLabel, "Sort By", sortByLabel, "There are no files in this folder yet.."), "emptyDriveText", moveHereLabel, "MOVE HERE"), "It's the same path", pathMessage, "Cancel"), "Refresh", moreActionsLabel, "More Actions")
        goBackLabel.value = StringResources.localize("Go Back")
    }
    
    /**
     * A folder of exactly "root" is sent as an empty path. Otherwise only the leading "root/" is
     * removed: "root/Bills/Tax" becomes "Bills/Tax".
     */
    suspend fun downloadFiles(token: HashMap<String, String>, json: String, folder: String, driveSortOrder: String): Resource<Any?> {
        return try {
            val path = if (folder != "root") folder.removePrefix("root/") else ""
            
            val response = repository.viewFile(token, json, path, driveSortOrder)
            
            Resource.fromResponse(response)
        } catch (e: Exception) {
            // Only the cause's text is reported. An exception thrown without a cause yields the
            // fixed "Error Occurred!" text, and its own message is dropped.
            Resource(Status.ERROR, null, e.cause?.toString() ?: "Error Occurred!")
        }
    }
    
    /**
     * Maps the folder exactly as downloadFiles does, so "root" becomes "" and "root/Bills" becomes
     * "Bills", before calling repository.deleteFile. Errors are reported the same way, through the
     * cause.
     */
    suspend fun deleteFiles(token: HashMap<String, String>, json: String, folder: String, driveSortOrder: String): Resource<Any?> {
        return try {
            val path = if (folder != "root") folder.removePrefix("root/") else ""
            
            val response = repository.deleteFile(token, json, path, driveSortOrder)
            
            Resource.fromResponse(response)
        } catch (e: Exception) {
            Resource(Status.ERROR, null, e.cause?.toString() ?: "Error Occurred!")
        }
    }
    
    /**
     * Emits exactly one value: the mapped response, or an ERROR Resource if the call throws.
     */
    fun getAllFiles(url: String, route: String, tokenMap: HashMap<String, String>) = liveData<Resource<Any?>>(Dispatchers.IO) {
        try {
            // tokenMap goes first, and url and route follow unchanged. No "root" prefix is
            // stripped here, unlike in downloadFiles.
            val response = repository.getAllFiles(tokenMap, url, route)
            
            emit(Resource.fromResponse(response))
        } catch (exception: Exception) {
            emit(Resource(
                Status.ERROR,
                null,
                exception.cause?.toString() ?: "Error Occurred!"
            ))
        }
    }
    
    fun insertListDB(from: String, uploads: ArrayList<UploadData>) = liveData<Any?>(Dispatchers.IO) {
        // The repository's result is not emitted, so observers of this LiveData receive no value.
        // The insert starts only once the LiveData is observed.
        repository.insertListDB(from, true, uploads)
    }
    
    fun getAllFilesDB(from: String) = liveData<Any?>(Dispatchers.IO) {
    }
    
    fun insertSingleDataDB(data: UploadData) = liveData<Any?>(Dispatchers.IO) {
        // Here the repository's return value is emitted, so an observer gets exactly one value
        // after the insert.
        emit(repository.insertSingleDataDB(data))
    }
    
    fun updateDBQuota(from: String) = liveData<Any?>(Dispatchers.IO) {
        // As with insertListDB, nothing is emitted, and the update runs only while the LiveData is
        // observed.
        repository.updateDBQuota(from)
    }
    
    fun showPermissionMessage(isItemsPresent: Boolean) {
        if (isItemsPresent) {
            permissionMessage.value = ""
        } else {
            permissionMessage.value = StringResources.localize("Please grant the storage permission")
        }
    }
    
    fun viewFile(url: String, route: String, name: String, map: HashMap<String, String>) =
        liveData<Any?>(Dispatchers.IO) {
            // Arguments are passed by position. url becomes downloadFiles' json, route its folder,
            // and name its driveSortOrder, so route is the value that gets the "root" stripping.
            emit(downloadFiles(map, url, route, name))
        }
    
    fun deleteFile(url: String, route: String, name: String, map: HashMap<String, String>) =
        liveData<Any?>(Dispatchers.IO) {
            // Same positional mapping as viewFile: url, route and name become deleteFiles' json,
            // folder and driveSortOrder.
            emit(deleteFiles(map, url, route, name))
        }
    
    fun deleteFolder(url: String, route: String, folderName: String, map: HashMap<String, String>) =
        liveData<Any?>(Dispatchers.IO) {
            try {
                // The full path joins route and name without stripping "root", so route
                // "root/Bills" with folderName "Tax" sends "root/Bills/Tax". Errors carry the
                // exception's own message after "ERROR ", not its cause.
                emit(Resource.fromResponse(repository.deleteFolder(map, url, "$route/$folderName")))
            } catch (e: java.lang.Exception) {
                emit(Resource<Any>(Status.ERROR, null, "ERROR ${e.message}"))
            }
        }
    
    fun renameFolder(
        url: String,
        route: String,
        oldName: String,
        newName: String,
        map: HashMap<String, String>,
    ) = liveData<Any?>(Dispatchers.IO) {
        try {
            // The old and new paths share one parent: with route "root/A", renaming "x" to "y"
            // sends "root/A/x" and "root/A/y".
            emit(Resource.fromResponse(repository.renameFolder(map, url, "$route/$oldName", "$route/$newName")))
        } catch (e: java.lang.Exception) {
            emit(Resource<Any>(Status.ERROR, null, "ERROR ${e.message}"))
        }
    }
    
    fun renameFile(
        url: String,
        route: String,
        name: String,
        new_name: String,
        map: HashMap<String, String>,
    ) = liveData<Any?>(Dispatchers.IO) {
        try {
            // Unlike renameFolder, the route and both names go to the repository separately
            // instead of as joined paths.
            emit(Resource.fromResponse(repository.renameFile(map, url, route, name, new_name)))
        } catch (e: java.lang.Exception) {
            emit(Resource<Any>(Status.ERROR, null, "ERROR ${e.message}"))
        }
    }


    fun createFolder(
        url: String,
        route: String,
        json: String,
        map: HashMap<String, String>,
    ) = liveData<Resource<Any?>>(Dispatchers.IO) {
        try {
            // The loading value is emitted inside the try, so a failing call gives two emissions:
            // loading, then ERROR. Its data is the string "loading".
            emit(Resource.loading(data = "loading"))
            // The new folder's path is route, then "/", then json, so "root/Bills" and "Tax" give
            // "root/Bills/Tax".
            val response = repository.createFolder(map, url, "$route/$json")


            emit(Resource.fromResponse(response))
        } catch (exception: Exception) {
            emit(Resource(
                Status.ERROR,
                null,
                exception.cause?.toString() ?: "Error Occurred!"
            ))
        }
    }

    fun moveFolder(
        url: String,
        sourcePath: String,
        route: String,
        map: HashMap<String, String>,
    ) = liveData<Resource<Any?>>(Dispatchers.IO) {
        // Emitted before the try, so observers always see a loading value first, then exactly one
        // result or ERROR.
        emit(Resource.loading(data = null))
        try {
            // sourcePath and route reach the repository unchanged, and neither has "root"
            // stripped.
            emit(Resource.fromResponse(repository.moveFolder(map, url, sourcePath, route)))
        } catch (e: java.lang.Exception) {
            emit(Resource<Any?>(Status.ERROR, null, "ERROR ${e.message}"))
        }
    }

    fun moveFile(url: String, filePath: String, route: String, map: HashMap<String, String>) =
        liveData<Resource<Any?>>(Dispatchers.IO) {
            // The same two-step emission as moveFolder: loading, then the response or an ERROR
            // with the exception's message.
            emit(Resource.loading(data = null))
            try {
                emit(Resource.fromResponse(repository.moveFile(map, url, filePath, route)))
            } catch (e: java.lang.Exception) {
                emit(Resource<Any?>(Status.ERROR, null, "ERROR ${e.message}"))
            }
        }

    fun setRootTitle(route: String) {
        // replaceFirst swaps the first "root" anywhere in the string, so "root/Bills/Tax" becomes
        // "Files/Bills/Tax" before spacing.
        var folderName = route.replaceFirst("root", "Files")
        if (folderName.contains("/")) {
            // Puts spaces around each separator, giving "Files / Bills / Tax". A route with no
            // slash, such as "root", ends as "Files".
            folderName = folderName.replace("/", " / ")
        }
        
        filesTitle.value = folderName
    }

    fun updateFolderTitle(route: String) {
        // Both "root" and "root/" count as the top level. For other routes, lastIndexOf returns -1
        // when there is no slash, so "Bills" stays whole. A trailing slash, as in "root/Bills/",
        // yields an empty title.
        if (route != "root" && route != "root/"){
            // Last folder name of a nested path
            folderTitle.value = route.substring(route.lastIndexOf("/") + 1)
        }else {
            folderTitle.value = StringResources.localize("TorvoLin Drive")
        }
    }

}
