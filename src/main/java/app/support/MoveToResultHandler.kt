/*
 * Receives results for the move-to screen as a callback of type (Any?) -> Unit, where kind decides
 * how the argument is read. Kinds 0 and 2 take a Resource wrapping a Retrofit Response with a JSON
 * string body. On a "success" status they toast the message and finish the activity with a refresh
 * result. Kind 1 takes a Resource whose body is an UploadDocsEntity: it builds the folder list,
 * installs a new adapter and caches the list per path in foldersByPath. Kind 3 sets the title
 * text, and any other kind replaces the breadcrumb list and refreshes its adapter.
 */
package app.support

import android.app.Activity
import android.content.Intent
import android.view.View
import `in`.gov.torvolin.database.entity.uploads.UploadDocsEntity
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.upload.MoveToActivity
import `in`.gov.torvolin.views.upload.model.DriveData
import org.json.JSONObject
import retrofit2.Response
import java.net.HttpURLConnection

class MoveToResultHandler(
    private val activity: MoveToActivity,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        // The kind is fixed at construction, so the caller must pass an argument of the matching
        // type, or the casts below throw.
        when (kind) {
            0 -> {

                // A null resource is ignored and leaves the progress dialog showing.
                val resource = arg as Resource<*>?
                if (resource != null) {
                    // The dialog is dismissed before the status is read, so a LOADING emission
                    // also closes it.
                    activity.progressBar.dismissDialog()
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response1 = resource.data as Response<*>?
                            if (response1 != null && response1.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                activity?.let { Common.logoutUnauthorised(it) }
                            } else {
                                val response = resource.data as Response<*>?
                                if (response != null && !response.isSuccessful) {
                                    // The error body is read once as a string. Text that is not
                                    // JSON, such as "<html>", makes the parser throw, which gives
                                    // an empty object and so the generic toast.
                                    val responseString = (resource.data as Response<*>).errorBody()!!.string()
                                    val jsonObject = try { JSONObject(responseString) } catch (e: Exception) { JSONObject() }

                                    if (jsonObject.has("error_description")) {
                                        ToastUtils.show(activity, StringResources.translate(jsonObject.optString("error_description")))
                                    } else {
                                        ToastUtils.show(activity, StringResources.translate("Oops,something went wrong. Please try again."))

                                    }
                                } else {
                                    val response3 = resource.data as Response<*>?
                                    if ((response3?.body() as String?) != null) {

                                        try {
                                            val responseObject =
                                                if ((resource.data as Response<*>).body() != null) JSONObject(
                                                    (resource.data as Response<*>).body() as String
                                                ) else null
                                            // A body such as
                                            // {"status":"Success","message":"Moved"} passes the
                                            // case-insensitive check, toasts the translated
                                            // "Moved" and returns RESULT_OK with refresh "true".
                                            if (responseObject!!.has("status")) {
                                                if (responseObject.getString("status")
                                                        .equals("success", ignoreCase = true)
                                                ) {
                                                    ToastUtils.show(
                                                        activity,
                                                        StringResources.translate(responseObject.optString("message"))
                                                    )
                                                    // setResult is called before finish so the calling
                                                    // screen receives the refresh extra;
                                                    // Common.dialogShown is set after finish.
                                                    val resultIntent = Intent()
                                                    resultIntent.putExtra("refresh", "true")
                                                    activity.setResult(Activity.RESULT_OK, resultIntent)
                                                    activity.finish()
                                                    Common.dialogShown = true
                                                } else {
                                                    ToastUtils.show(
                                                        activity,
                                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                                    )

                                                }
                                            } else {
                                                ToastUtils.show(
                                                    activity,
                                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                                )

                                            }
                                        } catch (e: Exception) {
                                            // A parse failure or a status value that is not a
                                            // string lands here and shows the generic toast.
                                            e.printStackTrace()
                                            ToastUtils.show(
                                                activity,
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )

                                        }
                                    } else {
                                        ToastUtils.show(
                                            activity,
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )

                                    }
                                }
                            }
                        }

                        // ERROR and FAILED are handled the same way; a null message shows nothing.
                        Status.ERROR, Status.FAILED -> {
                            val message = resource.message
                            if (message != null) {
                                ToastUtils.showError(
                                    activity,
                                    message
                                )
                            }
                        }

                        // Nothing more happens, although the dialog was already dismissed above.
                        Status.LOADING -> {}
                    }
                }

            }

            1 -> {

                // This kind never touches the progress dialog; it shows progress through
                // progressLayout instead.
                val resource = arg as Resource<*>?
                if (resource == null) return

                when (resource.status) {
                    Status.SUCCESS -> {
                        // The progress layout is hidden on SUCCESS, ERROR and FAILED but left as
                        // is on LOADING.
                        activity.binding.progressLayout.visibility = View.GONE
                        val response = resource.data as Response<*>?
                        if (response != null && response.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                            // Processing stops after the logout call, so the body check below
                            // does not run.
                            Common.logoutUnauthorised(activity)
                            return
                        }

                        val response1 = resource.data as Response<*>?
                        if ((response1?.body() as UploadDocsEntity?) == null) {
                            ToastUtils.show(
                                activity,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )

                            return
                        }

                        val uploadDocsEntity = (resource.data as Response<*>).body() as UploadDocsEntity?
                        val isSuccess = uploadDocsEntity?.status?.equals("success")
                        if (isSuccess!!) {
                            val uploadDataList = uploadDocsEntity?.uploadData_list
                            // A new list is assigned before filling, so a list already stored in
                            // foldersByPath is not cleared or added to.
                            activity.folderList = ArrayList()
                            // If uploadData_list is null, folderList stays empty and the content
                            // layout and adapter are not updated.
                            if (uploadDataList != null) {
                                uploadDataList.forEach { uploadData ->
                                    val driveData = if (uploadData.ext.equals("Collection", ignoreCase = true)) {
                                        DriveData(
                                            uploadData.name,
                                            uploadData.ext,
                                            uploadData.size,
                                            uploadData.humanSize,
                                            uploadData.key,
                                            uploadData.lastModified,
                                            "folder"
                                        )
                                    } else {
                                        DriveData(
                                            uploadData.name,
                                            uploadData.ext,
                                            uploadData.size,
                                            uploadData.humanSize,
                                            uploadData.key,
                                            uploadData.lastModified,
                                            "file"
                                        )
                                    }
                                    activity.folderList.add(driveData)
                                }
                                activity.binding.contentLayout.visibility = View.VISIBLE
                                // A new adapter is built on each success from the activity's
                                // current path, move type, route and file name.
                                val adapter = MultiTypeAdapter2(
                                    activity.folderList,
                                    activity.currentPath,
                                    activity,
                                    activity.moveType,
                                    activity.fileRoute,
                                    activity.fileNameOnly
                                )
                                activity.binding.folderRecyclerView.adapter = adapter
                                // Only the first list loaded for a path is cached; later loads for
                                // the same path leave the stored entry in place.
                                if (!activity.foldersByPath.containsKey(activity.currentPath)) {
                                    activity.foldersByPath[activity.currentPath] = activity.folderList
                                }
                            }

                        } else {
                            ToastUtils.show(
                                activity,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                    }

                    Status.ERROR, Status.FAILED -> {
                        activity.binding.progressLayout.visibility = View.GONE
                        // Both layouts are hidden on failure, and no message is shown for this
                        // kind.
                        activity.binding.contentLayout.visibility = View.GONE
                    }

                    Status.LOADING -> {
                    }
                }
            }

            // This kind takes a result exactly the way kind 0 does, including dismissing the
            // dialog, the 401 logout, the error-body parsing and finishing on success.
            2 -> {

                val resource = arg as Resource<*>?
                if (resource != null) {
                    activity.progressBar.dismissDialog()
                    when (resource.status) {
                        Status.SUCCESS -> {
                            val response1 = resource.data as Response<*>?
                            if (response1 != null && response1.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                activity?.let { Common.logoutUnauthorised(it) }
                            } else {
                                val response = resource.data as Response<*>?
                                if (response != null && !response.isSuccessful) {
                                    val responseString = (resource.data as Response<*>).errorBody()!!.string()
                                    val jsonObject = try { JSONObject(responseString) } catch (e: Exception) { JSONObject() }

                                    if (jsonObject.has("error_description")) {
                                        ToastUtils.show(activity, StringResources.translate(jsonObject.optString("error_description")))
                                    } else {
                                        ToastUtils.show(activity, StringResources.translate("Oops,something went wrong. Please try again."))

                                    }
                                } else {
                                    val response3 = resource.data as Response<*>?
                                    if ((response3?.body() as String?) != null) {

                                        try {
                                            val responseObject =
                                                if ((resource.data as Response<*>).body() != null) JSONObject(
                                                    (resource.data as Response<*>).body() as String
                                                ) else null
                                            if (responseObject!!.has("status")) {
                                                if (responseObject.getString("status")
                                                        .equals("success", ignoreCase = true)
                                                ) {
                                                    ToastUtils.show(
                                                        activity,
                                                        StringResources.translate(responseObject.optString("message"))
                                                    )
                                                    val resultIntent = Intent()
                                                    resultIntent.putExtra("refresh", "true")
                                                    activity.setResult(Activity.RESULT_OK, resultIntent)
                                                    activity.finish()
                                                    Common.dialogShown = true
                                                } else {
                                                    ToastUtils.show(
                                                        activity,
                                                        StringResources.translate("Oops,something went wrong. Please try again.")
                                                    )

                                                }
                                            } else {
                                                ToastUtils.show(
                                                    activity,
                                                    StringResources.translate("Oops,something went wrong. Please try again.")
                                                )

                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            ToastUtils.show(
                                                activity,
                                                StringResources.translate("Oops,something went wrong. Please try again.")
                                            )

                                        }
                                    } else {
                                        ToastUtils.show(
                                            activity,
                                            StringResources.translate("Oops,something went wrong. Please try again.")
                                        )

                                    }
                                }
                            }
                        }

                        Status.ERROR, Status.FAILED -> {
                            val message = resource.message
                            if (message != null) {
                                ToastUtils.showError(
                                    activity,
                                    message
                                )
                            }
                        }

                        Status.LOADING -> {}
                    }
                }
            }

            3 -> {
                // The argument must be a non-null String; null makes this cast throw.
                val title = arg as String
                activity.binding.titleText.text = title
            }

            else -> {
                // The unchecked cast does not check the elements, so a wrong element type only
                // fails later when it is read.
                val list = arg as ArrayList<String>
                // The existing list is cleared and refilled in place rather than replaced, and
                // notifyDataSetChanged then redraws every row.
                activity.breadcrumbs.clear()
                activity.breadcrumbs.addAll(list)
                activity.breadcrumbAdapter.notifyDataSetChanged()
            }
        }
    }
}
