/*
 * Holds the text for a document-records screen and runs file deletion through HealthIDRepository.
 * The title, emptyFolderMessage and permission LiveData are set once at construction. After that,
 * only permissionMessage changes, through updatePermissionMessage. deleteFile returns a new
 * LiveData on each call that reports either the repository's result or the error message.
 */
package `in`.gov.torvolin.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import `in`.gov.torvolin.database.repository.HealthIDRepository
import `in`.gov.torvolin.localization.translate
import `in`.gov.torvolin.network.utils.Resource
import kotlinx.coroutines.Dispatchers
import helpers.ConsentBuilder

class HlDocRecordViewModel(
    val repository: HealthIDRepository
) : ViewModel() {
    val title = MutableLiveData<String>()
    val uploadLabel = MutableLiveData<String>()
    val permissionMessage = MutableLiveData<String>()
    val folderName = MutableLiveData<String>()
    val emptyFolderMessage = MutableLiveData<String>()
    init {
        title.setValue("Health  Document Records".translate())
        permissionMessage.setValue("")
        // uploadLabel and folderName are passed to the builder as LiveData objects, not strings.
        // The returned message is stored once here and never recomputed by this class.
        emptyFolderMessage.setValue(ConsentBuilder.buildEmptyStateMessage(uploadLabel, "Upload File".translate(), "There are no files in this folder yet..", folderName, "emptyDriveText"))
    }
    fun deleteFile(
        url: String,
        name: String,
        headers: HashMap<String, String>
    ) = liveData(Dispatchers.IO) {
        try {
            emit(
                Resource.success(
                    repository.deleteHealthRecordFile(
                        headers,
                        url,
                        name
                    )
                )
            )
        } catch (e: Exception) {
            // If the exception message is null, observers receive the fixed fallback text instead.
            emit(Resource.error(e.message ?: "Error Occurred!"))
        }
    }
    /**
     * setValue must run on the main thread, so this method must be called from it.
     */
    fun updatePermissionMessage(isGranted: Boolean) {
        if (isGranted) {
            permissionMessage.setValue("")
        } else {
            permissionMessage.setValue("Please grant the storage permission".translate())
        }
    }
}
