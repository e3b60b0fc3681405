/*
 * Applies each upload-listing result to UploadFragment according to its status. LOADING shows the
 * toolbar progress bar and hides the history list, while ERROR and FAILED hide the bar and toast
 * the message. On SUCCESS, a 401 logs the user out. A body whose status is "success" updates the
 * fragment's entity and storage usage, clears cached local files when refreshing, and then either
 * reconciles fileItems with the stored entries or moves the files. Any other body is still handed
 * to the fragment.
 */
package `in`.gov.torvolin.views.upload

import android.app.Activity
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.support.AppConstants
import app.support.DispatchLambda2
import app.support.Factory3
import app.support.ResponseHandler2
import app.support.ToastUtils
import `in`.gov.torvolin.database.entity.uploads.UploadData
import `in`.gov.torvolin.database.entity.uploads.UploadDocsEntity
import `in`.gov.torvolin.network.NetworkCallHelper
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.preferences.DLPreferenceManager
import `in`.gov.torvolin.source.Common
import retrofit2.Response
import java.io.File

class UploadResponseHandler(private val fragment: UploadFragment, private val refreshMode: String, private val route: String, private val entries: ArrayList<UploadData>) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        val fileItems = fragment.fileItems
        val resultFromUploadService = result as Resource<*>?

        if (resultFromUploadService != null) {
            when (resultFromUploadService.status) {
                Status.SUCCESS -> {
                    // Logging out does not stop processing; the body checks below still run.
                    if ((resultFromUploadService.data as Response<UploadDocsEntity>?)?.code() == 401
                    ) {
                        Common.logoutUnauthorised(fragment.requireContext())
                    }
                    val body: UploadDocsEntity?
                    if ((resultFromUploadService.data as Response<UploadDocsEntity>?)?.body() != null) {
                        body = (resultFromUploadService.data as Response<UploadDocsEntity>).body()
                        // Only an exact "success" status takes the full update path; other
                        // statuses just pass the body to the fragment and stop the animations.
                        if ((body?.status?.equals("success"))!!) {
                            try {
                                //Delete the files from the app folder
                                if (refreshMode == "isRefresh") {
                                    // Maps the route to a local subfolder: "root" maps to "", and
                                    // "root/Docs" maps to "Docs" by dropping the five characters
                                    // of "root/".
                                    val path = if (route.equals("root", true)) {
                                        route.replace("root", "")
                                    } else {
                                        route.substring(5)
                                    }
                                    val dir = File(AppConstants.basePath + DLPreferenceManager.instance.getString("USERNAME", "") + "@Drive/" + path)

                                    if (dir.exists()) {
                                        // Only plain files directly inside the folder are deleted;
                                        // subfolders and their contents stay.
                                        for (f in dir.listFiles()!!) {
                                            if (!f.isDirectory) {
                                                f.delete()
                                            }
                                        }
                                    }

                                }
                            } catch (e: Exception) {
                                // Failures while clearing cached files are ignored
                            }
                            val usedQuota = (resultFromUploadService.data as Response<UploadDocsEntity>).body()?.usedQuota
                            fragment.clearFabAnimations()
                            fragment.updateStorageUsage(usedQuota)
                            // fileItems is cleared in place, so the same list object is later
                            // passed to compareRoomAndApi or moveFiles.
                            fileItems.clear()
                            fragment.setUploadEntity((resultFromUploadService.data as Response<UploadDocsEntity>).body())
                            // Outside a refresh, compareRoomAndApi runs as NetworkCallHelper's
                            // task in the fragment's lifecycle scope. It compares the stored
                            // entries with fileItems and collects results into newEntries, which
                            // ResponseHandler2 then receives.
                            if (!fragment.isRefreshing) {
                                val newEntries = ArrayList<UploadData>()
                                //compare the room data and the data from the API
                                NetworkCallHelper.execute(
                                    lifecycleScope = fragment.lifecycleScope,
                                    apiCall = Factory3(3),
                                    taskToDo = {
                                        compareRoomAndApi(entries, fileItems, newEntries)
                                    },
                                    handleSuccess = ResponseHandler2(fileItems, 15, newEntries, fragment),
                                    handleError = DispatchLambda2(24))
                            } else {
                                // While refreshing, the comparison is skipped and the files under
                                // route are moved instead.
                                fragment.moveFiles(route, fileItems)
                            }

                        } else {
                            fragment.setUploadEntity((resultFromUploadService.data as Response<UploadDocsEntity>).body())
                            fragment.clearFabAnimations()
                        }
                    } else {
                        fragment.setUploadEntity((resultFromUploadService.data as Response<UploadDocsEntity>?)?.body())
                        fragment.clearFabAnimations()
                    }
                    // Runs after every SUCCESS branch, including bodies that are not a success.
                    fragment.toolbar?.progressBar?.visibility = View.GONE
                }

                Status.ERROR, Status.FAILED -> {
                    fragment.clearFabAnimations()
                    fragment.toolbar?.progressBar?.visibility = View.GONE
                    // The cast requires the fragment to be attached to an Activity when the error
                    // arrives.
                    ToastUtils.showErrorToast(fragment.context as Activity, resultFromUploadService.message)
                }

                Status.LOADING -> {
                    fragment.clearFabAnimations()
                    fragment.toolbar?.progressBar?.visibility = View.VISIBLE
                    fragment.binding.historyList.visibility = View.GONE
                }
            }
        }
    }
}
