/*
 * Handles the response to a request for one drive file. After a short delay it hides the
 * fragment's progress bar, then acts on the result status. On success, a 401 or any other
 * unsuccessful response goes to the fragment's handleErrorBody. Otherwise the body's data is
 * decrypted with the fragment's secret key, its "Body" field is saved through AppUpdater.saveFile
 * under the item's extension, and NominatorViewFileActivity is opened on the saved file.
 * DriveItemClickHandler creates one of these for each result its observed LiveData emits.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.StringResources
import android.content.Intent
import android.os.Handler
import common.AppUtils
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.AppUpdater
import `in`.gov.torvolin.views.profile.nominee.NominatorViewFileActivity
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds the tapped item's extension and name, since both the save step and the viewer intent need
 * them once the response arrives.
 */
internal class DriveFileCallback(
    private val driveFragment: FragmentNominatorDrive,
    private val fileExt: String,
    private val fileName: String
) : (Resource<Response<NominatorResponse>>?) -> Unit {

    override fun invoke(result: Resource<Response<NominatorResponse>>?) {
        // A null emission is ignored, and the hide below is never scheduled for it.
        if (result == null) {
            return
        }

        val fragment: FragmentNominatorDrive = driveFragment
        val ext: String = fileExt
        val name: String = fileName

        // The hide runs 100 ms later on a Handler bound to the current thread's looper, for every
        // non-null result, errors included.
        Handler().postDelayed(
            Runnable({ hideProgressBar(fragment) }),
            100
        )


        when (result.status) {
            Status.SUCCESS -> {
                // 401 is checked before the general isSuccessful test so the fragment receives
                // isUnauthorized = true; otherwise it would be reported as an ordinary failure.
                if (result.data?.code() == 401) {
                    val errorBody = result.data!!.errorBody()!!.string()
                    fragment.handleErrorBody(errorBody, isUnauthorized = true)
                    return
                }

                if (result.data != null) {
                    if (!result.data!!.isSuccessful) {
                        val errorBody = result.data!!.errorBody()!!.string()
                        fragment.handleErrorBody(errorBody, isUnauthorized = false)
                        return
                    }
                }


                if (result.data?.body() != null) {
                    try {
                        val apiResponse = result.data!!.body()
                        // A null data field falls back to an empty string. Any exception from
                        // decryption, JSON parsing or saving is caught below and shown as the
                        // generic toast.
                        val encryptedData = apiResponse?.data ?: ""
                        val decrypted =
                            AppUtils.decrypt(encryptedData, fragment.secretKey)

                        val json = JSONObject(decrypted)
                        // optString yields an empty string rather than throwing when "Body" is
                        // absent, so a missing field still reaches saveFile.
                        val body = json.optString("Body")
                        val savedFile =
                            AppUpdater.saveFile(fragment.context, body, ext)
                        // A null return from saveFile skips the viewer and shows the toast
                        // instead.
                        if (savedFile != null) {
                            val intent = Intent(
                                fragment.context,
                                NominatorViewFileActivity::class.java
                            )
                            // The viewer receives the item name, the absolute path of the saved
                            // file and the extension as string extras.
                            intent.putExtra("fileName", name)
                            intent.putExtra("filePath", savedFile.absolutePath)
                            intent.putExtra("fileExt", ext)
                            fragment.startActivity(intent)
                        } else {
                            AppUtils.showToast(
                                fragment.context,
                                StringResources.translate("Oops,something went wrong. Please try again.")
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUtils.showToast(
                            fragment.context,
                            StringResources.translate("Oops,something went wrong. Please try again.")
                        )
                    }
                } else {
                    AppUtils.showToast(
                        fragment.context,
                        StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                }
            }

            Status.ERROR -> {
                // An ERROR result with a null message shows nothing; otherwise both an error
                // dialog with the message and a generic toast appear.
                val msg = result.message
                if (msg != null) {
                    AppUtils.showErrorDialog(fragment.h0(), msg)
                    AppUtils.showToast(
                        fragment.context,
                        StringResources.translate("Oops,something went wrong. Please try again.")

                    )
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Called from the delayed Runnable with the fragment captured when invoke ran.
         */
        fun hideProgressBar(fragment: FragmentNominatorDrive) {
            fragment.progressBar.hide()
        }
    }
}
