/*
 * Receives the result of an OTP request made for an upload and acts on it through the owning
 * UploadFragment. The result must be a Resource: loading is ignored, error or failure shows the
 * resource message, and success inspects the HTTP response. A 401 logs the user out. A body whose
 * status is "success" hides the toolbar progress, deletes the local folder named by otp and
 * updates the upload record. Any other status shows a toast.
 */
package app.support

import android.app.Activity
import android.view.View
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.Common
import `in`.gov.torvolin.views.profile.models.OtpData
import `in`.gov.torvolin.views.upload.UploadFragment
import retrofit2.Response
import java.net.HttpURLConnection

class OtpResponseHandler(
    index: Int,
    private val categoryId: Int,
    private val uploader: UploadFragment,
    private val otp: String,
    private val documentId: String,
    private val flag: Boolean
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // An argument that is not a Resource makes this cast throw.
        val resource = result as Resource<*>
        when (resource.status) {
            Status.LOADING -> {}
            Status.ERROR, Status.FAILED -> {
                ToastUtils.showErrorMessage(
                    uploader.hostContext() as Activity,
                    resource.message
                )
            }
            Status.SUCCESS -> {
                val responsePart: Response<*>? = resource.data as Response<*>?
                if (responsePart != null && responsePart.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
                    Common.logoutUnauthorised(uploader.hostContext())
                    return
                }
                val otpData: OtpData? =
                    (resource.data as Response<*>?)?.body() as OtpData?
                if (otpData?.status.equals("success", ignoreCase = false)) {
                    val toolbar = uploader.toolbar
                    if (toolbar != null) {
                        toolbar.progressBar.visibility = View.GONE
                    }
                    uploader.deleteLocalFolder(otp)
                    // categoryId is passed in two argument positions, and the remaining arguments
                    // are fixed null, false or empty values.
                    uploader.updateUploadRecord(
                        null,
                        otp,
                        flag,
                        documentId,
                        categoryId,
                        false,
                        "",
                        categoryId,
                        ""
                    )
                } else if (otpData?.status.equals("error", ignoreCase = false)) {
                    if (otpData?.error_description != null && otpData.error_description != "") {
                        ToastUtils.showToast(
                            uploader.hostContext(),
                            otpData.error_description?.let { StringResources.t(it) }
                        )
                    } else {
                        ToastUtils.showToast(
                            uploader.hostContext(),
                            StringResources.t("Oops,something went wrong. Please try again.")
                        )
                    }
                } else {
                    // Only this fallback branch hides the host's progress dialog.
                    ToastUtils.hideProgress(uploader.hostContext() as Activity)
                    ToastUtils.showToast(
                        uploader.hostContext(),
                        StringResources.t("Oops,something went wrong. Please try again.")
                    )
                }
            }
        }
    }
}
