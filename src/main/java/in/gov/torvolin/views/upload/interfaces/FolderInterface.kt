package `in`.gov.torvolin.views.upload.interfaces

/** Told which drive folder the user opened, by its path. */
interface FolderInterface {
    fun onFolderSelected(path: String)

    /** The folder lists call it by this name; it is the same selection. */
    fun openFolder(path: String) = onFolderSelected(path)
}
