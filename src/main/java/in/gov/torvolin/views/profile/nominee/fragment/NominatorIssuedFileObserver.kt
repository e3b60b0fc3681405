/*
 * Handles the server response to a single issued-document file request and opens the file in a
 * viewer. A null resource is ignored. For other resources, the progress bar is dismissed shortly
 * afterwards. On success, it separates an unauthorized reply, any other failed HTTP reply and a
 * reply with a body. A body is decrypted with the fragment's key, and its "DocContent" is saved as
 * a pdf. The saved file is then opened in NominatorViewFileActivity. An error status with a
 * message shows an alert and a toast, and any other status is ignored.
 */
package `in`.gov.torvolin.views.profile.nominee.fragment

import app.support.StringResources
import aobf.AppUtils
import android.content.Intent
import android.os.Handler
import `in`.gov.torvolin.network.utils.Resource
import `in`.gov.torvolin.network.utils.Status
import `in`.gov.torvolin.source.AppUpdater
import `in`.gov.torvolin.views.profile.nominee.NominatorViewFileActivity
import `in`.gov.torvolin.views.profile.nominee.models.NominatorResponse
import org.json.JSONObject
import retrofit2.Response

/**
 * fileName is the document description passed in by NominatorIssuedDocClickListener, and it is
 * only used as the viewer's display name.
 */
internal class NominatorIssuedFileObserver(
    private val fragment: FragmentNominatorIssued,
    private val fileName: String
) : (Resource<Response<NominatorResponse>>?) -> Unit {

    override fun invoke(resource: Resource<Response<NominatorResponse>>?) {
        if (resource == null) return
        val handler = Handler()
        // Hide the progress indicator shortly after a response arrives
        handler.postDelayed({ fragment.progressBar.dismiss() }, 100)
        when (resource.status) {
            Status.SUCCESS -> {
                // The 401 check must come first, because a 401 reply is also not successful.
                // Swapping the branches would send it to handleError with false instead of true.
                if ((resource.data != null && resource.data.code() == 401)) {
                    val erroBody = resource.data.errorBody()
                    fragment.handleError(erroBody!!.string(), true)
                } else if (resource.data != null && !resource.data.isSuccessful) {
                    val erroBody = resource.data.errorBody()
                    fragment.handleError(erroBody!!.string(), false)
                } else if (resource.data?.body() != null) {
                    try {
                        val response = resource.data.body()
                        // A body whose data field is null is decrypted as an empty string.
                        // Whatever error that raises is caught below.
                        val encryptedString = response?.data ?: ""
                        val aesKey = fragment.encryptionKey
                        val decryptedString = AppUtils.decrypt(encryptedString, aesKey)
                        val jsonObj = JSONObject(decryptedString)
                        // optString returns an empty string when "DocContent" is absent, so a
                        // reply without content still reaches saveToFile.
                        val docContent = jsonObj.optString("DocContent")
                        val outputPath = AppUpdater.saveToFile(fragment.activityContext, docContent,"pdf")
                        // A null path means the content could not be written, so the user gets a
                        // toast instead of the viewer.
                        if(outputPath!=null) {
                            val intent = Intent(fragment.activityContext, NominatorViewFileActivity::class.java)
                            intent.putExtra("fileName", fileName)
                            intent.putExtra("filePath", outputPath.absolutePath)
                            intent.putExtra("fileExt", "pdf")
                            fragment.openIntent(intent)
                        }
                        else{
                            AppUtils.showToast(fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again."))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        AppUtils.showToast(fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again."))
                    }
                } else {
                    AppUtils.showToast(fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again."))
                }
            }
            Status.ERROR -> {
                val message = resource.message
                // An error with no message shows nothing at all.
                if (message != null) {
                    AppUtils.showAlert(fragment.requireHostActivity(),message)
                    AppUtils.showToast(
                        fragment.activityContext, StringResources.translate("Oops,something went wrong. Please try again.")
                    )
                }
            }
            else -> {}
        }
    }
}
