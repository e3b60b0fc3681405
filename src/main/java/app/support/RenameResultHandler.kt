/*
 * Reacts to the server's answer to renaming a file or folder in an upload list, and is used as a
 * function that takes the request's Resource. If the reply is a JSON body whose status is success,
 * it rebuilds the item at vPosition with the new name and key and writes it back into the
 * fragment's fileItems. It then refreshes the adapter, reports the list to the fragment's
 * callback, updates the stored upload record and deletes the local copy at the old path. A 401
 * logs the user out, error statuses and unexpected bodies show a toast, and an ERROR resource
 * shows its message.
 */
package app.support

import android.app.Activity
import android.view.View
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.upload.UploadFragment
import org.json.JSONObject
import retrofit2.Response

class RenameResultHandler(
    private val vFragment: UploadFragment,
    private val vPosition: Int,
    private val vSelectedFileName: String,
    vIndex: Int,
    private val vFilePath: String,
    private val isFolder: Boolean,
    private val vRenameValue: String
) : (Resource<Any>?) -> Unit {

    /**
     * A null resource is ignored. LOADING and FAILED also change nothing, leaving the progress bar
     * as it was.
     */
    override fun invoke(resource: Resource<Any>?) {
        resource?.let {
            when (it.status) {
                Status.LOADING, Status.FAILED -> {}

                Status.SUCCESS -> {
                    vFragment.toolbar?.progressBar?.visibility = View.GONE
                    val fileItems = vFragment.fileItems
                    // The 401 check comes before any body parsing, so an unauthorised reply logs
                    // out instead of showing a toast.
                    if ((it.data as? Response<*>)?.code() == 401) {
                        Common.logoutUnauthorised(vFragment.requireContext())
                    } else {
                        val jsonRes = (it.data as? Response<*>)?.body() as? String
                        // Only a String body starting with "{" is parsed; a null body or one
                        // starting with "[" falls to the generic error toast.
                        if (jsonRes != null && jsonRes.startsWith("{")) {
                            val jsonObject = JSONObject(jsonRes)
                            if (jsonObject.has("status")) {
                                val status = jsonObject.getString("status")
                                if (status.equals("success", ignoreCase = true)) {
                                    // The old key stays as the new path unless the reply has a
                                    // key. For a key of "photos/cat.png", the name becomes the
                                    // text after the last slash, "cat.png".
                                    var vNewPath = fileItems[vPosition].key
                                    var vFileName = vSelectedFileName
                                    if (jsonObject.has("key")) {
                                        vNewPath = jsonObject.getString("key")
                                        try {
                                            vFileName =
                                                vNewPath.split("/").toTypedArray().last()
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    // Extension, sizes and quota figures are copied from the old
                                    // item. The position is stored as text, so 3 becomes "3".
                                    val updatedData = UploadData(
                                        fileItems[vPosition].ext,
                                        vFileName,
                                        vNewPath,
                                        fileItems[vPosition].humanSize,
                                        fileItems[vPosition].size,
                                        fileItems[vPosition].lastModified,
                                        "",
                                        "",
                                        false,
                                        true,
                                        "",
                                        "" + vPosition,
                                        fileItems[vPosition].usedQuota,
                                        fileItems[vPosition].usedQuotaHumanSize,
                                        fileItems[vPosition].currentPathSize
                                    )
                                    // vPosition must still index the renamed item in a mutable
                                    // list, since the entry is replaced in place.
                                    fileItems[vPosition] = updatedData
                                    vFragment.fileAdapter.notifyItemChanged(vPosition)
                                    vFragment.fileAdapter.notifyDataSetChanged()
                                    vFragment.setLoadingState(false)
                                    vFragment.callBackFromFragment.onFilesSelected(
                                        vFragment.currentPath,
                                        fileItems, fileItems
                                    )
                                    // Receives both the old path vFilePath and the new vNewPath,
                                    // along with the rename value and the folder flag.
                                    vFragment.updateUploadRecord(
                                        updatedData, vFilePath,
                                        isFolder, vRenameValue, vPosition, false, "", vPosition,vNewPath
                                    )
                                    // The local copy under the old path is deleted only after the
                                    // record update call.
                                    vFragment.deleteLocalFolder(vFilePath)
                                    ToastUtils.showToast(vFragment.context, StringResources.t("File Renamed"))
                                } else if (status.equals("error", ignoreCase = true)) {

                                    // The server's error_description text goes through
                                    // StringResources.t as a key, like the fixed messages.
                                    if (jsonObject.has("error_description"))
                                        ToastUtils.showToast(
                                            vFragment.context,
                                            StringResources.t(jsonObject.getString("error_description"))
                                        )
                                    else ToastUtils.showToast(
                                        vFragment.context,
                                        StringResources.t("Oops,something went wrong. Please try again.")
                                    )

                                } else {
                                    ToastUtils.showToast(
                                        vFragment.context,
                                        StringResources.t("Oops,something went wrong. Please try again.")
                                    )
                                }
                            } else {
                                ToastUtils.showToast(
                                    vFragment.context,
                                    StringResources.t("Oops,something went wrong. Please try again.")
                                )
                            }
                        } else {
                            ToastUtils.showToast(
                                vFragment.context,
                                StringResources.t("Oops,something went wrong. Please try again.")
                            )
                        }
                    }
                    // Runs after every SUCCESS outcome, including the 401 logout. The cast needs
                    // the fragment's context to be an Activity.
                    ToastUtils.hideKeyboard(vFragment.context as Activity)
                }

                // The resource's message is passed to showError as it is.
                Status.ERROR -> {
                    showError(
                        vFragment.context as Activity,
                        it.message
                    )
                }
            }
        }
    }

}
