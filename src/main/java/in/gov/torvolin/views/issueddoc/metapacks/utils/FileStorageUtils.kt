package `in`.gov.torvolin.views.issueddoc.metapacks.utils

/** File-name helpers for the app's document folders. */
object FileStorageUtils {

    /** [name] made safe as one path segment: characters a file name cannot hold become '_'. */
    @JvmStatic
    fun sanitize(name: String?): String =
        (name ?: "").replace(Regex("[\\\\/:*?\"<>|\\u0000-\\u001f]"), "_").trim()
}
