package aobf

import androidx.lifecycle.lifecycleScope
import `in`.gov.torvolin.views.pulldoc.PullIssuedDocumentActivity
import `in`.gov.torvolin.views.pulldoc.SendRequestBlock
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * PullIssuedDocumentActivity's delayed send: posts the encrypted body to the pull URL through the
 * activity's saveRequestForProcessing (SendRequestBlock), with the query-form parameters and the
 * transaction id the pending record keeps.
 */
class FetchDocumentRunnable(
    private val activity: PullIssuedDocumentActivity,
    private val url: String,
    private val postData: JSONObject,
    private val rawPayload: String?,
    private val transactionId: String
) : Runnable {
    override fun run() {
        activity.lifecycleScope.launch(block = SendRequestBlock(activity, url, postData.toString(),
            rawPayload ?: "", transactionId, activity.orgId ?: ""))
    }
}
