/*
 * Handles the result of a folder-rename request on the upload screen. It arrives as an untyped
 * Resource. A 401 response logs the user out. Otherwise a JSON body whose status is "success"
 * takes the final name from the returned key. It then deletes the database rows under the old
 * folder, rewrites the renamed item, removes the local folder and refreshes the view. Other
 * outcomes show a translated message. The ERROR state shows the resource message, and LOADING and
 * FAILED are ignored.
 */
package app.support

import android.app.Activity
import android.view.View
import android.widget.ProgressBar
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.upload.UploadFragment
import org.json.JSONObject
import retrofit2.Response

/**
 * position indexes fragment.fileItems and only supplies the fallback key. oldPath is both the
 * delete root and the lookup path for the row update.
 */
class UploadRenameObserver(
    private val fragment: UploadFragment,

    private val position: Int,
    private val newName: String,
    private val oldPath : String
) : Function1<Any?, Any?> {

    /**
     * A null argument does nothing. Any non-Resource argument throws ClassCastException at the
     * cast. The function returns Unit in every case that does not throw.
     */
    override fun invoke(resourceaLL: Any?): Any? {
        (resourceaLL as Resource<*>?)?.let { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    // The progress bar is hidden before any branching, so it clears on every
                    // successful delivery, including the 401 and error-message paths.
                    fragment.toolbar?.let { (it.progressBar as ProgressBar).visibility = View.GONE }
                    if (resource.data != null
                        && (resource.data as Response<*>).code() == 401
                    ) {
                        Common.logoutUnauthorised(
                            fragment.requireContext()
                        )
                    } else {
                        // The body must be a String, since a different type throws at the cast.
                        // Only text starting with "{" is parsed, and anything else, such as HTML,
                        // falls through to the generic message.
                        if ((resource.data as Response<*>?)?.body() != null
                            && ((resource.data as Response<*>).body() as String).startsWith(
                                "{",
                                false
                            )
                        ) {
                            // The body was already checked non-null above, so Jobject is non-null
                            // by the time the next lines use it. Text that starts with "{" but is
                            // malformed makes JSONObject throw, and nothing here catches it.
                            val Jobject =
                                if ((resource.data as Response<*>).body() != null) JSONObject(
                                    (resource.data as Response<*>).body() as String
                                ) else null
                            // These defaults apply when the response has no "key" field: the
                            // requested name and the item's current key.
                            var newFileName = newName
                            var key = fragment.fileItems[position].key
                            if (Jobject!!.has("status")) {
                                val status = Jobject.getString("status")
                                if (status.equals("success", ignoreCase = true)) {
                                    if (Jobject.has("key")) {
                                        key = Jobject.getString("key")
                                        try {
                                            // The last segment of the returned key is the folder's new name
                                            val parts: Array<String> =
                                                key.split("/")
                                                    .toTypedArray()
                                            // For example, a key of "docs/reports/q3" splits into
                                            // ["docs", "reports", "q3"], giving "q3". A trailing
                                            // slash would yield an empty last segment.
                                            newFileName = parts[parts.size - 1]
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    ToastUtils.showMessage(
                                        fragment.context,
                                        StringResources.translate("Folder Renamed")
                                    )
                                    // This deletes the rows for every path getAllPaths derives
                                    // from oldPath under currentPath. The deletes are scoped to
                                    // the stored USERNAME, which defaults to an empty string.
                                    for (localPath in UploadFragment.getAllPaths(
                                        oldPath,
                                        fragment.currentPath
                                    )
                                    ) {
                                        AppDatabaseHolder.getDatabase().uploadDao().deleteFolder(
                                            localPath,
                                            (DLPreferenceManager.getInstance() as DLPreferenceManager)
                                                .getString("USERNAME", "")
                                        )

                                    }
                                    // This runs after the deletes. The item found by oldPath in
                                    // currentPath then gets the new name and key, and the local
                                    // folder removal and refresh follow so the list reflects the
                                    // updated database.
                                    AppDatabaseHolder.getDatabase().uploadDao().updateAnItemUsingPath(
                                        newFileName,
                                        fragment.currentPath,
                                        oldPath,
                                        key,
                                        (DLPreferenceManager.getInstance() as DLPreferenceManager)
                                            .getString("USERNAME", "")
                                    )
                                    fragment.deleteLocalFolder(oldPath)
                                    fragment.refreshFolder()
                                } else if (status.equals("error", ignoreCase = true)) {
                                    // The server's own error_description is passed through
                                    // translate. Without it, the generic message is shown.
                                    if (Jobject.has("error_description")) ToastUtils.showMessage(
                                        fragment.context,
                                        StringResources.translate(Jobject.getString("error_description"))
                                    ) else ToastUtils.showMessage(
                                        fragment.context,
                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                    )
                                } else ToastUtils.showMessage(
                                    fragment.context,
                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                )
                            } else ToastUtils.showMessage(
                                fragment.context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        } else ToastUtils.showMessage(
                            fragment.context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    }
                    // The loader is hidden only on the SUCCESS path. This cast throws if the
                    // fragment has no context.
                    ToastUtils.hideLoader(fragment.context as Activity)
                }

                // The ERROR state leaves the progress bar and loader to showError.
                Status.ERROR -> ToastUtils.showError(fragment.context as Activity, resource.message)
                Status.LOADING, Status.FAILED -> {}
            }
        }
        return Unit
    }
}
