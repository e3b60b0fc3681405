package `in`.gov.torvolin.views.upload.model

/**
 * One entry of a drive folder's listing as the move screen shows it; [viewType] is "folder" or
 * "file".
 */
data class DriveData(
    val name: String = "",
    val ext: String = "",
    val size: String = "",
    val humanSize: String = "",
    val key: String = "",
    val lastModified: String = "",
    val viewType: String = ""
)
