package `in`.gov.torvolin.views.pulldoc

import kotlinx.coroutines.CoroutineScope

internal class SendRequestBlock(
    private val activity: PullIssuedDocumentActivity,
    private val url: String,
    private val jsonString: String,
    private val mParams: String,
    private val transactionId: String,
    private val orgId: String,
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the captured arguments, in the same order, to the activity's saveRequestForProcessing (the pull request). The
     * scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        activity.saveRequestForProcessing(url, jsonString, mParams, transactionId, orgId)
    }
}
